/*
 * Supplies one of a fixed set of values chosen by the case number given at construction: kotlinx
 * serializers and enum descriptors, compiled regular expressions, default settings and small value
 * objects. Each get() call runs only the branch for caseId. Most branches build a new object on
 * every call, while others return shared instances such as UnitResult.INSTANCE. Several branches
 * first read a Companion field and then do nothing with it; reading a static field forces its
 * class to be initialized before the returned value is used. One branch also sends an analytics
 * event, so get() is not always free of side effects.
 */
package app.core;

import android.util.LruCache;

import dralalio.launcher.backend.analytics.singular.model.SingularEventParameters;
import dralalio.launcher.backend.analytics.singular.model.SingularRequestContext;
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.onboarding.flow_engine.variantbaking.persistence.StoredBakedVariants;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;
import dralalio.launcher.theming.sharing.SharedTheme;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$External;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$Niagara;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$System;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.regex.Pattern;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class CaseFactory implements ValueProvider {
    /**
     * Selects the branch of get(). Values 0 to 28 each have their own branch, and every other
     * value, negative ones included, falls to the default.
     */
    public final int caseId;

    public CaseFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0:
                // Read only so that the companion's class gets initialized; the returned wrapper
                // holds the item-info serializer, not anything from this companion.
                SecretCommandHelper$runCommandInternal$DebugUsageData.Companion companion = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer serializer = SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE;
                return new SerializerWrapper(serializer);
            case 1:
                ModelClass item = new ModelClass(0, "Secret commands", "secret_commands", 0L, 0, 57);
                return new SectionItemHolder(item);
            case 2:
                ViewDefaults.Companion companion2 = ViewDefaults.Companion;
                return new ViewConfig(68);
            case 3:
                // Case 3 yields null, so callers that use this case must accept a null value.
                return null;
            case 4:
                return UnitResult.INSTANCE;
            case 5:
                // Fixed list of service providers.
                Iterator iterator;
                try {
                    // Any Throwable raised while building the iterator is rethrown as
                    // ServiceConfigurationError, carrying the original message and cause.
                    iterator = Arrays.asList(new ServiceImpl[]{new ServiceImpl()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // The iterator over the single ServiceImpl goes through IteratorUtil.copyOf and
                // IteratorUtil.toList, and the outcome is handed to IteratorWrapper.wrap.
                return IteratorWrapper.wrap(IteratorUtil.toList(IteratorUtil.copyOf(iterator)));
            case 6:
                Iterator iterator2;
                try {
                    // Same shape as case 5, but over an empty ServiceProvider array, so the
                    // iterator yields no elements.
                    iterator2 = Arrays.asList(new ServiceProvider[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return IteratorWrapper.wrap(IteratorUtil.toList(IteratorUtil.copyOf(iterator2)));
            case 7:
                return new LruCache<>(64);
            case 8:
                // The pair serializer takes the String serializer first and the IntSerializer
                // second.
                StringSerializer serializer2 = StringSerializer.INSTANCE;
                IntSerializer serializer3 = IntSerializer.instance;
                return new PairSerializer(serializer2, serializer3);
            case 9:
                return new NullSerializer();
            case 10:
                // Cases 10, 11, 12 and 14 each touch a different companion but return only the
                // serializer of TextColor or IconPackShape.
                SharedTheme.Companion companion3 = SharedTheme.Companion;
                return TextColor.Companion.serializer();
            case 11:
                SharedTheme$IconPack$External.Companion companion4 = SharedTheme$IconPack$External.Companion;
                return IconPackShape.Companion.serializer();
            case 12:
                SharedTheme$IconPack$Niagara.Companion companion5 = SharedTheme$IconPack$Niagara.Companion;
                return IconPackShape.Companion.serializer();
            case 13:
                String name = "dralalio.launcher.theming.sharing.SharedTheme.IconPack.Shape";
                IconPackShape[] values = IconPackShape.values();
                String[] elementNames = new String[]{"circle", "squircle", "rounded_square"};
                // Names and annotation slots are passed as arrays alongside values(); new
                // Annotation[3][] leaves each of the three slots null.
                Annotation[][] elementAnnotations = new Annotation[3][];
                return ViewParents.enumDescriptor(name, values, elementNames, elementAnnotations);
            case 14:
                SharedTheme$IconPack$System.Companion companion6 = SharedTheme$IconPack$System.Companion;
                return IconPackShape.Companion.serializer();
            case 15:
                String name2 = "dralalio.launcher.theming.sharing.SharedTheme.TextColor";
                TextColor[] values2 = TextColor.values();
                String[] elementNames2 = new String[]{"light", "dark"};
                // As in case 13, but for TextColor, with two names and two null annotation slots.
                Annotation[][] elementAnnotations2 = new Annotation[2][];
                return ViewParents.enumDescriptor(name2, values2, elementNames2, elementAnnotations2);
            case 16:
                // Before each byte, the key is updated as key * 71 % 37 and added to the byte, and
                // the sum is reduced modulo 256 before the cast. The changed bytes are then read
                // with CharsetHolder.instance.
                byte[] data = {86, 14, 49, 91, 100, 82, 86, 79, 73, 114, 74, 93, 90, 31, 41, 53};
                int key = 246;
                for (int i = 0; i < 16; i++) {
                    byte b = data[i];
                    key = key * 71 % 37;
                    data[i] = (byte) ((b + key) % 256);
                }
                Charset charset = CharsetHolder.instance;
                return new String(data, charset);
            case 17:
                SingularEventParameters.Companion companion7 = SingularEventParameters.Companion;
                StringSerializer serializer4 = StringSerializer.INSTANCE;
                PlainSerializer serializer5 = PlainSerializer.instance;
                return new PairSerializer(serializer4, serializer5);
            // Cases 17, 18 and 20 build pair serializers: String with PlainSerializer here, then
            // String with String, where one instance fills both slots.
            case 18:
                SingularEventParameters.Companion companion8 = SingularEventParameters.Companion;
                StringSerializer serializer6 = StringSerializer.INSTANCE;
                return new PairSerializer(serializer6, serializer6);
            case 19:
                SingularRequestContext.Companion companion9 = SingularRequestContext.Companion;
                return new ContextSerializer(1);
            case 20:
                StoredBakedVariants.Companion companion10 = StoredBakedVariants.Companion;
                StringSerializer serializer7 = StringSerializer.INSTANCE;
                return new PairSerializer(serializer7, serializer7);
            case 21:
                // Matches one or more whitespace characters, such as the run of spaces and tab
                // between words in "a \t b".
                return Pattern.compile("\\s+");
            case 22:
                // Matches printf-style specifiers, with groups for a 1-based argument index,
                // flags, width, precision and conversion letter. For example, "%1$-5.2f" gives 1,
                // -, 5, 2 and f. In "%05d" the greedy flags group takes the 0, so the width is 5.
                return new FormatRegex("%(?:([1-9][0-9]*)\\$)?([-#+ 0,(]*)([0-9]+)?(?:\\.([0-9]+))?([a-zA-Z])");
            case 23:
                return new FloatVal(0.0f);
            case 24:
                TakeoutErrorCode[] values3 = TakeoutErrorCode.values();
                // Names the EnumSerializer after TakeoutRequestError but builds it over the
                // TakeoutErrorCode constants; case 25 instead returns the serializer exposed by
                // TakeoutErrorCode's companion.
                return new EnumSerializer("dralalio.launcher.backend.takeout.model.TakeoutRequestError", values3);
            case 25:
                TakeoutRequestErrorResponse.Companion companion11 = TakeoutRequestErrorResponse.Companion;
                return TakeoutErrorCode.Companion.serializer();
            case 26:
                // The event is sent every time this case runs, so calling get() again sends it
                // again.
                EventSender.send(Events.Companion, "terms_migration_clicked_links");
                return UnitResult.INSTANCE;
            case 27:
                return UnitResult.INSTANCE;
            case 28:
                return DefaultSettings.DEFAULT_CONFIG;
            default:
                // Every unmatched caseId gets a new LongVal(0L) on each call.
                return new LongVal(0L);
        }
    }
}
