// Stand-in for the storage chooser's dialog (shrunk name c.i.a.j.b): without a folder it lists the storage
// roots; with one (see c.i.a.l.a) it lists its sub-folders and offers to choose it. A choice or a cancel goes
// to the chooser's listeners.
package c.i.a.j;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b extends DialogFragment {
    private static final String ARG_PATH = "path";

    public b() {
    }

    public static b at(String path) {
        b dialog = new b();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String path = getArguments() != null ? getArguments().getString(ARG_PATH) : null;
        final List<File> folders = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (path == null) {
            folders.add(Environment.getExternalStorageDirectory());
            File appFiles = getActivity().getExternalFilesDir(null);
            if (appFiles != null) {
                folders.add(appFiles);
            }
            builder.setTitle("Storage");
        } else {
            File[] children = new File(path).listFiles(File::isDirectory);
            if (children != null) {
                Arrays.sort(children);
                folders.addAll(Arrays.asList(children));
            }
            builder.setTitle(path);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    c.i.a.e_2.chosenFolder(path);
                }
            });
        }
        String[] names = new String[folders.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = path == null ? folders.get(i).getAbsolutePath() : folders.get(i).getName();
        }
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                c.i.a.l.a.b(folders.get(which).getAbsolutePath(), c.i.a.e_2.b);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                c.i.a.e_2.cancelledChoice();
            }
        });
        return builder.create();
    }
}
