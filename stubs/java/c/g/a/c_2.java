// Stand-in for Glide (shrunk name c.g.a.c_2): c = get(), e = with(), b() = clearMemory(), h the request
// manager retriever. Hands on to the served com.bumptech.glide.Glide. Like Glide's generated module,
// the retriever makes the app's own request manager type (app.util.AppRequestManager) when it is built
// in, else a plain one.
package c.g.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

import java.lang.reflect.Constructor;

public final class c_2 {
    private static volatile c_2 instance;

    public final Glide glide;
    public final Retriever h;

    private c_2(Context context) {
        this.glide = Glide.get(context);
        this.h = new Retriever(this);
    }

    public static c_2 c(Context context) {
        if (instance == null) {
            synchronized (c_2.class) {
                if (instance == null) {
                    instance = new c_2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static k_2 e(Context context) {
        return c(context).h.b(context);
    }

    /** Clears the memory cache; main thread only. */
    public void b() {
        glide.clearMemory();
    }

    /** Stand-in for Glide's RequestManagerRetriever: b() gives the request manager for a context. */
    public static final class Retriever {
        private final c_2 glide;

        Retriever(c_2 glide) {
            this.glide = glide;
        }

        public k_2 b(Activity activity) {
            return b((Context) activity);
        }

        public k_2 b(Context context) {
            // Each call builds a new request manager in this stub, with no lifecycle. Glide's
            // retriever instead hands back the one it keeps for the application, activity or
            // fragment.
            try {
                Class<?> generated = Class.forName("app.util.AppRequestManager");
                Constructor<?> constructor = generated.getConstructor(c_2.class, c.g.a.p.l_2.class, c.g.a.p.q_2.class, Context.class);
                return (k_2) constructor.newInstance(glide, null, null, context);
            } catch (ClassNotFoundException e) {
                return new k_2(glide, null, null, context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the app's request manager", e);
            }
        }
    }
}
