/*
 * Stateless static helpers shared across the app. They cover small string builders, map and
 * key-value store writers, and decoders that turn small integer codes into flags or labels. They
 * also read dialog text through a Context and build exceptions that the caller is left to throw.
 * Many methods forward unchanged to another helper, so changing resolveText, resolveTextPair,
 * checkValue, checkRange or combineHash also changes every method that calls it. Of the two static
 * fields, only copyPrefix reads sequence in this class.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.KotlinNothingValueException;
import kotlin.Result;

public abstract class CommonUtils implements Utilities {
    public static final Guard defaultOptions = new Guard(21, false);
    /**
     * Holds 1 through 48 in order, so copyPrefix(length) returns 1..length.
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    /**
     * Copies the map before wrapping it, so later changes to the passed HashMap do not show
     * through the returned read-only view.
     */
    public static Map cacheOffer(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * A 0 in either argument throws NullPointerException through throw null; otherwise the signed
     * difference is returned, e.g. 5 and 3 give 2.
     */
    public static int checkStatus(int status, int expectedStatus) {
        if (status == 0 || expectedStatus == 0) {
            throw null;
        }
        return status - expectedStatus;
    }

    public static StringBuilder concatStrings(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The message is reported before the exception is returned, so the report happens even if the
     * caller never throws the result.
     */
    public static KotlinNothingValueException throwError(String message) {
        Errors.report(message);
        return new KotlinNothingValueException();
    }

    /**
     * 1 and 3 give true, 2 gives false, and any other code, 0 included, throws
     * NullPointerException.
     */
    public static boolean decodeFlag(int value) {
        if (value == 1) {
            return true;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return true;
        }
        throw null;
    }

    public static void logValue(int value, String message) {
        Logging.safeLog(new StringBuilder(message).append(value).toString());
    }

    /**
     * length must lie in 0..48: 3 returns {1, 2, 3}, a negative length throws
     * NegativeArraySizeException and anything above 48 makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int length) {
        int[] iArr = new int[length];
        System.arraycopy(sequence, 0, iArr, 0, length);
        return iArr;
    }

    public static Result.Failure getPromise(Callback callback, Exception exception) {
        // getClass() serves as the null check, so a null callback throws NullPointerException
        // before the failure is built.
        callback.getClass();
        return new Result.Failure(exception);
    }

    /**
     * firstKey is written before secondKey, so when both keys are equal the second value is the
     * one kept.
     */
    public static void putEntries(KeyValueStore store, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        store.put(firstKey, firstValue);
        store.put(secondKey, secondValue);
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, and int overflow wraps silently; e.g. hash 1,
     * value 2, factor 31 gives (2 + 1) * 31 = 93.
     */
    public static int combineHash(int hash, long value, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void putNumbers(int firstValue, KeyValueStore store, String firstKey, int secondValue, String secondKey) {
        store.put(firstKey, firstValue);
        store.put(secondKey, secondValue);
    }

    public static ClassCastException getError(Object object) {
        // getClass() serves as the null check, so a null object throws NullPointerException before
        // the exception is created.
        object.getClass();
        return new ClassCastException();
    }

    /**
     * 1 maps to EXPONENTIAL and 2 to LINEAR; every other code, 0 included, returns the text "null"
     * rather than a null reference.
     */
    public static String describeMode(int mode) {
        if (mode == 1) {
            return "EXPONENTIAL";
        }
        return mode != 2 ? "null" : "LINEAR";
    }

    /**
     * Turns a 1-based code into a 0-based one, e.g. 3 gives 2; 0 throws NullPointerException,
     * while negative values pass through, so -1 gives -2.
     */
    public static int checkValue(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Only the title is applied to the builder; the message text is returned for the caller to
     * set, and a missing resource id makes Context.getText throw.
     */
    public static CharSequence resolveText(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        builder.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    public static void ensureNull(Object value) {
        if (value == null) {
            return;
        }
        ThrowHelper.throwNotNull();
    }

    /**
     * Same scheme as describeMode: 1 gives BoundReached, 2 gives Finished, and any other code
     * gives the text "null".
     */
    public static String describeStopReason(int stopReason) {
        if (stopReason == 1) {
            return "BoundReached";
        }
        return stopReason != 2 ? "null" : "Finished";
    }

    /**
     * Codes 1 to 4 map in turn to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; any other
     * code gives the text "null".
     */
    public static String describeStatus(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        return status != 4 ? "null" : "INVALID_PAYLOAD";
    }

    public static String concatTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Opposite mapping to decodeFlag: 1 and 3 give false, 2 gives true, and any other code throws
     * NullPointerException.
     */
    public static boolean invertResult(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return true;
        }
        if (value == 3) {
            return false;
        }
        throw null;
    }

    /**
     * An actual of 0 throws even when expected is also 0; all other values are compared with ==.
     */
    public static boolean checkStrict(int actual, int expected) {
        if (actual == 0) {
            throw null;
        }
        return actual == expected;
    }

    /**
     * Same mapping as decodeFlag, written separately, so editing one leaves the other unchanged.
     */
    public static boolean decodeEnabledFlag(int stateCode) {
        if (stateCode == 1) {
            return true;
        }
        if (stateCode == 2) {
            return false;
        }
        if (stateCode == 3) {
            return true;
        }
        throw null;
    }

    /**
     * The serialized style is appended whatever the list holds; the return value only reports
     * whether components is empty.
     */
    public static boolean appendStyle(AnyconsStyle style, StringBuilder builder, List components) {
        builder.append(style.getSerialized());
        return components.isEmpty();
    }

    public static NamedEntry createWithName(String name, String type) {
        return new NamedEntry(name) {
        };
    }

    /**
     * Runs ValueChecks.check on each of the five backoff values, in argument order.
     */
    public static void checkBackoffs(int exponentialBackoff, int mediumBackoff, int fastBackoff, int linearStudentBackoff, int collegeAggressiveBackoff) {
        ValueChecks.check(exponentialBackoff);
        ValueChecks.check(mediumBackoff);
        ValueChecks.check(fastBackoff);
        ValueChecks.check(linearStudentBackoff);
        ValueChecks.check(collegeAggressiveBackoff);
    }

    /**
     * The title text and the raw messageRes id go to DialogBuilder.setMessage; only the button
     * label text is returned.
     */
    public static CharSequence resolveTextPair(Context context, int titleRes, DialogBuilder builder, int messageRes, int buttonLabelRes) {
        DialogBuilder.setMessage(builder, context.getText(titleRes), messageRes);
        return context.getText(buttonLabelRes);
    }

    /**
     * Returns a mutable HashMap, so callers can keep adding class-to-provider bindings to it.
     */
    public static HashMap singleEntry(Class firstKey, Provider firstValue) {
        HashMap hashMap = new HashMap();
        hashMap.put(firstKey, firstValue);
        return hashMap;
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void joinList(List list, StringBuilder sb, String separator, String tag, int limit) {
        // A new ElementFormatter is created on each call and passed to ListJoiner along with the
        // other arguments.
        ListJoiner.joinTo(list, sb, separator, tag, new ElementFormatter(12), limit);
    }

    /**
     * Computes (value - min) * max + result with no clamping, e.g. value 5, min 2, max 3, result 1
     * gives 3 * 3 + 1 = 10.
     */
    public static float checkRange(float value, float min, float max, float result) {
        return ((value - min) * max) + result;
    }

    /**
     * Adds the given preference to the screen being built but returns a new one built from str.
     */
    public static BasePreference attachAndWrap(ScreenBuilder container, BasePreference basePreference, String str) {
        container.add(basePreference);
        return new BasePreference(str);
    }
    public static int decrementNonZero(int value) {
        // Same result as checkValue: 5 gives 4 and 0 throws.
        return checkValue(value);
    }

    public static float lerpScaled(float value, float min, float max, float result) {
        return checkRange(value, min, max, result);
    }

    /** Maps a fraction from 0..1 onto start..stop, e.g. 0.5 onto 0.75..0.9 gives 0.825. */
    public static double lerpScaled(double fraction, double start, double stop) {
        return start + (stop - start) * fraction;
    }

    public static int hashLong(int hash, long value, int factor) {
        return combineHash(hash, value, factor);
    }

    /**
     * Forwards unchanged to resolveText, as formatWithText and buildTitledMessage also do, so only
     * the title reaches the builder.
     */
    public static CharSequence setPositiveButtonText(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return resolveText(context, titleRes, builder, messageRes);
    }

    public static CharSequence formatWithText(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return resolveText(context, titleRes, builder, messageRes);
    }

    public static CharSequence buildTitledMessage(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return resolveText(context, titleRes, builder, messageRes);
    }

    /**
     * Forwards unchanged to resolveTextPair, as messageWithButton and buildMessageWithLink also
     * do.
     */
    public static CharSequence setMessageAndGetText(Context context, int titleRes, DialogBuilder builder, int messageRes, int buttonLabelRes) {
        return resolveTextPair(context, titleRes, builder, messageRes, buttonLabelRes);
    }

    public static CharSequence messageWithButton(Context context, int titleRes, DialogBuilder builder, int messageRes, int buttonLabelRes) {
        return resolveTextPair(context, titleRes, builder, messageRes, buttonLabelRes);
    }

    public static CharSequence buildMessageWithLink(Context context, int titleRes, DialogBuilder builder, int messageRes, int buttonLabelRes) {
        return resolveTextPair(context, titleRes, builder, messageRes, buttonLabelRes);
    }

    /** The error for a value that must not be reached; the caller throws it. */
    public static IllegalStateException fail(Object value) {
        // String.valueOf turns a null value into the message "null" instead of throwing.
        return new IllegalStateException(String.valueOf(value));
    }
}
