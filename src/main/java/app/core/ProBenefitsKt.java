/*
 * Builds the onboarding benefits screen through a Composer slot API. BenefitList walks the three
 * BENEFITS entries and emits one BenefitRow per entry, and BenefitRow places a BenefitPage icon
 * beside a column with the title and summary text. BenefitSummary draws a padded surface whose
 * content lambda receives its resolved arguments. Rows and the surface fade in through
 * animatedAlphaModifier, with start times derived from INTRO_DURATION, ITEM_DURATION and
 * ITEM_STAGGER so that rows appear one after another once the intro has played. Each of the four
 * restartable functions must open and close its groups in matching order, and it skips its body
 * when the dirty flags show nothing changed. When ReduceMotionLocal is true, the fades are dropped
 * and the icon comes from a resource painter instead of an asynchronous bitmap load.
 */
package app.core;

import android.graphics.Bitmap;

import kotlin.time.DurationUnit;

import dralalio.launcher.R;

import java.util.Iterator;
import java.util.List;

public abstract class ProBenefitsKt {

    /**
     * Order of this list is the on-screen order of the rows. Each entry pairs an icon drawable
     * with title and summary strings, which BenefitRow reads back as iconRes, titleRes and
     * summaryRes. BenefitList also picks corner shapes by position in this list, so reordering or
     * adding entries changes which row gets the larger corners.
     */
    public static final List BENEFITS = CollectionsFactory.listOf(new BenefitItem[]{new BenefitItem(R.drawable.ic_ip_act_brush,
            R.string.onboarding_pro_introduction_benefit_themes_title,
            R.string.onboarding_pro_introduction_benefit_themes_summary),
            new BenefitItem(R.drawable.ic_ip_act_suggestion,
            R.string.onboarding_pro_introduction_benefit_customize_title,
            R.string.onboarding_pro_introduction_benefit_customize_summary),
            new BenefitItem(R.drawable.ic_ip_act_flash,
            R.string.onboarding_pro_introduction_benefit_productivity_title,
            R.string.onboarding_pro_introduction_benefit_productivity_summary)});
    /**
     * Serves as the fade length of the summary surface, and as the base offset that
     * itemAlphaModifier adds to every row's stagger.
     */
    public static final long INTRO_DURATION;
    /**
     * Fade length of each benefit row, passed as the duration argument to animatedAlphaModifier.
     */
    public static final long ITEM_DURATION;
    /**
     * Added once per 1-based row position, so every row, including the first, waits at least one
     * step after the intro.
     */
    public static final long ITEM_STAGGER;

    static {
        int defaultIndex = DelayConstants.DEFAULT_INDEX;
        DurationUnit unit = DurationUnit.MILLISECONDS;
        // Whole milliseconds converted through kotlin.time units. All three values are set once,
        // when the class loads, before any composable reads them.
        INTRO_DURATION = DurationHelper.toDuration(350, unit);
        ITEM_DURATION = DurationHelper.toDuration(350, unit);
        ITEM_STAGGER = DurationHelper.toDuration(100, unit);
    }

