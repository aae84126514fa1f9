package app.core;

/** What a sheet's adapter is given about the sheet it fills. */
public interface SheetData {
}
