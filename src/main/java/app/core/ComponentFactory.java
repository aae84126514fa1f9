/*
 * Builds objects and runs view actions behind one SuspendBlock entry point, choosing the branch by
 * the caseId fixed at construction. Dependency branches cast block to Resolver and fetch each
 * collaborator with resolve(ClassKeys.of(type), null, null) before calling a constructor. View
 * branches cast block to Host and argument to View, look up a target in the root scope of
 * DimensionUtils.koin(), trigger it and return Unit.INSTANCE. The last branches cast block to
 * SaveContext and turn values into or out of list form. The only state is caseId, and the caller
 * must pass block and argument of the types the chosen branch casts to, or a ClassCastException is
 * thrown.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.ezylang.evalex.parser.Token;

import kotlin.Unit;

/**
 * Stateless apart from caseId, so one instance can be invoked any number of times and each call
 * depends only on its two arguments.
 */
public final class ComponentFactory implements SuspendBlock {
   // Selects which branch of create() runs.
   public final int caseId;

   /**
    * caseId is stored unchecked; values outside 0 to 28, including negative ones, all fall to the
    * default branch of create().
    */
   public ComponentFactory(int caseId) {
      this.caseId = caseId;
   }

   /**
    * Behaves exactly like the one-argument constructor; the second argument is not stored or read.
    */
   public ComponentFactory(int caseId, Object unused) {
      this.caseId = caseId;
   }

