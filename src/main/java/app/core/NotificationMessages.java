/*
 * Turns the raw parcelables of a conversation into NotificationMessage objects in their given
 * order, keeping only bundles that carry both text and a time. The sender comes from a Person
 * where the platform has one, otherwise from a plain sender name.
 */
package app.core;

import android.app.Person;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads the message bundles of a MessagingStyle notification's "android.messages" extra. */
public final class NotificationMessages {
    private NotificationMessages() {
    }

    /** The messages that have text, in order; entries that are not readable bundles are skipped. */
    public static ArrayList fromParcelables(Parcelable[] parcelables) {
        ArrayList messages = new ArrayList(parcelables.length);
        for (Parcelable parcelable : parcelables) {
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) parcelable;
            CharSequence text = bundle.getCharSequence("text");
            // A bundle without a time is dropped whole, so getLong below never falls back to its
            // default of 0.
            if (text == null || !bundle.containsKey("time")) {
                continue;
            }
            MessagePerson sender = null;
            // android.app.Person exists from API 28 on, so older releases go straight to the plain
            // "sender" name; with neither key present, the message has no sender.
            Person person = Build.VERSION.SDK_INT >= 28 ? bundle.getParcelable("sender_person") : null;
            if (person != null) {
                sender = MessagePersons.fromPerson(person);
            } else if (bundle.containsKey("sender")) {
                sender = new MessagePerson();
                sender.name = bundle.getCharSequence("sender");
            }
            messages.add(new NotificationMessage(text, bundle.getLong("time"), sender));
        }
        return messages;
    }
}
