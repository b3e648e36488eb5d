// Stand-in for the app update checker's listener (shrunk name c.p.a.a.a): when the latest version differs
// from the installed one, shows the checker's title and text in a dialog that opens the update URL.
package c.p.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class a implements i_2.Listener {
    final b checker;

    public a(b checker) {
        this.checker = checker;
    }

    @Override
    public void onSuccess(String latestVersion, final String url) {
        Context context = checker.a;
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return;
        }
        if (latestVersion == null || latestVersion.equals(installed)) {
            return;
        }
        if (checker.c != 1 || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(checker.i)
                .setMessage(checker.j)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (url != null && !url.isEmpty()) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onFailed(Exception e) {
        Log.d("AppUpdater", "Update check failed", e);
    }
}
