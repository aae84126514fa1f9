/*
 * Holds the click action for a button whose icon is fixed, giving it value semantics in which two
 * configurations match only when they share the same TaskRunner instance.
 */
package app.core;

import dralalio.launcher.R;

public final class ButtonConfiguration {
    public final TaskRunner onClick;

    public ButtonConfiguration(TaskRunner taskRunner) {
        this.onClick = taskRunner;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonConfiguration)) {
            return false;
        }
        ButtonConfiguration buttonConfiguration = (ButtonConfiguration) obj;
        // Compares by reference, so two distinct runners that behave alike still make the
        // configurations unequal.
        return this.onClick == buttonConfiguration.onClick;
    }

    public final int hashCode() {
        return this.onClick.hashCode() + (Integer.hashCode(R.drawable.ic_ip_act_dots_three_vertical) * 31);
    }

    public final String toString() {
        return "ButtonConfiguration(drawableRes=2131231008, onClick=" + this.onClick + ")";
    }
}
