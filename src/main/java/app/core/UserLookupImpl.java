package app.core;

import android.content.Context;
import android.os.UserHandle;

/** The device's users, looked up by their serial numbers. */
public final class UserLookupImpl extends UserResolver implements UserLookup {
    public UserLookupImpl(Context context) {
        super(context);
    }

    /** The serial number of the user, -1 when unknown. */
    public final long resolveUserId(UserHandle user) {
        return serial(user);
    }
}
