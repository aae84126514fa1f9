/*
 * Runs one of twenty-eight small coroutine bodies, picked by the integer label fixed when the
 * instance is built. receiver holds the one object that body works on. invoke casts its first
 * argument, asks create for a fresh instance with the same label and receiver and the given
 * continuation, and then, except for label 12, runs that instance's invokeSuspend with Unit as the
 * resumed result. invokeSuspend rethrows a failed result first and then does the work for its
 * label, from deleting a data folder and fuzzy app search to downloading media segments into a
 * cache. Adding a label means adding matching branches to all three switches.
 */
package app.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.database.SQLException;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.media3.common.PriorityTaskManager;

import dralalio.launcher.core.LauncherWorker;
import dralalio.launcher.icon.IconShape;
import dralalio.launcher.niagarald.NiagaraldStore;
import dralalio.launcher.theming.WallpaperColorSource;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.util.exception.VeException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * Coroutine body shared by several suspend lambdas; {@code label} selects which one runs.
 */
public final class LauncherSuspendLambda2 extends BaseSuspendLambda implements SuspendBlock {
    /**
     * Picks the branch in invoke, invokeSuspend and create. create copies it unchanged for 0 to 26
     * and turns any other value into 27.
     */
    public final int label;
    /**
     * The single captured object for the selected body. Each branch casts it to its own type, so a
     * receiver of the wrong type for its label fails with ClassCastException only when the body
     * runs.
     */
    public final Object receiver;

    /**
     * Stores the label and receiver read by every later switch; completion and the constant 2 go
     * to the base class.
     */
    public LauncherSuspendLambda2(Object obj, ContinuationHandle completion, int i) {
        super(2, completion);
        this.label = i;
        this.receiver = obj;
    }

