/*
 * Groups ten collaborators into one immutable object so they can be handed around as a single
 * argument: database, coroutine scope, model, icon cache, preference store, main handler, dialog
 * host, drag helper, dialog manager and billing manager. Every field is final and is assigned only
 * in the constructor, without null checks.
 */
package app.core;

public final class ShortcutDependencies {
   public final Database2 database;
   public final CoroutineScope3 scope;
   public final Model model;
   public final IconCache iconCache;
   public final PrefsStore prefsStore;
   public final MainHandler mainHandler;
   public final DialogHost dialogHost;
   public final DragHelper dragHelper;
   public final DialogManager dialogManager;
   public final BillingManager billingManager;

   /**
    * The arguments are stored positionally as given, so callers must supply them in exactly this
    * order.
    */
   public ShortcutDependencies(Database2 database, CoroutineScope3 scope, Model model, IconCache iconCache, PrefsStore prefsStore, MainHandler mainHandler, DialogHost dialogHost, DragHelper dragHelper, DialogManager dialogManager, BillingManager billingManager) {
      this.database = database;
      this.scope = scope;
      this.model = model;
      this.iconCache = iconCache;
      this.prefsStore = prefsStore;
      this.mainHandler = mainHandler;
      this.dialogHost = dialogHost;
      this.dragHelper = dragHelper;
      this.dialogManager = dialogManager;
      this.billingManager = billingManager;
   }
}
