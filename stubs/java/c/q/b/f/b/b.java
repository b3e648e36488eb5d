// Stand-in for Guava's CollectPreconditions (shrunk name c.q.b.f.b.b): p() is checkNonnegative.
package c.q.b.f.b;

public final class b {
    private b() {}

    public static int p(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
