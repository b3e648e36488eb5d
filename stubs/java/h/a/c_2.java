// Stand-in for dagger-android's HasAndroidInjector (shrunk name h.a.c_2): a() is androidInjector().
// The Application implements it so that c.a.a.b.m(activity) and fragment injection can reach the component.
package h.a;

public interface c_2 {
    a<Object> a();
}
