/*
 * Handles each push message by its type. For title and episode types it builds a request on the
 * matching repository and passes it to load, together with an observer that carries the image,
 * title and message. For link and every other type it loads the image straight into a bitmap
 * target through the g0 chain. Injection runs in onCreate, which a service gets before any
 * message, so the repositories and settings are set by then.
 */
package com.velrenor.ui.notifications;

import android.graphics.Bitmap;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.SettingsManager;
import app.factory.AnimeRepository;
import app.notification.AnimeObserver;
import app.notification.BitmapNotificationTarget;
import app.notification.EpisodeBatchObserver;
import app.notification.EpisodeObserver;
import app.notification.LinkImageTarget;
import app.notification.MovieObserver;
import app.notification.SerieObserver;
import app.notification.StreamingObserver;

import c.g.a.j_2;
import c.g.a.u.e_2;
import c.k.a.g0;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import k.d.o.b.f_2;
import k.d.o.b.h_2;

/**
 * Receives push messages and posts a notification for the title, episode or link a message names.
 * The message data holds "type" (movie, serie, anime, streaming, episode, anime_episode or link),
 * "id", "title", "message", "image" and, for links, "link"; a message of any other type opens the
 * app. Titles and episodes are fetched first, and the observers post once the image is loaded.
 */
public class NotificationManager extends FirebaseMessagingService {
    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;
    public AnimeRepository animeRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection as dagger-android does it for a service: through the application's injector.
        ((h.a.c_2) getApplication()).a().a(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        String id = data.get("id");
        String title = data.get("title");
        String message = data.get("message");
        String image = data.get("image");
        // A missing type becomes the empty string, which no case names, so it falls to default. A
        // switch on a null String would throw instead.
        if (type == null) {
            type = "";
        }
        // The key is read once per message. Only the calls that take a key use it; the serie and
        // anime requests are made without it.
        String key = settingsManager.getSettings().apiKey;
        switch (type) {
            case "movie":
                // id may be null if the data lacked it; it is passed on unchanged.
                load(mediaRepository.getMediaDetails(id, key), new MovieObserver(this, image, title, message));
                break;
            case "serie":
                load(mediaRepository.getMediaById(id), new SerieObserver(this, image, title, message));
                break;
            case "anime":
                load(animeRepository.getMedia(id), new AnimeObserver(this, image, title, message));
                break;
            case "streaming":
                load(mediaRepository.getPopularMedia(id, key), new StreamingObserver(this, image, title, message));
                break;
            case "episode":
                // Episode requests go straight to apiService rather than through a repository
                // method.
                load(mediaRepository.apiService.getSeriesEpisodeNotif(id, key), new EpisodeObserver(this, image, title, message));
                break;
            case "anime_episode":
                load(animeRepository.apiService.getAnimeEpisodeNotif(id, key), new EpisodeBatchObserver(this, image, title, message));
                break;
            case "link": {
                // The array starts as {null}, and the target receives the array itself, so a
                // bitmap stored in it is visible to everything that holds the array.
                final Bitmap[] bitmaps = {null};
                j_2 glide = g0.o(getApplicationContext()).i().W(image);
                // The link target also gets the message's "link" value, which is null when that
                // key is missing.
                glide.L(new LinkImageTarget(this, bitmaps, title, message, data.get("link")), null, glide, e_2.a);
                break;
            }
            default: {
                // Same path as link, minus the link value.
                final Bitmap[] bitmaps = {null};
                j_2 glide = g0.o(getApplicationContext()).i().W(image);
                glide.L(new BitmapNotificationTarget(this, bitmaps, title, message), null, glide, e_2.a);
                break;
            }
        }
    }

    // fetches off the main thread and hands the answer to the observer on it
    private static void load(f_2 request, h_2 observer) {
        request.g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(observer);
    }
}
