// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): no server; events the code
// logs through b (the shrunk event logger; e(origin, name, params, ...) logs one event) are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final EventLog b = new EventLog();

    public static class Param {
        public static final String ITEM_ID = "item_id";
    }

    public static class EventLog {
        public final List<String> names = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        public void e(String origin, String name, Bundle eventParams, boolean a, boolean b, Long timestamp) {
            names.add(name);
            params.add(eventParams == null ? new Bundle() : new Bundle(eventParams));
        }
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
