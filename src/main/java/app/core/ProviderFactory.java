/*
 * Produces one value per case, chosen in invoke by the caseId fixed at construction: shared
 * defaults and singletons, a nested map serializer, a seeded noise bitmap, dependency-injection
 * lookups, date and time formatters, session and parse objects, and a serial descriptor. The three
 * constructors differ only in a first argument that is never stored. Cases 13 and 14 wrap a new
 * factory of case 16 or 15, which reads DiContext.application again when it is invoked. Any id
 * outside 0–28 falls through to the default branch.
 */
package app.core;

import android.graphics.Bitmap;

import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.analytics.Money;
import dralalio.launcher.ataglance.MinimalistTextStyle$Serialized;
import dralalio.launcher.core.LauncherApplication;

import java.util.Collections;
import java.util.Random;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

public final class ProviderFactory implements ValueProvider {
    /**
     * Selects the branch of invoke; it is final, so a factory always yields the same kind of
     * value.
     */
    public final int caseId;

    public ProviderFactory(FactoryOwner owner, int i) {
        this.caseId = i;
    }

    public ProviderFactory(Resolver resolver, int i) {
        this.caseId = i;
    }

    public ProviderFactory(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Used only by cases 13–16; it is still null when Checks.fail is reached because no
        // application is registered.
        Object result = null;
        UnitMarker unit = UnitMarker.INSTANCE;
        switch (this.caseId) {
            case 0:
                return (SharedInstance) LazyInstances.SHARED.getValue();
            case 1:
                LocalKey dispatcherKey = DispatcherLocal.KEY;
                return Dispatchers2.INSTANCE;
            case 2:
                return null;
            case 3:
                return new FloatBox(48.0f);
            // Cases 4 and 5 share one branch and both yield the unit marker.
            case 4:
            case 5:
                return unit;
            case 6:
                return IconDefaults.DEFAULT;
            case 7:
                return TextDefaults.DEFAULT;
            case 8:
                return ShapeDefaults.DEFAULT;
            case 9:
                return SpacingDefaults.DEFAULT;
            case 10:
                return MotionDefaults.DEFAULT;
            case 11:
                KeyEventRevenueMap.Companion companion = KeyEventRevenueMap.Companion;
                // The outer serializer maps KeySerializer keys to values that are themselves
                // key-to-Money maps, so the data has two key levels before each Money value.
                return new KeyValueSerializer(KeySerializer.INSTANCE, new KeyValueSerializer(KeySerializer.INSTANCE, Money.$serializer.INSTANCE));
            case 12:
                // The fixed seed gives the same sequence on every call, so every bitmap gets an
                // identical dot pattern; changing the order of the random calls below would change
                // it.
                Random random = new Random(42L);
                // 96 × 96 is 9216 pixels; at a 0.3 rate about 2765 get a dot, and the rest keep
                // the bitmap's initial value.
                Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                for (int x = 0; x < 96; x++) {
                    for (int y = 0; y < 96; y++) {
                        // roughly 30% of the pixels get a faint black or white dot
                        if (random.nextFloat() < 0.3f) {
                            // nextBoolean is only drawn for pixels that passed the 0.3 test, so
                            // the colour choice consumes random values only for dotted pixels.
                            int color = random.nextBoolean() ? -1 : -16777216;
                            // The opacity lies in 0–39, which keeps every dot faint.
                            int opacity = random.nextInt(40);
                            bitmap.setPixel(x, y, ColorMath.setAlpha(color, opacity));
                        }
                    }
                }
                return bitmap;
            case 13:
                DiApplication owner = DiContext.application;
                if (owner != null) {
                    // Wraps the running application in a ScopedLazy whose factory repeats the case
                    // 16 lookup.
                    ProviderFactory lazyFactory = new ProviderFactory(16);
                    result = new ScopedLazy(owner, lazyFactory);
                } else {
                    Checks.fail("KoinApplication has not been started");
                }
                return result;
            case 14:
                DiApplication owner2 = DiContext.application;
                if (owner2 != null) {
                    // Wraps the container's root scope together with a case 15 factory that
                    // re-reads the root scope from the current application.
                    Scope rootScope = (Scope) owner2.container.rootScope;
                    ProviderFactory scopeFactory = new ProviderFactory(15);
                    result = new ScopedLazy(rootScope, scopeFactory);
                } else {
                    Checks.fail("KoinApplication has not been started");
                }
                return result;
            case 15:
                DiApplication owner3 = DiContext.application;
                if (owner3 != null) {
                    result = owner3.container.rootScope;
                } else {
                    Checks.fail("KoinApplication has not been started");
                }
                return result;
            case 16:
                DiApplication owner4 = DiContext.application;
                if (owner4 != null) {
                    result = owner4;
                } else {
                    Checks.fail("KoinApplication has not been started");
                }
                return result;
            case 17:
                LauncherCompanion launcher = LauncherApplication.Companion;
                final ParseConfig data = new ParseConfig();
                // Both timeouts are converted from their defaults each time, so every ParseNode
                // gets its own ParseConfig.
                data.primaryTimeout = TimeoutMath.toTimeout(TimeoutDefaults.PRIMARY);
                data.secondaryTimeout = TimeoutMath.toTimeout(TimeoutDefaults.SECONDARY);
                SharedHandler sharedHandler = HandlerDefaults.SHARED;
                // The handler is added after the timeouts are set, and the ParseNode receives the
                // filled config.
                data.handlers.add(new ConfigHandler(4));
                return new ParseNode(data);
            case 18:
                LauncherCompanion launcher2 = LauncherApplication.Companion;
                return new AppSession();
            case 19:
                FormatBuffer spanWriter = new FormatBuffer();
                DateFormatBuilder dateTimeFormatterBuilder = new DateFormatBuilder(spanWriter);
                // Builds the pattern day, '-', month, '-', year; the order of the append calls is
                // the field order in the output.
                DateFields.appendDay(dateTimeFormatterBuilder);
                FormatSyntax.append(dateTimeFormatterBuilder, '-');
                DateFields.appendMonth(dateTimeFormatterBuilder);
                FormatSyntax.append(dateTimeFormatterBuilder, '-');
                YearFields.appendYear(dateTimeFormatterBuilder);
                return new DateFormatter(dateTimeFormatterBuilder.build(), 1);
            case 20:
                FormatBuffer spanWriter2 = new FormatBuffer();
                DateFormatBuilder dateTimeFormatterBuilder2 = new DateFormatBuilder(spanWriter2);
                // Same day, month, year order as case 19, but with no separators between the
                // fields.
                DateFields.appendDay(dateTimeFormatterBuilder2);
                DateFields.appendMonth(dateTimeFormatterBuilder2);
                YearFields.appendYear(dateTimeFormatterBuilder2);
                return new DateFormatter(dateTimeFormatterBuilder2.build(), 1);
            case 21:
                // Cases 21 and 23 throw instead of returning, so they fail whenever they are
                // reached.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 22:
                LocalKey uiKey = UiLocal.KEY;
                return UiDefaults.FALLBACK;
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24:
                FormatBuffer spanWriter3 = new FormatBuffer();
                TimeFormatBuilder localTimeFormatterBuilder = new TimeFormatBuilder(spanWriter3);
                // Hour, ':' and minute come first; the appendAll call then adds the remaining
                // format actions.
                TimeWriter.writeHour(localTimeFormatterBuilder);
                FormatSyntax.append(localTimeFormatterBuilder, ':');
                TimeWriter.writeMinute(localTimeFormatterBuilder);
                FormatSyntax.appendAll(localTimeFormatterBuilder, new Action[]{new FormatAction(21)}, new FormatAction(22));
                return new TimeFormatter(localTimeFormatterBuilder.build());
            case 25:
                return EmptyCallback.INSTANCE;
            case 26:
                MinimalistTextStyle$Serialized.Companion styleCompanion = MinimalistTextStyle$Serialized.Companion;
                // Cases 26 and 27 return the same TextStyleSpec serializer.
                return dralalio.launcher.ataglance.TextStyleSpec.Companion.serializer();
            case 27:
                MinimalistTextStyle$Serialized.Companion serializedCompanion = MinimalistTextStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.TextStyleSpec.Companion.serializer();
            case 28:
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                if (!StringSearch.isBlank("kotlinx.datetime.MonthBased")) {
                    ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.MonthBased");
                    // Declares one element, "months", with no annotations, marked not optional.
                    classSerialDescriptorBuilder.element("months", FieldDescriptors.MONTHS, Collections.emptyList(), false);
                    // The element count is read from the builder, so here it is 1; the empty
                    // descriptor array becomes an empty type-parameter list.
                    return new SerialDescriptorImpl("kotlinx.datetime.MonthBased", StructureKind.CLASS.INSTANCE, classSerialDescriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArrayConversions.toList(serialDescriptorArr), classSerialDescriptorBuilder);
                }
                Checks.failRequirement("Blank serial names are prohibited");
                return null;
            default:
                // Covers every id without its own case, including negative ones.
                return EmptyState.INSTANCE;
        }
    }
}
