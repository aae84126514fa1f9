// Stand-in for Firebase Cloud Messaging (outside code, not on the class path). No push service is
// connected; the app only holds the instance.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
