package app.core;

/** Tells why a permission is needed, in words for the given detail. */
public interface PermissionDescriber {
    CharSequence describe(String detail);
}
