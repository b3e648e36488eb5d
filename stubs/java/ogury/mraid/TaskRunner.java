// Stand-in for the Ogury SDK's task runner (shrunk into ogury.mraid): a background thread and the main looper
// to post work to.
package ogury.mraid;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private static final Poster BACKGROUND = new Poster() {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        @Override
        public void post(Runnable task) {
            executor.execute(task);
        }
    };

    private static final Poster MAIN = new Poster() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void post(Runnable task) {
            handler.post(task);
        }
    };

    public interface Poster {
        void post(Runnable task);
    }

    public static Poster getBackground() {
        return BACKGROUND;
    }

    public static Poster getMain() {
        return MAIN;
    }
}
