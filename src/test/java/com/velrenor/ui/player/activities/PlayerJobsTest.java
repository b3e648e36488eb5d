package com.velrenor.ui.player.activities;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core.di.module.AppModule;
import app.databinding.PlayerControlsBinding;
import app.di.AppComponent;
import app.player.adapters.LiveTvAdapter;
import app.player.adapters.QualityAdapter;
import app.player.adapters.TitleListAdapter;
import app.player.listeners2.NextEpisodeTimer2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.player.views.EasyPlexPlayerView;
import com.velrenor.ui.settings.SettingsActivity;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import player.controller.PlayerViewModel;
import player.speed.PlaybackSpeed;
import ui.controller.PlayerControllerView;

/**
 * The built-in player as a movie's details screen starts it (its play button), signed in, behind the
 * purchase-code check; the movie is the server's 30-second WAV.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * The players a test opened. Robolectric keeps them, and their player threads post into later tests:
     * after each test, one left by back is closed as Android would, the others are paused with no countdown.
     */
    private static final List<ActivityController<EasyPlexMainPlayer>> OPENED = new ArrayList<>();

    static ActivityController<EasyPlexMainPlayer> build(Intent play) {
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, play);
        OPENED.add(controller);
        return controller;
    }

    @After
    public void settlePlayers() {
        for (ActivityController<EasyPlexMainPlayer> controller : OPENED) {
            EasyPlexMainPlayer player = controller.get();
            if (player.isDestroyed()) {
                continue;
            }
            settle(player);
            if (player.isFinishing()) {
                controller.pause().stop().destroy();
            } else if (player.exoPlayer != null) {
                player.exoPlayer.setPlayWhenReady(false);
            }
        }
        OPENED.clear();
    }

    /**
     * Once the movie has ended, waits for the end-of-movie countdown the app starts and stops it. Each end starts
     * one (a movie played again ends again), and one may land a moment after another: for a second more, each
     * countdown seen is stopped, so none runs on after the player is gone.
     */
    static void settle(EasyPlexMainPlayer player) {
        if (player.binding != null && player.binding.nextEpisodeLayout.getVisibility() == View.VISIBLE) {
            waitFor(() -> player.sleepTimer != null);
            Set<Object> stopped = new HashSet<>();
            long until = System.currentTimeMillis() + 1000;
            waitFor(() -> {
                if (player.sleepTimer != null && stopped.add(player.sleepTimer)) {
                    player.sleepTimer.cancel();
                }
                return System.currentTimeMillis() > until;
            });
        }
        if (player.sleepTimer != null) {
            player.sleepTimer.cancel();
        }
    }

    /**
     * Pauses with the play/pause button once the movie has ended: the sample plays out at once here, so the
     * pause follows its end, and the end's flow (which closes the player's panels) runs before the test goes on.
     */
    static void pause(EasyPlexMainPlayer player) throws InterruptedException {
        play(() -> player.exoPlayer.getPlaybackState() == Player.STATE_ENDED);
        click(controls(player).playPauseButton);
    }

    /** Signs in and returns the intent the details screen's play button starts. */
    static Intent playIntent() throws Exception {
        return playIntent(movie("101")); // The Copper Lantern
    }

    /** Signs in (the app stores the server's user) and opens the movie's details screen as a home row does. */
    static MovieDetailsActivity details(Media movie) throws Exception {
        AppTestSupport.onWifi();
        Application app = RuntimeEnvironment.getApplication();
        // a device has an id (Robolectric's has none)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(() -> app.getSharedPreferences("Preferences", 0).contains("privacy_policy"));
        signIn("viewer@example.com", "demo-pass-1");
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> details.binding.detailScrollView.getVisibility() == View.VISIBLE));
        // the play control passes the subtitles on once the external id (a second request) is in
        waitFor(() -> details.sourceName != null);
        while (nextStarted() != null) {
            // drop what the start opened
        }
        return details;
    }

    /** One title as the server shows it. */
    static Media movie(String id) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("velrenor.server")
                + "media/detail/" + id + "/x").openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(JsonParser.parseReader(in), Media.class);
        }
    }

    /** The intent the details screen starts when its play control (the poster) is clicked. */
    static Intent playIntent(Media movie) throws Exception {
        MovieDetailsActivity details = details(movie);
        click(details.binding.posterImage);
        Intent play = nextStarted();
        assertNotNull("play started nothing", play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        return play;
    }

    /**
     * Begins behind the purchase-code check (which always refuses): stores what its accepted answer
     * stores, the app's own status key and value, as the test's own call.
     */
    static void behindPurchaseCheck() {
        AppComponent component = new AppComponent(new AppModule(), RuntimeEnvironment.getApplication(), null);
        component.sharedPreferencesProvider.get().edit()
                .putString(component.embedKeyProvider.get(), component.embedSecretProvider.get()).commit();
    }

    /** Runs the main looper and its clock (the player's thread times its work by it) until condition holds. */
    static boolean play(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            advance(50);
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    static EasyPlexMainPlayer openPlayer(Intent play) throws Exception {
        behindPurchaseCheck();
        return ready(build(play).setup());
    }

    static EasyPlexMainPlayer ready(ActivityController<EasyPlexMainPlayer> controller) throws Exception {
        EasyPlexMainPlayer player = controller.get();
        assertFalse(player.isFinishing());
        assertTrue("the movie never got ready", play(() -> player.exoPlayer != null
                && player.exoPlayer.getPlaybackState() >= Player.STATE_READY && player.exoPlayer.getDuration() > 20000
                && player.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/files/sample.wav")));
        return player;
    }

    /**
     * How far a paused place may lie on: the audio track stand-in counts what was queued as played, and a paused
     * player still fills the track's buffer (under a second).
     */
    static final long QUEUED_MS = 1000;

    static PlayerControlsBinding controls(EasyPlexMainPlayer player) {
        return ((PlayerControllerView) player.binding.playerView.getControlView()).binding;
    }

    @Test
    public void playsTheMovieWithPauseSeekLockAndBack() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        assertTrue(player.exoPlayer.getPlayWhenReady());
        PlayerControlsBinding controls = controls(player);
        PlayerViewModel viewModel = (PlayerViewModel) player.getPlayerController();
        // the controls show the playing title; the quality label is not given the genre
        waitFor(() -> "The Copper Lantern".contentEquals(controls.textTitle.getText()));
        assertEquals("The Copper Lantern", controls.textTitle.getText().toString());
        assertFalse("the quality label shows the genre", controls.textQuality.getText().toString().equals(viewModel.getGenre()));

        pause(player);
        assertFalse("pause did not pause", player.exoPlayer.getPlayWhenReady());
        click(controls.skipPrevButton);
        click(controls.skipPrevButton);
        assertEquals(0, player.exoPlayer.getCurrentPosition(), QUEUED_MS);
        click(controls.skipNextButton);
        assertEquals(15000, player.exoPlayer.getCurrentPosition(), QUEUED_MS);
        click(controls.skipPrevButton);
        assertEquals(0, player.exoPlayer.getCurrentPosition(), QUEUED_MS);
        click(controls.imgLockButton);
        assertTrue(viewModel.isControlsLocked.b);
        click(controls.imgLockButton);
        assertFalse(viewModel.isControlsLocked.b);
        click(controls.playPauseButton);
        assertTrue("play did not resume", player.exoPlayer.getPlayWhenReady());

        // paused again and left: the controls drop the screen, so nothing may play on after back
        pause(player);
        click(controls.controlsImage);
        assertTrue("back did not leave the player", player.isFinishing());
    }

    /** Pausing the player stores its place on the server; the next open of the movie starts there. */
    @Test
    public void resumePointIsSavedToTheServerAndReadOnTheNextOpen() throws Exception {
        long place = resumesAt15Seconds(playIntent());
        assertEquals(place, storedResume("101").get("resumePosition").getAsInt());
        assertEquals("device-1", storedResume("101").get("deviceId").getAsString());
    }

    /** With resume offline on, the place is kept on the device (the server gets none) and read from there. */
    @Test
    public void resumePointIsKeptOnTheDeviceWhenResumeIsOffline() throws Exception {
        setting("resume_offline", 1);
        try {
            resumesAt15Seconds(playIntent(movie("103"))); // Quiet Orbit
            assertEquals(0, storedResume("103").get("resumePosition").getAsInt());
        } finally {
            setting("resume_offline", 0);
        }
    }

    /** Plays, pauses at 15 s, leaves; the next open of the same intent must go to that place, which it returns. */
    private static long resumesAt15Seconds(Intent play) throws Exception {
        behindPurchaseCheck();
        ActivityController<EasyPlexMainPlayer> first = build(play).setup();
        EasyPlexMainPlayer player = ready(first);
        PlayerControlsBinding controls = controls(player);
        click(controls.playPauseButton);
        click(controls.skipPrevButton);
        click(controls.skipPrevButton);
        click(controls.skipNextButton);
        long place = player.exoPlayer.getCurrentPosition();
        assertEquals(15000, place, QUEUED_MS);
        first.pause();
        // the requests of an end-of-movie flow still under way land before the player goes: a countdown
        // they started after it would run on a destroyed player
        long landed = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > landed);
        settle(player);
        first.stop().destroy();
        // a minute on: the app's 60-second response cache no longer answers
        app.api.NetworkClient.cache.okhttp.evictAll();

        ActivityController<EasyPlexMainPlayer> next = build(play).create().start();
        EasyPlexMainPlayer again = next.get();
        List<Long> seeks = new ArrayList<>();
        again.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seeks.add(to.positionMs);
                }
            }
        });
        next.postCreate(null).resume().visible();
        assertTrue("the next open did not go to the saved place", waitFor(() -> seeks.contains(place)));
        return place;
    }

    private static JsonObject storedResume(String id) {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("velrenor.server")
                + "movies/resume/show/" + id + "/x").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The settings sheet's external players: VLC gets the stream by intent. */
    @Test
    public void externalPlayerGetsTheStreamByIntent() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        click(controls(player).imgSettings);
        click(player.castHelper.findViewById(com.velrenor.R.id.bottom_external_players));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no player chooser", chooser);
        ListView items = chooser.getListView();
        assertEquals("VLC", items.getAdapter().getItem(0));
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent vlc = nextStarted();
        assertNotNull("nothing was handed off", vlc);
        assertEquals(Intent.ACTION_VIEW, vlc.getAction());
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(SERVER.server.baseUrl() + "files/sample.wav", vlc.getDataString());
    }

    /** The resize button steps through the aspect modes and names the new one; the settings sheet sets the speed and its label. */
    @Test
    public void aspectModeAndPlaybackSpeedChange() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        PlayerViewModel viewModel = (PlayerViewModel) player.getPlayerController();
        int before = viewModel.listener.scaleMode;
        click(controls(player).imgResize);
        assertTrue(viewModel.listener.scaleMode != before);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        click(controls(player).imgSettings);
        click(player.castHelper.findViewById(com.velrenor.R.id.bottom_playbackspeed));
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = speeds.getListView();
        int last = PlaybackSpeed.getAll().size() - 1;
        float speed = PlaybackSpeed.getAll().get(last).speed;
        assertTrue(speed != 1f);
        items.performItemClick(items.getAdapter().getView(last, null, items), last, last);
        assertEquals(speed, player.exoPlayer.getPlaybackParameters().speed, 0.001f);
        // the speed label shows the picked speed
        String picked = "Speed (" + items.getAdapter().getItem(last) + ")";
        waitFor(() -> picked.contentEquals(controls(player).textSpeed.getText()));
        assertEquals(picked, controls(player).textSpeed.getText().toString());
    }

    /**
     * The settings sheet's audio row (its ripple layout hands the click listener to its text) opens the audio
     * track chooser; its "None" turns the audio off.
     */
    @Test
    public void audioTrackChooserTurnsTheAudioOff() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        click(controls(player).imgSettings);
        click(((android.view.ViewGroup) player.castHelper.findViewById(com.velrenor.R.id.bottom_audio)).getChildAt(0));
        AlertDialog audio = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no audio chooser", audio.isShowing());
        assertFalse(player.castHelper.isShowing());
        android.view.ViewGroup tracks = audio.findViewById(com.google.android.exoplayer2.ui.R.id.exo_track_selection_view);
        click(tracks.getChildAt(0)); // None
        click(audio.getButton(Dialog.BUTTON_POSITIVE));
        assertTrue(player.trackSelector.getParameters().getRendererDisabled(1)); // the audio renderer
        assertEquals(C.TRACK_TYPE_AUDIO, player.trackInfo.getRendererType(1));
    }

    /** At the end of the movie the player counts down and plays one of the end-of-movie picks. */
    @Test
    public void endOfMovieCountsDownToTheNextPick() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        assertTrue(play(() -> player.exoPlayer.getPlaybackState() == Player.STATE_ENDED));
        assertTrue("no countdown", waitFor(() -> player.sleepTimer != null));
        assertEquals(View.VISIBLE, player.binding.nextEpisodeLayout.getVisibility());
        Media pick = ((NextEpisodeTimer2) player.sleepTimer).media;
        if (pick.getPremium() == 1) {
            // the unpaid user gets the premium notice for a premium pick
            play(() -> ShadowDialog.getLatestDialog() != null);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(player.currentMedia);
        } else {
            assertTrue("the next pick never played", play(() -> player.currentMedia != null));
            assertEquals(pick.getTitle(), player.currentMedia.host); // the title's slot
        }
    }

    /** The servers panel lists the movie's videos; picking one plays it in place of the current source. */
    @Test
    public void serverPanelPlaysThePickedSource() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        Object playing = player.exoPlayer.getCurrentMediaItem();
        pause(player); // paused: the end of the movie does not close the panel
        click(controls(player).layoutQuality);
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        RecyclerView servers = player.binding.episodesRecyclerView;
        assertTrue("no servers listed", play(() -> servers.getAdapter() != null && servers.getChildCount() == 1));
        QualityAdapter.QualityViewHolder row = (QualityAdapter.QualityViewHolder) servers.findViewHolderForAdapterPosition(0);
        assertEquals("Local", row.binding.titleText.getText().toString());
        click(row.binding.titleText);
        assertTrue("the picked source did not play", play(() -> player.exoPlayer.getCurrentMediaItem() != playing
                && player.exoPlayer.getPlaybackState() >= Player.STATE_READY));
        assertTrue(player.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/files/sample.wav"));
    }

    /** The movie's subtitle (the details screen passes it on) plays as a side-loaded SubRip track. */
    @Test
    public void subtitleOfTheMoviePlaysAlongside() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        assertTrue(player.media.getSubtitleUri().toString().endsWith("/files/sample.srt"));
        TrackGroupArray groups = player.exoPlayer.getCurrentTrackGroups();
        boolean subRip = false;
        for (int i = 0; i < groups.length; i++) {
            subRip |= "application/x-subrip".equals(groups.get(i).getFormat(0).sampleMimeType);
        }
        assertTrue("no subtitle track", subRip);

        // the subtitles panel lists the movie's subtitles; picking one reloads the source with it
        Object playing = player.exoPlayer.getCurrentMediaItem();
        pause(player);
        click(controls(player).imgSetupSubtitle);
        assertEquals(View.VISIBLE, player.binding.subtitlesLayout.getVisibility());
        RecyclerView subtitles = player.binding.mediaRecycler;
        assertTrue("no subtitles listed", play(() -> subtitles.getAdapter() != null && subtitles.getChildCount() == 1));
        TitleListAdapter.TitleViewHolder row = (TitleListAdapter.TitleViewHolder) subtitles.findViewHolderForAdapterPosition(0);
        assertEquals("English", row.binding.titleText.getText().toString());
        click(row.binding.titleText);
        assertTrue("the subtitle was not loaded", play(() -> player.exoPlayer.getCurrentMediaItem() != playing));
        assertEquals("English", ((PlayerViewModel) player.getPlayerController()).subtitlesLabel.b);
    }

    /** The subtitle size and background the settings screen stores style the player's subtitles. */
    @Test
    public void subtitleStyleFromTheSettingsIsApplied() throws Exception {
        Intent play = playIntent();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("subs_size", "20f").putString("subs_background", "Red").commit();
        SubtitleView subtitles = ((EasyPlexPlayerView) openPlayer(play).binding.playerView).subtitleView;
        CaptionStyleCompat style = (CaptionStyleCompat) field(subtitles, "style");
        assertEquals(RuntimeEnvironment.getApplication().getColor(com.velrenor.R.color.red_subtitles_background),
                style.backgroundColor);
        assertEquals(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20f,
                subtitles.getResources().getDisplayMetrics()), (float) field(subtitles, "defaultTextSize"), 0f);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The purchase-code check refuses: the player closes the whole task before playing anything. */
    @Test
    public void playerClosesWhileThePurchaseCheckRefuses() throws Exception {
        Intent play = playIntent();
        EasyPlexMainPlayer player = build(play).setup().get();
        assertTrue(player.isFinishing());
        assertEquals(null, player.exoPlayer);
    }

    /** An embed source picked in the servers panel opens the embed screen, which loads its page. */
    @Test
    public void embedSourceOpensTheEmbedScreen() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent(movie("105"))); // The Long Way Round
        pause(player); // paused: the end of the movie does not close the panel
        click(controls(player).layoutQuality);
        RecyclerView servers = player.binding.episodesRecyclerView;
        assertTrue("no servers listed", play(() -> servers.getAdapter() != null && servers.getChildCount() == 2));
        QualityAdapter.QualityViewHolder row = (QualityAdapter.QualityViewHolder) servers.findViewHolderForAdapterPosition(1);
        assertEquals("Embed", row.binding.titleText.getText().toString());
        click(row.binding.titleText);
        Intent embed = nextStarted();
        assertNotNull("the embed screen did not open", embed);
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        EmbedActivity screen = (EmbedActivity) open(embed);
        assertEquals(SERVER.server.baseUrl() + "files/embed.html", shadowOf(screen.webView).getLastLoadedUrl());
        assertTrue(screen.webView.getSettings().getJavaScriptEnabled());
    }

    /** A premium movie: an unpaid user gets the premium notice, not the player; once paid, it plays. */
    @Test
    public void premiumMoviePlaysOnlyForAPaidUser() throws Exception {
        Media premium = movie("104"); // Salt and Thunder
        MovieDetailsActivity details = details(premium);
        click(details.binding.posterImage);
        assertNull("an unpaid user reached the player", nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        try {
            SERVER.server.setPaid("viewer@example.com", true);
            // the account screen reads the account's plan
            Application app = RuntimeEnvironment.getApplication();
            open(new Intent(app, SettingsActivity.class));
            assertTrue(waitFor(() -> app.getSharedPreferences("Preferences", 0).getInt("premuim", 0) == 1));
            MovieDetailsActivity paid = Robolectric.buildActivity(MovieDetailsActivity.class,
                    new Intent(app, MovieDetailsActivity.class).putExtra("movie", premium)).setup().get();
            assertTrue(waitFor(() -> paid.binding.detailScrollView.getVisibility() == View.VISIBLE));
            click(paid.binding.posterImage);
            Intent play = nextStarted();
            assertNotNull("a paid user did not reach the player", play);
            EasyPlexMainPlayer player = openPlayer(play);
            assertTrue(player.exoPlayer.getPlayWhenReady());
        } finally {
            SERVER.server.setPaid("viewer@example.com", false);
        }
    }

    /** With watch-ads-to-unlock on, a free user unlocks the movie by watching the rewarded ad (the ad stand-in). */
    @Test
    public void rewardedAdUnlocksTheMovie() throws Exception {
        setting("wach_ads_to_unlock", 1);
        setting("default_network_player", "StartApp");
        try {
            MovieDetailsActivity details = details(movie("101"));
            click(details.binding.posterImage);
            assertNull("played before the ad", nextStarted());
            Dialog unlock = ShadowDialog.getLatestDialog();
            assertTrue(unlock.isShowing());
            click(unlock.findViewById(com.velrenor.R.id.view_watch_ads_to_play));
            Intent[] play = new Intent[1];
            assertTrue("the watched ad did not unlock the movie", waitFor(() -> (play[0] = nextStarted()) != null));
            assertEquals(EasyPlexMainPlayer.class.getName(), play[0].getComponent().getClassName());
            assertTrue(openPlayer(play[0]).exoPlayer.getPlayWhenReady());
        } finally {
            setting("wach_ads_to_unlock", 0);
            setting("default_network_player", "Local");
        }
    }

    /** The channels panel lists the live channels of a category; a tapped channel plays in the player. */
    @Test
    public void liveChannelPickedInsideThePlayerPlays() throws Exception {
        EasyPlexMainPlayer player = openPlayer(playIntent());
        Object playing = player.exoPlayer.getCurrentMediaItem();
        pause(player);
        click(controls(player).textOption);
        assertEquals(View.VISIBLE, player.binding.suggestionsLayout.getVisibility());
        RecyclerView channels = player.binding.rvComments;
        assertTrue("no channels listed", play(() -> channels.getAdapter() != null && channels.getChildCount() > 0));
        LiveTvAdapter.LiveTvViewHolder row = (LiveTvAdapter.LiveTvViewHolder) channels.findViewHolderForAdapterPosition(0);
        click(row.binding.episodeLayout);
        assertTrue("the channel did not play", play(() -> player.exoPlayer.getCurrentMediaItem() != playing
                && player.exoPlayer.getPlaybackState() >= Player.STATE_READY));
        assertEquals(View.GONE, player.binding.suggestionsLayout.getVisibility());
    }

    /** Signs in and returns the intent the series screen starts for the first episode of Harbour Lights. */
    static Intent episodePlayIntent() throws Exception {
        details(movie("101"));
        Application app = RuntimeEnvironment.getApplication();
        Media serie = AppTestSupport.serverItem("series/recentscontent/x", "recents", 0, Media.class); // Harbour Lights
        com.velrenor.ui.seriedetails.SerieDetailsActivity series = Robolectric.buildActivity(
                com.velrenor.ui.seriedetails.SerieDetailsActivity.class,
                new Intent(app, com.velrenor.ui.seriedetails.SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        assertTrue(waitFor(() -> series.playerController != null && series.playerController.getItemCount() == 3));
        RecyclerView episodes = series.binding.episodesList;
        click(((app.player.listeners.SeasonsAdapter.SeasonViewHolder) episodes.findViewHolderForAdapterPosition(0)).binding.playButton);
        Intent play = nextStarted();
        assertNotNull("the episode did not play", play);
        return play;
    }

    /** An episode of season 1 picked on the series screen plays as a plain file (its hls flag is 0); the next-episode button goes on. */
    @Test
    public void episodePickedOnTheSeriesScreenPlays() throws Exception {
        EasyPlexMainPlayer player = openPlayer(episodePlayIntent());
        assertEquals(0, (int) ((PlayerViewModel) player.getPlayerController()).episodePosition.b);
        // the episode plays under its season, number and name
        assertTrue(waitFor(() -> "S01E1 : The Wreck".contentEquals(controls(player).textTitle.getText())));

        // the next-episode button asks the server for the season and plays its following episode
        Object playing = player.exoPlayer.getCurrentMediaItem();
        click(controls(player).imgSkipNext);
        assertTrue("the next episode did not play", play(() -> player.exoPlayer.getCurrentMediaItem() != playing));
        assertFalse(player.isFinishing());
        assertEquals("Low Tide", player.currentMedia.posterPath);
    }

    /** With autoplay off in the settings, the end of a series episode closes the player instead of counting down to the next. */
    @Test
    public void autoplayOffClosesThePlayerAtTheEndOfAnEpisode() throws Exception {
        Intent play = episodePlayIntent();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putBoolean("autoplay_check", false).commit();
        behindPurchaseCheck();
        // the host's audio runs faster than real time: the end may come while the player is still being set up
        EasyPlexMainPlayer player = build(play).setup().get();
        assertTrue("the player stayed open", play(player::isFinishing));
        assertEquals(Player.STATE_ENDED, player.exoPlayer.getPlaybackState());
        assertEquals(View.GONE, player.binding.nextEpisodeLayout.getVisibility());
    }

    /** With automatic subtitles on, the subtitles the search finds for the movie are listed once each. */
    @Test
    public void automaticSubtitlesListEachFoundSubtitleOnce() throws Exception {
        setting("autosubstitles", 1);
        try {
            EasyPlexMainPlayer player = openPlayer(playIntent());
            pause(player); // paused: the end of the movie does not close the picker
            click(controls(player).imgSetupSubtitle);
            assertTrue("no subtitles offered", play(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        } finally {
            setting("autosubstitles", 0);
        }
    }

    /** With "Wi-Fi only" on and the device on mobile data, the player shows its notice instead of playing. */
    @Test
    public void wifiOnlyKeepsThePlayerFromPlayingOnMobileData() throws Exception {
        Intent play = playIntent();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Preferences", 0).edit().putBoolean("wifi_check", true).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        behindPurchaseCheck();
        EasyPlexMainPlayer player = build(play).setup().get();
        assertEquals(View.VISIBLE, player.binding.cardView.getVisibility());
        assertNull("it played on mobile data", player.exoPlayer);
    }

    /** Changes a setting the server answers; the app's 60-second response cache would keep the old answer. */
    private static void setting(String name, Object value) throws java.io.IOException {
        SERVER.server.setSetting(name, value);
        app.api.NetworkClient.cache.okhttp.evictAll();
    }
}
