package app.core;

/** Told the package of what an action opened. */
public interface TargetHolder {
    void accept(ItemHolder2 packageKey);
}
