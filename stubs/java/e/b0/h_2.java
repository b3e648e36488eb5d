package e.b0;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Stand-in for androidx.room.RoomDatabase (shrunk name e.b0.h_2). The code names only its Builder
 * (shrunk name a), whose flags it sets directly; b() builds with the served Room builder.
 */
public final class h_2 {

    private h_2() {
    }

    public static class a<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        // queries may run on the main thread
        public boolean h;
        // a missing migration is an error (false: the tables are dropped and made again)
        public boolean j = true;
        // a downgrade drops the tables and makes them again
        public boolean k;

        public a(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** build */
        public T b() {
            RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, databaseClass, name);
            if (h) {
                builder.allowMainThreadQueries();
            }
            if (!j) {
                builder.fallbackToDestructiveMigration();
            } else if (k) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }
}
