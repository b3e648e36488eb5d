// Stand-in for dagger-android's AndroidInjector (shrunk name h.a.a): injects the members of one instance.
package h.a;

public interface a<T> {
    void a(T instance);
}
