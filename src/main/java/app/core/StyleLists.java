/*
 * Builds two static style lists when the class loads. allStyles holds the fourteen StylePresets
 * entries in order. combinedStyles is what AppSummaries.combine returns for five BaseStyles
 * entries and that list.
 */
package app.core;

import dralalio.launcher.ataglance.BasicStyle$Serialized;
import dralalio.launcher.ataglance.StylePresets;

import java.util.ArrayList;
import java.util.List;

public abstract class StyleLists {
    public static final List allStyles;
    public static final ArrayList combinedStyles;

    static {
        List baseStyles = CollectionsFactory.listOf(new BasicStyle$Serialized[]{BaseStyles.style1, BaseStyles.style2, BaseStyles.style3, BaseStyles.style4, BaseStyles.style5});
        allStyles = CollectionsFactory.listOf(new BasicStyle$Serialized[]{StylePresets.style1, StylePresets.style2, StylePresets.style3, StylePresets.style4, StylePresets.style5, StylePresets.style6, StylePresets.style7, StylePresets.style8, StylePresets.style9, StylePresets.style10, StylePresets.style11, StylePresets.style12, StylePresets.style13, StylePresets.style14});
        // allStyles is assigned on the line above, so combine receives a filled list rather than
        // null.
        combinedStyles = AppSummaries.combine(baseStyles, allStyles);
    }
}
