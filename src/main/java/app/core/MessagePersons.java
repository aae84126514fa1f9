/*
 * Copies each field of a platform Person into a new MessagePerson and converts its icon to
 * IconCompat.
 */
package app.core;

import android.app.Person;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

/** Reads platform people into MessagePersons. */
public final class MessagePersons {
    private MessagePersons() {
    }

    public static MessagePerson fromPerson(Person person) {
        MessagePerson result = new MessagePerson();
        result.name = person.getName();
        Icon icon = person.getIcon();
        // A person without an icon gets a null icon, so null is never passed to the conversion.
        result.icon = icon != null ? IconCompat.createFromIcon(icon) : null;
        result.uri = person.getUri();
        result.key = person.getKey();
        result.isBot = person.isBot();
        result.isImportant = person.isImportant();
        return result;
    }
}
