// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): no server. c() is the
// shrunk getInstance; m is the shrunk topics task, whose o(operation) (shrunk onSuccessTask) records the
// subscribe/unsubscribe operation the code hands it and completes at once. Nothing arrives by itself.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Topics m = new Topics();

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static class Topics {
        public final List<Object> operations = new ArrayList<>();

        public Task<Void> o(Object operation) {
            operations.add(operation);
            return Tasks.forResult(null);
        }
    }
}
