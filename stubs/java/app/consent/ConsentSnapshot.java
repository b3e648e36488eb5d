// Stand-in for an Ogury consent SDK record (shrunk into app.consent): holds the values it is built with.
package app.consent;

public class ConsentSnapshot {
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;

    public ConsentSnapshot(Object first, Object second, int flags, Object third) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }
}
