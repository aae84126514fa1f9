package dralalio.launcher.ataglance.clock;

/** Where a clock's text lines up across its width. */
public enum HorizontalClockAlignment {
    START,
    CENTER,
    END
}
