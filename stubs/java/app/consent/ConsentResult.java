// Stand-in for the Ogury consent SDK's consent result (shrunk into app.consent): holds the values it is built with.
package app.consent;

public class ConsentResult {
    public final Object step;
    public final Object holder;
    public final int flags;
    public final Object extra;

    public ConsentResult(Object step, Object holder, int flags, Object extra) {
        this.step = step;
        this.holder = holder;
        this.flags = flags;
        this.extra = extra;
    }

    public ConsentResult(Object step, Object holder) {
        this(step, holder, 0, null);
    }
}
