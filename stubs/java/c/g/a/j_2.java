// Stand-in for Glide's RequestBuilder (shrunk name c.g.a.j_2): collects the model, options, transition
// and listeners, and on into() (L, M) builds and starts the same request on the served Glide.
// F addListener, G_2 apply, N/O/P/W load, R transition, U diskCacheStrategy, Z skipMemoryCache;
// d, k, u as in c.g.a.s.a, returning the builder.
package c.g.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2<TranscodeType> extends c.g.a.s.a<j_2<TranscodeType>> {
    public final c_2 glide;
    public final k_2 requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final Context context;
    Object model;
    l_2<?, ?> transitionOptions;
    List<c.g.a.s.e_2> listeners = new ArrayList<>();

    public j_2(c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager.defaultOptions != null) {
            options.apply(requestManager.defaultOptions.options);
        }
    }

    public j_2 F(c.g.a.s.e_2 listener) {
        j_2 r = (j_2) edit();
        if (listener != null) {
            r.listeners.add(listener);
        }
        return r;
    }

    public j_2 G_2(c.g.a.s.a options) {
        return (j_2) a(options);
    }

    public j_2 N(Object model) {
        return P(model);
    }

    public j_2 O(String model) {
        return P(model);
    }

    public j_2 W(String model) {
        return P(model);
    }

    public j_2 P(Object model) {
        j_2 r = (j_2) edit();
        r.model = model;
        return r;
    }

    /**
     * Takes an l_2; declared with Object so that the generated builder's typed R(l_2&lt;?, ? super T&gt;)
     * (which extends this class raw) can override-by-overload without a name clash.
     */
    public j_2 R(Object transitionOptions) {
        j_2 r = (j_2) edit();
        r.transitionOptions = (l_2<?, ?>) transitionOptions;
        return r;
    }

    public j_2 U(c.g.a.o.s.k_2 diskCacheStrategy) {
        return (j_2) i(diskCacheStrategy);
    }

    public j_2 Z(boolean skipMemoryCache) {
        return (j_2) z(skipMemoryCache);
    }

    @Override
    public j_2 d() {
        return (j_2) super.d();
    }

    @Override
    public j_2 k() {
        return (j_2) super.k();
    }

    @Override
    public j_2 u(int resourceId) {
        return (j_2) super.u(resourceId);
    }

    @Override
    protected c.g.a.s.a copy() {
        j_2 copy = (j_2) super.copy();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    @Override
    public j_2 clone() {
        return (j_2) copy();
    }

    /** Loads into the target with the given extra listener and options; results arrive on the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object L(Target target, c.g.a.s.e_2 listener, c.g.a.s.a options, Executor executor) {
        RequestBuilder builder = served();
        if (options != null && options != this) {
            builder = builder.apply(options.options);
        }
        if (listener != null) {
            builder = builder.addListener(listener.listener);
        }
        // The executor argument is ignored in this stub. The served into(target) delivers results
        // on Glide's main thread executor.
        return builder.into(target);
    }

    /** Loads into the image view. */
    public ViewTarget<ImageView, ?> M(ImageView view) {
        return served().into(view);
    }

    /** The same request on the served Glide. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    RequestBuilder served() {
        RequestBuilder builder = requestManager.served().as(transcodeClass).apply(options);
        if (transitionOptions != null) {
            builder = builder.transition((TransitionOptions) transitionOptions.options);
        }
        for (c.g.a.s.e_2 listener : listeners) {
            builder = builder.addListener(listener.listener);
        }
        return builder.load(model);
    }
}
