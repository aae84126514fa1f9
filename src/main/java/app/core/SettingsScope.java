package app.core;

/** A settings option that can be selected; selection handlers and sheet tiles pass it on. */
public interface SettingsScope {
}
