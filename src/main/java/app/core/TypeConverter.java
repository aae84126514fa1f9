/*
 * Dispatches on an integer type fixed at construction to one of many unrelated conversions:
 * filling in two dialogs, a predicate or two, a numeric curve, and restoring saved forms into
 * text-style values. Most restoring branches read a List by fixed positions and rebuild nested
 * parts through restore actions held in Converters, where Boolean.FALSE or null usually means no
 * value. invoke forwards to convert, and any type without its own case, including negative ones
 * and those above 28, takes the default branch.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TypeConverter implements Action {
    /**
     * Being final, the type makes each instance perform exactly one conversion for its whole life.
     */
    public final int type;

    public TypeConverter(int i) {
        this.type = i;
    }

    /**
     * Fixes the type to 6, the branch that rejects every input; the marker argument is not stored.
     */
    public TypeConverter(UnsupportedMarker marker) {
        this.type = 6;
    }

    @Override
    public final Object invoke(Object input) {
        return convert(input);
    }

    @Override
    public final Object convert(Object input) {
        int index = this.type;
        // Shared unit result returned by the two dialog branches, which act only through side
        // effects on the dialog they receive.
        UnitMarker done = UnitMarker.INSTANCE;
        switch (index) {
            case 0:
                {
                    // The dialog is changed in place under the name invite_reward_redeemed, and
                    // its content is a message built from a title and a body string resource.
                    DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "invite_reward_redeemed");
                    DialogBuilder.setContent(dialog,
                            CommonUtils.buildTitledMessage(dialog.context,
                            R.string.invite_gift_redeeming_success_pro_dialog_title, dialog,
                            R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return done;
                }
            case 1:
                // Any Number is accepted because it is read as a double; a value of 1 gives true,
                // while 0.99 gives false.
                return ((Number) ((NormalVector) input).value).doubleValue() >= 1.0;
            case 2:
                // The input must be a Double, since an Integer fails the cast. Tracing the
                // formula, 1.0 gives 0.34 + 0.00128 = 0.34128, 0.5 gives 0.34 × 0.0078125 +
                // 0.00128 = 0.00393625, and 0 gives 0.00128.
                return Math.pow((Double) input, 7.0) * 0.34 + 0.00128;
            case 3:
                {
                    AppEntry entry = (AppEntry) input;
                    // isExcluded is evaluated only when the entry is available, because &&
                    // short-circuits.
                    return entry.isAvailable() && !entry.isExcluded();
                }
            case 4:
                {
                    KeyedItem item = (KeyedItem) input;
                    Registry registry = Registries.DEFAULT;
                    // The result depends only on the item's key.
                    return KeyUtils.describe(item.key);
                }
            case 5:
                {
                    // Builds the restricted-settings dialog in place. Its title and texts come
                    // from the dialog's own context, its message carries a link labelled with
                    // read_article, and one button is added before the unit marker is returned.
                    DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "restricted_settings");
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.restricted_settings_title));
                    DialogBuilder.setIcon(dialog, R.drawable.ic_ip_act_lock, 6);
                    DialogBuilder.setMessage(dialog,
                            CommonUtils.buildMessageWithLink(context, R.string.restricted_settings_message, dialog,
                            6, R.string.read_article), 62);
                    DialogBuilder.addButton(dialog, context.getText(R.string.i_read_the_article),
                            false, null, 14);
                    return done;
                }
            case 6:
                {
                    // The cast runs before the throw, so an input of another type fails with
                    // ClassCastException rather than RestoreNotSupportedException.
                    UnsupportedValue value = (UnsupportedValue) input;
                    throw new RestoreNotSupportedException();
                }
            case 7:
                // Identity conversion: the input is returned untouched.
                return input;
            case 8:
                {
                    // a saved FALSE stands for a missing value
                    List list = (List) input;
                    // Positions 0 to 3 are read, so a shorter list throws
                    // IndexOutOfBoundsException. Each position is restored on its own, so [FALSE,
                    // a, null, b] yields a StyleSet whose first and third styles are null.
                    Object first = list.get(0);
                    Action restore = (Action) Converters.STYLE.restore;
                    Boolean absent = Boolean.FALSE;
                    Style firstStyle = Checks.areEqual(first, absent) || first == null ? null
                            : (Style) restore.convert(first);
                    Object second = list.get(1);
                    Style secondStyle = Checks.areEqual(second, absent) || second == null ? null
                            : (Style) restore.convert(second);
                    Object third = list.get(2);
                    Style thirdStyle = Checks.areEqual(third, absent) || third == null ? null
                            : (Style) restore.convert(third);
                    Object fourth = list.get(3);
                    // This check is written negated, but it keeps the same rule as the three above
                    // it.
                    Style fourthStyle = !Checks.areEqual(fourth, absent) && fourth != null
                            ? (Style) restore.convert(fourth) : null;
                    return new StyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle);
                }
            case 9:
                {
                    List list = (List) input;
                    // Position 1 holds the saved items and position 0 the text. For the text only
                    // null counts as absent, so a FALSE there fails the String cast.
                    Object savedItems = list.get(1);
                    ValueSaver itemsSaver = Converters.LIST;
                    List items = Checks.areEqual(savedItems, Boolean.FALSE) || savedItems == null ? null
                            : (List) ((Action) itemsSaver.restore).convert(savedItems);
                    Object savedText = list.get(0);
                    String text = savedText != null ? (String) savedText : null;
                    return new TextEntries(items, text);
                }
            case 10:
                {
                    // Unboxing means a null input throws NullPointerException, and the same holds
                    // for the other single-integer wrappers below.
                    int intValue = (Integer) input;
                    return new WeightValue(intValue);
                }
            case 11:
                {
                    List list = (List) input;
                    // Both entries are read through Number, so saved Integers and Doubles both
                    // work; position 0 is the scale and position 1 the skew.
                    float scale = ((Number) list.get(0)).floatValue();
                    float skew = ((Number) list.get(1)).floatValue();
                    return new ScaleAndSkew(scale, skew);
                }
            case 12:
                {
                    List list = (List) input;
                    Object none = TextIndentation.NONE;
                    // Positions 0 and 1 are each restored through the packed-unit restore action,
                    // and only the packedValue long of each result is kept for the first-line and
                    // remaining-line values.
                    Object first = list.get(0);
                    UnitType[] unitTypes = PackedUnit.UNIT_TYPES;
                    Action restore = Converters.PACKED_UNIT.restoreAction;
                    Boolean absent = Boolean.FALSE;
                    Checks.areEqual(first, absent);
                    long firstLine = (first != null ? (PackedUnit) restore.convert(first) : null).packedValue;
                    Object second = list.get(1);
                    Checks.areEqual(second, absent);
                    long restLine = (second != null ? (PackedUnit) restore.convert(second) : null).packedValue;
                    return new TextIndentation(firstLine, restLine);
                }
            case 13:
                {
                    Object none = DecorationMask.NONE;
                    int intValue = (Integer) input;
                    return new DecorationMask(intValue);
                }
            case 14:
                {
                    float floatValue = (Float) input;
                    return new Shift(floatValue);
                }
            case 15:
                {
                    List list = (List) input;
                    Object start = list.get(0);
                    // The start at position 0 and the end at position 1 are unboxed and combined
                    // by RangePacking into one long before being wrapped.
                    int startValue = (start != null ? (Integer) start : null).intValue();
                    Object end = list.get(1);
                    long packed = RangePacking.pack(startValue,
                            (end != null ? (Integer) end : null).intValue());
                    return new PackedRange(packed);
                }
            case 16:
                {
                    List list = (List) input;
                    Object none = ShadowSpec.NONE;
                    // Position 0 holds the color, position 1 the offset and position 2 the blur.
                    Object savedColor = list.get(0);
                    int flags = ColorValue.DEFAULT_FLAGS;
                    Boolean absent = Boolean.FALSE;
                    Checks.areEqual(savedColor, absent);
                    ColorValue color;
                    if (savedColor != null) {
                        // Unlike the style branches, FALSE here does not mean null but the
                        // unspecified color; any other value is read as an ARGB Integer and
                        // converted.
                        if (Checks.areEqual(savedColor, Boolean.FALSE)) {
                            long unspecified = ColorValue.UNSPECIFIED;
                            color = new ColorValue(unspecified);
                        } else {
                            long converted = ColorConversions.fromArgb((Integer) savedColor);
                            color = new ColorValue(converted);
                        }
                    } else {
                        color = null;
                    }
                    long colorBits = color.colorBits;
                    Object savedOffset = list.get(1);
                    TypedSaver offsetSaver = Converters.POINT;
                    Checks.areEqual(savedOffset, absent);
                    // The offset is restored through the point restore action, and only its packed
                    // coordinates are kept.
                    long offset = (savedOffset != null
                            ? (PackedPoint) offsetSaver.restoreAction.convert(savedOffset) : null).packedCoordinates;
                    Object savedBlur = list.get(2);
                    float blur = (savedBlur != null ? (Float) savedBlur : null).floatValue();
                    return new ShadowSpec(colorBits, offset, blur);
                }
            case 17:
                {
                    int intValue = (Integer) input;
                    return new AlignValue(intValue);
                }
            case 18:
                {
                    List list = (List) input;
                    // Position 0 is the target string and position 1 the saved style set, where
                    // FALSE or null gives no styles. The third UrlLink argument is always null.
                    Object savedTarget = list.get(0);
                    String target = savedTarget != null ? (String) savedTarget : null;
                    Object savedStyles = list.get(1);
                    ValueSaver stylesSaver = Converters.STYLE_SET;
                    StyleSet styles = Checks.areEqual(savedStyles, Boolean.FALSE) || savedStyles == null ? null
                            : (StyleSet) ((Action) stylesSaver.restore).convert(savedStyles);
                    return new UrlLink(target, styles, null);
                }
            case 19:
                {
                    int intValue = (Integer) input;
                    return new DirectionValue(intValue);
                }
            case 20:
                {
                    int intValue = (Integer) input;
                    return new HyphenationValue(intValue);
                }
            case 21:
                {
                    List list = (List) input;
                    // Elements are restored in order through the entry restore action, and FALSE
                    // or null elements become null. The result therefore keeps the input's size
                    // and order, so [a, FALSE] becomes [restored a, null].
                    int size = list.size();
                    ArrayList entries = new ArrayList<>(size);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        Object saved = list.get(i);
                        ValueSaver entrySaver = Converters.ENTRY;
                        entries.add(Checks.areEqual(saved, Boolean.FALSE) || saved == null ? null
                                : (SavedEntry) ((Action) entrySaver.restore).convert(saved));
                    }
                    return entries;
                }
            case 22:
                {
                    int intValue = (Integer) input;
                    return new LineBreakValue(intValue);
                }
            case 23:
                {
                    int intValue = (Integer) input;
                    return new LineStyleValue(intValue);
                }
            case 24:
                {
                    Boolean absent = Boolean.FALSE;
                    PackedUnit unit;
                    // A bare FALSE stands for the whole unspecified unit. Otherwise the list holds
                    // the float value at position 0 and the saved unit type at position 1.
                    if (Checks.areEqual(input, absent)) {
                        long unspecified = PackedUnit.UNSPECIFIED;
                        unit = new PackedUnit(unspecified);
                    } else {
                        List list = (List) input;
                        Object savedValue = list.get(0);
                        float value = (savedValue != null ? (Float) savedValue : null).floatValue();
                        Object savedType = list.get(1);
                        TypedSaver typeSaver = Converters.UNIT_TYPE;
                        Checks.areEqual(savedType, absent);
                        // Only the typeBits of the restored unit type are combined with the value
                        // by UnitPacking.
                        long packed = UnitPacking.pack((savedType != null
                                ? (UnitType) typeSaver.restoreAction.convert(savedType)
                                : null).typeBits, value);
                        unit = new PackedUnit(packed);
                    }
                    return unit;
                }
            // In numbers, input 0 gives 8589934592, which is 1L << 33, input 1 gives 4294967296,
            // which is 1L << 32, and any other input gives 0.
            case 25:
                // 0 and 1 select the unit types kept in the upper 32 bits, anything else none
                return Checks.areEqual(input, Integer.valueOf(0))
                        ? new UnitType(8589934592L)
                        : Checks.areEqual(input, Integer.valueOf(1))
                        ? new UnitType(4294967296L) : new UnitType(0L);
            case 26:
                {
                    PackedPoint point;
                    // A FALSE input produces a fixed packed constant instead of reading a list.
                    if (Checks.areEqual(input, Boolean.FALSE)) {
                        point = new PackedPoint(9205357640488583168L);
                    } else {
                        List list = (List) input;
                        Object savedX = list.get(0);
                        float x = (savedX != null ? (Float) savedX : null).floatValue();
                        Object savedY = list.get(1);
                        // Both coordinates must be Floats. In the packing below, y is masked to 32
                        // bits so that its sign extension cannot overwrite x. For example, y =
                        // -1.0f has raw bits 0xBF800000, which would otherwise widen to
                        // 0xFFFFFFFFBF800000.
                        float y = (savedY != null ? (Float) savedY : null).floatValue();
                        // x in the upper 32 bits, y in the lower 32 bits
                        long packed = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        point = new PackedPoint(packed);
                    }
                    return point;
                }
            case 27:
                {
                    List list = (List) input;
                    int size = list.size();
                    // Same per-element rule as the entry list, with FALSE or null becoming null,
                    // but using the locale restore action and wrapped in a LocaleWrapperList.
                    ArrayList locales = new ArrayList<>(size);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        Object saved = list.get(i);
                        ValueSaver localeSaver = Converters.LOCALE;
                        locales.add(Checks.areEqual(saved, Boolean.FALSE) || saved == null ? null
                                : (LocaleWrapper) ((Action) localeSaver.restore).convert(saved));
                    }
                    return new LocaleWrapperList(locales);
                }
            case 28:
                {
                    String tag = (String) input;
                    // forLanguageTag does not throw on an ill-formed tag. A tag such as en_US
                    // resolves to the undetermined locale, whose tag is "und", and this is only
                    // reported on standard error while the wrapper is still built around that
                    // locale.
                    Locale locale = Locale.forLanguageTag(tag);
                    if (Checks.areEqual(locale.toLanguageTag(), "und")) {
                        System.err.println("The language tag " + tag
                                + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                    }
                    return new LocaleWrapper(locale);
                }
            default:
                {
                    // Same layout as the URL branch, with the tag at position 0 and the style set
                    // at position 1, but it builds a TagLink. The third TagLink argument is always
                    // null.
                    List list = (List) input;
                    Object savedTag = list.get(0);
                    String tag = savedTag != null ? (String) savedTag : null;
                    Object savedStyles = list.get(1);
                    ValueSaver stylesSaver = Converters.STYLE_SET;
                    StyleSet styles = Checks.areEqual(savedStyles, Boolean.FALSE) || savedStyles == null ? null
                            : (StyleSet) ((Action) stylesSaver.restore).convert(savedStyles);
                    return new TagLink(tag, styles, null);
                }
        }
    }
}