    public static final void BenefitPage(int iconRes, float size, Composer composer, int changed) {
        Placement colorScheme = CorruptionResult.colorScheme;
        composer.startRestartGroup(-761992011);
        // The iconRes slot (bits 1 to 3) becomes 4 when the composer reports a new value and 2
        // when it is unchanged. OR-ing 0x30 fixes the size slot, so size is never compared.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | 0x30;
        // The second argument is false only when the masked flags equal 18. With changed 0 and the
        // same iconRes, dirty is 0x32 and 0x32 & 0x13 = 18. With a new iconRes, dirty is 0x34 and
        // the masked value is 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // This 42 matches the 42 converted to pixels for the bitmap load further down, so both
            // numbers must change together.
            FlowResult boxModifier = CornerShapes.withAllRadius(EmptyModifier.INSTANCE, 42.0F);
            BoxPolicy boxPolicy = SolidColor.create(CorruptionResult.primaryColor, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            FlowResult materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // Emit the layout node that hosts the icon
            composer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the
            // existing node is reused, and the setters below are applied to it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer,
                    localValues);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            ThemeAccess theme = ThemeAccess.INSTANCE;
            // The reduced-motion branch draws the drawable resource directly, tinted with the
            // palette's primary color. The other branch loads a bitmap asynchronously. Each branch
            // has its own group key, so flipping the local swaps groups instead of reusing the
            // other branch's slots.
            if ((Boolean) composer.consume(ReduceMotionLocal.INSTANCE)) {
                composer.startReplaceableGroup(1730403812);
                // dirty & 0xe forwards only the iconRes flags to the painter lookup.
                IconPainter painter = PainterResources.painter(iconRes, composer, dirty & 0xe);
                FlowResult iconModifier = PaddingModifiers.paddingAll(theme.accentColor(colorScheme), 4.0F)
                        .then(CornerShapes.PERCENT_THREE);
                long tint = ((ColorPalette) composer.consume(PaletteLocal.INSTANCE)).primary;
                Preconditions2.Image(painter, iconModifier, null, null, 0.0F,
                        new TintSpec(5, tint), composer, 56, 56);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1730882018);
                composer.startReplaceableGroup(-1168520582);
                // The ColorHolder is fetched from the current dependency scope and remembered. It
                // is looked up again only when the scope object changes, or when the slot is still
                // empty on first composition.
                DependencyScope scope = ScopeLocator.current(composer);
                composer.startReplaceableGroup(-1633490746);
                boolean scopeChanged = composer.changed(null) | composer.changed(scope);
                Object rememberedHolder = composer.rememberedValue();
                SubscriptionState empty = EmptySlot.INSTANCE;
                if (scopeChanged || rememberedHolder == empty) {
                    rememberedHolder = scope.get(ClassKeys.keyOf(ColorHolder.class), null, null);
                    composer.updateRememberedValue(rememberedHolder);
                }
                composer.end(false);
                composer.end(false);
                ColorHolder holder = (ColorHolder) rememberedHolder;
                // The 42 is rounded to whole pixels through the current density. It serves both as
                // a produceState key and as a reload trigger, so a density change loads a new
                // bitmap.
                int sizePx = ((Density) composer.consume(LocalDensity.INSTANCE))
                        .roundToPx(42.0F);
                Integer iconKey = iconRes;
                Integer sizeKey = sizePx;
                // (dirty & 0xe) == 4 means the composer reported a new iconRes. A new
                // IconLoadBlock is remembered when the icon, the holder or the pixel size changes;
                // otherwise the previous loader is reused.
                boolean reload = (dirty & 0xe) == 4 | composer.changedInstance(holder) | composer.changedInt(sizePx);
                Object loader = composer.rememberedValue();
                if (reload || loader == empty) {
                    loader = new IconLoadBlock(holder, iconRes, sizePx, null);
                    composer.updateRememberedValue(loader);
                }
                // The state starts at null and is keyed on iconRes and sizePx. dirty << 3 & 0x70
                // moves the iconRes flags from bits 1 to 3 into bits 4 to 6, the slot of iconKey.
                LoadedIcon icon = (LoadedIcon) StateProducers.produceState(null,
                        iconKey, sizeKey, (AsyncBlock) loader, composer, dirty << 3 & 0x70 | 6).getValue();
                // Until the loader produces a value the group stays empty and nothing is drawn
                // inside the box. The two adjacent keys keep the empty and the drawn state in
                // separate groups.
                if (icon == null) {
                    composer.startReplaceableGroup(1731517889);
                } else {
                    composer.startReplaceableGroup(1731517890);
                    SizeModifier fillModifier = CornerShapes.PERCENT_THREE;
                    // The bitmap painter is remembered per LoadedIcon and is rebuilt only when the
                    // composer reports a different icon.
                    boolean iconChanged = composer.changed(icon);
                    Object rememberedPainter = composer.rememberedValue();
                    if (iconChanged || rememberedPainter == empty) {
                        Bitmap bitmap = icon.bitmap;
                        // Width in the upper 32 bits, height in the lower 32 bits
                        long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                        BitmapIconPainter bitmapPainter = new BitmapIconPainter(icon, packedSize);
                        bitmapPainter.filterQuality = 1;
                        composer.updateRememberedValue(bitmapPainter);
                        rememberedPainter = bitmapPainter;
                    }
                    Preconditions2.Image((BitmapIconPainter) rememberedPainter, fillModifier,
                            colorScheme, ContentScales.INSTANCE, 1.0F, null, composer, 440, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(true);
            // size is reassigned after the body, so the restart block stored below captures 42
            // rather than the caller's value.
            size = 42.0F;
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block re-invokes BenefitPage with the captured
        // arguments; when null is returned, no block is stored.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BenefitPageBlock(size, iconRes, changed);
        }
    }

    public static final FlowResult itemAlphaModifier(int position, Composer composer, int changed) {
        long stagger = DelayConstants.times(position, ITEM_STAGGER);
        // Row 3 waits 350 + 3 × 100 = 650 ms and then fades over 350 ms. Row 1 waits 450 ms.
        long delay = DelayConstants.plus(INTRO_DURATION, stagger);
        // The flags 54 mark the duration slot as fixed, so only the delay is compared between
        // compositions.
        return animatedAlphaModifier(ITEM_DURATION, delay, composer, 54, 0);
    }

    public static final void BenefitList(FlowResult modifier, Composer composer, int changed) {
        composer.startRestartGroup(-970386503);
        // With 6 OR-ed in, dirty & 3 equals 2 unless bit 0 of changed is set, so the second
        // argument to shouldExecute depends on that bit alone.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The column uses a fraction of 1.0, and its policy is built from a DpSpec of 4
            // together with textColor.
            FlowResult fillModifier = CornerShapes.withPercentFraction(emptyModifier, 1.0F);
            LayoutPolicy columnPolicy = MotionSpecs.rememberSpec(new DpSpec(4.0F,
                    new AlignmentFunction(23)), CorruptionResult.textColor, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            FlowResult materialized = ModifierMaterializer.materialize(composer, fillModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // Emit the column node that holds the benefit rows
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer,
                    localValues);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // No per-row key is given, so each row's slots are matched by iteration order inside
            // this group.
            composer.startReplaceableGroup(-1310119383);
            List benefits = BENEFITS;
            Iterator iterator = benefits.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // position is 1-based, which gives even the first row one stagger step.
                int position = index + 1;
                // index can only go negative after an int overflow. throwIndexOverflow is expected
                // to throw; if it returns, throw null raises a NullPointerException.
                if (index < 0) {
                    CollectionsFactory.throwIndexOverflow();
                    throw null;
                }
                BenefitItem benefit = (BenefitItem) next;
                FlowResult alphaModifier = itemAlphaModifier(position, composer, 6);
                // For the three BENEFITS entries this is 2.
                int lastIndex = CollectionsFactory.lastIndex(benefits);
                ItemShape shape;
                // First and last rows get larger outer corners
                if (index == 0) {
                    ShapeScale shapeScale = ShapeScales.DEFAULT;
                    shape = RoundedShapes.perCorner(16.0F, 16.0F, 6.0F, 6.0F);
                } else if (index == lastIndex) {
                    ShapeScale shapeScale = ShapeScales.DEFAULT;
                    shape = RoundedShapes.perCorner(6.0F, 6.0F, 16.0F, 16.0F);
                } else {
                    ShapeScale shapeScale = ShapeScales.DEFAULT;
                    shape = RoundedShapes.uniform(6.0F);
                }
                // changed 0 makes BenefitRow compare modifier, benefit and shape itself.
                BenefitRow(alphaModifier, benefit, shape, composer, 0);
                index = position;
            }
            // The loop group closes before the column node; swapping these two calls would
            // unbalance the groups.
            composer.end(false);
            composer.end(true);
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BenefitListBlock(modifier, changed, 5);
        }
    }

