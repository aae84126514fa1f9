/*
 * Holds one stored theme row as fifteen final fields, all set by the constructor and never
 * changed. Nullable columns are boxed Integer or String, so textColorStrategy and
 * themeColorOverride may be null, while the int, float, long and boolean columns always hold a
 * value.
 */
package app.core;

/** One row of the Theme table. */
public final class ThemeEntity {
    public final String themeId;
    public final String wallpaperId;
    public final String iconPackPackageName;
    public final String iconPackDisplayName;
    public final int iconSizePercentage;
    public final int iconShapeId;
    public final String fontId;
    public final boolean preferHybridMode;
    /**
     * Boxed, so null is a stored state distinct from 0; unboxing into an int without a null check
     * throws NullPointerException.
     */
    public final Integer textColorStrategy;
    public final Integer themeColorOverride;
    public final String atAGlanceStyleUuid;
    public final float topPaddingPercentage;
    public final long createdAt;
    public final String creationReason;
    public final String creationReasonPayload;

    /**
     * Arguments are positional with several String neighbours, so swapping wallpaperId and
     * iconPackPackageName, for instance, compiles and stores the wrong ids.
     */
    public ThemeEntity(String themeId, String wallpaperId, String iconPackPackageName, String iconPackDisplayName,
            int iconSizePercentage, int iconShapeId, String fontId, boolean preferHybridMode, Integer textColorStrategy,
            Integer themeColorOverride, String atAGlanceStyleUuid, float topPaddingPercentage, long createdAt,
            String creationReason, String creationReasonPayload) {
        this.themeId = themeId;
        this.wallpaperId = wallpaperId;
        this.iconPackPackageName = iconPackPackageName;
        this.iconPackDisplayName = iconPackDisplayName;
        this.iconSizePercentage = iconSizePercentage;
        this.iconShapeId = iconShapeId;
        this.fontId = fontId;
        this.preferHybridMode = preferHybridMode;
        this.textColorStrategy = textColorStrategy;
        this.themeColorOverride = themeColorOverride;
        this.atAGlanceStyleUuid = atAGlanceStyleUuid;
        this.topPaddingPercentage = topPaddingPercentage;
        this.createdAt = createdAt;
        this.creationReason = creationReason;
        this.creationReasonPayload = creationReasonPayload;
    }
}
