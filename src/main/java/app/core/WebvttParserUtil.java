package app.core;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.util.List;
import java.util.regex.Pattern;

/** Reads WebVTT cue settings and cue text. */
public final class WebvttParserUtil {
    /** A cue's timing line: start, end and the settings after them. */
    public static final Pattern PATTERN = WebvttCueParser.CUE_HEADER_PATTERN;

    private WebvttParserUtil() {
    }

    /**
     * Reads the settings ("name:value" separated by blanks) into the parser; unknown names and
     * values that are not numbers are skipped. Percentages become fractions: "line:80%" is 0.8.
     */
    public static void parseHeader(String settings, CueHeaderParser parser) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            int comma = value.indexOf(',');
            if (comma >= 0) {
                value = value.substring(0, comma);
            }
            try {
                switch (name) {
                    case "line":
                        if (value.endsWith("%")) {
                            parser.line = percent(value);
                            parser.lineType = Cue.LINE_TYPE_FRACTION;
                        } else {
                            parser.line = Integer.parseInt(value);
                            parser.lineType = Cue.LINE_TYPE_NUMBER;
                        }
                        break;
                    case "position":
                        parser.position = percent(value);
                        break;
                    case "size":
                        parser.size = percent(value);
                        break;
                    case "vertical":
                        parser.verticalType = "rl".equals(value) ? Cue.VERTICAL_TYPE_RL
                                : "lr".equals(value) ? Cue.VERTICAL_TYPE_LR : Cue.TYPE_UNSET;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // A setting whose value is not a number is ignored, as WebVTT asks.
            }
        }
    }

    /**
     * The cue text without its tags, with the character references &amp;lt; &amp;gt; &amp;amp;
     * and &amp;nbsp; decoded. The id and styles are not used: styling is not applied.
     */
    public static CharSequence parseText(String id, String text, List styles) {
        String plain = text.replaceAll("<[^>]*>", "");
        return plain.replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00a0")
                .replace("&amp;", "&");
    }

    private static float percent(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0f;
    }
}
