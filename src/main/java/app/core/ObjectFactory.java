/*
 * Builds one value on demand, picked by the variant given at construction: mostly kotlinx
 * serializers and descriptors for settings, usage and clock data, but also offset formatters,
 * rule-based settings, a Coil disk cache, a URL regex, a shuffled value list and a check for
 * active notifications. The only state is the variant, so calls never affect each other.
 */
package app.core;

import android.os.StatFs;
import android.util.Patterns;

import dralalio.launcher.ataglance.ClockStyleOption;
import dralalio.launcher.ataglance.VerticalClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.VerticalClockView;
import dralalio.launcher.backend.account.email.model.VerifyEmailRequest;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.onboarding.value_explainer.ValueExplainerConfig;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeSettings;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import coil3.disk.RealDiskCache;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LongSerializer;
import okio.FileSystem;
import okio.Path;

public final class ObjectFactory implements ValueProvider {

    // Selects which value provide() builds.
    public final int variant;

    public ObjectFactory(int i) {
        this.variant = i;
    }

    @Override // ValueProvider
    public final Object provide() {
        int i = this.variant;
        // Variants 0 to 28 have their own branches; any other value, negative included, falls to
        // the default, which builds the same serializer as 28.
        switch (i) {
            case 0:
                return new LongHolder(0L);
            case 1:
                return EmptyMarker.INSTANCE;
            case 2:
                ThemeDefinition.Companion companion = ThemeDefinition.Companion;
                return ThemeDefinitionSerializer.Companion.serializer();
            case 3:
                ThemeSettings.Companion companion2 = ThemeSettings.Companion;
                HideFavoritesLabelsOverride[] enumConstants = HideFavoritesLabelsOverride.values();
                // Serializer for the enum under the given serial name, covering every constant
                // from values().
                return new EnumSerializer("dralalio.launcher.theming.HideFavoritesLabelsOverride", enumConstants);
            case 4:
                ThemeSettings.Companion companion3 = ThemeSettings.Companion;
                TextThemeMode[] enumConstants2 = TextThemeMode.values();
                String[] names = {"light", "dark"};
                Annotation[][] entryAnnotations = {null, null};
                // Both arrays hold two entries, one per position in the constants array; the
                // annotation arrays are null.
                return ViewParents.createEnumSerializer("dralalio.launcher.theming.TextThemeMode", enumConstants2, names, entryAnnotations);
            case 5:
                ThemeSettings.Companion companion4 = ThemeSettings.Companion;
                return ThemeSettingsSerializer.Companion.serializer();
            case 6:
                SerialDescriptor[] args = new SerialDescriptor[0];
                String serialName = "kotlinx.datetime.TimeBased";
                if (kotlin.text.StringsKt.isBlank(serialName)) {
                    Preconditions.checkNotBlank("Blank serial names are prohibited");
                    return null;
                }
                // Describes a class with one required Long element named nanoseconds, so the
                // element count read back from the builder is 1 and there are no type parameters.
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
                builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                return new SerialDescriptorImpl(serialName, StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), CollectionUtils2.asList(args), builder);
            case 7:
                NotificationListener.Companion companion5 = NotificationListener.Companion;
                NotificationListener listener = NotificationListenerProvider.getInstance();
                // True only when a listener instance exists and its activeNotifications is
                // non-null; no instance gives false.
                Object instance = listener != null ? listener.activeNotifications : null;
                return instance != null;
            case 8:
                return new DefaultHolder();
            case 9:
                UsageReport.Companion companion6 = UsageReport.Companion;
                return new IntHolder(1);
            case 10:
                UsageReport.Companion companion7 = UsageReport.Companion;
                UsageReport.FeedEntry.$serializer $serializer = UsageReport.FeedEntry.$serializer.INSTANCE;
                // Variants 10 to 14 each give a list serializer for one kind of usage report
                // entry.
                return new ArrayListSerializer($serializer);
            case 11:
                UsageReport.Companion companion8 = UsageReport.Companion;
                UsageReport.Launch.$serializer $serializer2 = UsageReport.Launch.$serializer.INSTANCE;
                return new ArrayListSerializer($serializer2);
            case 12:
                UsageReport.Companion companion9 = UsageReport.Companion;
                UsageReport.Notification.$serializer $serializer3 = UsageReport.Notification.$serializer.INSTANCE;
                return new ArrayListSerializer($serializer3);
            case 13:
                UsageReport.Companion companion10 = UsageReport.Companion;
                UsageReport.Activity.$serializer $serializer4 = UsageReport.Activity.$serializer.INSTANCE;
                return new ArrayListSerializer($serializer4);
            case 14:
                UsageReport.Companion companion11 = UsageReport.Companion;
                UsageReport.SurveyResponse.$serializer $serializer5 = UsageReport.SurveyResponse.$serializer.INSTANCE;
                return new ArrayListSerializer($serializer5);
            case 15:
                RuleList rules = new RuleList();
                SettingsBuilder db = new SettingsBuilderImpl(rules);
                Action[] actions = {new RuleAction(3)};
                // The actions array is applied with a separate final action before the builder is
                // built into the Setting.
                AtomicHelperBase.applyRules(db, actions, new RuleAction(4));
                return new Setting(db.build());
            case 16:
                RuleList rules2 = new RuleList();
                SettingsBuilder db2 = new SettingsBuilderImpl(rules2);
                Action[] actions2 = {new StepAction(27)};
                AtomicHelperBase.applyRules(db2, actions2, new StepAction(28));
                return new Setting(db2.build());
            case 17:
                RuleList rules3 = new RuleList();
                // The two rules are added in this order and the resulting list is handed to the
                // RuleSet.
                rules3.add(new ParentMutation(new Mutation(new MutationSource(2))));
                rules3.add(new Mutation(new Rule(2)));
                return new Setting(new RuleSet(rules3.rules));
            case 18:
                // Parses and prints ISO offset ids such as +01:00 or Z; case-insensitive parsing
                // also accepts z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 19:
                // Pattern +HHmmss prints minutes and seconds only when non-zero, without colons,
                // so +01:30 prints as +0130 and a zero offset as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 20:
                // Hours and minutes are always printed, so +01:30 prints as +0130 and a zero
                // offset as +0000.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 21:
                FileSystem storage = FileSystem.SYSTEM;
                Path cacheDir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // 10485760 is 10 MiB, the floor and the fallback size.
                long maxSize = 10485760L;
                try {
                    File file = cacheDir.toFile();
                    // StatFs needs an existing path; mkdir's result is not checked, so an existing
                    // directory passes too.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    // Example: a 64 GiB volume is 68,719,476,736 bytes, 2% is about 1.37 GB,
                    // clamped to 262,144,000 (250 MiB); a 200 MiB volume gives about 4 MiB, raised
                    // to 10 MiB.
                    long blockCountLong = stats.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = kotlin.ranges.RangesKt.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keep the minimum size
                }
                // The cache lives in the system temp directory and does its disk work on the IO
                // dispatcher.
                return new RealDiskCache(maxSize, cacheDir, storage, Dispatchers.getIO());
            case 22:
                ValueExplainerConfig.Companion companion12 = ValueExplainerConfig.Companion;
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 23:
                Iterable sourceEntries = TextRangeSource.entries;
                // Capacity is the entries' size when they form a collection, otherwise 10.
                ArrayList values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sourceEntries, 10));
                for (TextRangeSource entry : (Iterable<TextRangeSource>) sourceEntries) {
                    values.add(entry.value);
                }
                List shuffled = AppSummaries.toMutableList(values);
                // Shuffled in place, so each call returns a fresh list in a new random order.
                Collections.shuffle(shuffled);
                return shuffled;
            case 24:
                Pattern pattern = Patterns.WEB_URL;
                // Wraps the platform's web URL pattern as a Kotlin Regex.
                return new kotlin.text.Regex(pattern);
            case 25:
                VerifyEmailRequest.Companion companion13 = VerifyEmailRequest.Companion;
                return new ArrayListSerializer(new IntHolder(3));
            case 26:
                VerticalClockStyle$Serialized.Companion companion14 = VerticalClockStyle$Serialized.Companion;
                // Variants 26 and 27 return the same serializer.
                return ClockStyleOption.Companion.serializer();
            case 27:
                VerticalClockStyle$Serialized.Companion companion15 = VerticalClockStyle$Serialized.Companion;
                return ClockStyleOption.Companion.serializer();
            case 28:
                VerticalClockView.ColorPattern.Companion companion16 = VerticalClockView.ColorPattern.Companion;
                VerticalClockView.ColorPattern.Color[] enumConstants3 = VerticalClockView.ColorPattern.Color.values();
                return new EnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", enumConstants3);
            default:
                VerticalClockView.ColorPattern.Companion companion17 = VerticalClockView.ColorPattern.Companion;
                VerticalClockView.ColorPattern.Color[] enumConstants4 = VerticalClockView.ColorPattern.Color.values();
                return new EnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", enumConstants4);
        }
    }
}
