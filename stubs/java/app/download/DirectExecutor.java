// Stand-in for the file downloader library's direct executor (shrunk into app.download): runs work on the calling
// thread.
package app.download;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
