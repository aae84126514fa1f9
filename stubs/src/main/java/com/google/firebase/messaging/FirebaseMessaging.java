// Stand-in for Firebase Cloud Messaging. The served class's getInstance() needs the default
// FirebaseApp, which starts only from the Firebase project's settings that the repository doesn't
// hold (README). No push service is connected; the app only holds the instance.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
