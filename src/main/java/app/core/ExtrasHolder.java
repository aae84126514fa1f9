package app.core;

/** What a choice entry is given besides its label and icon; its callers read nothing from it. */
public final class ExtrasHolder {
}
