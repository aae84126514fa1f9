package app.core;

import android.widget.CompoundButton;

/**
 * A row holding a switch, which the adapter updates in place when only the checked state changed.
 */
public interface SwitchHolder {
    CompoundButton getSwitchView();
}
