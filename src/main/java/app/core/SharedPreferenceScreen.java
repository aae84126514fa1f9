/*
 * Preference screen built from a ScreenBuilder. The constructor copies the builder's settings,
 * then attaches each listed preference to this screen in list order. Attaching sets the
 * preference's screen and position, gives it the shared preferences only when it persists, and
 * then calls its bind method. Equality and hashing look only at the key and the preference list.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public final class SharedPreferenceScreen extends BasePreference {
    public final SharedPreferences sharedPreferences;
    public final ArrayList preferenceList;
    public final ArrayList defaultValues;
    public final boolean persistent;
    public final boolean autoCommit;
    public PreferenceRoot root;

    public SharedPreferenceScreen(ScreenBuilder builder) {
        super(builder.key);
        this.sharedPreferences = builder.sharedPreferences;
        // The screen keeps the builder's own list object, not a copy.
        this.preferenceList = builder.preferenceList;
        this.defaultValues = builder.defaultValues;
        this.persistent = builder.persistent;
        this.autoCommit = builder.autoCommit;
        this.summary = builder.summary;
        this.title = builder.title;
        this.order = builder.order;
        this.enabled = builder.enabled;
        this.icon = builder.icon;
        this.dependency = builder.dependency;

        int count = builder.preferenceList.size();
        for (int i = 0; i < count; i++) {
            ArrayList<BasePreference> prefList = builder.preferenceList;
            BasePreference pref = prefList.get(i);
            // A preference may belong to only one screen; one that is already attached is reported
            // through CoroutineChecks.fail.
            if (pref.screen != null) {
                CoroutineChecks.fail("Preference was already attached to a screen!");
            }
            pref.screen = this;
            int idx = i;
            BasePreference target = pref;
            // position is the list index, so the third preference gets 2.
            target.position = idx;
            // A preference whose shouldPersist is false gets null instead of this screen's
            // SharedPreferences.
            target.preferences = target.shouldPersist
                    ? this.sharedPreferences : null;

            HashMap handlers = HandlerRegistry.byName;
            // bind runs last, after screen, position and preferences have all been set.
            target.bind();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (this != obj) {
                // An exact class check, so objects of any other type are never equal.
                if (!SharedPreferenceScreen.class.equals(obj.getClass())) {
                    return false;
                }
                SharedPreferenceScreen other = (SharedPreferenceScreen) obj;
                BasePreference base = this;
                BasePreference otherBase = other;

                String key = otherBase.key;
                // The key is compared with equals, so this screen's key must be non-null.
                if (!base.key.equals(key)) {
                    return false;
                }

                ArrayList prefList = this.preferenceList;
                ArrayList otherList = other.preferenceList;
                // After the keys match, the result depends only on ArrayConverters.listEquals over
                // the two preference lists.
                return ArrayConverters.listEquals(prefList, otherList);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 2 and a list hash of 10 give 2 * 31 + 10 = 72.
        int result = this.key.hashCode() * 31;
        return this.preferenceList.hashCode() + result;
    }
}
