package app.player.listeners2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import player.controller.PlayerViewModel;

import java.util.ArrayList;

public final class ExternalPlayerChooserListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final ArrayList playerOptions;

    public ExternalPlayerChooserListener(final EasyPlexMainPlayer player, final ArrayList playerOptions) {
        this.player = player;
        this.playerOptions = playerOptions;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // which is used as an index into playerOptions, so that list must match the labels shown
        // in the dialog. A label that matches none of the three cases does nothing.
        if ("VLC".equals(playerOptions.get(which))) {
            // String.valueOf turns a null URI into the text "null", which is then parsed instead
            // of failing at this line.
            final String URL = String.valueOf(((PlayerViewModel) player.getPlayerController()).getCoverUri());
            final Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            vlcIntent.setDataAndType(Uri.parse(URL), "video/*");
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.putExtra("title", ((PlayerViewModel) player.getPlayerController()).getVideoId());
            vlcIntent.putExtra("poster", ((PlayerViewModel) player.getPlayerController()).getVideoUri());
            final Bundle bundle = new Bundle();
            bundle.putString("User-Agent", player.playerConfig.getSettings().getUserAgent());
            // The header Bundle is put under both the platform's HTTP_HEADERS key and a plain
            // "headers" key, with the User-Agent taken from the player's settings.
            vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            vlcIntent.putExtra("headers", bundle);
            vlcIntent.putExtra("secure_uri", true);
            // The dialog is dismissed only after startActivity returns. If startActivity throws,
            // the dialog stays open and the store page is started.
            try {
                player.startActivity(vlcIntent);
                dialog.dismiss();
            } catch (ActivityNotFoundException e) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                player.startActivity(intent);
            }
        } else if ("MX PLAYER".equals(playerOptions.get(which))) {
            // Same steps as the branch above, aimed at a different package.
            final String URL = String.valueOf(((PlayerViewModel) player.getPlayerController()).getCoverUri());
            final Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            vlcIntent.setDataAndType(Uri.parse(URL), "video/*");
            vlcIntent.setPackage("com.mxtech.videoplayer.ad");
            vlcIntent.putExtra("title", ((PlayerViewModel) player.getPlayerController()).getVideoId());
            vlcIntent.putExtra("poster", ((PlayerViewModel) player.getPlayerController()).getVideoUri());
            final Bundle bundle = new Bundle();
            bundle.putString("User-Agent", player.playerConfig.getSettings().getUserAgent());
            vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            vlcIntent.putExtra("headers", bundle);
            vlcIntent.putExtra("secure_uri", true);
            try {
                player.startActivity(vlcIntent);
                dialog.dismiss();
            } catch (ActivityNotFoundException e) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                player.startActivity(intent);
            }
        } else if ("Web Video Caster".equals(playerOptions.get(which))) {
            final Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            vlcIntent.setDataAndType(Uri.parse(String
                    .valueOf(((PlayerViewModel) player.getPlayerController()).getCoverUri())), "video/*");
            vlcIntent.setPackage("com.instantbits.cast.webvideo");
            vlcIntent.putExtra("title", ((PlayerViewModel) player.getPlayerController()).getVideoId());
            vlcIntent.putExtra("poster", ((PlayerViewModel) player.getPlayerController()).getVideoUri());
            final Bundle bundle = new Bundle();
            bundle.putString("Referer", player.playerConfig.getSettings().getUserAgent());
            bundle.putString("User-Agent", player.playerConfig.getSettings().getUserAgent());
            vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            vlcIntent.putExtra("headers", bundle);
            vlcIntent.putExtra("secure_uri", true);
            // A successful start in this branch does not dismiss the dialog.
            try {
                player.startActivity(vlcIntent);
            } catch (ActivityNotFoundException e) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                player.startActivity(intent);
            }
        }
    }
}
