/*
 * Supplies one value chosen by an index fixed at construction. Each call to get switches on that
 * index and returns a spring force, a device description string, serializers for clock, font,
 * purchase and referrer models, initial state holders, or a list built from an entry catalog.
 * Callers must cast the result to the type their index produces.
 */
package app.core;

import android.os.Build;

import androidx.dynamicanimation.animation.SpringForce;

import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.themes.PredefinedThemesFont$Default;
import dralalio.launcher.themes.PredefinedThemesFont$Pro;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ValueFactory implements ValueProvider {
    /**
     * Selects the branch of get. Values 0, 4, 5 and any value outside 0 to 28 yield the UnitMarker
     * singleton.
     */
    public final int index;

    public ValueFactory(int tag) {
        this.index = tag;
    }

    @Override
    public final Object get() {
        UnitMarker result = UnitMarker.INSTANCE;
        switch (index) {
            case 0:
                return result;

            case 1: {
                // Spring with rest position 0, damping ratio 0.75 and stiffness 200; a ratio below
                // 1 lets it overshoot slightly before settling.
                SpringForce animator = new SpringForce(0.0f);
                animator.setDampingRatio(0.75f);
                animator.setStiffness(200.0f);

                return animator;
            }

            case 2: {
                final VersionInfo engineData = new VersionInfo();
                final Integer androidVersion = Build.VERSION.SDK_INT;
                final String device = Build.MANUFACTURER;

                // Space-joined parts, for example "NL/<version> SDK/34 MF/<maker>". The version
                // text comes from VersionInfo's toString. When Build.MANUFACTURER is null, that
                // slot is passed as null, and joinToString decides how it is shown.
                return CollectionUtils2.joinToString(new String[]{
                    "NL/" + engineData,
                    "SDK/" + androidVersion,
                    device != null ? "MF/" + device : null
                }, " ", null, 62);
            }

            case 3: {
                // Builds a fresh deserializer, parse node and result on every call. Case 23 relies
                // on this through ValueFactory(3).
                final TreeDeserializer deserializeTree = new TreeDeserializer();
                final ParseNode parseTree = new ParseNode(deserializeTree);

                return new ParseResult(parseTree);
            }

            case 4: {
                return result;
            }

            case 5: {
                return result;
            }

            case 6: {
                return BindingRegistrar.createState(false);
            }

            case 7: {
                final OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                final HorizontalClockAlignment[] alignments = HorizontalClockAlignment.values();

                // The enum serializer is named by the fully qualified class name and takes every
                // HorizontalClockAlignment constant in declaration order.
                return new EnumSerializer("dralalio.launcher.ataglance.clock.HorizontalClockAlignment", alignments);
            }

            case 8: {
                final OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;

                // Cases 8 and 9 both return the ClockPlacement serializer.
                return dralalio.launcher.ataglance.ClockPlacement.Companion.serializer();
            }

            case 9: {
                final OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;

                return dralalio.launcher.ataglance.ClockPlacement.Companion.serializer();
            }

            case 10: {
                return new InitialValue();
            }

            case 11: {
                final PlayPurchaseSignInRequest.Companion companion = PlayPurchaseSignInRequest.Companion;

                // ModelSerializer's integer picks its variant. Indexes 11 and 17 share variant 1,
                // while 14, 15 and 16 use 0, 2 and 3.
                return new ModelSerializer(1);
            }

            case 12: {
                final PredefinedThemesFont$Default themesFont = PredefinedThemesFont$Default.INSTANCE;

                // Serializes the singleton default font object under the serial name "default",
                // with no annotations.
                return new ObjectSerializer("default", themesFont, new Annotation[0]);
            }

            case 13: {
                final PredefinedThemesFont$Pro themesFont = PredefinedThemesFont$Pro.INSTANCE;

                // The Pro font object uses the serial name "neo".
                return new ObjectSerializer("neo", themesFont, new Annotation[0]);
            }

            case 14: {
                final PriceEntry.Companion companion = PriceEntry.Companion;

                return new ModelSerializer(0);
            }

            case 15: {
                final PriceEntry.Companion companion = PriceEntry.Companion;

                return new ModelSerializer(2);
            }

            case 16: {
                final PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;

                return new ModelSerializer(3);
            }

            case 17: {
                final PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;

                return new ModelSerializer(1);
            }

            case 18: {
                final PricingOverviewResponse.Companion companion = PricingOverviewResponse.Companion;

                // Pairs the ProLicenseType serializer as the first argument with the PurchaseOffer
                // serializer as the second.
                return new KeyValueSerializer(ProLicenseType.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
            }

            case 19: {
                // Indexes 19, 20 and 6 create state holders with initial values OptionMode.NONE,
                // false and false.
                return BindingRegistrar.createState(OptionMode.NONE);
            }

            case 20: {
                return BindingRegistrar.createState(false);
            }

            case 21: {
                final String enumName = "dralalio.launcher.backend.purchase.stripe.model.ProLicenseType";

                final ProLicenseType[] enumEntries = ProLicenseType.values();
                // The names and annotation arrays match values() by position: the first constant
                // serializes as "lifetime" and the second as "yearly". Both arrays have exactly
                // two slots.
                final String[] enumNames = new String[]{"lifetime", "yearly"};
                final Annotation[][] enumTags = new Annotation[][]{null, null};

                return ViewParents.createEnumSerializer(enumName, enumEntries, enumNames, enumTags);
            }

            case 22: {
                final PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                final ProLicenseType.Companion proLicenseTypeSerializer = ProLicenseType.Companion;

                return proLicenseTypeSerializer.serializer();
            }

            case 23: {
                // Unchecked cast of the primary catalog's current value. It is sorted with
                // comparator variant 9, and one Pair3 is added per sorted summary.
                final List summariesFlow = (List) EntryCatalog.primaryList.getValue();
                final EntryComparator summaryHandler = new EntryComparator(9);

                final List<AppSummary> apps = AppSummaries.sortedWith(summariesFlow, summaryHandler);
                final ArrayList<Pair3> viewTypes = new ArrayList<>();

                int index = 0;

                final int summariesSize = apps.size();
                for (; index < summariesSize; index++) {
                    final AppSummary summary = apps.get(index);

                    // Each pair holds a new provider definition backed by ValueFactory(3), whose
                    // get returns a fresh ParseResult, together with the SummaryProvider class
                    // key. For example, three summaries give a list of three pairs.
                    final ProviderDefinition appType = new ProviderDefinition(new ValueFactory(3), null, 6);
                    final KClass modelKey = ClassKeys.of(SummaryProvider.class);

                    viewTypes.add(new Pair3(appType, modelKey));
                }

                return viewTypes;
            }

            case 24: {
                // Sorts the secondary catalog's list with comparator variant 10. An empty list
                // returns an empty ArrayList; otherwise RecentAppsEntry.process runs and null is
                // returned, so callers must handle null.
                final List summariesFlow = (List) EntryCatalog.secondaryList.getValue();
                final EntryComparator summaryHandler = new EntryComparator(10);

                final List<AppSummary> apps = AppSummaries.sortedWith(summariesFlow, summaryHandler);
                final ArrayList<Pair3> viewTypes = new ArrayList<>();

                if (apps.size() <= 0) {
                    return viewTypes;
                }

                RecentAppsEntry.process();

                return null;
            }

            case 25: {
                final ReferrerDetails.Companion companion = ReferrerDetails.Companion;
                // The same text serializer is used for both keys and values.
                final TextSerializer serializer = TextSerializer.instance;

                return new KeyValueSerializer(serializer, serializer);
            }

            case 26: {
                return new DefaultInstance();
            }

            case 27: {
                // Index 27 always yields null.
                return null;
            }

            case 28: {
                return new SelectorValue(0);
            }

            default: {
                return result;
            }
        }
    }
}
