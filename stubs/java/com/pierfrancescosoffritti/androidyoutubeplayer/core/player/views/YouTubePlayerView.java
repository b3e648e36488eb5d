// Stand-in for the YouTube player view (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView,
// 10.x, with the shrunk members the code calls): a plain view with no web player. b.a is the full-screen flag,
// a.e.b() leaves full screen, a.getYouTubePlayer$core_release().f(callback) hands the callback a player at once;
// that player only remembers the video it was asked to load (shown as text).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    public final FullScreenState b = new FullScreenState();
    public final LegacyPlayerView a = new LegacyPlayerView();
    private final UiController uiController = new UiController();
    private final TextView videoText;
    public String videoId;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoText = new TextView(context);
        addView(videoText);
    }

    public static class FullScreenState {
        public boolean a;
    }

    public class FullScreenControls {
        // leaves full screen
        public void b() {
            b.a = false;
        }
    }

    public class LegacyPlayerView {
        public final FullScreenControls e = new FullScreenControls();

        public PlayerReady getYouTubePlayer$core_release() {
            return new PlayerReady();
        }
    }

    public class PlayerReady {
        // The callback is the code's player callback: its one-argument method f is called with a player whose
        // e(videoId, startSeconds) loads a video.
        public void f(Object callback) {
            for (Method m : callback.getClass().getMethods()) {
                if (m.getName().equals("f") && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInterface()) {
                    Class<?> playerType = m.getParameterTypes()[0];
                    Object player = Proxy.newProxyInstance(playerType.getClassLoader(), new Class<?>[]{playerType},
                            (proxy, method, args) -> {
                                if (method.getName().equals("e") && args != null && args.length == 2 && args[0] instanceof String) {
                                    videoId = (String) args[0];
                                    videoText.setText(videoId);
                                }
                                // Calls other than e only return the zero value of their type and
                                // play nothing, unlike the library, which drives a web player, so
                                // listeners never hear events.
                                Class<?> r = method.getReturnType();
                                // the zero value of the return type (null for objects and void)
                                return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
                            });
                    try {
                        // the callback is usually an anonymous class, which reflection may not call without this
                        m.setAccessible(true);
                        m.invoke(callback, player);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    public static class UiController {
        private final PlayerMenu menu = new PlayerMenu();

        public PlayerMenu getMenu() {
            return menu;
        }
    }

    public static class PlayerMenu {
        /**
         * Does nothing, as no menu is ever shown here.
         */
        public void dismiss() {
        }
    }

    public UiController getPlayerUiController() {
        return uiController;
    }
}
