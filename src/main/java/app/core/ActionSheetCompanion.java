package app.core;

/** The companion of ActionSheet. */
public final class ActionSheetCompanion {
}
