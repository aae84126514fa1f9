package app.core;

/** A holder whose only content is a plain state value (a composable's remembered flag, ...). */
public final class StateValueHolder extends PreferencesHolder {
    public StateValueHolder(Object value) {
        super(0);
        setValue(value);
    }
}
