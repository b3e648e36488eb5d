// Stand-in for Firebase Remote Config's set-settings task (shrunk name c.q.d.x.a): stores the settings on the config.
package c.q.d.x;

import java.util.concurrent.Callable;

public final class a implements Callable<Void> {
    private final b config;
    private final f_2 settings;

    public a(b config, f_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
