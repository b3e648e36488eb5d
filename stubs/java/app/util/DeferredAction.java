// Stand-in for RxJava 3's Action under the readable name two listeners use (its shrunk name is k.d.o.e.a):
// a task run once by a Completable, here the same type.
package app.util;

public interface DeferredAction extends k.d.o.e.a {
}
