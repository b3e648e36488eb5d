/*
 * Request builder subclass that keeps every chained call typed as AppRequestBuilder. Each override
 * calls the inherited method and casts the result back. The readable aliases
 * (useDiskCacheStrategy, loadUrl, resize, setSkipMemoryCache) forward to inherited one-letter
 * methods. AppRequestManager creates these builders. Each cast assumes the inherited method
 * returns an AppRequestBuilder; any other type throws ClassCastException at that call. Overrides
 * declared with the base return type still return this subclass at runtime, but callers must cast
 * to reach the aliases.
 */
package app.util;

import android.content.Context;

/**
 * Request builder whose option methods return this type.
 *
 * @param <TranscodeType> The type of resource requested
 */
public class AppRequestBuilder<TranscodeType> extends c.g.a.j_2 implements Cloneable {

    /**
     * Receives what AppRequestManager.h supplies: its b field, the manager itself, the resource
     * class and its c_5 field. All four are passed to the superclass unchanged.
     */
    public AppRequestBuilder(c.g.a.c_2 glide,
                             c.g.a.k_2 requestManager,
                             Class transcodeClass,
                             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Forwards to B with true as the second argument rather than to super.A, then casts the
     * result.
     */
    @Override
    public c.g.a.s.a A(c.g.a.o.q_2 transformation) {
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    public c.g.a.s.a E(boolean e) {
        return (AppRequestBuilder) super.E(e);
    }

    @Override
    public c.g.a.j_2 F(c.g.a.s.e_2 listener) {
        return (AppRequestBuilder) super.F(listener);
    }

    @Override
    public c.g.a.j_2 G_2(c.g.a.s.a options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override
    public c.g.a.j_2 N(Object model) {
        return (AppRequestBuilder) P(model);
    }

    @Override
    public c.g.a.j_2 O(String model) {
        return (AppRequestBuilder) P(model);
    }

    /**
     * Passes the constant m_2.c_5 and a freshly built j_2 to C, so each call gets its own j_2
     * instance.
     */
    @Override
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) C(c.g.a.o.u.c.m_2.c_5,
                new c.g.a.o.u.c.j_2());
    }

    /**
     * The copy comes from the superclass clone; f_5 below also returns through this method, so
     * both paths give the same kind of copy.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Alias for the same i call that the i override below makes, but typed to the subclass for
     * chaining.
     */
    public AppRequestBuilder<TranscodeType> useDiskCacheStrategy(c.g.a.o.s.k_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k() {
        return (AppRequestBuilder<TranscodeType>) super.k();
    }

    public AppRequestBuilder<TranscodeType> loadUrl(String imageOrUrl) {
        return (AppRequestBuilder<TranscodeType>) super.P(imageOrUrl);
    }

    /**
     * Alias for t that keeps the subclass return type; the t override below returns the base type.
     */
    public AppRequestBuilder<TranscodeType> resize(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.t(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> u(int targetSize) {
        return (AppRequestBuilder<TranscodeType>) super.u(targetSize);
    }

    public AppRequestBuilder<TranscodeType> setSkipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.z(skipMemoryCache);
    }

    @Override
    public c.g.a.s.a a(c.g.a.s.a options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    public AppRequestBuilder<TranscodeType> R(c.g.a.l_2<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.R(transitionOptions);
    }

    @Override
    public c.g.a.s.a e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public c.g.a.s.a f_5() {
        return clone();
    }

    @Override
    public c.g.a.s.a g(Class resourceClass) {
        return (AppRequestBuilder) super.g(resourceClass);
    }

    @Override
    public c.g.a.s.a i(c.g.a.o.s.k_2 diskCacheStrategy) {
        return (AppRequestBuilder) super.i(diskCacheStrategy);
    }

    @Override
    public c.g.a.s.a j(c.g.a.o.u.c.m_2 strategy) {
        return (AppRequestBuilder) super.j(strategy);
    }

    /**
     * Sets the inherited field t and returns this directly, without calling the superclass method.
     */
    @Override
    public c.g.a.s.a m() {
        t = true;
        return this;
    }

    @Override
    public c.g.a.s.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public c.g.a.s.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public c.g.a.s.a q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public c.g.a.s.a t(int width, int height) {
        return (AppRequestBuilder) super.t(width, height);
    }

    @Override
    public c.g.a.s.a v(c.g.a.h_2 priority) {
        return (AppRequestBuilder) super.v(priority);
    }

    @Override
    public c.g.a.s.a x(c.g.a.o.l_2 option, Object value) {
        return (AppRequestBuilder) super.x(option, value);
    }

    @Override
    public c.g.a.s.a y(c.g.a.o.k_2 key) {
        return (AppRequestBuilder) super.y(key);
    }

    @Override
    public c.g.a.s.a z(boolean skipMemoryCache) {
        return (AppRequestBuilder) super.z(skipMemoryCache);
    }
}