    public static final void BenefitSummary(int resId, String title, String subtitle, FlowResult modifier, boolean enabled,
            ValueProvider onPrimary, ValueProvider onSecondary, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1157405889);
        int dirty;
        // A slot whose caller bits are zero is compared here: resId yields 4 or 2, title 32 or 16,
        // subtitle 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(resId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        // The modifier slot is fixed at 0xc00 without any comparison, so a new modifier alone
        // never forces the body to run.
        int withModifier = dirty | 0xc00;
        // Bits 0x10, 0x20 and 0x40 of defaults mark enabled, onPrimary and onSecondary as omitted.
        // An omitted slot is filled with both of its flag bits (0x6000, 0x30000, 0x180000) instead
        // of being compared.
        int defaultEnabled = defaults & 0x10;
        int withEnabled;
        if (defaultEnabled != 0) {
            withEnabled = dirty | 0x6c00;
        } else {
            withEnabled = withModifier | (composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        int defaultPrimary = defaults & 0x20;
        int withPrimary;
        ValueProvider primary;
        if (defaultPrimary != 0) {
            withPrimary = withEnabled | 0x30000;
            primary = onPrimary;
        } else {
            primary = onPrimary;
            withPrimary = withEnabled | (composer.changedInstance(onPrimary) ? 131072 : 65536);
        }
        int defaultSecondary = defaults & 0x40;
        int allFlags;
        ValueProvider secondary;
        if (defaultSecondary != 0) {
            allFlags = withPrimary | 0x180000;
            secondary = onSecondary;
        } else {
            secondary = onSecondary;
            allFlags = withPrimary | (composer.changedInstance(onSecondary) ? 1048576 : 524288);
        }
        FlowResult resultModifier;
        // The mask keeps bit 0 and the unchanged bit of each of seven slots. The masked value
        // equals 599186 (0x92492) only when every slot reads unchanged and bit 0 is clear. For
        // example, a new title leaves its slot at 32, bit 4 is clear, and the body runs.
        if (composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
            if (defaultEnabled != 0) {
                // An omitted enabled argument resolves to false.
                enabled = false;
            }
            SubscriptionState empty = EmptySlot.INSTANCE;
            // Omitted providers are replaced by remembered ValueFactory instances, 4 for primary
            // and 5 for secondary, created on first composition and kept afterwards. Each read
            // takes the next slot, so these two blocks must keep their order.
            if (defaultPrimary != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ValueFactory(4);
                    composer.updateRememberedValue(remembered);
                }
                primary = (ValueProvider) remembered;
            }
            if (defaultSecondary != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ValueFactory(5);
                    composer.updateRememberedValue(remembered);
                }
                secondary = (ValueProvider) remembered;
            }
            // The surface fades over INTRO_DURATION with no delay; defaults 2 also forces the
            // delay to 0 inside animatedAlphaModifier. The content lambda is remembered under a
            // fixed key and captures the resolved enabled flag and providers, not the raw
            // arguments.
            DurationHelper.Surface(animatedAlphaModifier(INTRO_DURATION, 0L, composer, 54, 2),
                    new ContentPadding(32.0F, 16.0F, 32.0F, 8.0F), AccessibilityHelper.DEFAULT_STYLE,
                    ComposableLambdaKt.rememberComposableLambda(960280606, new BenefitSummaryContent(resId, title, subtitle, enabled, primary, secondary), composer),
                    composer, 3456, 0);
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The block keeps changed and defaults as received, so a restart resolves the omitted
        // arguments again in the same way.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BenefitSummaryBlock(resId, title, subtitle, resultModifier, enabled, primary, secondary, changed, defaults);
        }
    }

    public static final void BenefitRow(FlowResult modifier, BenefitItem benefit,
            ItemShape shape, Composer composer, int changed) {
        composer.startRestartGroup(962556659);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(benefit) ? 32 : 16)
                | (composer.changed(shape) ? 256 : 128);
        // All three arguments are compared: modifier gives 4 or 2, benefit 32 or 16, shape 256 or
        // 128. The body is skipped only when the masked flags equal 0x92 (146), meaning all three
        // are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The chain clips to the row shape before the secondary background is applied, so the
            // background follows the shape's corners; padding comes last in the chain.
            FlowResult clipped = LayerAnimations.clip(CornerShapes.withPercentFraction(modifier, 1.0F),
                    shape, 518143);
            CompositionLocalKey paletteLocal = PaletteLocal.INSTANCE;
            FlowResult rowModifier = PaddingModifiers.paddingSymmetric(CornerShapes.withTopRadius(BackgroundModifiers.background(clipped,
                    ((ColorPalette) composer.consume(paletteLocal)).secondary,
                    Shapes.RECTANGLE), 64.0F), 16.0F, 8.0F);
            RowPolicy rowPolicy = IconHelper.rememberIcon(new DpSpec(16.0F,
                    new AlignmentFunction(23)), CorruptionResult.iconColor, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            FlowResult materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // Row node: icon followed by a text column
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are kept in locals because the row node and the nested column node are
            // configured with the same set.
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localValues);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            NodeUpdater.updateKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The icon comes first in the row. changed 0 lets BenefitPage compare iconRes itself,
            // and the 0 size is replaced by 42 inside it.
            BenefitPage(benefit.iconRes, 0.0F, composer, 0);
            // Weight 1.0, with the fill flag true, is applied to the text column that follows the
            // icon.
            WeightModifier weight = new WeightModifier(1.0F, true);
            LayoutPolicy columnPolicy = MotionSpecs.rememberSpec(Arrangements.TOP,
                    CorruptionResult.textColor, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocalValues();
            FlowResult columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, columnKeyHash);
            NodeUpdater.updateKeyHash(composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // Both strings are resolved from the resource ids on every execution. The title and
            // summary differ only in typography entry and palette color.
            String title = AccessibilityHelper.stringResource(benefit.titleRes, composer);
            CompositionLocalKey typographyLocal = TypographyLocal.INSTANCE;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyLocal)).titleMedium;
            TextKt.Text(title, null,
                    ((ColorPalette) composer.consume(paletteLocal)).primary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 0, 131066);
            String summary = AccessibilityHelper.stringResource(benefit.summaryRes, composer);
            TextStyle summaryStyle = ((TypographySet) composer.consume(typographyLocal)).labelMedium;
            TextKt.Text(summary, null,
                    ((ColorPalette) composer.consume(paletteLocal)).tertiary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, summaryStyle, composer, 0, 131066);
            // The first end closes the text column and the second closes the row; both are node
            // groups, hence true.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the original changed flags and all three arguments, so the row
            // can be re-run on its own.
            endRestartGroup.block = new BenefitRowBlock(changed, 3, modifier, benefit, shape);
        }
    }

    public static final FlowResult animatedAlphaModifier(long duration, long delay, Composer composer, int changed, int defaults) {
        // This is a replaceable group rather than a restart group, because the modifier is
        // returned to a caller that recomposes it within its own body.
        composer.startReplaceableGroup(39007426);
        // Bit 2 of defaults means delay was omitted, and it then becomes 0.
        if ((defaults & 2) != 0) {
            int defaultIndex = DelayConstants.DEFAULT_INDEX;
            delay = 0L;
        }
        boolean reduceMotion = (Boolean) composer.consume(ReduceMotionLocal.INSTANCE);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // With reduced motion nothing is remembered and the group ends early. The plain empty
        // modifier is returned, so no alpha layer is applied.
        if (reduceMotion) {
            composer.end(false);
            return emptyModifier;
        }
        Object[] inputs = new Object[0];
        Object rememberedFactory = composer.rememberedValue();
        SubscriptionState empty = EmptySlot.INSTANCE;
        if (rememberedFactory == empty) {
            rememberedFactory = new ValueFactory(6);
            composer.updateRememberedValue(rememberedFactory);
        }
        // The shown flag is kept across saved-state restore through rememberSaveable; its initial
        // value comes from the remembered ValueFactory(6).
        PreferencesHolder shownState = (PreferencesHolder) SaveableStates.rememberSaveable(inputs,
                (ValueProvider) rememberedFactory, composer);
        Object rememberedAlpha = composer.rememberedValue();
        if (rememberedAlpha == empty) {
            // The animatable starts at 1.0 when the saved flag is already true, and at 0.0
            // otherwise.
            rememberedAlpha = LayerAnimations.animatable(((Boolean) shownState.getValue()).booleanValue() ? 1.0F : 0.0F);
            composer.updateRememberedValue(rememberedAlpha);
        }
        FloatProvider alpha = (FloatProvider) rememberedAlpha;
        // The flags 54 (0x36) put 0x30 in the duration slot: 0x30 ^ 0x30 = 0 is not above 32, and
        // 0x30 is not 32, so changedLong(duration) is never called. The delay slot is 0, and 0 ^
        // 0x180 = 384 > 256, so changedLong(delay) is called.
        boolean stateChanged = composer.changed(shownState) | composer.changedInstance(alpha)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changedLong(duration) || (changed & 0x30) == 32);
        boolean anyChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.changedLong(delay) || (changed & 0x180) == 256) | stateChanged;
        Object rememberedAnimation = composer.rememberedValue();
        // A new AlphaAnimation is remembered when the state, the animatable or a compared timing
        // value changes.
        if (anyChanged || rememberedAnimation == empty) {
            AlphaAnimation animation = new AlphaAnimation(alpha, duration, delay, shownState, null, 1);
            composer.updateRememberedValue(animation);
            rememberedAnimation = animation;
        }
        // The only effect key is EffectKeys.UNIT.
        Preconditions2.launchEffect((AsyncBlock) rememberedAnimation, composer,
                EffectKeys.UNIT);
        boolean alphaChanged = composer.changedInstance(alpha);
        Object rememberedLayer = composer.rememberedValue();
        if (alphaChanged || rememberedLayer == empty) {
            // The layer block holds the animatable itself and is rebuilt only when a different
            // animatable instance is remembered.
            rememberedLayer = new AlphaLayerBlock(alpha, 1);
            composer.updateRememberedValue(rememberedLayer);
        }
        FlowResult layerModifier = LayerAnimations.graphicsLayer(emptyModifier, (LayerBlock) rememberedLayer);
        composer.end(false);
        return layerModifier;
    }

    /** One benefit row of the given source, drawn as a row between others (6 dp corners). */
    public static final void BenefitItem(FlowResult modifier, BenefitItem item, BenefitSource source, Composer composer, int changed) {
        // The shape here is always the uniform one, so rows drawn through this method never get
        // the larger first-row or last-row corners that BenefitList assigns. changed is forwarded
        // as received.
        BenefitRow(modifier, item, RoundedShapes.uniform(6.0F), composer, changed);
    }
}
