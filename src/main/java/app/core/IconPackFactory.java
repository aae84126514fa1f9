/*
 * Turns an icon pack entry name into an IconPackEntry that holds one style and that style's
 * options. parsePack first checks the name with PackageResolver. It then hands the name to a
 * single PackNameReader and calls nextPart() in a strict order: the first part picks an
 * AnyconsStyle, and the style's ordinal decides how many more parts are read and which option enum
 * each part is matched against. An unmatched part goes to ArgumentUtil.reportMissing and the
 * method returns null. A rejected name, or an entry flagged hidden or unavailable, raises
 * SerializationException.
 */
package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Bright$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Clicks$Colorway;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Doodle$Look;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Marble$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Watercolor$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import kotlinx.serialization.SerializationException;

public final class IconPackFactory {
    /**
     * Callers must handle two failure outcomes: null for an unknown style or option value, and
     * SerializationException for a rejected name or an unavailable pack.
     */
    public static IconPackEntry parsePack(String entryName) {
        IconPackName.Companion.getClass();
        // Validation runs before any parsing, so a name that PackageResolver rejects never reaches
        // the reader, and the exception message carries the full name.
        if (!PackageResolver.isValid(entryName)) {
            String message = "Invalid package name: " + entryName;
            throw new SerializationException(message);
        }

        // One reader serves the whole parse, and each nextPart() call below takes the next piece
        // in sequence. The order of the calls therefore fixes the layout that a name must follow.
        PackNameReader reader = new PackNameReader(entryName);
        AnyconsCompanion styleCompanion = AnyconsHolder.Companion;
        String styleName = reader.nextPart();

        // The style lookup is a linear scan over every AnyconsStyle constant and keeps the first
        // one whose getSerialized() value BooleanUtils.areEqual reports equal to the part. Every
        // option lookup below repeats this pattern against its own enum.
        AnyconsStyle[] styles = AnyconsStyle.values();
        AnyconsStyle found = null;
        for (AnyconsStyle style : styles) {
            if (BooleanUtils.areEqual(style.getSerialized(), styleName)) {
                found = style;
                break;
            }
        }
        AnyconsStyle style = found;
        // An unknown style stops parsing before the switch. reportMissing receives the part that
        // failed to match, and the method returns null instead of throwing.
        if (style == null) {
            ArgumentUtil.reportMissing(styleName);
            return null;
        }

        // Only the gradient and hatching branches use this tint. Every other branch builds its
        // choice purely from the parsed option parts.
        AnyconsTint tint = AnyconsTint.DEFAULT;
        IconPackEntry result;
        // Each style ordinal reads its own options from the remaining name parts
        switch (style.ordinal()) {
            // The switch keys on ordinal(), so each case number is tied to the declaration
            // position of a constant in AnyconsStyle. Inserting or reordering constants there
            // would send styles to different branches. The case labels appear out of numeric
            // order, which has no effect on dispatch.
            case 12: {
                GradientChoice.Companion.getClass();
                // No further parts are read for this style, so after the style part nothing more
                // of the name is consumed.
                result = new GradientChoice(AnyconsStyle.GRADIENT, tint, true, true, 112);
                break;
            }
            // Outline reads two more parts: the second part must match a fill type and the third
            // must match a thickness, for three nextPart() calls in total.
            case 0: {
                OutlineChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String fillName = reader.nextPart();
                AnyconsConfig$Outline$FillType[] fills = AnyconsConfig$Outline$FillType.values();
                AnyconsConfig$Outline$FillType fill = null;
                for (AnyconsConfig$Outline$FillType candidate : fills) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), fillName)) {
                        fill = candidate;
                        break;
                    }
                }
                // A fill mismatch returns before the thickness part is read, so only the first
                // failing part is ever reported.
                if (fill == null) {
                    ArgumentUtil.reportMissing(fillName);
                    return null;
                }

                companion = AnyconsHolder.Companion;
                String thicknessName = reader.nextPart();
                AnyconsConfig$Outline$Thickness[] thicknesses = AnyconsConfig$Outline$Thickness.values();
                AnyconsConfig$Outline$Thickness thickness = null;
                for (AnyconsConfig$Outline$Thickness candidate : thicknesses) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), thicknessName)) {
                        thickness = candidate;
                        break;
                    }
                }
                if (thickness == null) {
                    ArgumentUtil.reportMissing(thicknessName);
                    return null;
                }

                result = new OutlineChoice(fill, thickness);
                break;
            }
            // Material follows the outline layout, with shade as the second part and thickness as
            // the third. A mismatch in either part returns null.
            case 1: {
                MaterialChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String shadeName = reader.nextPart();
                AnyconsConfig$Material$Shade[] shades = AnyconsConfig$Material$Shade.values();
                AnyconsConfig$Material$Shade shade = null;
                for (AnyconsConfig$Material$Shade candidate : shades) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), shadeName)) {
                        shade = candidate;
                        break;
                    }
                }
                if (shade == null) {
                    ArgumentUtil.reportMissing(shadeName);
                    return null;
                }

                companion = AnyconsHolder.Companion;
                String thicknessName = reader.nextPart();
                AnyconsConfig$Material$Thickness[] thicknesses = AnyconsConfig$Material$Thickness.values();
                AnyconsConfig$Material$Thickness thickness = null;
                for (AnyconsConfig$Material$Thickness candidate : thicknesses) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), thicknessName)) {
                        thickness = candidate;
                        break;
                    }
                }
                if (thickness == null) {
                    ArgumentUtil.reportMissing(thicknessName);
                    return null;
                }

                result = new MaterialChoice(shade, thickness);
                break;
            }
            // Like gradient, hatching consumes only the style part and builds its choice from
            // fixed arguments plus the default tint.
            case 11: {
                HatchingChoice.Companion.getClass();
                result = new HatchingChoice(AnyconsStyle.HATCHING, tint, true, true, 112);
                break;
            }
            // Sticker, marble, watercolor, bright, doodle and clicks each read exactly one option
            // part after the style, two nextPart() calls in all. They differ only in which enum
            // that part is matched against.
            case 2: {
                StickerChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String name = reader.nextPart();
                AnyconsConfig$Sticker$ColorPalette[] palettes = AnyconsConfig$Sticker$ColorPalette.values();
                AnyconsConfig$Sticker$ColorPalette palette = null;
                for (AnyconsConfig$Sticker$ColorPalette candidate : palettes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), name)) {
                        palette = candidate;
                        break;
                    }
                }
                if (palette == null) {
                    ArgumentUtil.reportMissing(name);
                    return null;
                }
                result = new StickerChoice(palette);
                break;
            }
            case 4: {
                WatercolorChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String name = reader.nextPart();
                AnyconsConfig$Watercolor$ColorPalette[] palettes = AnyconsConfig$Watercolor$ColorPalette.values();
                AnyconsConfig$Watercolor$ColorPalette palette = null;
                for (AnyconsConfig$Watercolor$ColorPalette candidate : palettes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), name)) {
                        palette = candidate;
                        break;
                    }
                }
                if (palette == null) {
                    ArgumentUtil.reportMissing(name);
                    return null;
                }
                result = new WatercolorChoice(palette);
                break;
            }
            // None takes no options and no tint, so only the style part is consumed.
            case 6: {
                NoneChoice.Companion.getClass();
                result = new NoneChoice();
                break;
            }
            case 5: {
                BrightChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String name = reader.nextPart();
                AnyconsConfig$Bright$ColorPalette[] palettes = AnyconsConfig$Bright$ColorPalette.values();
                AnyconsConfig$Bright$ColorPalette palette = null;
                for (AnyconsConfig$Bright$ColorPalette candidate : palettes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), name)) {
                        palette = candidate;
                        break;
                    }
                }
                if (palette == null) {
                    ArgumentUtil.reportMissing(name);
                    return null;
                }
                result = new BrightChoice(palette);
                break;
            }
            // Dots expects shape as the second part and palette as the third. The palette part is
            // read only after the shape has matched.
            case 8: {
                DotsChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String shapeName = reader.nextPart();
                AnyconsConfig$Dots$Shape[] shapes = AnyconsConfig$Dots$Shape.values();
                AnyconsConfig$Dots$Shape shape = null;
                for (AnyconsConfig$Dots$Shape candidate : shapes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), shapeName)) {
                        shape = candidate;
                        break;
                    }
                }
                if (shape == null) {
                    ArgumentUtil.reportMissing(shapeName);
                    return null;
                }

                companion = AnyconsHolder.Companion;
                String paletteName = reader.nextPart();
                AnyconsConfig$Dots$ColorPalette[] palettes = AnyconsConfig$Dots$ColorPalette.values();
                AnyconsConfig$Dots$ColorPalette palette = null;
                for (AnyconsConfig$Dots$ColorPalette candidate : palettes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), paletteName)) {
                        palette = candidate;
                        break;
                    }
                }
                if (palette == null) {
                    ArgumentUtil.reportMissing(paletteName);
                    return null;
                }

                result = new DotsChoice(shape, palette);
                break;
            }
            case 3: {
                MarbleChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String name = reader.nextPart();
                AnyconsConfig$Marble$ColorPalette[] palettes = AnyconsConfig$Marble$ColorPalette.values();
                AnyconsConfig$Marble$ColorPalette palette = null;
                for (AnyconsConfig$Marble$ColorPalette candidate : palettes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), name)) {
                        palette = candidate;
                        break;
                    }
                }
                if (palette == null) {
                    ArgumentUtil.reportMissing(name);
                    return null;
                }
                result = new MarbleChoice(palette);
                break;
            }
            case 9: {
                DoodleChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String name = reader.nextPart();
                AnyconsConfig$Doodle$Look[] looks = AnyconsConfig$Doodle$Look.values();
                AnyconsConfig$Doodle$Look look = null;
                for (AnyconsConfig$Doodle$Look candidate : looks) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), name)) {
                        look = candidate;
                        break;
                    }
                }
                if (look == null) {
                    ArgumentUtil.reportMissing(name);
                    return null;
                }
                result = new DoodleChoice(look);
                break;
            }
            // Chroma expects thickness as the second part and palette as the third, the reverse of
            // the dots order. A name that carries them the other way round is matched against the
            // wrong enums.
            case 7: {
                ChromaChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String thicknessName = reader.nextPart();
                AnyconsConfig$OutlineChroma$Thickness[] thicknesses = AnyconsConfig$OutlineChroma$Thickness.values();
                AnyconsConfig$OutlineChroma$Thickness thickness = null;
                for (AnyconsConfig$OutlineChroma$Thickness candidate : thicknesses) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), thicknessName)) {
                        thickness = candidate;
                        break;
                    }
                }
                if (thickness == null) {
                    ArgumentUtil.reportMissing(thicknessName);
                    return null;
                }

                companion = AnyconsHolder.Companion;
                String paletteName = reader.nextPart();
                AnyconsConfig$OutlineChroma$ColorPalette[] palettes = AnyconsConfig$OutlineChroma$ColorPalette.values();
                AnyconsConfig$OutlineChroma$ColorPalette palette = null;
                for (AnyconsConfig$OutlineChroma$ColorPalette candidate : palettes) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), paletteName)) {
                        palette = candidate;
                        break;
                    }
                }
                if (palette == null) {
                    ArgumentUtil.reportMissing(paletteName);
                    return null;
                }

                result = new ChromaChoice(thickness, palette);
                break;
            }
            case 10: {
                ClicksChoice.Companion.getClass();

                AnyconsCompanion companion = AnyconsHolder.Companion;
                String name = reader.nextPart();
                AnyconsConfig$Clicks$Colorway[] colorways = AnyconsConfig$Clicks$Colorway.values();
                AnyconsConfig$Clicks$Colorway colorway = null;
                for (AnyconsConfig$Clicks$Colorway candidate : colorways) {
                    if (BooleanUtils.areEqual(candidate.getSerialized(), name)) {
                        colorway = candidate;
                        break;
                    }
                }
                if (colorway == null) {
                    ArgumentUtil.reportMissing(name);
                    return null;
                }
                result = new ClicksChoice(colorway);
                break;
            }
            // This branch is reached only for a style whose ordinal is above 12, because ordinals
            // 0 to 12 all have a branch. It reports through ErrorReporter and returns null.
            default:
                ErrorReporter.reportUnknownStyle();
                return null;
        }

        // Every branch that reaches this point has assigned result, so it is non-null here. A pack
        // flagged hidden in this build, or flagged unavailable, throws here even though all of its
        // parts parsed.
        if (result.hiddenInBuild || result.unavailable) {
            throw new SerializationException("pack is not available on this build: " + entryName);
        }
        return result;
    }
}
