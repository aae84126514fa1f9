/*
 * Adapter for a Bundle tagged with a type; an empty type makes construction fail through
 * Preconditions.fail, with throw null following it.
 */
package app.core;

import android.os.Bundle;

public class TypedBundle extends ItemTypeAdapter {
    public TypedBundle(Bundle bundle, String type) {
        super(type, bundle);
        if (!(type.length() > 0)) {
            Preconditions.fail("type should not be empty");
            throw null;
        }
    }
}
