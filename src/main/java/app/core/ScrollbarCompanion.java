package app.core;

/** The companion of SectionScrollbar; its members are static on SectionScrollbar. */
public final class ScrollbarCompanion {
}