   @Override
   public Object create(Object block, Object argument) {
      // Each case reads the two parameters as different types, so a caller must pair a caseId with
      // the matching block and argument kinds.
      switch(this.caseId) {
         case 0: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            // The three collaborators are resolved in argument order, so resolution happens in the
            // order DialogParams, Metrics, Storage.
            return new PlanBundle((DialogParams)resolver.resolve(ClassKeys.of(DialogParams.class), null, null), (Metrics)resolver.resolve(ClassKeys.of(Metrics.class), null, null), (Storage)resolver.resolve(ClassKeys.of(Storage.class), null, null));
         }
         case 1: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            Context context = (Context)resolver.resolve(ClassKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences)resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
            // The two LazyBitmap values wrap ProviderFactory instances that keep the resolver and
            // a selector number, rather than values resolved now.
            ProviderFactory firstProvider = new ProviderFactory(resolver, 10);
            LazyBitmap firstLazy = new LazyBitmap(firstProvider);
            ProviderFactory secondProvider = new ProviderFactory(resolver, 11);
            LazyBitmap secondLazy = new LazyBitmap(secondProvider);
            KeyStore keyStore = (KeyStore)resolver.resolve(ClassKeys.of(KeyStore.class), null, null);
            DataSource dataSource = (DataSource)resolver.resolve(ClassKeys.of(DataSource.class), null, null);
            DisplayHelper displayHelper = (DisplayHelper)resolver.resolve(ClassKeys.of(DisplayHelper.class), null, null);
            Timers timers = (Timers)resolver.resolve(ClassKeys.of(Timers.class), null, null);
            Prefs prefs = (Prefs)resolver.resolve(ClassKeys.of(Prefs.class), null, null);
            Metrics metrics = (Metrics)resolver.resolve(ClassKeys.of(Metrics.class), null, null);
            Cache cache = (Cache)resolver.resolve(ClassKeys.of(Cache.class), null, null);
            ClientConfig clientConfig = (ClientConfig)resolver.resolve(ClassKeys.of(ClientConfig.class), null, null);
            ItemHolder itemHolder = (ItemHolder)resolver.resolve(ClassKeys.of(ItemHolder.class), null, null);
            ValueStateOps valueStateOps = (ValueStateOps)resolver.resolve(ClassKeys.of(ValueStateOps.class), null, null);
            Reporter reporter = (Reporter)resolver.resolve(ClassKeys.of(Reporter.class), null, null);
            Poller poller = (Poller)resolver.resolve(ClassKeys.of(Poller.class), null, null);
            Scheduler scheduler = (Scheduler)resolver.resolve(ClassKeys.of(Scheduler.class), null, null);
            Listener listener = (Listener)resolver.resolve(ClassKeys.of(Listener.class), null, null);
            CoroutineScope3 scope = (CoroutineScope3)resolver.resolve(ClassKeys.of(CoroutineScope3.class), null, null);
            Waker waker = (Waker)resolver.resolve(ClassKeys.of(Waker.class), null, null);
            BillingManager billingManager = (BillingManager)resolver.resolve(ClassKeys.of(BillingManager.class), null, null);
            // Constructor argument order must match the Services signature exactly; several
            // arguments are resolved from the same resolver, so reordering the resolve calls does
            // not change the result but reordering this list does.
            return new Services(context, preferences, firstLazy, secondLazy, keyStore, dataSource, displayHelper, timers, prefs, metrics, cache, clientConfig, itemHolder, valueStateOps, reporter, poller, scheduler, listener, scope, waker, billingManager);
         }
         case 2: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            Context context = (Context)resolver.resolve(ClassKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences)resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
            // All these resolve calls still execute even though the returned ServicesStub is built
            // without arguments.
            KeyStore keyStore = (KeyStore)resolver.resolve(ClassKeys.of(KeyStore.class), null, null);
            DataSource dataSource = (DataSource)resolver.resolve(ClassKeys.of(DataSource.class), null, null);
            DisplayHelper displayHelper = (DisplayHelper)resolver.resolve(ClassKeys.of(DisplayHelper.class), null, null);
            Timers timers = (Timers)resolver.resolve(ClassKeys.of(Timers.class), null, null);
            Prefs prefs = (Prefs)resolver.resolve(ClassKeys.of(Prefs.class), null, null);
            Metrics metrics = (Metrics)resolver.resolve(ClassKeys.of(Metrics.class), null, null);
            Cache cache = (Cache)resolver.resolve(ClassKeys.of(Cache.class), null, null);
            ScreenBundle screenBundle = (ScreenBundle)resolver.resolve(ClassKeys.of(ScreenBundle.class), null, null);
            ItemHolder itemHolder = (ItemHolder)resolver.resolve(ClassKeys.of(ItemHolder.class), null, null);
            ValueStateOps valueStateOps = (ValueStateOps)resolver.resolve(ClassKeys.of(ValueStateOps.class), null, null);
            Reporter reporter = (Reporter)resolver.resolve(ClassKeys.of(Reporter.class), null, null);
            Poller poller = (Poller)resolver.resolve(ClassKeys.of(Poller.class), null, null);
            Scheduler scheduler = (Scheduler)resolver.resolve(ClassKeys.of(Scheduler.class), null, null);
            Listener listener = (Listener)resolver.resolve(ClassKeys.of(Listener.class), null, null);
            CoroutineScope3 scope = (CoroutineScope3)resolver.resolve(ClassKeys.of(CoroutineScope3.class), null, null);
            Waker waker = (Waker)resolver.resolve(ClassKeys.of(Waker.class), null, null);
            BillingManager billingManager = (BillingManager)resolver.resolve(ClassKeys.of(BillingManager.class), null, null);
            return new ServicesStub();
         }
         case 3: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            Context context = (Context)resolver.resolve(ClassKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences)resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
            // Same lazy pattern as case 1 with selector numbers 12 and 13, followed by a subset of
            // the case 1 services.
            ProviderFactory firstProvider = new ProviderFactory(resolver, 12);
            LazyBitmap firstLazy = new LazyBitmap(firstProvider);
            ProviderFactory secondProvider = new ProviderFactory(resolver, 13);
            LazyBitmap secondLazy = new LazyBitmap(secondProvider);
            KeyStore keyStore = (KeyStore)resolver.resolve(ClassKeys.of(KeyStore.class), null, null);
            DataSource dataSource = (DataSource)resolver.resolve(ClassKeys.of(DataSource.class), null, null);
            DisplayHelper displayHelper = (DisplayHelper)resolver.resolve(ClassKeys.of(DisplayHelper.class), null, null);
            Timers timers = (Timers)resolver.resolve(ClassKeys.of(Timers.class), null, null);
            CoroutineScope3 scope = (CoroutineScope3)resolver.resolve(ClassKeys.of(CoroutineScope3.class), null, null);
            BillingManager billingManager = (BillingManager)resolver.resolve(ClassKeys.of(BillingManager.class), null, null);
            return new SettingsBundle(context, preferences, firstLazy, secondLazy, keyStore, dataSource, displayHelper, timers, scope, billingManager);
         }
         case 4: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            Object calculator;
            // Resolving Context sits inside the try, so a failure in either the lookup or the
            // Calculator constructor is caught.
            try {
               Context context = (Context)resolver.resolve(ClassKeys.of(Context.class), null, null);
               calculator = new Calculator(context);
            } catch (Exception e) {
               // On any Exception the failure is logged and a NullCalculator is returned instead,
               // so callers always receive an object and never see the exception.
               ErrorLogger.log(e, "Failed to initialize calculator");
               calculator = new NullCalculator();
            }
            return calculator;
         }
         case 5: {
            Host host = (Host)block;
            View view = (View)argument;
            return Unit.INSTANCE;
         }
         case 6: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            // Reads the list field of the resolved ListHolder; each element is cast to Entry
            // below.
            List entries = ((ListHolder)resolver.resolve(ClassKeys.of(ListHolder.class), null, null)).list;
            SharedPreferences preferences = (SharedPreferences)resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
            // Presizes the result with CapacityUtils.sizeHint using the entry list and 10.
            int capacity = CapacityUtils.sizeHint(entries, 10);
            Collection values = new ArrayList(capacity);
            Iterator iterator = entries.iterator();

            // Copies each entry's value in iteration order; an empty entry list produces an empty
            // PrefsList list.
            while (iterator.hasNext()) {
               Object value = ((Entry)iterator.next()).value;
               values.add(value);
            }

            return new PrefsList(preferences, (List)values);
         }
         case 7: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            List entries = ((ListHolder)resolver.resolve(ClassKeys.of(ListHolder.class), null, null)).list;
            SharedPreferences preferences = (SharedPreferences)resolver.resolve(ClassKeys.of(SharedPreferences.class), null, null);
            Collection merged = (Collection)(new ArrayList());

            Entry entry;
            // The loop body assigns entry first and the update clause then passes that entry's
            // items() to CollectionUtils.addAllFrom with merged as the target, so the items of all
            // entries are collected in list order; with no entries merged stays empty.
            for(Iterator iterator = entries.iterator(); iterator.hasNext(); CollectionUtils.addAllFrom(merged, entry.value.items())) {
               entry = (Entry)iterator.next();
            }

            return new Merged(preferences, (List)merged);
         }
         case 8: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            Factory factory = (Factory) resolver.resolve(ClassKeys.of(Factory.class), null, null);
            return new Wrapper(factory);
         }
         case 9: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            List entries = ((ListHolder)resolver.resolve(ClassKeys.of(ListHolder.class), null, null)).list;
            // Resolves the Wrapper binding, which case 8 can supply by wrapping a resolved
            // Factory.
            Wrapper wrapper = (Wrapper)resolver.resolve(ClassKeys.of(Wrapper.class), null, null);
            return new Combined(entries, wrapper);
         }
         case 10: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            CoroutineScope3 scope = (CoroutineScope3)resolver.resolve(ClassKeys.of(CoroutineScope3.class), null, null);
            return new ScopedSink(scope);
         }
         case 11: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            // Resolved under the ResultSink key but cast to Sink, so the object bound to
            // ResultSink must also be a Sink.
            Sink sink = (Sink)resolver.resolve(ClassKeys.of(ResultSink.class), null, null);
            return new Forwarder(sink);
         }
         case 12: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            FactoryHolder factoryHolder = (FactoryHolder)resolver.resolve(ClassKeys.of(FactoryHolder.class), null, null);
            // Resolved under the Forwarder key and cast to Sink; case 11 builds that Forwarder
            // around another sink.
            Sink sink = (Sink)resolver.resolve(ClassKeys.of(Forwarder.class), null, null);
            // Returns the two lookups together as a kotlin.Pair with the FactoryHolder first and
            // the sink second.
            return new kotlin.Pair(factoryHolder, sink);
         }
         case 13: {
            Resolver resolver = (Resolver)block;
            Params params = (Params)argument;
            Combined combined = (Combined)resolver.resolve(ClassKeys.of(Combined.class), null, null);
            Sink sink = (Sink)resolver.resolve(ClassKeys.of(Sink.class), null, null);
            Counter counter = (Counter)resolver.resolve(ClassKeys.of(Counter.class), null, null);
            CoroutineScope3 scope = (CoroutineScope3)resolver.resolve(ClassKeys.of(CoroutineScope3.class), null, null);
            // Combines the Combined value from case 9 with a sink, counter and scope; arguments
            // follow the Aggregate constructor order.
            return new Aggregate(combined, sink, counter, scope);
         }
         case 14: {
            Host host = (Host)block;
            View view = (View)argument;
            ((Hook)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(Hook.class), null, null)).refresh();
            return Unit.INSTANCE;
         }
         case 15: {
            Host host = (Host)block;
            View view = (View)argument;
            ((SearchScreenPresenter)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(SearchScreenPresenter.class), null, null)).maybeNavigate(false);
            return Unit.INSTANCE;
         }
         case 16: {
            Host host = (Host)block;
            View view = (View)argument;
            ((DragTarget)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(DragHelper.class), null, null)).drop();
            return Unit.INSTANCE;
         }
         case 17: {
            Host host = (Host)block;
            View view = (View)argument;
            AppHolder holder = (AppHolder)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(AppHolder.class), null, null);
            ((AppStateHolder)holder.stateOps).showDialog(new Opener(holder, 4));
            return Unit.INSTANCE;
         }
         case 18: {
            Host host = (Host)block;
            View view = (View)argument;
            // The presenter's controller may be null, so the session is read only when a
            // controller exists.
            ControllerHolder controllerHolder = ((SearchScreenPresenter)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(SearchScreenPresenter.class), null, null)).controller;

            SessionState session;
            if (controllerHolder == null) {
               session = null;
            } else {
               session = controllerHolder.session;
            }

            SessionState current = session;
            // A launch happens only when both the controller and its session are present;
            // otherwise the click does nothing and still returns Unit.INSTANCE.
            if (current != null) {
               CoroutineLauncher.launch(current.state, null, 0, new SuspendRun(current, false, null, 2), 3);
            }
            return Unit.INSTANCE;
         }
         case 19: {
            Host host = (Host)block;
            View view = (View)argument;
            ((Submitter)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(Submitter.class), null, null)).submit((SearchScreenPresenter)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(SearchScreenPresenter.class), null, null));
            return Unit.INSTANCE;
         }
         case 20: {
            Host host = (Host)block;
            View view = (View)argument;
            // The object bound under AccountLookup is cast to AccountScreen, so that binding must
            // be an AccountScreen.
            AccountScreen screen = (AccountScreen)((AccountLookup)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(AccountLookup.class), null, null));
            // Observes the screen's accountId with an AccountDialogAction built from the screen
            // and 0.
            ValueStateOps.observe(screen.accountId, new AccountDialogAction(screen, 0));
            return Unit.INSTANCE;
         }
         case 21: {
            Host host = (Host)block;
            View view = (View)argument;
            ActionItem item = ((ActionHolder)((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(ActionHolder.class), null, null)).item;
            // Same pattern as case 20, observing the item's itemId with a
            // NotificationOnboardingAction.
            ValueStateOps.observe(item.itemId, new NotificationOnboardingAction(item, 0));
            return Unit.INSTANCE;
         }
         case 22: {
            PurchaseButtonAnimator animator = (PurchaseButtonAnimator)block;
            View view = (View)argument;
            // closed is cleared before refreshScreen() so the refresh runs with the presenter
            // marked open.
            animator.presenter.closed = false;
            animator.presenter.refreshScreen();
            return Unit.INSTANCE;
         }
         case 23: {
            View view = (View)block;
            ((ViewBinder)argument).presenter.bind(view);
            return Unit.INSTANCE;
         }
         case 24: {
            View view = (View)block;
            // Always throws whatever CommonUtils.fail returns for the argument; this branch never
            // returns normally.
            throw CommonUtils.fail(argument);
         }
         case 25: {
            // block is unboxed to int, so a null block throws NullPointerException.
            int count = (Integer)block;
            Token token = (Token)argument;
            // Counts tokens: the token is ignored and the running count grows by one, so 3 becomes
            // 4.
            return count + 1;
         }
         case 26: {
            SaveContext scope = (SaveContext)block;
            // Returns the argument unchanged.
            return argument;
         }
         case 27: {
            SaveContext scope = (SaveContext)block;
            KeyedInput input = (KeyedInput)argument;
            // Packs the input's state and the key produced by Keys.key for the given SaveContext
            // into a two-element array, state first.
            Object[] values = new Object[]{input.state, Keys.key(input.key, Keys.INSTANCE, scope)};
            return ItemListFactory.createListInternal(values);
         }
         case 28: {
            SaveContext scope = (SaveContext)block;
            // Unwraps the ValueBox and returns its stored value.
            return ((ValueBox)argument).value;
         }
         default: {
            // Handles every caseId not matched above, including negative values and values over
            // 28.
            SaveContext scope = (SaveContext)block;
            FloatPair pair = (FloatPair)argument;
            // Boxes the pair into a two-element Float array, first then second; for a pair of 1.5
            // and 2.0 the list holds 1.5 then 2.0.
            Float[] values = new Float[]{pair.first, pair.second};
            return ItemListFactory.createListInternal(values);
         }
      }
   }

}
