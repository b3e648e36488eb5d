/*
 * Static helpers for building Cast queue arrays, creating an ExoPlayer renderers factory,
 * extracting playable sources, running staggered entrance animations and round-tripping episode,
 * stream and genre lists through JSON. Sources can come from three paths. loadSourcesFromUrl
 * scrapes a page and reports to the listener it is given. onDownloadUrl and loadSourcesFromJson
 * report to the shared static sourceCallback instead, and it must be assigned before either runs
 * because both call it without a check. loadSourcesFromJson also blanks the shared static webView.
 */
package app.download;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.data.media.StreamLink;
import app.data.stream.EpisodeStream;
import app.http.HttpRequest;
import app.http.RequestError;
import app.http.ResponseCallback;
import app.util.ImageLoader;
import app.json.JsonMapper;
import app.json.reflect.GenericType;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import app.season.EpisodeGroup;
import app.util.AppRequestManager;
import app.webview.SourceParser;

import com.velrenor.data.model.genres.Genre;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.gms.cast.MediaQueueItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public final class AppUtils {

    /**
     * Returns a new array one longer than the list: each existing entry is copied through
     * copyQueueItem and the given item goes last, uncopied; a null or empty list gives just the
     * item. With two queued entries the result has length 3, with copies at 0 and 1 and the item
     * at 2.
     */
    public static MediaQueueItem[] appendQueueItem(List<MediaQueueItem> itemModels, MediaQueueItem item) {
        if (itemModels == null || itemModels.isEmpty()) {
            return new MediaQueueItem[]{(item)};
        }

        MediaQueueItem[] items = new MediaQueueItem[itemModels.size() + 1];
        for (int i = 0; i < itemModels.size(); i++) {
            var model = itemModels.get(i);
            items[i] = copyQueueItem(model);
        }

        items[itemModels.size()] = item;

        return items;
    }

    /**
     * Creates a copy of a {@link MediaQueueItem} with its item id cleared.
     *
     * @param data item which is used to create its copy
     * @return a new copy instance
     */
    public static MediaQueueItem copyQueueItem(MediaQueueItem data) {
        // Builds the copy from fields a_4 through g with a null last argument; the checks below
        // run on the copy, so invalid source data throws before anything is returned.
        var item = new MediaQueueItem(data.a_4,
                data.b,
                data.c_5,
                data.d,
                data.e,
                data.f,
                data.g,
                null);


        // Each rule throws IllegalArgumentException: a_4 must be non-null, d may be NaN but not
        // negative, e may be anything but NaN, and f must be a non-negative number.
        if (item.a_4 == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }


        if (!Double.isNaN(item.d) && item.d < 0) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        }

        if (Double.isNaN((item.e))) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        }

        if (Double.isNaN(item.f) || item.f < 0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }

        // i is carried over after construction, and b is forced to 0 whatever data.b held.
        item.i = data.i;
        item.b = 0;

        return item;
    }

    /**
     * Decoder fallback is on either way; the flag only decides whether extension renderers are
     * switched on, otherwise the factory keeps its default extension mode.
     */
    public static RenderersFactory createRenderersFactory(Context context, boolean useExtensionRenderers) {
        return useExtensionRenderers ?
                new DefaultRenderersFactory(context)
                        .setEnableDecoderFallback(true)
                        .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                :
                new DefaultRenderersFactory(context)
                        .setEnableDecoderFallback(true);
    }

    /**
     * The result of ImageLoader.with is cast, so it throws ClassCastException if that object is
     * not an AppRequestManager.
     */
    public static AppRequestManager getAppComponent(Context context) {
        return (AppRequestManager) ImageLoader.with(context);
    }

    /**
     * Fetches the page as text and reports at most one source, labelled Normal and passed with
     * false; a request failure or a page with no match reports onError.
     */
    public static void loadSourcesFromUrl(
            String url,
            EmbedPlayer.ExtractorListener listener) {

        var input = new HttpRequest.GetBuilder<>(url);

        new HttpRequest(input)
                .getAsString(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onResponse(String input) {
                        // The lazy group stops at the first closing quote, so for <source
                        // src="a.mp4" type="video/mp4"> it captures a.mp4; dot does not match line
                        // breaks, so a value spanning lines is not found.
                        final Matcher matcher = Pattern.compile("<source src=\"(.*?)\"",
                                Pattern.MULTILINE).matcher(input);
                        var src = matcher.find() ? matcher.group(1) : null;

                        if (src != null) {
                            ArrayList<QualityOption> sources = new ArrayList<>();
                            SourceParser.addSource(src, "Normal", sources);

                            listener.onExtracted(sources, false);
                        } else {
                            listener.onError();
                        }

                    }
                });
    }

    /**
     * Shared WebView; loadSourcesFromJson loads about:blank into it, when it is set, before
     * handling results.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebView webView;

    public static EmbedPlayer.ExtractorListener sourceCallback;

    /**
     * The shared WebView's page started a download (WebDownloadListener) or reported an error
     * (JsBridge, with null): the url is the one source found, or the extraction failed.
     */
    public static void onDownloadUrl(String url) {
        // A non-null url yields a single source labelled Normal, reported with false just as
        // loadSourcesFromUrl does.
        if (url != null) {
            ArrayList<QualityOption> sources = new ArrayList<>();
            SourceParser.addSource(url, "Normal", sources);
            sourceCallback.onExtracted(sources, false);
        } else {
            sourceCallback.onError();
        }
    }

    public static void loadSourcesFromJson(String json) {
        if (webView != null) {
            webView.loadUrl("about:blank");
        }

        if (json != null) {
            ArrayList<QualityOption> sources = new ArrayList<>();
            try {
                // Expects an array of objects with string fields file and label:
                // [{"file":"a.m3u8","label":"720p"}] gives one QualityOption with that url and
                // label.
                var jsonArray = new JSONArray(json);
                for (var i = 0; i < jsonArray.length(); i++) {
                    var url = jsonArray.getJSONObject(i).getString("file");
                    var label = jsonArray.getJSONObject(i).getString("label");

                    CookieManager.getInstance().getCookie(url);

                    var media = new QualityOption();
                    media.url = url;
                    media.label = label;
                    sources.add(media);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Unlike the other paths, the sources are handed over as SourceParser.toJson output
            // with true.
            sourceCallback.onExtracted(SourceParser.toJson(sources), true);
        } else {
            sourceCallback.onError();
        }
    }

    /**
     * Sets alpha to 0 and animates the view in, with each higher index starting later so items
     * appear in order; index -1 gets its own fixed delay and duration, and a type outside 1 to 4
     * leaves the view untouched.
     */
    public static void animateView(View animatingView, int index, int type) {
        // index: position of the items
        // type: predefined type of animation

        // i: scales the start delay of each item
        final int i = index + 1;

        // if type = 1 animate from Bottom to Top
        final boolean isLastItem;
        switch (type) {
            // Slides in from 400 px left while fading in: index 2 waits 150*3 = 450 ms and runs
            // 150 ms, and index -1 waits 150 ms and runs 300 ms.
            case 3:
                isLastItem = index == -1;
                animatingView.setTranslationX(isLastItem ? -400f : -400f);
                animatingView.setAlpha(0.f);
                AnimatorSet animatorSetX = new AnimatorSet();
                ObjectAnimator animX = ObjectAnimator.ofFloat(animatingView, "translationX",
                        isLastItem ? -400f : -400f, 0f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(animatingView, "alpha", 1.f);
                ObjectAnimator.ofFloat(animatingView, "alpha", 0f).start();
                animX.setStartDelay(isLastItem ? 150 : (150 * (i)));
                animX.setDuration((isLastItem ? 2 : 1) * 150);
                animatorSetX.playTogether(animX, alpha);
                animatorSetX.start();
                break;
            // Like type 3 but from the right: the offset is getX()+400, read when the animation is
            // built, so a view at x 100 starts at translation 500.
            case 4:
                isLastItem = index == -1;
                animatingView.setTranslationX(isLastItem ? animatingView.getX() + 400f : animatingView.getX() + 400f);
                animatingView.setAlpha(0.f);
                AnimatorSet animatorSetX1 = new AnimatorSet();
                ObjectAnimator animX1 = ObjectAnimator.ofFloat(animatingView, "translationX",
                        isLastItem ? animatingView.getX() + 400f : animatingView.getX() + 400f, 0f);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(animatingView, "alpha", 1.f);
                ObjectAnimator.ofFloat(animatingView, "alpha", 0f).start();
                animX1.setStartDelay(isLastItem ? 150 : (150 * (i)));
                animX1.setDuration((isLastItem ? 2 : 1) * 150);
                animatorSetX1.playTogether(animX1, alpha1);
                animatorSetX1.start();
                break;
            // Rises from 500 px below, or 800 for index -1; index -1 starts at once and runs 450
            // ms, and other indexes wait 150*(index+1) ms and run 150 ms.
            case 1:
                isLastItem = index == -1;
                animatingView.setTranslationY(isLastItem ? 800 : 500f);
                animatingView.setAlpha(0.f);
                AnimatorSet animatorSetY = new AnimatorSet();
                ObjectAnimator animY = ObjectAnimator.ofFloat(animatingView, "translationY",
                        isLastItem ? 800 : 500f, 0f);
                ObjectAnimator alpha2 = ObjectAnimator.ofFloat(animatingView, "alpha", 1.f);
                animY.setStartDelay(isLastItem ? 0 : (150 * (i)));
                animY.setDuration((isLastItem ? 3 : 1) * 150);
                animatorSetY.playTogether(animY, alpha2);
                animatorSetY.start();
                break;
            // Fade only, through 0.5 to 1 over 500 ms; the delay uses long division, so index 0
            // waits 500/3 = 166 ms, index 2 waits 500 ms and index -1 waits 250 ms.
            case 2:
                isLastItem = index == -1;
                animatingView.setAlpha(0f);
                AnimatorSet animatorSetY1 = new AnimatorSet();
                ObjectAnimator alpha3 = ObjectAnimator.ofFloat(animatingView, "alpha", 0f, 0.5f, 1.0f);
                ObjectAnimator.ofFloat(animatingView, "alpha", 0f).start();
                alpha3.setStartDelay(isLastItem ? 250 : (i * 500L / 3L));
                alpha3.setDuration(500);
                animatorSetY1.play(alpha3);
                animatorSetY1.start();
        }

    }

    public static String serializeItemsC(List<EpisodeGroup> episodeStreams) {
        return new JsonMapper().toJson(episodeStreams);
    }

    public static String serializeItemsB(List<StreamLink> episodeStreams) {
        return new JsonMapper().toJson(episodeStreams);
    }

    /**
     * Splits on __,__ and parses every piece but the last as one object: "{a}__,__{b}" yields only
     * a, and a string with no separator yields an empty list.
     */
    public static List<EpisodeGroup> parseItemsC(String json) {
        var arr = json.split("__,__");
        var items = new ArrayList<EpisodeGroup>();
        var gson = new JsonMapper();
        for (var i = 0; i < arr.length - 1; i++) {
            items.add(gson.fromJsonClass(arr[i], EpisodeGroup.class));
        }

        return items;
    }

    public static String serializeItemsA(List<EpisodeStream> episodeStreams) {
        return new JsonMapper().toJson(episodeStreams);
    }

    /**
     * The anonymous GenericType subclass keeps the ArrayList<EpisodeStream> argument, which a
     * class literal cannot carry, so the JSON array is read back as a typed list.
     */
    public static List<EpisodeStream> parseItemsA(String json) {
        final Type type = new GenericType<ArrayList<EpisodeStream>>() {
        }.type;
        return new JsonMapper().fromJson(json, type);
    }

    public static List<StreamLink> parseItemsB(String json) {
        var arr = json.split("__,__");
        var items = new ArrayList<StreamLink>();
        var gson = new JsonMapper();
        for (var i = 0; i < arr.length - 1; i++) {
            items.add(gson.fromJsonClass(arr[i], StreamLink.class));
        }

        return items;
    }

    /**
     * Reads a JSON array as List<Genre>, capturing the type the same way as parseItemsA.
     */
    public static List<Genre> parseGenres(String json) {
        final Type type = new GenericType<List<Genre>>() {
        }.type;
        return new JsonMapper().fromJson(json, type);
    }

    public static String serializeGenres(List<Genre> genres) {
        return new JsonMapper().toJson(genres);
    }
}
