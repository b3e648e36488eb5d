/*
 * Hosts a YouTubePlayerView under a transparent status bar and hands the intent's "link" extra to
 * the player once the listener registered in onCreate receives it. The view is added as a
 * lifecycle observer so it follows the activity's lifecycle. Back is intercepted while
 * playerView.b.a is true, and the player's UI menu is dismissed on each configuration change.
 */
package com.velrenor.ui.player.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import c.a.a.a.b.f_2;

import app.util.ImageLoader;

import com.velrenor.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import e.b.c.g_2;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends g_2 {

    public YouTubePlayerView playerView;
    /**
     * Null until the listener in onCreate runs.
     */
    public f_2 youTubePlayer;

    @Override
    public void onBackPressed() {
        // While this flag is set, back calls playerView.a.e.b() instead of leaving the activity.
        if(playerView.b.a){
            playerView.a.e.b();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Runs only for changes the activity is declared to handle itself, such as rotation
        // without recreation.
        playerView.getPlayerUiController().getMenu().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);

        playerView = findViewById(R.id.youtube_player_view);

        ImageLoader.setStatusBar(this, true, Color.TRANSPARENT);

        Window window = YoutubePlayer.this.getWindow();
        // setStatusBarColor takes effect only when this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        // Effectively final, so the anonymous listener below can capture it.
        String link = intent.getStringExtra("link");

        getLifecycle().addObserver(playerView);

        // The listener runs later, with the ready player; it then passes link and a start value of
        // 0 to e.
        playerView.a.getYouTubePlayer$core_release().f(new c.a.a.a.b.h.a() {
            @Override
            public void f(@NotNull f_2 initializedYouTubePlayer) {
                youTubePlayer = initializedYouTubePlayer;
                youTubePlayer.e(link, 0);

            }
        });
    }
}
