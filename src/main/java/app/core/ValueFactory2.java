/*
 * Returns one value per invoke, picked by the kind given at construction: kotlinx serializers and
 * descriptors, measure formatters for the default locale, a desaturating color filter, reflected
 * SQLite methods, fresh flags, a fixed string set, and shared unit or dispatcher objects. Kinds
 * share no state, and most build a new object on each call. Kinds 0 to 28 each return or throw
 * inside their own case. Any other kind falls through to the dispatcher at the end.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.icu.text.MeasureFormat;
import android.os.CancellationSignal;

import dralalio.launcher.analytics.FirebaseEventValidator;
import dralalio.launcher.ataglance.DayOfWeekStyle;
import dralalio.launcher.ataglance.FlipClockStyle;
import dralalio.launcher.ataglance.HorizontalClockStyle;
import dralalio.launcher.backend.account.email.model.EmailSignInRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.icon.IconShape;
import dralalio.launcher.theming.sharing.IconPackSurrogate;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ValueFactory2 implements Function0<Object> {
    
    /**
     * Fixed for the object's lifetime, so a given instance always produces the same kind of value.
     */
    public final int kind;

    public ValueFactory2(int state) {
        this.kind = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitMarker unit = UnitMarker.INSTANCE;
        // Stays null unless a branch sets it; kinds 1, 15 and 16 return it as it stands, so
        // callers of those kinds must handle null.
        Object o = null;
        switch (i) {
            case 0 -> {
                KClass baseClass = ClassKeys.of(DateTimeUnit.class);
                // Subclasses pair by index with the serializers below, so both arrays must keep
                // the same length and order: DayBased with the day-based serializer, and so on.
                KClass[] subclasses = {ClassKeys.of(DateTimeUnit.DayBased.class),
                        ClassKeys.of(DateTimeUnit.MonthBased.class),
                        ClassKeys.of(DateTimeUnit.TimeBased.class)};
                KSerializer[] serializers = {DayBasedDateTimeUnitSerializer.INSTANCE,
                        MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE};
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, serializers);
            }
            case 1 -> {
                // No type parameters, so the descriptor's type-parameter list is empty.
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
                    // One required Int element named days, so the size read below is 1.
                    builder.element("days", IntSerializer.descriptor, Collections.emptyList(), false);
                    StructureKind.CLASS kind = StructureKind.CLASS.INSTANCE;
                    int size = builder.getElementNames$kotlinx_serialization_core().size();
                    List list = CollectionUtils2.toList(descriptors);
                    o = new SerialDescriptorImpl("kotlinx.datetime.DayBased", kind, size, list, builder);
                } else {
                    // Reached only for a blank name; o stays null and null is returned.
                    Preconditions.check("Blank serial names are prohibited");
                }
                return o;
            }
            case 2 -> {
                DayOfWeekStyle.Serialized.Companion companion = DayOfWeekStyle.Serialized.Companion;
                // Kinds 2 and 3 yield the same shared style serializer, as do 12 and 13 and also
                // 22 and 23.
                return dralalio.launcher.ataglance.SharedStyle.Companion.serializer();
            }
            case 3 -> {
                DayOfWeekStyle.Serialized.Companion companion = DayOfWeekStyle.Serialized.Companion;
                return dralalio.launcher.ataglance.SharedStyle.Companion.serializer();
            }
            case 4 -> {
                // A fixed sample moment with the hour taken from ClockPreview.sampleHour and
                // minute 0.
                return LocalDateTime.of(2018, 8, 30, ClockPreview.sampleHour, 0);
            }
            case 5 -> {
                // The default locale is read on each call. Kind 5 writes units out in full; kind 6
                // uses the shortest forms.
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
            }
            case 6 -> {
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW);
            }
            case 7 -> {
                EmailSignInRequest.Companion companion = EmailSignInRequest.Companion;
                // Kinds 7, 19 and 20 each return a new SerializerFactory(1).
                return new SerializerFactory(1);
            }
            case 8 -> {
                // A state holder that starts at false; kind 9 gives a plain AtomicBoolean, also
                // false.
                return CursorUtil.stateOf(Boolean.FALSE);
            }
            case 9 -> {
                return new AtomicBoolean();
            }
            case 10 -> {
                IconColorFilters.Companion.getClass();
                // matrix starts as the identity. The writes give red, green and blue a scale of
                // 0.5 and an offset of 127.5, so a channel value c becomes 0.5c + 127.5: 0 becomes
                // 127.5 and 255 stays 255. Alpha keeps its identity row.
                ColorMatrix matrix = new ColorMatrix();
                ColorMatrix v25Matrix = new ColorMatrix();
                v25Matrix.setSaturation(0.0F);
                float[] array = matrix.getArray();
                array[0] = (float) 0.5;
                array[6] = (float) 0.5;
                array[12] = (float) 0.5;
                array[4] = (float) 127.5;
                array[9] = (float) 127.5;
                array[14] = (float) 127.5;
                // preConcat applies the lift before desaturation, so black ends as mid gray (127.5
                // on every channel) and white stays white.
                v25Matrix.preConcat(matrix);
                return new ColorMatrixColorFilter(v25Matrix);
            }
            case 11 -> {
                FirebaseEventValidator.EventDto.Companion companion = FirebaseEventValidator.EventDto.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The import of the library's StringSerializer takes precedence over the
                // same-named class in this package, so the library's serializer handles both keys
                // and values.
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            }
            case 12 -> {
                FlipClockStyle.Serialized.Companion companion = FlipClockStyle.Serialized.Companion;
                return dralalio.launcher.ataglance.SharedStyle.Companion.serializer();
            }
            case 13 -> {
                FlipClockStyle.Serialized.Companion companion = FlipClockStyle.Serialized.Companion;
                return dralalio.launcher.ataglance.SharedStyle.Companion.serializer();
            }
            case 14 -> {
                // Kinds 14, 18 and 21 return the shared unit instance.
                return unit;
            }
            case 15 -> {
                try {
                    // A null parameter-type array means a method with no parameters. Any failure
                    // here, such as a missing method or denied access, is swallowed and gives
                    // null.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    declaredMethod.setAccessible(true);
                    o = declaredMethod;
                } catch (Throwable ignored) {
                }
                return o;
            }
            case 16 -> {
                Method javaClass;
                try {
                    // Reuses the lazily held getThreadSession method; if that method or its return
                    // type is missing, the result stays null.
                    javaClass = (Method) MigrationDatabase.getThreadSessionMethod.getValue();
                    if (javaClass != null) {
                        Class<?> returnType = javaClass.getReturnType();
                        if (returnType != null) {
                            // Parameter types in order: int, transaction listener, int,
                            // cancellation signal; the same int class fills slots 0 and 2.
                            Class[] traitSet = new Class[4];
                            Class intType = traitSet[0] = int.class;
                            traitSet[1] = SQLiteTransactionListener.class;
                            traitSet[2] = intType;
                            traitSet[3] = CancellationSignal.class;
                            // Any exception while looking this up leaves the result null.
                            o = returnType.getDeclaredMethod("beginTransaction", traitSet);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return o;
            }
            case 17 -> {
                // A new DefaultValue on each call.
                return new DefaultValue();
            }
            case 18 -> {
                return unit;
            }
            case 19 -> {
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                return new SerializerFactory(1);
            }
            case 20 -> {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new SerializerFactory(1);
            }
            case 21 -> {
                return unit;
            }
            case 22 -> {
                HorizontalClockStyle.Serialized.Companion companion = HorizontalClockStyle.Serialized.Companion;
                return dralalio.launcher.ataglance.SharedStyle.Companion.serializer();
            }
            case 23 -> {
                HorizontalClockStyle.Serialized.Companion companion = HorizontalClockStyle.Serialized.Companion;
                return dralalio.launcher.ataglance.SharedStyle.Companion.serializer();
            }
            // Kind 24 never yields a value; it always throws.
            case 24 -> throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 25 -> {
                HourlyWeatherDataPoint.Companion companion = HourlyWeatherDataPoint.Companion;
                WeatherCondition.$serializer serializer1 = WeatherCondition.$serializer.INSTANCE;
                // A list serializer whose items use the WeatherCondition serializer.
                return new ArrayListSerializer(serializer1);
            }
            case 26 -> {
                // The same three package names, in a set built anew on each call.
                return CollectionUtils2.setOf(new String[]{"dralalio.launcher",
                        "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            }
            case 27 -> {
                IconPackSurrogate.Companion companion = IconPackSurrogate.Companion;
                return IconPackData.Companion.serializer();
            }
            case 28 -> {
                // The three serial names and the null annotation slots are passed alongside
                // IconShape.values(), one per listed name.
                return ViewParents.enumSerializer("dralalio.launcher.icon.IconShape",
                        IconShape.values(), new String[]{"circle", "squircle", "rounded_square"},
                        new Annotation[][]{null, null, null});
            }
        }
        // Reached only for kinds outside 0 to 28, negatives included, because every case above
        // returns or throws. It returns the dispatcher held by DispatcherHolder.
        kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
        return DispatcherHolder.INSTANCE.dispatcher;
    }
}
