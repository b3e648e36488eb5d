/*
 * Starts choosing the cache location. It fills a c.i.a.k.a options object, builds a c.i.a.e_2 from
 * it and keeps that in activity.imageLoader. It then opens the last path, the storage root or the
 * storagechooser_dialog fragment. Last, it puts CacheLocationListener, which saves the chosen
 * path, and StorageCancelListener into the static fields c and d.
 */
package app.settings.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.Objects;

public final class StoragePickerClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        String storageState = Environment.getExternalStorageState();
        // The warning is only a toast: the steps below still run when storage is neither mounted
        // nor mounted read-only.
        if (!"mounted".equals(storageState) && !"mounted_ro".equals(storageState)) {
            Toast.makeText(activity, R.string.storage_warning, Toast.LENGTH_LONG).show();
        }

        c.i.a.k.a config = new c.i.a.k.a();
        config.a = activity.getFragmentManager();
        config.e = true;
        config.b = true;
        config.c = false;
        config.f = true;
        config.g = true;
        config.h = false;
        config.i = false;
        config.j = false;
        config.k = false;
        config.o = null;
        config.q = 0;
        config.d = 2.0F;
        config.l = false;
        config.m = false;
        config.n = "dir";
        config.p = activity.getResources().getIntArray(R.array.default_light);
        c.i.a.e_2 chooser = new c.i.a.e_2(activity, config);
        activity.imageLoader = chooser;
        Activity hostActivity = chooser.h;
        c.i.a.e_2.a = new Dialog(hostActivity, R.style.DialogTheme);
        // c, d and e are static, so they outlive this click; each is created here only when it is
        // still null.
        if (c.i.a.e_2.c == null) {
            c.i.a.e_2.c = new c.i.a.b(chooser);
        }

        if (c.i.a.e_2.d == null) {
            c.i.a.e_2.d = new c.i.a.c_2(chooser);
        }

        if (c.i.a.e_2.e == null) {
            c.i.a.e_2.e = new c.i.a.d_2(chooser);
        }

        c.i.a.k.a options = c.i.a.e_2.b;
        String lastPath;
        // Reopen the last location, the storage root, or the chooser dialog
        if (options.k && (lastPath = c.i.a.e_2.f) != null) {
            c.i.a.l.a.b(lastPath, options);
        } else if (options.i) {
            c.i.a.l.a.b(Environment.getExternalStorageDirectory().getAbsolutePath(), c.i.a.e_2.b);
        } else {
            new c.i.a.j.b().show(c.i.a.e_2.b.a, "storagechooser_dialog");
        }

        c.i.a.e_2 pathChooser = activity.imageLoader;
        CacheLocationListener pathListener = new CacheLocationListener(activity);
        Objects.requireNonNull(pathChooser);
        // Whatever c and d held before, from here on c is the path listener and d the cancel
        // listener.
        c.i.a.e_2.c = pathListener;
        c.i.a.e_2 cancelChooser = activity.imageLoader;
        StorageCancelListener cancelListener = new StorageCancelListener(activity);
        Objects.requireNonNull(cancelChooser);
        c.i.a.e_2.d = cancelListener;
    }

    public StoragePickerClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
