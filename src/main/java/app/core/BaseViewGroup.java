/*
 * Abstract ViewGroup base whose constructor only passes the Context to ViewGroup.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup(Context context) {
        super(context);
    }
}
