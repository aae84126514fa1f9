package app.core;

/** A theme as the themes screen lists it: its id, name and the icon pack it uses. */
public final class ThemeInfo {
    public final String id;
    public final String name;
    public final String iconPackPackage;

    public ThemeInfo(String id, String name, String iconPackPackage) {
        this.id = id;
        this.name = name;
        this.iconPackPackage = iconPackPackage;
    }
}
