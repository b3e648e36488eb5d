/*
 * Runnable that replays a stored Integer array into target.publishProgress when run, so a progress
 * update can be posted elsewhere.
 */
package app.download;

public class BulkPublishTask implements Runnable {

    public final AsyncProgressTask target;
    public final Integer[] args;

    public BulkPublishTask(AsyncProgressTask target, Integer[] args) {
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        target.publishProgress(args);
    }
}