    /**
     * Takes the first argument, usually a scope, plus the continuation. It never runs the body on
     * this instance; it always builds a new one through create, so each call gets its own
     * continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.label;
        // Unit is handed in as the resumed result because no earlier suspension produced a value.
        UnitMarker unit = UnitMarker.INSTANCE;
        // Labels 0, 2, 3, 9, 15 and 21 to 25 drop what the body returns and give back Unit. Label
        // 12 returns a receiver without running the body. Every other label returns the body's own
        // value, such as the SearchResult from label 8 or the helper from label 1.
        switch (index) {
            case 0:
                {
                    // The cast only checks the argument's type; create ignores its second
                    // argument, so the scope never reaches the body.
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 2:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 5:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 6:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 7:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 8:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 9:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 11:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 12:
                {
                    // Label 12 skips invokeSuspend. It checks Unit and returns the new instance's
                    // receiver, which create copied from this instance. The holder argument is
                    // cast and then dropped like every scope.
                    ResultHolder holder = (ResultHolder) obj;
                    LauncherSuspendLambda2 lambda = (LauncherSuspendLambda2) create((ContinuationHandle) obj2, holder);
                    ResultChecks.throwOnFailure(unit);
                    return (ResultHolder) lambda.receiver;
                }
            case 13:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 14:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 15:
                {
                    // The first argument must be an EmitTarget here, but it is cast and discarded
                    // in the same way as the scopes in the other branches.
                    EmitTarget target = (EmitTarget) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, target)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 17:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 18:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 19:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 20:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            case 21:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
            default:
                {
                    LambdaScope scope = (LambdaScope) obj;
                    return ((LauncherSuspendLambda2) create((ContinuationHandle) obj2, scope)).invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable from a branch, checked or not, leaves through sneakyThrow, so the method
        // needs no throws clause for IOException or ExecutionException.
        try {
            switch (this.label) {
                case 0:
                    {
                        // Rethrows if the resumed result carries a failure; every branch starts
                        // this way before it touches the receiver.
                        ResultChecks.throwOnFailure(result);
                        Context context = ((LauncherWorker) this.receiver).context;
                        // Initialises the companion with the worker's context and returns Unit.
                        LauncherCompanion.initialize(context);
                        return UnitMarker.INSTANCE;
                    }
                case 1:
                    {
                        ResultChecks.throwOnFailure(result);
                        Context context = ((ContextOwner) this.receiver).context;
                        // Unlike most branches that return Unit, this one returns a new helper
                        // bound to the owner's context.
                        return new ContextBoundHelper(context);
                    }
                case 2:
                    {
                        ResultChecks.throwOnFailure(result);
                        NiagaraldStore niagarald = (NiagaraldStore) this.receiver;
                        // The directory and its contents are deleted only if it exists. A
                        // SecurityException from the check or the delete is wrapped in a
                        // VeException, and a directory that cannot be removed throws an
                        // IOException. Any other outcome returns Unit.
                        File dir = new File(niagarald.flags.getFilesDir(), "niagarald_data");
                        try {
                            // deleteRecursively can return false after a partial deletion, so some
                            // files may already be gone when the IOException is thrown.
                            if (dir.exists() && !kotlin.io.FilesKt.deleteRecursively(dir)) {
                                throw new IOException("Could not delete " + dir);
                            }
                        } catch (SecurityException e) {
                            throw new VeException(5, e);
                        }
                        return UnitMarker.INSTANCE;
                    }
                case 3:
                    {
                        ResultChecks.throwOnFailure(result);
                        PaywallEntitlements entitlements = ((PaywallEntitlementsOwner) this.receiver).entitlements;
                        // Hands the entitlements, wrapped in an IndexedAction tagged 26, to
                        // Dispatch.post together with their owner. The body returns Unit without
                        // waiting for any result from that action.
                        Dispatch.post(entitlements.owner, new IndexedAction(26, entitlements));
                        return UnitMarker.INSTANCE;
                    }
                case 4:
                    {
                        ResultChecks.throwOnFailure(result);
                        EntryRequest request = (EntryRequest) this.receiver;
                        AppEntryRepository repository = request.repository;
                        AppEntry entry = request.entry;
                        // The cast means only AppEntryRepositoryImpl is accepted here; any other
                        // repository type fails before load runs.
                        return ((AppEntryRepositoryImpl) repository).load(entry);
                    }
                case 5:
                    ResultChecks.throwOnFailure(result);
                    // Returns whatever the loader produces, unchanged.
                    return ((ValueLoader) this.receiver).load();
                case 6:
                    {
                        ResultChecks.throwOnFailure(result);
                        ArgsHolder args = (ArgsHolder) this.receiver;
                        // primary must be an AppListSourceImpl and secondary an
                        // AppEntryRepository. The body returns only the apps whose check yields an
                        // explicit false.
                        AppListSourceImpl source = (AppListSourceImpl) args.primary;
                        ArrayList apps = source.getApps();
                        IndexedPredicate predicate = new IndexedPredicate(3);
                        int i = 0;
                        // Filters the main list in place before the extra apps are appended, so
                        // the extras are never tested against IndexedPredicate(3).
                        ListFilters.removeMatching(apps, predicate, false);
                        ArrayList candidates = ListUtils.concat(apps, source.getExtraApps());
                        ArrayList kept = new ArrayList<>();
                        int size = candidates.size();
                        while (i < size) {
                            Object item = candidates.get(i);
                            i++;
                            AppEntry entry = (AppEntry) item;
                            Boolean checked;
                            try {
                                checked = AppEntryRepository.checkEntry((AppEntryRepository) args.secondary, entry);
                            } catch (SQLException e) {
                                ErrorLog.report(e);
                                checked = null;
                            }
                            // Keeps an entry only on an explicit FALSE. TRUE and null both drop
                            // it, and null includes a failed query. For checks false, true and
                            // error, only the first of the three entries is kept.
                            if (checked != null ? !checked.booleanValue() : false) {
                                kept.add(item);
                            }
                        }
                        return kept;
                    }
                case 7:
                    ResultChecks.throwOnFailure(result);
                    // Reads the receiver through SourceReader and returns the result as is.
                    return SourceReader.read((ReadableSource) this.receiver);
                case 8:
                    {
                        ResultChecks.throwOnFailure(result);
                        ArgsHolder args = (ArgsHolder) this.receiver;
                        // The ArgsHolder carries the normalizer in label, the raw query in
                        // secondary, the index in primary and the previous result in extra, which
                        // may be null.
                        TextNormalizer normalizer = (TextNormalizer) args.label;
                        String rawQuery = (String) args.secondary;
                        String query = ((TextNormalizerImpl) normalizer).normalize(rawQuery, false);
                        // A null normalisation counts as an empty query and so gives the empty,
                        // non-fuzzy result below.
                        if (query == null) {
                            query = "";
                        }
                        SearchIndex index = (SearchIndex) args.primary;
                        List items = Empties.LIST;
                        SearchResult previous = (SearchResult) args.extra;
                        SearchResult searchResult;
                        // There are three regimes. An empty query gives no items. One character
                        // uses a first-letter filter. Two or more characters use fuzzy matching
                        // with a tolerance that grows with the query's length.
                        if (query.length() == 0) {
                            searchResult = new SearchResult(query, items, false);
                        } else if (query.length() == 1) {
                            char first = CharUtils.single(query);
                            // This set lives for the whole sequence pass, so the FirstLetterFilter
                            // built with it can remember entries it has already let through.
                            LinkedHashSet seen = new LinkedHashSet<>();
                            Iterable entries = index.entries;
                            SequenceSource source = new SequenceSource(1, entries);
                            IndexedTransform transform = new IndexedTransform(12);
                            int mode = SearchFlags.mode;
                            FilteredSequence filtered = SequenceOps.filter(new MappedSequence(source,
                                    transform), new FirstLetterFilter(first, seen));
                            // Matches are ordered by QueryComparator for this one-character query
                            // before being copied out.
                            QueryComparator comparator = new QueryComparator(query, 0);
                            ArrayList matches = SequenceOps.toMutableList(filtered);
                            Sorting.sortWith(matches, comparator);
                            Iterator iterator = matches.iterator();
                            // An empty match list leaves items as the shared empty list. A single
                            // match becomes an immutable singleton. Two or more are copied into a
                            // new ArrayList in sorted order.
                            if (iterator.hasNext()) {
                                Object firstMatch = iterator.next();
                                if (!iterator.hasNext()) {
                                    items = Collections.singletonList(firstMatch);
                                } else {
                                    ArrayList copy = new ArrayList<>();
                                    items = copy;
                                    copy.add(firstMatch);
                                    while (iterator.hasNext()) {
                                        copy.add(iterator.next());
                                    }
                                }
                            }
                            // fuzzy is false here, so a following longer query never narrows this
                            // result and always scans the whole index.
                            searchResult = new SearchResult(query, items, false);
                        } else {
                            int length = query.length();
                            // Starts at 2, so a previous query longer than 8 characters keeps
                            // tolerance 2 in the reuse check below.
                            int previousTolerance = 2;
                            int tolerance;
                            // The tolerance follows the query's length: 2 or 3 characters allow 0,
                            // 4 to 8 allow 1, and 9 or more allow 2. For example, a 6-character
                            // query gets 1.
                            if (length <= 3) {
                                tolerance = 0;
                            } else if (query.length() <= 8) {
                                tolerance = 1;
                            } else {
                                tolerance = 2;
                            }
                            ArrayList textPoints = new ArrayList<>();
                            // The query is split into code points, so a character outside the
                            // Basic Multilingual Plane is compared as one unit rather than two
                            // chars.
                            ArrayList queryPoints = CodePoints.of(query);
                            if (previous != null) {
                                List previousItems = previous.items;
                                String previousQuery = previous.query;
                                // The previous result can be reused only if it was fuzzy and the
                                // new query starts with the previous one.
                                if (previous.fuzzy
                                        && TextMatch.startsWith(query, previousQuery, false)) {
                                    // Recomputes the previous query's tolerance. Going from a 4-
                                    // to a 5-character query keeps 1 against 1, so the old list is
                                    // narrowed. Going from 3 to 4 characters compares 1 against 0
                                    // and falls through to a full scan, because a looser search
                                    // could match entries the old one left out.
                                    if (previousQuery.length() <= 3) {
                                        previousTolerance = 0;
                                    } else if (previousQuery.length() <= 8) {
                                        previousTolerance = 1;
                                    }
                                    // Narrow the previous fuzzy results when the query only grew.
                                    if (tolerance <= previousTolerance) {
                                        int size = previousItems.size();
                                        ArrayList ranked = new ArrayList<>(size);
                                        // Only entries from the previous result are tried. Each
                                        // one is tried at its word starts in order and added once,
                                        // at the first start that matches.
                                        for (IndexedEntry entry : (List<IndexedEntry>) previousItems) {
                                            for (Number number : (List<Number>) entry.searchable.wordStarts.getValue()) {
                                                int start = number.intValue();
                                                String text = entry.searchable.text();
                                                // textPoints is shared by every attempt and rebuilt
                                                // from the text each time, so it holds only the
                                                // current entry's code points.
                                                textPoints.clear();
                                                int codePoint;
                                                for (int pos = 0; pos < text.length(); pos += Character.charCount(codePoint)) {
                                                    codePoint = Character.codePointAt(text, pos);
                                                    textPoints.add(new CodePoint(codePoint));
                                                }
                                                // A null match means the query did not fit at this
                                                // word start; the loop moves on to the next start.
                                                FuzzyMatch match = FuzzyMatcher.match(queryPoints,
                                                        textPoints, start, tolerance);
                                                if (match != null) {
                                                    ranked.add(new RankedEntry(entry, match, query));
                                                    break;
                                                }
                                            }
                                        }
                                        // RankedEntry's natural ordering sets the rank. The
                                        // wrapped items are then unwrapped in that order.
                                        Sorting.sort(ranked);
                                        // Uses ranked's size as the capacity, with 10 as the
                                        // fallback passed to sizeOrDefault.
                                        int capacity = CollectionSizes.sizeOrDefault(ranked, 10);
                                        ArrayList sorted = new ArrayList<>(capacity);
                                        int rankedSize = ranked.size();
                                        int k = 0;
                                        while (k < rankedSize) {
                                            Object item = ranked.get(k);
                                            k++;
                                            sorted.add(((RankedEntry) item).item);
                                        }
                                        // Returns straight away with fuzzy set to true, so the
                                        // next query that extends this one can narrow this list
                                        // again.
                                        return new SearchResult(query, sorted, true);
                                    }
                                }
                            }
                            // In the full scan, seenKeys keeps each key to one result even when
                            // several index entries share it. The first matching entry in index
                            // order wins.
                            Set seenKeys = new LinkedHashSet<>();
                            Iterable entries = index.entries;
                            SequenceSource source = new SequenceSource(1, entries);
                            IndexedTransform transform = new IndexedTransform(12);
                            int mode = SearchFlags.mode;
                            // Materialises every mapped index entry once, so each can be scored
                            // against the query.
                            List allEntries = SequenceOps.toList(new MappedSequence(source,
                                    transform));
                            int size = allEntries.size();
                            ArrayList ranked = new ArrayList<>(size);
                            for (IndexedEntry entry : (List<IndexedEntry>) allEntries) {
                                SearchableText searchable = entry.searchable;
                                String key = entry.key;
                                for (Number number : (List<Number>) searchable.wordStarts.getValue()) {
                                    int start = number.intValue();
                                    String text = entry.searchable.text();
                                    textPoints.clear();
                                    int codePoint;
                                    for (int pos = 0; pos < text.length(); pos += Character.charCount(codePoint)) {
                                        codePoint = Character.codePointAt(text, pos);
                                        textPoints.add(new CodePoint(codePoint));
                                    }
                                    FuzzyMatch match = FuzzyMatcher.match(queryPoints, textPoints,
                                            start, tolerance);
                                    // If the key was already taken, the remaining word starts of
                                    // this entry cannot be added either, because the same key
                                    // check fails for each of them.
                                    if (match != null && !seenKeys.contains(key)) {
                                        seenKeys.add(key);
                                        ranked.add(new RankedEntry(entry, match, query));
                                        break;
                                    }
                                }
                            }
                            // Ranks the matches the same way as the narrowing path, so both paths
                            // give lists ordered alike.
                            Sorting.sort(ranked);
                            int capacity = CollectionSizes.sizeOrDefault(ranked, 10);
                            ArrayList sorted = new ArrayList<>(capacity);
                            int rankedSize = ranked.size();
                            int k = 0;
                            while (k < rankedSize) {
                                Object item = ranked.get(k);
                                k++;
                                sorted.add(((RankedEntry) item).item);
                            }
                            // fuzzy is true, so the next query that extends this one may narrow
                            // this list instead of rescanning.
                            searchResult = new SearchResult(query, sorted, true);
                        }
                        return searchResult;
                    }
                case 9:
                    // Refreshes the host's panel; the casts require both the host and its panel to
                    // be of the shown types.
                    ResultChecks.throwOnFailure(result);
                    ((Panel) ((PanelHost) this.receiver).panel).refresh();
                    return UnitMarker.INSTANCE;
                case 10:
                    {
                        ResultChecks.throwOnFailure(result);
                        CategoryLookup lookup = (CategoryLookup) this.receiver;
                        // Returns whatever the resolver gives for the app's category and package
                        // name, including null.
                        return lookup.resolver.resolve(lookup.appInfo.category, lookup.app.packageName);
                    }
                case 11:
                    {
                        ResultChecks.throwOnFailure(result);
                        SesameSearchRequest request = (SesameSearchRequest) this.receiver;
                        SesameSession session = request.session;
                        String str = request.host.query;
                        SearchResults search;
                        // With no connected session, no search is made and the body returns null.
                        if (!((SesameSessionImpl) session).isConnected()) {
                            search = null;
                        } else {
                            // Passes the host's current query with the fixed arguments 0, 0, true,
                            // null and 0 to the Sesame frontend.
                            search = SesameFrontend.search(str, 0, 0, true, null, 0);
                        }
                        if (search != null) {
                            Iterator<SesameShortcut> it = search.quickSearchResults.iterator();
                            SesameShortcut next;
                            // Walks the quick-search results to the first shortcut whose component
                            // name equals the requested app's. It returns null if the list is
                            // empty or nothing matches.
                            do {
                                if (!it.hasNext()) {
                                    return null;
                                }
                                next = it.next();
                            } while (!Equality.areEqual(request.item.app.componentName,
                                    next.componentName));
                            // Converts the matched shortcut through the session into the returned
                            // result.
                            return ((SesameSessionImpl) session).toResult(next);
                        }
                        return null;
                    }
                case 12:
                    ResultChecks.throwOnFailure(result);
                    // Returns the receiver unchanged after the failure check.
                    return (ResultHolder) this.receiver;
                case 13:
                    ResultChecks.throwOnFailure(result);
                    // Reads from the store of the receiver's component; every cast in the chain
                    // must hold or the body throws.
                    return ((StoreImpl) ((ComponentHolder) ((ComponentStoreOwner) this.receiver).component).store).read();
                case 14:
                    {
                        ResultChecks.throwOnFailure(result);
                        DecoratorRenderer renderer = (DecoratorRenderer) this.receiver;
                        IconDecorator decorator = ((DecoratorSource) renderer.decoratorSource).current();
                        // An icon pack decorator is rebuilt with freshly loaded pack resources,
                        // the renderer's themed context, the current icon size and the default
                        // shape. Any other decorator, or null, is returned as it is.
                        if (decorator instanceof IconPackDecorator) {
                            String packageName = ((IconPackDecorator) decorator).packageName;
                            ContextThemeWrapper themedContext = renderer.themedContext;
                            int iconSize = renderer.settings.iconSize.value;
                            IconShape shape = IconShape.Companion.getDefault();
                            IconPackResources resources = IconPackResourcesLoader.load(packageName);
                            decorator = new IconPackDecorator(resources, packageName, themedContext, iconSize, shape);
                        }
                        return decorator;
                    }
                case 15:
                    // Clears the receiver's state value to null and returns Unit.
                    ResultChecks.throwOnFailure(result);
                    ((StateOwner) this.receiver).state.setValue(null);
                    return UnitMarker.INSTANCE;
                case 16:
                    {
                        ResultChecks.throwOnFailure(result);
                        DecoratorResolver resolver = (DecoratorResolver) this.receiver;
                        ThemeSettings themeSettings = resolver.themeSettings;
                        Context context = resolver.context;
                        DecoratorSpec spec = resolver.decoratorSpec;
                        Object decorator;
                        // With no spec and DefaultStyle, the result is a DefaultDecorator. A
                        // package spec goes to AppDecoratorFactory with the application context.
                        // An icon pack spec builds an IconPackDecorator with the theme's shape. No
                        // spec with any other style gives null.
                        if (spec == null && resolver.style instanceof DefaultStyle) {
                            decorator = new DefaultDecorator(context);
                        } else {
                            if (spec != null) {
                                if (spec instanceof PackageDecoratorSpec) {
                                    Context applicationContext = context.getApplicationContext();
                                    String packageName = ((PackageDecoratorSpec) spec).packageName;
                                    boolean themed = resolver.themed;
                                    IconShape iconShape = themeSettings.iconShape;
                                    return AppDecoratorFactory.create(applicationContext, packageName,
                                            themed, iconShape);
                                }
                                if (spec instanceof IconPackDecoratorSpec) {
                                    String packageName = ((IconPackDecoratorSpec) spec).packageName;
                                    int iconSize = resolver.iconSize;
                                    IconShape iconShape = themeSettings.iconShape;
                                    IconPackResources resources = IconPackResourcesLoader.load(packageName);
                                    return new IconPackDecorator(resources, packageName, context,
                                            iconSize, iconShape);
                                }
                                // Only a spec of some other type reaches this call.
                                WhenChecks.noBranchMatched();
                            }
                            decorator = null;
                        }
                        return decorator;
                    }
                case 17:
                    ResultChecks.throwOnFailure(result);
                    // Computes the primary colour from the source's wallpaper and boxes it as an
                    // Integer.
                    return Integer.valueOf(WallpaperTools.primaryColor(((WallpaperColorSource) this.receiver).source));
                case 18:
                    {
                        ResultChecks.throwOnFailure(result);
                        // Falls back to 1.0 when the preference is unset; the float goes into
                        // TopPadding unchanged.
                        float percentage = ((LayoutPreferences) this.receiver).prefs
                                .getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0F);
                        return new TopPadding(percentage);
                    }
                case 19:
                    ResultChecks.throwOnFailure(result);
                    // Encodes the receiver string's UTF-8 bytes, so non-ASCII characters take
                    // several bytes each before encoding.
                    return ByteEncoder.encode(((String) this.receiver).getBytes(Encodings.UTF_8));
                case 20:
                    {
                        ResultChecks.throwOnFailure(result);
                        Object files;
                        // Gathers the regular files at the top level of the files root and of the
                        // no-backup folder under the data root. Subdirectories are skipped, not
                        // entered.
                        try {
                            BackupFiles backupFiles = (BackupFiles) this.receiver;
                            FileListBuilder builder = FileLists.newBuilder();
                            BackupFilesCompanion companion = BackupFiles.Companion;
                            DirectoryRef filesRoot = backupFiles.filesRoot;
                            PropertyRef filesProperty = BackupFiles.delegatedProperties[0];
                            File[] entries = filesRoot.getDir().listFiles();
                            // listFiles returns null for a missing or unreadable directory; that
                            // case adds nothing instead of failing.
                            if (entries != null) {
                                for (File f : entries) {
                                    if (f.isFile()) {
                                        builder.add(f);
                                    }
                                }
                            }
                            LazyDirectory dataRoot = backupFiles.dataRoot;
                            PropertyRef dataProperty = BackupFiles.delegatedProperties[1];
                            File dataDir = ((DirectoryRef) dataRoot.value).getDir();
                            File noBackupDir = new File(dataDir, "no-backup");
                            // Makes sure no-backup exists before it is listed, so a fresh install
                            // lists an empty folder.
                            DirectoryRef.ensureExists(noBackupDir);
                            File[] noBackupEntries = noBackupDir.listFiles();
                            if (noBackupEntries != null) {
                                for (File f2 : noBackupEntries) {
                                    if (f2.isFile()) {
                                        builder.add(f2);
                                    }
                                }
                            }
                            files = FileLists.build(builder);
                        } catch (SecurityException e) {
                            files = Empties.LIST;
                        }
                        return files;
                    }
                case 21:
                    {
                        ResultChecks.throwOnFailure(result);
                        ScreenerScreen screen = (ScreenerScreen) this.receiver;
                        // Tracks the screener event only when a source is set; with no source the
                        // body just returns Unit.
                        if (screen.getSource() != null) {
                            EventTracker tracker = EventTracker.INSTANCE;
                            ScreenNames screenNames = ScreenNames.INSTANCE;
                            EventTracker.track(tracker, 6, "value_prop_screener", 4,
                                    screen.getSource(), 16);
                        }
                        return UnitMarker.INSTANCE;
                    }
                case 22:
                    {
                        ResultChecks.throwOnFailure(result);
                        SegmentDownloadJob job = (SegmentDownloadJob) this.receiver;
                        // streamKeys, when not empty, limits the download to the selected streams
                        // of the manifest.
                        ArrayList streamKeys = job.streamKeys;
                        CacheSourceFactory sourceFactory = job.dataSourceFactory;
                        ArrayList activeTasks = job.activeTasks;
                        ArrayDeque pending = new ArrayDeque<>();
                        ArrayDeque recycled = new ArrayDeque<>();
                        try {
                            UpstreamFactory upstream = sourceFactory.upstreamFactory;
                            // If the factory has no upstream, the cache source is created with a
                            // null upstream.
                            CacheSource source = sourceFactory.createCacheSource(upstream != null
                                    ? upstream.createDataSource() : null, 1);
                            MediaDataSpec manifestSpec = job.manifestDataSpec;
                            ManifestReader manifestReader = job.manifestReader;
                            // The manifest is loaded through runTask with this cache source before
                            // any segment is considered.
                            StreamManifest manifest = (StreamManifest) job.runTask(new ManifestLoadTask(job,
                                    source, manifestReader, manifestSpec));
                            ArrayList segments = job.getSegments(source,
                                    !streamKeys.isEmpty()
                                    ? manifest.copy(streamKeys) : manifest);
                            // Segments are sorted before mergeSegments receives them with the
                            // cache key factory.
                            Collections.sort(segments);
                            SegmentDownloadJob.mergeSegments(segments, job.cacheKeyFactory);
                            segments.size();
                            // contentLength adds up the known segment lengths and stays -1 once
                            // any length is unknown. Lengths 100 and 200 give 300; 100 followed by
                            // an unknown length gives -1.
                            long contentLength = 0L;
                            // Drop segments that are already fully cached.
                            for (int i = segments.size() - 1; i >= 0; i--) {
                                MediaDataSpec spec = ((MediaSegment) segments.get(i)).dataSpec;
                                String key = spec.key;
                                // Without an explicit cache key, the segment's URI string serves
                                // as the key.
                                if (key == null) {
                                    key = spec.uri.toString();
                                }
                                long length = spec.length;
                                // An open-ended spec takes its length from the cached content
                                // length minus its start position, when that is known. A total of
                                // 1000 read from position 400 gives 600.
                                if (length == -1L) {
                                    long resourceLength = ContentMetadataInfo.contentLength(job.cache.getContentMetadata(key));
                                    if (resourceLength != -1L) {
                                        length = resourceLength - spec.position;
                                    }
                                }
                                // Asks the cache how many bytes of this range are already stored;
                                // a -1 length is passed through as is.
                                long cachedBytes = job.cache.getCachedBytes(spec.position, length, key);
                                if (length != -1L) {
                                    if (length == cachedBytes) {
                                        // Removing here does not disturb the walk, which runs from
                                        // the end so lower indices keep their places. A partly
                                        // cached segment stays in the list.
                                        segments.remove(i);
                                    }
                                    if (contentLength != -1L) {
                                        contentLength += length;
                                    }
                                } else {
                                    contentLength = -1L;
                                }
                            }
                            pending.addAll(segments);
                            // Each pass starts one segment task, then sweeps the active tasks from
                            // the end. While segments are still pending, only tasks whose writer
                            // reports completed are collected. Once pending is empty, every active
                            // task is waited on.
                            while (!pending.isEmpty()) {
                                CacheSource taskSource;
                                byte[] buffer;
                                // Reuses the data source and buffer of a collected task before
                                // creating new ones.
                                if (!recycled.isEmpty()) {
                                    SegmentTask reused = (SegmentTask) recycled.removeFirst();
                                    taskSource = reused.dataSource;
                                    buffer = reused.buffer;
                                } else {
                                    UpstreamFactory taskUpstream = sourceFactory.upstreamFactory;
                                    taskSource = sourceFactory.createCacheSource(taskUpstream != null
                                            ? taskUpstream.createDataSource() : null, 1);
                                    // A fresh 131072-byte (128 KiB) buffer is made only when no
                                    // collected task is waiting to be reused.
                                    buffer = new byte[131072];
                                }
                                MediaSegment segment = (MediaSegment) pending.removeFirst();
                                RunnableTask task = new SegmentTask(segment, taskSource, null,
                                        buffer);
                                // The local activeTasks names this same list, so the add is made
                                // under the list's lock.
                                synchronized (job.activeTasks) {
                                    job.activeTasks.add(task);
                                }
                                job.executor.execute(task);
                                for (int i = activeTasks.size() - 1; i >= 0; i--) {
                                    SegmentTask active = (SegmentTask) activeTasks.get(i);
                                    // While work remains, an unfinished task is skipped so the
                                    // loop can start the next segment instead of blocking on it.
                                    if (!pending.isEmpty()) {
                                        SegmentWriter writer = active.writer;
                                        boolean completed;
                                        synchronized (writer) {
                                            completed = writer.completed;
                                        }
                                        if (!completed) {
                                            continue;
                                        }
                                    }
                                    try {
                                        // get waits for the task and rethrows its failure wrapped
                                        // in ExecutionException. On success the task is removed
                                        // and kept for reuse.
                                        active.get();
                                        job.removeActiveTask(i);
                                        recycled.addLast(active);
                                    } catch (ExecutionException e) {
                                        Throwable cause = e.getCause();
                                        // Only PriorityTooLowException is recovered from. An
                                        // IOException is rethrown as an IOException, and any other
                                        // cause is rethrown unchanged.
                                        if (!(cause instanceof PriorityTaskManager.PriorityTooLowException)) {
                                            if (!(cause instanceof IOException)) {
                                                String description = RuntimeInfo.DESCRIPTION;
                                                throw cause;
                                            }
                                            throw (IOException) cause;
                                        }
                                        // Requeue the segment when a higher priority task preempted it.
                                        pending.addFirst(active.segment);
                                        // The preempted task still gives up its slot and its
                                        // buffer for reuse, just like a finished one.
                                        job.removeActiveTask(i);
                                        recycled.addLast(active);
                                    }
                                }
                                // Blocks, ignoring interrupts, on the new task's started signal
                                // before the next pass.
                                task.started.blockUninterruptible();
                            }
                        } finally {
                            // On any exit, first cancel every task still active, then wait for
                            // each one's finished signal and remove it. The removal walks from the
                            // end so the indices stay valid.
                            for (int i = 0; i < activeTasks.size(); i++) {
                                ((RunnableTask) activeTasks.get(i)).cancel(true);
                            }
                            for (int i = activeTasks.size() - 1; i >= 0; i--) {
                                ((RunnableTask) activeTasks.get(i)).finished
                                        .blockUninterruptible();
                                job.removeActiveTask(i);
                            }
                        }
                        return UnitMarker.INSTANCE;
                    }
                case 23:
                    {
                        ResultChecks.throwOnFailure(result);
                        ReleasableHolder holder = (ReleasableHolder) this.receiver;
                        ReleasableResource resource = holder.resource;
                        // Releases only when a resource is set and then always clears the field,
                        // so a second run releases nothing.
                        if (resource != null) {
                            resource.release();
                        }
                        holder.resource = null;
                        return UnitMarker.INSTANCE;
                    }
                case 24:
                    // 0 is View.VISIBLE, so this makes the item's icon visible.
                    ResultChecks.throwOnFailure(result);
                    ((ImageView) ((IconItemHolder) this.receiver).iconView).setVisibility(0);
                    return UnitMarker.INSTANCE;
                case 25:
                    // 0 is View.VISIBLE, so this makes the tile's icon visible.
                    ResultChecks.throwOnFailure(result);
                    ((ImageView) ((IconTileHolder) this.receiver).iconView).setVisibility(0);
                    return UnitMarker.INSTANCE;
                case 26:
                    ResultChecks.throwOnFailure(result);
                    // Computes the primary colour straight from the WallpaperManager receiver and
                    // boxes it.
                    return Integer.valueOf(WallpaperTools.primaryColor((WallpaperManager) this.receiver));
                default:
                    ResultChecks.throwOnFailure(result);
                    // Label 27, and any other label past 26, evaluates the runner's check and
                    // returns its result.
                    return ((CheckRunner) this.receiver).check.evaluate();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this be
            // written as a throw, and the original throwable leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The second argument is never used. Each branch builds a new instance from this instance's
     * receiver and label with the given completion.
     */
    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object obj) {
        Object obj2 = this.receiver;
        switch (this.label) {
            case 0:
                return new LauncherSuspendLambda2((LauncherWorker) obj2, completion, 0);
            case 1:
                return new LauncherSuspendLambda2((ContextOwner) obj2, completion, 1);
            case 2:
                return new LauncherSuspendLambda2((NiagaraldStore) obj2, completion, 2);
            case 3:
                return new LauncherSuspendLambda2((PaywallEntitlementsOwner) obj2, completion, 3);
            case 4:
                return new LauncherSuspendLambda2((EntryRequest) obj2, completion, 4);
            case 5:
                return new LauncherSuspendLambda2((ValueLoader) obj2, completion, 5);
            case 6:
                return new LauncherSuspendLambda2((ArgsHolder) obj2, completion, 6);
            case 7:
                return new LauncherSuspendLambda2((ReadableSource) obj2, completion, 7);
            case 8:
                return new LauncherSuspendLambda2((ArgsHolder) obj2, completion, 8);
            case 9:
                return new LauncherSuspendLambda2((PanelHost) obj2, completion, 9);
            case 10:
                return new LauncherSuspendLambda2((CategoryLookup) obj2, completion, 10);
            case 11:
                return new LauncherSuspendLambda2((SesameSearchRequest) obj2, completion, 11);
            case 12:
                return new LauncherSuspendLambda2((ResultHolder) obj2, completion, 12);
            case 13:
                return new LauncherSuspendLambda2((ComponentStoreOwner) obj2, completion, 13);
            case 14:
                return new LauncherSuspendLambda2((DecoratorRenderer) obj2, completion, 14);
            case 15:
                return new LauncherSuspendLambda2((StateOwner) obj2, completion, 15);
            case 16:
                return new LauncherSuspendLambda2((DecoratorResolver) obj2, completion, 16);
            case 17:
                return new LauncherSuspendLambda2((WallpaperColorSource) obj2, completion, 17);
            case 18:
                return new LauncherSuspendLambda2((LayoutPreferences) obj2, completion, 18);
            case 19:
                return new LauncherSuspendLambda2((String) obj2, completion, 19);
            case 20:
                return new LauncherSuspendLambda2((BackupFiles) obj2, completion, 20);
            case 21:
                return new LauncherSuspendLambda2((ScreenerScreen) obj2, completion, 21);
            case 22:
                return new LauncherSuspendLambda2((SegmentDownloadJob) obj2, completion, 22);
            case 23:
                return new LauncherSuspendLambda2((ReleasableHolder) obj2, completion, 23);
            case 24:
                return new LauncherSuspendLambda2((IconItemHolder) obj2, completion, 24);
            case 25:
                return new LauncherSuspendLambda2((IconTileHolder) obj2, completion, 25);
            case 26:
                return new LauncherSuspendLambda2((WallpaperManager) obj2, completion, 26);
            default:
                // Any label outside 0 to 26 becomes 27 in the copy, and both reach the default
                // branch of invokeSuspend.
                return new LauncherSuspendLambda2((CheckRunner) obj2, completion, 27);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
