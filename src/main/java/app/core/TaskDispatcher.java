/*
 * Implements one Action whose invoke runs one of many unrelated callback bodies, chosen by the
 * integer classId fixed at construction. The argument is cast to the type the chosen case expects,
 * so a caller must pair each id with the matching argument type or get a ClassCastException. The
 * cases build dialogs, run SQL over the app usage tables, set animation values, end or start an
 * arcade round, read item fields, pick a device profile and register dependency definitions. Cases
 * that act only through side effects return UnitMarker.INSTANCE, and the others return a value.
 * Some cases create further TaskDispatcher instances: case 26 uses 27 and 28, and case 4 uses 7.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import dralalio.launcher.R;
import dralalio.launcher.categorization.ShortcutCategory;
import dralalio.launcher.categorization.SystemCategory;
import dralalio.launcher.categorization.HiddenCategory;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.reflect.KClass;

/**
 * Shared callback implementation; {@link #classId} selects which body {@link #invoke} runs.
 */
public final class TaskDispatcher implements Action {
    /**
     * Selects the case in invoke. Ids 0 to 28 have their own bodies; any other value falls to the
     * default case, which expects an ActionFlags argument.
     */
    public final int classId;

    /**
     * No range check happens here. An id outside 0 to 28, including a negative one, is accepted
     * and later selects the default case.
     */
    public TaskDispatcher(int i) {
        classId = i;
    }

