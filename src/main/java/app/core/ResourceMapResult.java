package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The mark-as-read resource names per package (resourceNames) and, filled on first request, the
 * texts those names resolve to in each package's resources (valuesByName). Readers lock this
 * object.
 */
public final class ResourceMapResult {
    public final Context context;
    public final Map resourceNames;
    public final HashMap valuesByName = new HashMap();

    public ResourceMapResult(Context context, Map resourceNames) {
        this.context = context;
        this.resourceNames = resourceNames;
    }

    /** The texts that the resource names listed for packageName have in that package; empty when none resolve. */
    public final synchronized Set getValues(String packageName) {
        Set values = (Set) this.valuesByName.get(packageName);
        if (values != null) {
            return values;
        }
        values = new LinkedHashSet();
        Object names = this.resourceNames.get(packageName);
        if (names instanceof Collection) {
            try {
                Resources resources = this.context.getPackageManager().getResourcesForApplication(packageName);
                for (Object name : (Collection) names) {
                    int id = resources.getIdentifier(String.valueOf(name), "string", packageName);
                    if (id != 0) {
                        values.add(resources.getString(id));
                    }
                }
            } catch (Exception e) {
                // A package that is gone or has no such resources resolves to no texts.
            }
        }
        this.valuesByName.put(packageName, values);
        return values;
    }
}
