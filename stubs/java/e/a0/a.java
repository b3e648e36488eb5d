package e.a0;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Stand-in for androidx.room.Room (shrunk name e.a0.a, databaseBuilder as l0).
 */
public final class a {

    private a() {
    }

    /** databaseBuilder */
    public static <T extends RoomDatabase> e.b0.h_2.a<T> l0(Context context, Class<T> databaseClass, String name) {
        return new e.b0.h_2.a<>(context, databaseClass, name);
    }
}