    /**
     * Every case runs inside one try, so any Throwable it raises, checked or not, reaches the
     * caller unchanged through rethrow instead of being wrapped.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            int i = classId;
            // Shared result for the cases that work only through side effects.
            UnitMarker done = UnitMarker.INSTANCE;
            switch (i) {
                case 0:
                    {
                        // Sets an id on the dialog passed in, a message resolved from two string
                        // resources, and an OK button with no click handler.
                        DialogBuilder dialog = (DialogBuilder) o;
                        DialogBuilder.setId(dialog, "invalid_link");
                        Context context = dialog.context;
                        DialogBuilder.setMessage$default(dialog,
                                CommonUtils.resolveText(context, R.string.error_unknown, dialog,
                                R.string.invalid_app_link), 6);
                        DialogBuilder.setPositiveButton(dialog,
                                context.getText(R.string.button_okay), null, false, false, null, null, 126);
                        return done;
                    }
                case 1:
                    {
                        // Removes AppUseId rows whose internal_id is not used as app_id by any
                        // AppUseSession row.
                        SqlStatement statement = ((SqlConnection) o)
                                .prepare("\n        DELETE FROM AppUseId\n        WHERE internal_id NOT IN (SELECT app_id FROM AppUseSession)\n        ");
                        try {
                            // The statement is stepped once and closed in finally, so it is
                            // released even if the step throws.
                            statement.moveToNext();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                case 2:
                    {
                        SqlStatement statement = ((SqlConnection) o)
                                .prepare("\n        SELECT * FROM AppUseId\n        ");
                        ArrayList list;
                        try {
                            // Column indexes are looked up once, before the loop, and reused for
                            // every row.
                            int idColumn = BindingRegistrar.getColumnIndexOrThrow(statement,
                                    "internal_id");
                            int packageColumn = BindingRegistrar.getColumnIndexOrThrow(statement,
                                    "package_name");
                            // One AppUseRecord is added per row, in result order. An empty table
                            // gives an empty list, and the finally block closes the statement even
                            // when reading a row fails.
                            list = new ArrayList<>();
                            while (statement.moveToNext()) {
                                long id = statement.getLong(idColumn);
                                String packageName = statement.getString(packageColumn);
                                list.add(new AppUseRecord(packageName, id));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 3:
                    {
                        AnimationTarget config = (AnimationTarget) o;
                        // The animation values are passed straight through. Cases 6, 7 and 8 do
                        // the same with other values.
                        config.animate(0.15F, 5, 650);
                        return done;
                    }
                case 4:
                    {
                        // Ends an arcade round: stores a new high score and shows the result dialog.
                        ArcadeGame game = (ArcadeGame) o;
                        Context context = game.context;
                        ArcadeGame.playHaptic(game, 5, 0.0F, 6);
                        AnalyticsTracker effects = game.effects;
                        // Case 7 of this class serves as the configurator, so the effect gets the
                        // animation values set there.
                        TaskDispatcher configurator = new TaskDispatcher(7);
                        ValueProperty effect = effects
                                .createProperty(3, configurator);
                        ArcadeGameView gameView = game.gameView;
                        effect.handle(gameView);
                        TaskScope scope = game.scope;
                        CoroutineLauncher.launch(scope, null, 0,
                                new ArcadeGameStep(game, null, 10), 3);
                        // The view is detached, and the game is removed from both listener lists,
                        // so neither list still holds the finished round.
                        game.container.removeView(gameView);
                        ArcadeGameState state = game.state;
                        state.listeners.remove(game);
                        game.host.gameListeners.remove(game);
                        SharedPreferences prefs = game.prefs;
                        // This is read before any write, so highScore is the previous best, and a
                        // missing key counts as 0.
                        int highScore = prefs.getInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 0);
                        int score = state.score;
                        boolean isNewHighScore;
                        // The test is strictly greater, so a score that ties the old best is not a
                        // new high score. Example: with best 8, a score of 12 gives true and
                        // stores 12, while a score of 8 gives false.
                        if (score > highScore) {
                            isNewHighScore = true;
                        } else {
                            isNewHighScore = false;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("score", score);
                        Analytics.logEvent("arcade_game_played", bundle);
                        if (isNewHighScore) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", score);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            editor.apply();
                        }
                        String lockedText;
                        // Scores of 9 or less add the not-unlocked text. Scores of 10 or more
                        // leave lockedText null.
                        if (score <= 9) {
                            lockedText = context.getString(R.string.arcade_game_dialog_widget_stack_not_unlocked_text);
                        } else {
                            lockedText = null;
                        }
                        // Example: with best 15 and score 7, the best's label and the
                        // no-new-high-score text are joined by the space resource. Since 7 is at
                        // most 9, the locked text is then added after a double-newline join. A
                        // score of 20 over best 15 gives only the new-high-score text.
                        String scoreText = isNewHighScore
                                ? context.getString(R.string.arcade_game_dialog_new_high_score_text,
                                Integer.valueOf(score))
                                : DimensionUtils.joinText$default(context, R.string.concatenation_space, 0,
                                0, ArcadeGame.highScoreLabel(highScore),
                                context.getString(R.string.arcade_game_dialog_no_new_high_score_text,
                                Integer.valueOf(highScore)), 6).toString();
                        String message = lockedText != null
                                ? DimensionUtils.joinText$default(context,
                                R.string.concatenation_double_newline, 0, 0, scoreText, lockedText, 6).toString() : scoreText;
                        // The result dialog is launched with the computed flag, the score and the
                        // message.
                        CoroutineLauncher.launch(scope, null, 0,
                                new GameOverDialogTask(isNewHighScore, game, score, message, null), 3);
                        return done;
                    }
                case 5:
                    {
                        ArcadeGame game = (ArcadeGame) o;
                        game.overlay.attach(game.gameView);
                        ArcadeGameState state = game.state;
                        // progress is the fraction of distance covered, and speed grows by 1 for
                        // every 20 points, so a score of 10 gives 1.5. A maxDistance of 0 yields
                        // Infinity or NaN through float division rather than an exception.
                        float progress = state.distance / state.maxDistance;
                        float speed = state.score / 20.0F + 1.0F;
                        // This runs on the main dispatcher, unlike the launches in case 4, which
                        // pass null.
                        CoroutineLauncher.launch(game.scope,
                                kotlinx.coroutines.Dispatchers.getMain(), 0, new ArcadeAnimationTask(game, 3, progress, speed, null), 2);
                        return done;
                    }
                case 6:
                    {
                        AnimationTarget config = (AnimationTarget) o;
                        config.animate(0.25F, 2, 0);
                        return done;
                    }
                case 7:
                    {
                        AnimationTarget config = (AnimationTarget) o;
                        config.animate(0.2F, 6, 0);
                        return done;
                    }
                case 8:
                    {
                        AnimationTarget config = (AnimationTarget) o;
                        config.animate(0.2F, 5, 0);
                        return done;
                    }
                case 9:
                    ((ToggleState) o).active = true;
                    return done;
                case 10:
                    return ((Context) o).getDrawable(R.drawable.ic_ip_act_link_diagonal);
                case 11:
                    // Returns a boxed Boolean that is true when the entry's config is not
                    // disabled.
                    return !((ListEntry) o).config.disabled;
                case 12:
                    return KeyNames.toKey((KClass) o);
                case 13:
                    ((Releasable) o).release();
                    return done;
                case 14:
                    {
                        // Cases 14 and 15 only cast the argument, failing if it is not an
                        // EmptyReceiver, and return the shared result.
                        EmptyReceiver receiver = (EmptyReceiver) o;
                        return done;
                    }
                case 15:
                    {
                        EmptyReceiver receiver = (EmptyReceiver) o;
                        return done;
                    }
                case 16:
                    {
                        // TV devices (leanback) get their own profile.
                        Scope scope = (Scope) o;
                        Object profile;
                        // The Context is fetched from the scope with both extra arguments null,
                        // then asked whether the leanback feature is present.
                        if (!((Context) scope.get(ClassKeys.of(Context.class), null, null)).getPackageManager()
                                .hasSystemFeature("android.software.leanback")) {
                            profile = HandheldProfile.DEFAULT;
                        } else {
                            profile = TvProfile.DEFAULT;
                        }
                        return profile;
                    }
                case 17:
                    // Spacing is applied to the target with the value 0.
                    Spacing.apply((SpacingTarget) o, 0);
                    return done;
                case 18:
                    {
                        DialogBuilder dialog = (DialogBuilder) o;
                        // Same shape as case 0, under the id calendar_filter_no_calendars, with a
                        // message built from the calendar filter and no-calendars resources.
                        DialogBuilder.setId(dialog, "calendar_filter_no_calendars");
                        DialogBuilder.setMessage$default(dialog,
                                CommonUtils.resolveText(dialog.context,
                                R.string.pref_calendar_filter, dialog, R.string.error_no_calendars_found), 6);
                        DialogBuilder.setPositiveButton$default(dialog, dialog.context.getText(R.string.button_okay), false, null, 14);
                        return done;
                    }
                case 19:
                    // Cases 19 to 25 each return one field of the argument: 19 to 23 read from a
                    // SortableItem, and 24 and 25 read from a KeyedItem.
                    return ((SortableItem) o).sortKey;
                case 20:
                    return ((SortableItem) o).groupKey;
                case 21:
                    return ((SortableItem) o).label;
                case 22:
                    return ((SortableItem) o).detail;
                case 23:
                    return ((SortableItem) o).id;
                case 24:
                    return ((KeyedItem) o).sortKey;
                case 25:
                    return ((KeyedItem) o).groupKey;
                case 26:
                    {
                        // Registers the category module's definitions.
                        Registry module = (Registry) o;
                        // ShortcutCategory is registered as a singleton built by ParamFactory 3.
                        // Case 27 then appends SystemCategory to its secondary types.
                        TaskDispatcher shortcutBinds = new TaskDispatcher(27);
                        ParamFactory shortcutFactory = new ParamFactory(3);
                        SingleInstanceFactory shortcutInstance = Factories.singleton(new Descriptor(ClassKeys.keyOf(ShortcutCategory.class),
                                null, shortcutFactory, 1), module);
                        BindingRegistrar.configure(new Injection(module, shortcutInstance), shortcutBinds);
                        ScopeResolver pinnedResolver = new ScopeResolver(6);
                        Descriptor pinnedDefinition = new Descriptor(ClassKeys.keyOf(PinnedApps.class), null,
                                pinnedResolver, 1);
                        // PinnedApps here, and CacheDbLocator below, are added directly as a
                        // SingleInstanceFactory with second argument 0 instead of going through
                        // Factories.singleton.
                        module.add(new SingleInstanceFactory(pinnedDefinition, 0));
                        // Locale.ROOT keeps the lowercase form the same whatever the device locale
                        // is, so the qualifier and the mapping key built from it always match.
                        String qualifierName = "UPSTREAM".toLowerCase(Locale.ROOT);
                        Qualifier qualifier = new Qualifier(qualifierName);
                        ScopeResolver recentResolver = new ScopeResolver(7);
                        Descriptor recentDefinition = new Descriptor(ClassKeys.keyOf(RecentApps.class),
                                qualifier, recentResolver, 1);
                        SingleInstanceFactory recentInstance = Factories.singleton(recentDefinition, module);
                        KClass ownerKey = ClassKeys.keyOf(OwnerKey.class);
                        // OwnerKey is appended after the singleton is created. Its mapping is then
                        // saved by hand under the key made of the OwnerKey type key, a colon, the
                        // qualifier name, a colon, and the root scope qualifier.
                        recentDefinition.secondaryTypes = TypeLists.plus(recentDefinition.secondaryTypes,
                                ownerKey);
                        module.saveMapping(new StringBuilder(KeyNames.toKey(ownerKey))
                                .append(':').append(qualifierName).append(':').append(NamedScopes.rootScopeQualifier).toString(),
                                recentInstance);
                        ScopeResolver cacheResolver = new ScopeResolver(8);
                        Descriptor cacheDefinition = new Descriptor(ClassKeys.keyOf(CacheDbLocator.class),
                                null, cacheResolver, 1);
                        module.add(new SingleInstanceFactory(cacheDefinition, 0));
                        ParamFactory lookupFactory = new ParamFactory(5);
                        // The CategoryLookup singleton is declared and then passed to
                        // Bindings.alias together with the LookupMarker key.
                        Bindings.alias(Factories.declare(module,
                                Factories.singleton(new Descriptor(ClassKeys.keyOf(CategoryLookup.class),
                                null, lookupFactory, 1), module), null),
                                ClassKeys.keyOf(LookupMarker.class));
                        // Case 28 appends CategorySource to the CategoryRepository definition's
                        // secondary types.
                        TaskDispatcher repositoryBinds = new TaskDispatcher(28);
                        ParamFactory repositoryFactory = new ParamFactory(4);
                        SingleInstanceFactory repositoryInstance = Factories.singleton(new Descriptor(ClassKeys.keyOf(CategoryRepository.class),
                                null, repositoryFactory, 1), module);
                        BindingRegistrar.configure(new Injection(module, repositoryInstance), repositoryBinds);
                        ParamFactory hiddenFactory = new ParamFactory(6);
                        SingleInstanceFactory hiddenInstance = Factories.singleton(new Descriptor(ClassKeys.keyOf(HiddenCategory.class),
                                null, hiddenFactory, 1), module);
                        // HiddenCategory gets no extra configuration, so null is passed in place
                        // of a configurator.
                        BindingRegistrar.configure(new Injection(module, hiddenInstance), null);
                        return done;
                    }
                case 27:
                    {
                        Descriptor definition = (Descriptor) o;
                        definition.secondaryTypes = TypeLists.plus(definition.secondaryTypes,
                                ClassKeys.keyOf(SystemCategory.class));
                        return done;
                    }
                case 28:
                    {
                        Descriptor definition = (Descriptor) o;
                        definition.secondaryTypes = TypeLists.plus(definition.secondaryTypes,
                                ClassKeys.keyOf(CategorySource.class));
                        return done;
                    }
                default:
                    {
                        // Reached by every id outside 0 to 28. Back and export are set to false,
                        // every other listed flag to true, and the mode to
                        // TaskRunner2.defaultMode.
                        ActionFlags flags = (ActionFlags) o;
                        flags.allowBack = false;
                        flags.allowForward = true;
                        flags.allowSearch = true;
                        flags.allowCopy = true;
                        flags.allowShare = true;
                        flags.allowPrint = true;
                        flags.allowSave = true;
                        flags.allowDelete = true;
                        flags.allowEdit = true;
                        flags.allowExport = false;
                        flags.mode = TaskRunner2.defaultMode;
                        return done;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
