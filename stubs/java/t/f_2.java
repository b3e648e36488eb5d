package t;

/**
 * Stand-in for Retrofit's Callback (shrunk name t.f_2). Called on the main thread where Android
 * has a main looper, as Retrofit does on Android.
 */
public interface f_2<T> {
    // onFailure: the request could not be made, or the body could not be read
    void a(d_2<T> call, Throwable t);

    // onResponse: any HTTP answer, successful or not
    void b(d_2<T> call, y<T> response);
}
