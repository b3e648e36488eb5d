// Stand-in for Glide's BaseRequestOptions (shrunk name c.g.a.s.a). Each shrunk option method sets the
// same option on a served RequestOptions (field options), which the request builder applies when it
// loads: a apply, b autoClone, d centerInside, e circleCrop, f_5 clone, g decode, i diskCacheStrategy,
// j downsample, k fitCenter, m lock (t is the locked flag), n optionalCenterCrop, o optionalCenterInside,
// q optionalFitCenter, t override, u placeholder, v priority, x set, y signature, z skipMemoryCache,
// A/B/C transform, E useAnimationPool.
package c.g.a.s;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;

public abstract class a<T extends a<T>> implements Cloneable {
    /** Locked: no further changes unless auto-clone is on. */
    public boolean t;
    boolean autoCloneEnabled;
    public RequestOptions options = new RequestOptions();

    /** The options to change: a copy when auto-clone is on, else this one unless locked. */
    protected a edit() {
        if (autoCloneEnabled) {
            return f_5();
        }
        if (t) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return this;
    }

    public a a(a other) {
        a r = edit();
        r.options.apply(other.options);
        return r;
    }

    public a b() {
        if (t && !autoCloneEnabled) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        autoCloneEnabled = true;
        return m();
    }

    public a d() {
        a r = edit();
        r.options.centerInside();
        return r;
    }

    public a e() {
        a r = edit();
        r.options.circleCrop();
        return r;
    }

    public a f_5() {
        return copy();
    }

    /** The copy behind clone (f_5), kept apart so that an override of f_5 may call clone() without a loop. */
    protected a copy() {
        try {
            a copy = (a) super.clone();
            copy.options = options.clone();
            copy.t = false;
            copy.autoCloneEnabled = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public a g(Class resourceClass) {
        a r = edit();
        r.options.decode(resourceClass);
        return r;
    }

    public a i(c.g.a.o.s.k_2 diskCacheStrategy) {
        a r = edit();
        r.options.diskCacheStrategy(diskCacheStrategy.strategy);
        return r;
    }

    public a j(c.g.a.o.u.c.m_2 strategy) {
        a r = edit();
        r.options.downsample(strategy.strategy);
        return r;
    }

    public a k() {
        a r = edit();
        r.options.fitCenter();
        return r;
    }

    public a m() {
        t = true;
        return this;
    }

    public a n() {
        a r = edit();
        r.options.optionalCenterCrop();
        return r;
    }

    public a o() {
        a r = edit();
        r.options.optionalCenterInside();
        return r;
    }

    public a q() {
        a r = edit();
        r.options.optionalFitCenter();
        return r;
    }

    public a t(int width, int height) {
        a r = edit();
        r.options.override(width, height);
        return r;
    }

    public a u(int resourceId) {
        a r = edit();
        r.options.placeholder(resourceId);
        return r;
    }

    public a v(c.g.a.h_2 priority) {
        a r = edit();
        r.options.priority(priority.priority);
        return r;
    }

    @SuppressWarnings("unchecked")
    public a x(c.g.a.o.l_2 option, Object value) {
        a r = edit();
        r.options.set((Option<Object>) option.option, value);
        return r;
    }

    public a y(c.g.a.o.k_2 key) {
        a r = edit();
        r.options.signature(key.key);
        return r;
    }

    public a z(boolean skipMemoryCache) {
        a r = edit();
        r.options.skipMemoryCache(skipMemoryCache);
        return r;
    }

    public a A(c.g.a.o.q_2 transformation) {
        return B(transformation, true);
    }

    /** A required transformation fails the load where it can't apply; an optional one is skipped. */
    public a B(c.g.a.o.q_2 transformation, boolean isRequired) {
        a r = edit();
        if (isRequired) {
            r.options.transform(transformation.transformation);
        } else {
            r.options.optionalTransform(transformation.transformation);
        }
        return r;
    }

    public a C(c.g.a.o.u.c.m_2 strategy, c.g.a.o.q_2 transformation) {
        a r = edit();
        r.options.downsample(strategy.strategy);
        r.options.transform(transformation.transformation);
        return r;
    }

    public a E(boolean useAnimationPool) {
        a r = edit();
        r.options.useAnimationPool(useAnimationPool);
        return r;
    }
}
