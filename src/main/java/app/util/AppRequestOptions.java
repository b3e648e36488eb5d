/*
 * Options subclass that mirrors AppRequestBuilder: each override calls the inherited method and
 * casts the result back to AppRequestOptions, so chained calls keep this type. AppRequestManager.o
 * feeds other options into a new instance through applyOptions. A cast fails with
 * ClassCastException if an inherited method returns some other type.
 */
package app.util;

public final class AppRequestOptions extends c.g.a.s.f_2 implements Cloneable {

    @Override
    public c.g.a.s.a A(c.g.a.o.q_2 option) {
        return (AppRequestOptions) B(option, true);
    }

    @Override
    public c.g.a.s.a E(boolean e) {
        return (AppRequestOptions) super.E(e);
    }

    /**
     * Makes the same call as a below, but is typed to AppRequestOptions so callers such as
     * AppRequestManager.o need no cast.
     */
    public AppRequestOptions applyOptions(c.g.a.s.a<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public c.g.a.s.a a(c.g.a.s.a other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public c.g.a.s.a b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * Object.clone is not used; the copy comes from f_5, so clone and f_5 give the same result.
     */
    @Override public Object clone() throws CloneNotSupportedException { return (AppRequestOptions) super.f_5(); }

    @Override
    public c.g.a.s.a f_5() {
        return (AppRequestOptions) super.f_5();
    }

    @Override
    public c.g.a.s.a g(Class clazz) {
        return (AppRequestOptions) super.g(clazz);
    }

    @Override
    public c.g.a.s.a i(c.g.a.o.s.k_2 diskCacheStrategy) {
        return (AppRequestOptions) super.i(diskCacheStrategy);
    }

    @Override
    public c.g.a.s.a j(c.g.a.o.u.c.m_2 strategy) {
        return (AppRequestOptions) super.j(strategy);
    }

    /**
     * Sets the inherited field t and returns this without calling the superclass method.
     */
    @Override
    public c.g.a.s.a m() {
        t = true;
        return this;
    }

    @Override
    public c.g.a.s.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public c.g.a.s.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public c.g.a.s.a q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public c.g.a.s.a t(int width, int height) {
        return (AppRequestOptions) super.t(width, height);
    }

    @Override
    public c.g.a.s.a u(int resourceId) {
        return (AppRequestOptions) super.u(resourceId);
    }

    @Override
    public c.g.a.s.a v(c.g.a.h_2 priority) {
        return (AppRequestOptions) super.v(priority);
    }

    @Override
    public c.g.a.s.a x(c.g.a.o.l_2 option, Object obj) {
        return (AppRequestOptions) super.x(option, obj);
    }

    @Override
    public c.g.a.s.a y(c.g.a.o.k_2 key) {
        return (AppRequestOptions) super.y(key);
    }

    @Override
    public c.g.a.s.a z(boolean e) {
        return (AppRequestOptions) super.z(e);
    }
}
