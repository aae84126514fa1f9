/*
 * Immutable bundle of a theme's settings: wallpaper id, icon, font, color, text color strategy,
 * at-a-glance setup and top padding. Instances are compared and hashed field by field. copy builds
 * a changed variant and uses a bit mask to pick which values come from the source. toString
 * formats the wallpaper id and the padding through their own describe helpers.
 */
package app.core;

public final class ThemeAttributes {
    public final AtAGlanceConfiguration atAGlanceConfiguration;
    public final FontConfiguration fontConfiguration;
    public final IconConfiguration iconConfiguration;
    public final ThemeColor themeColor;
    public final float topPaddingConfiguration;
    public final TextColorStrategy textColorStrategy;
    public final String wallpaperId;

    public ThemeAttributes(String wallpaperId, IconConfiguration iconConfiguration, FontConfiguration fontConfiguration, ThemeColor themeColor, TextColorStrategy textColorStrategy, AtAGlanceConfiguration atAGlanceConfiguration, float topPaddingConfiguration) {
        this.wallpaperId = wallpaperId;
        this.iconConfiguration = iconConfiguration;
        this.fontConfiguration = fontConfiguration;
        this.themeColor = themeColor;
        this.textColorStrategy = textColorStrategy;
        this.atAGlanceConfiguration = atAGlanceConfiguration;
        this.topPaddingConfiguration = topPaddingConfiguration;
    }

    // Each set bit in mask keeps the matching value of the source instance instead of the argument.
    public static ThemeAttributes copy(ThemeAttributes themeAttributes, String wallpaperId, IconConfiguration iconConfiguration, FontConfiguration fontConfiguration, ThemeColor themeColor, TextColorStrategy textColorStrategy, AtAGlanceConfiguration atAGlanceConfiguration, float topPadding, int mask) {
        // For example, mask 126 (bits 2 through 64 set) keeps every source value except
        // wallpaperId, so only the wallpaperId passed in differs in the result. Mask 0 takes all
        // seven arguments and ignores the source.
        return new ThemeAttributes((mask & 1) != 0 ? themeAttributes.wallpaperId : wallpaperId, (mask & 2) != 0 ? themeAttributes.iconConfiguration : iconConfiguration, (mask & 4) != 0 ? themeAttributes.fontConfiguration : fontConfiguration, (mask & 8) != 0 ? themeAttributes.themeColor : themeColor, (mask & 16) != 0 ? themeAttributes.textColorStrategy : textColorStrategy, (mask & 32) != 0 ? themeAttributes.atAGlanceConfiguration : atAGlanceConfiguration, (mask & 64) != 0 ? themeAttributes.topPaddingConfiguration : topPadding);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the seven values are compared in constructor
        // order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeAttributes)) {
            return false;
        }
        ThemeAttributes themeAttributes = (ThemeAttributes) obj;
        // The padding is compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f, which matches Float.hashCode below.
        if (!EqualityUtils.areEqual(this.wallpaperId, themeAttributes.wallpaperId) || !EqualityUtils.areEqual(this.iconConfiguration, themeAttributes.iconConfiguration) || !EqualityUtils.areEqual(this.fontConfiguration, themeAttributes.fontConfiguration) || !EqualityUtils.areEqual(this.themeColor, themeAttributes.themeColor) || !EqualityUtils.areEqual(this.textColorStrategy, themeAttributes.textColorStrategy) || !EqualityUtils.areEqual(this.atAGlanceConfiguration, themeAttributes.atAGlanceConfiguration) || Float.compare(this.topPaddingConfiguration, themeAttributes.topPaddingConfiguration) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a polynomial with multiplier 31 over the fields in the same order as equals, so
        // equal instances hash equally. Each object field is dereferenced, so all of them must be
        // non-null when hashing.
        int hash = this.wallpaperId.hashCode() * 31;
        int hashCode = (this.iconConfiguration.hashCode() + hash) * 31;
        int hashCode2 = (this.fontConfiguration.hashCode() + hashCode) * 31;
        int hashCode3 = (this.themeColor.hashCode() + hashCode2) * 31;
        // The at-a-glance part folds in its value field through HashHelper.combine rather than
        // that object's own hashCode.
        int hashCode4 = HashHelper.combine((this.textColorStrategy.hashCode() + hashCode3) * 31, this.atAGlanceConfiguration.value, 31);
        return Float.hashCode(this.topPaddingConfiguration) + hashCode4;
    }

    @Override
    public final String toString() {
        // wallpaperId and the padding are rendered through their describe helpers rather than raw,
        // while the other fields use their own toString.
        String wallpaperText = WallpaperId.describe(this.wallpaperId);
        IconConfiguration iconConfiguration = this.iconConfiguration;
        FontConfiguration fontConfiguration = this.fontConfiguration;
        ThemeColor themeColor = this.themeColor;
        TextColorStrategy textColorStrategy = this.textColorStrategy;
        AtAGlanceConfiguration atAGlanceConfiguration = this.atAGlanceConfiguration;
        String paddingText = TopPadding.describe(this.topPaddingConfiguration);
        StringBuilder sb = new StringBuilder("ThemeAttributes(wallpaperId=");
        sb.append(wallpaperText);
        sb.append(", iconConfiguration=");
        sb.append(iconConfiguration);
        sb.append(", fontConfiguration=");
        sb.append(fontConfiguration);
        sb.append(", themeColor=");
        sb.append(themeColor);
        sb.append(", textColorStrategy=");
        sb.append(textColorStrategy);
        sb.append(", atAGlanceConfiguration=");
        sb.append(atAGlanceConfiguration);
        sb.append(", topPaddingConfiguration=");
        // concatTwo appends the padding text and the closing parenthesis to finish the string.
        return CommonUtils.concatTwo(sb, paddingText, ")");
    }
}
