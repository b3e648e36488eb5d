// Part of the stand-in for the supported-hosts link resolver (com.easyplex.easyplexsupportedhosts): the one place
// that decides what a link resolves to, shared by the resolver classes under the other names the code uses.
// No video host is reached: a plain http(s) link to a media file (by its extension) resolves to itself as one
// quality; any other link (empty, an embed page, an unknown host) does not resolve. Results are delivered on
// the main looper.
package com.easyplex.easyplexsupportedhosts;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public final class HostResolver {
    // the label of the single quality a playable link resolves to
    public static final String DEFAULT_QUALITY = "Default";
    private static final String[] MEDIA_EXTENSIONS = {".mp4", ".m3u8", ".mpd", ".mkv", ".webm", ".ts", ".mov", ".m4v", ".mp3", ".wav"};
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HostResolver() {
    }

    // the playable URL a link resolves to, or null when it does not resolve
    public static String playableUrl(String link) {
        if (link == null || link.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(link.trim());
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if (scheme == null || path == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return null;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : MEDIA_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return link.trim();
            }
        }
        return null;
    }

    public static void post(Runnable delivery) {
        MAIN.post(delivery);
    }
}
