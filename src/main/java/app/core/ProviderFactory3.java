/*
 * Supplies one of many values through a single Callable, chosen by the integer fixed at
 * construction. Most branches return kotlinx.serialization serializers for lists, maps, enums and
 * sealed hierarchies. Others return the calling thread's Choreographer, a default light color
 * scheme, a parse result, a disk cache holder or simple constants. Cases 1, 4, 5 and 26 throw
 * instead of returning a value. Any id outside 0 to 28, including negatives, falls through to the
 * default branch.
 */
package app.core;

import android.os.StatFs;
import android.view.Choreographer;

import dralalio.launcher.ataglance.AtAGlanceInfo;
import dralalio.launcher.ataglance.AtAGlanceStyleColor;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$MaterialYouColor;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$PaletteColor;
import dralalio.launcher.ataglance.AtAGlanceStyleColor$StaticColor;
import dralalio.launcher.backend.categorization.model.AppInfoResponse;
import dralalio.launcher.backend.reward.model.ApplyRewardRequest;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.themes.ArtistProfilePicture;
import dralalio.launcher.themes.ArtistSignature;
import dralalio.launcher.theming.CustomMaterialYouColorFamily;
import dralalio.launcher.theming.color_palette.ColorPalette;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory3 implements java.util.concurrent.Callable
{
	/**
	 * Selects the branch of call(). It is final, so one instance always yields the same kind of
	 * result.
	 */
	public final int id;

	public ProviderFactory3(int switching_field)
	{
		this.id = switching_field;
	}

	@Override
	public final Object call()
	{
		// Read before the switch. Only cases 18 to 21 return it.
		final Object obj = UnitMarker.INSTANCE;
		switch (id) {
		case 0: {
			// Choreographer.getInstance is per thread and throws IllegalStateException on a thread
			// without a Looper, so the result depends on which thread invokes call().
			return Choreographer.getInstance();
		}
		case 1: {
			throw new IllegalStateException("AppColors not provided - wrap root Composable inside AppTheme {}");
		}
		case 2: {
			final AppInfoResponse.Companion companion = AppInfoResponse.Companion;
			// Serializer for a List of String elements. Cases 3 and 6 build the same kind.
			return new ArrayListSerializer(StringSerializer.INSTANCE);
		}
		case 3: {
			final AppInfoResponse.Companion companion = AppInfoResponse.Companion;
			return new ArrayListSerializer(StringSerializer.INSTANCE);
		}
		case 4: {
			throw new IllegalStateException("AppShapes not provided - wrap root Composable inside AppTheme {}");
		}
		case 5: {
			throw new IllegalStateException("AppTextStyles not provided - wrap root Composable inside AppTheme {}");
		}
		case 6: {
			final ApplyRewardRequest.Companion companion = ApplyRewardRequest.Companion;
			return new ArrayListSerializer(StringSerializer.INSTANCE);
		}
		case 7: {
			final ArtistProfilePicture.Factory factory = ArtistProfilePicture.Factory;
			// Cases 7 and 8 both return the serializer taken from the SerializableAsset companion.
			return SerializableAsset.Companion.serializer();
		}
		case 8: {
			final ArtistSignature.Factory companion = ArtistSignature.Factory;
			return SerializableAsset.Companion.serializer();
		}
		case 9: {
			final NodeOptions options = new NodeOptions();
			final kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
			// Two converted durations are set and one predicate is appended before the options are
			// wrapped in a ParseNode and a ParseResult.
			options.primaryDuration = DurationConverter.convert(DurationConstants.PRIMARY);
			options.secondaryDuration = DurationConverter.convert(DurationConstants.SECONDARY);
			final NodeSetting defaultSetting = NodeDefaults.DEFAULT;
			final NodePredicate predicate = new NodePredicate(4);
			options.predicates.add(predicate);
			return new ParseResult(new ParseNode(options));
		}
		case 10: {
			final EntryStore mPool = ResolverContext.mPool;
			final EntryLocation child = ResolverContext.cacheLocation.child("assets");
			// 10485760 bytes is 10 MiB, the lower clamp bound. It remains the result if creating
			// the directory or reading the volume statistics throws.
			long clamp = 10485760L;
			try {
				final File root = child.toFile();
				// The result of mkdir is ignored. A directory that already exists works the same,
				// since only its path is used next.
				root.mkdir();
				final String absolutePath = root.getAbsolutePath();
				final StatFs statFs = new StatFs(absolutePath);
				// 2% of the volume, kept between 10 MiB and 250 MiB
				clamp = kotlin.ranges.RangesKt.coerceIn((long)(0.02 * (statFs.getBlockCountLong() * statFs.getBlockSizeLong())), 10485760L, 262144000L);
			}
			catch (Exception ex) {}
			// Worked example: a 64 GiB volume gives 2% of about 1.28 GiB, which is clamped down to
			// 262144000 bytes (250 MiB). A 256 MiB volume gives about 5.1 MiB, which is raised to
			// 10 MiB. The limit is bundled with the shared EntryStore and the assets location.
			return new ValueHolder2(clamp, mPool, child);
		}
		case 11: {
			return new AtAGlanceHolder();
		}
		case 12: {
			final AtAGlanceInfo.Companion instance = AtAGlanceInfo.Companion;
			final KSerializer instance2 = StringSerializer.INSTANCE;
			// A single StringSerializer serves both keys and values, giving a serializer for a
			// LinkedHashMap from String to String.
			return new LinkedHashMapSerializer(instance2, instance2);
		}
		case 13: {
			final ClassReference instance3 = ClassKeys.instance(AtAGlanceStyleColor.class);
			final KClass[] array = { ClassKeys.instance(AtAGlanceStyleColor$MaterialYouColor.class), ClassKeys.instance(AtAGlanceStyleColor$PaletteColor.class), ClassKeys.instance(AtAGlanceStyleColor$StaticColor.class) };
			// SealedClassSerializer pairs subclasses with serializers by position, so both arrays
			// must list the three color kinds in the same order and length. A length mismatch
			// throws IllegalArgumentException at construction. The first string is the serial name
			// of the base type.
			return new SealedClassSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor", instance3, array, new KSerializer[] { AtAGlanceStyleColor$MaterialYouColor.$serializer.INSTANCE, AtAGlanceStyleColor$PaletteColor.$serializer.INSTANCE, AtAGlanceStyleColor$StaticColor.$serializer.INSTANCE }, new Annotation[0]);
		}
		case 14: {
			final AtAGlanceStyleColor$MaterialYouColor.Companion companion2 = AtAGlanceStyleColor$MaterialYouColor.Companion;
			// EnumSerializer takes a serial name and the constants in values() order, which become
			// the descriptor's elements. Cases 15, 16 and 22 follow the same pattern.
			return new EnumSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor.MaterialYouColor.Swatch", AtAGlanceStyleColor$MaterialYouColor.Swatch.values());
		}
		case 15: {
			final AtAGlanceStyleColor$PaletteColor.Companion companion3 = AtAGlanceStyleColor$PaletteColor.Companion;
			return new EnumSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor.PaletteColor.Palette", AtAGlanceStyleColor$PaletteColor.Palette.values());
		}
		case 16: {
			final AtAGlanceStyleColor$PaletteColor.Companion companion4 = AtAGlanceStyleColor$PaletteColor.Companion;
			return new EnumSerializer("dralalio.launcher.ataglance.AtAGlanceStyleColor.PaletteColor.Swatch", AtAGlanceStyleColor$PaletteColor.Swatch.values());
		}
		case 17: {
			// Cases 17 and 25 yield null rather than a value.
			return null;
		}
		case 18:
		case 19:
		case 20:
		case 21: {
			// These four ids share one result, the UnitMarker instance read above.
			return obj;
		}
		case 22: {
			final ColorPalette.Companion instance4 = ColorPalette.Companion;
			return new EnumSerializer("dralalio.launcher.theming.CustomMaterialYouColorFamily", CustomMaterialYouColorFamily.values());
		}
		case 23: {
			// Every color is read into a local and passed by position. All are long, so swapping
			// two arguments still compiles; the order must follow ThemeColorScheme's parameters.
			// For example, surfaceContainer is read after surfaceDim but passed before
			// surfaceContainerHigh.
			final long primary = DefaultLightColors.primary;
			final long onPrimary = DefaultLightColors.onPrimary;
			final long primaryContainer = DefaultLightColors.primaryContainer;
			final long onPrimaryContainer = DefaultLightColors.onPrimaryContainer;
			final long inversePrimary = DefaultLightColors.inversePrimary;
			final long secondary = DefaultLightColors.secondary;
			final long onSecondary = DefaultLightColors.onSecondary;
			final long secondaryContainer = DefaultLightColors.secondaryContainer;
			final long onSecondaryContainer = DefaultLightColors.onSecondaryContainer;
			final long tertiary = DefaultLightColors.tertiary;
			final long onTertiary = DefaultLightColors.onTertiary;
			final long tertiaryContainer = DefaultLightColors.tertiaryContainer;
			final long onTertiaryContainer = DefaultLightColors.onTertiaryContainer;
			final long background = DefaultLightColors.background;
			final long onBackground = DefaultLightColors.onBackground;
			final long surface = DefaultLightColors.surface;
			final long onSurface = DefaultLightColors.onSurface;
			final long surfaceVariant = DefaultLightColors.surfaceVariant;
			final long onSurfaceVariant = DefaultLightColors.onSurfaceVariant;
			final long inverseSurface = DefaultLightColors.inverseSurface;
			final long inverseOnSurface = DefaultLightColors.inverseOnSurface;
			final long error = DefaultLightColors.error;
			final long onError = DefaultLightColors.onError;
			final long errorContainer = DefaultLightColors.errorContainer;
			final long onErrorContainer = DefaultLightColors.onErrorContainer;
			final long outline = DefaultLightColors.outline;
			final long outlineVariant = DefaultLightColors.outlineVariant;
			final long scrim = DefaultLightColors.scrim;
			final long surfaceBright = DefaultLightColors.surfaceBright;
			final long surfaceContainerHigh = DefaultLightColors.surfaceContainerHigh;
			final long surfaceContainerHighest = DefaultLightColors.surfaceContainerHighest;
			final long surfaceContainerLow = DefaultLightColors.surfaceContainerLow;
			final long surfaceContainerLowest = DefaultLightColors.surfaceContainerLowest;
			final long surfaceDim = DefaultLightColors.surfaceDim;
			final long surfaceContainer = DefaultLightColors.surfaceContainer;
			final long primaryFixed = DefaultLightColors.primaryFixed;
			final long primaryFixedDim = DefaultLightColors.primaryFixedDim;
			final long onPrimaryFixed = DefaultLightColors.onPrimaryFixed;
			final long onPrimaryFixedVariant = DefaultLightColors.onPrimaryFixedVariant;
			final long secondaryFixed = DefaultLightColors.secondaryFixed;
			final long secondaryFixedDim = DefaultLightColors.secondaryFixedDim;
			final long onSecondaryFixed = DefaultLightColors.onSecondaryFixed;
			final long onSecondaryFixedVariant = DefaultLightColors.onSecondaryFixedVariant;
			final long tertiaryFixed = DefaultLightColors.tertiaryFixed;
			final long tertiaryFixedDim = DefaultLightColors.tertiaryFixedDim;
			final long onTertiaryFixed = DefaultLightColors.onTertiaryFixed;
			final long onTertiaryFixedVariant = DefaultLightColors.onTertiaryFixedVariant;
			// The primary color is passed a second time as the surface tint
			return new ThemeColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
		}
		case 24: {
			return Boolean.TRUE;
		}
		case 25: {
			return null;
		}
		case 26: {
			// If ErrorHelper.fail returns, the KotlinNothingValueException still ends the branch,
			// so this case never yields a value.
			ErrorHelper.fail("Unexpected call to default provider");
			throw new KotlinNothingValueException();
		}
		case 27: {
			final CurrentWeatherDataPoint.Companion companion5 = CurrentWeatherDataPoint.Companion;
			// Cases 27 and 28 both serialize a List of WeatherCondition with its generated
			// serializer.
			return new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);
		}
		case 28: {
			final DailyWeatherDataPoint.Companion companion6 = DailyWeatherDataPoint.Companion;
			return new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);
		}
		default: {
			// Reached for every id not listed above. DayBased and MonthBased line up by position
			// with their two serializers.
			return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ClassKeys.instance(DateTimeUnit.DateBased.class), new KClass[] { ClassKeys.instance(DateTimeUnit.DayBased.class), ClassKeys.instance(DateTimeUnit.MonthBased.class) }, new KSerializer[] { DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE });
		}
		}
	}
}
