// Stand-in for javax.inject.Provider under its shrunk name l.a.a: the served interface, get() unchanged.
package l.a;

public interface a<T> extends javax.inject.Provider<T> {
}
