package app.core;

import dralalio.launcher.icon.IconShape;
import dralalio.launcher.text.RemoteFont;
import kotlin.Lazy;
import kotlin.LazyKt;

/** A theme kept in the theme store: its id, when and why it was made, and its data. */
public final class StoredTheme {
    public final String id;
    public final long createdAt;
    public final CreationReason reason;
    public final Data data;

    public StoredTheme(String id, long createdAt, CreationReason reason, Data data) {
        this.id = id;
        this.createdAt = createdAt;
        this.reason = reason;
        this.data = data;
    }

    /**
     * A row of the Theme table: font_id holds the font mode, or the user's font file or the
     * downloaded font's id; no icon pack is the system's icons, an "anyc." one a generated style.
     */
    public static StoredTheme of(ThemeEntity e) {
        CreationReason reason = "IMPORT".equals(e.creationReason) ? new ImportedReason("a theme file")
                : "WALLPAPER_PICKER".equals(e.creationReason) ? WallpaperChangeReason.INSTANCE : UserReason.INSTANCE;
        Object remote = RemoteFont.Companion.fromId(e.fontId);
        FontFamily font = "0".equals(e.fontId) ? SystemFont.INSTANCE : "3".equals(e.fontId) ? JosefinSansFont.INSTANCE
                : e.fontId.matches("\\d") ? WorkSansFont.INSTANCE : remote instanceof RemoteFont ? new RemoteFontFamily((RemoteFont) remote)
                : new UserFontFamily(e.fontId);
        IconPackSource pack = e.iconPackPackageName == null ? new SystemIconPack()
                : e.iconPackPackageName.startsWith("anyc.") ? new BuiltInIconPack(e.iconPackPackageName)
                : new InstalledIconPack(e.iconPackPackageName, e.iconPackDisplayName);
        IconShape shape = IconShape.Companion.fromId(e.iconShapeId);
        ThemeConfig config = new ThemeConfig(new FontConfig(font), new IconConfig(pack, shape != null ? shape : IconShape.Companion.getDefault()), e.wallpaperId);
        return new StoredTheme(e.themeId, e.createdAt, reason, new Data(LazyKt.lazyOf(config)));
    }

    /** The stored data; config is decoded once first read. */
    public static final class Data {
        public final Lazy config;

        public Data(Lazy config) {
            this.config = config;
        }
    }
}
