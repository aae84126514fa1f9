package app.core;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        // Hands ViewGroup a null Context; this constructor takes none.
        super(null);
    }
}
