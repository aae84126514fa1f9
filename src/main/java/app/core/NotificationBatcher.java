/*
 * Batches quiet, low-priority notifications: each posted item is checked against package,
 * category, conversation, silence and user-preference rules, and matching ones are snoozed while
 * the launcher posts its own summary notification in their place. The summary's timing comes from
 * a last-check timestamp in SharedPreferences, rounded to the next batch hour by nextBatchTime.
 * Incoming items go through handleNotification and shouldBatch, while loadSnoozedNotifications
 * rebuilds the current set from the listener's snoozed list and a database lookup. Shared mutable
 * state (summaryShown, reminderMode, keysInSummary, batchedNotifications, previousKeys) links
 * these paths. A preference change or a change to the primary user collection reruns every live
 * item through the rules via reprocessAll.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NotificationBatcher implements 
		BatchActionProvider, 
		SharedPreferences.OnSharedPreferenceChangeListener, 
		UsersChangeListener {
	public static final NotificationBatcherCompanion Companion = new NotificationBatcherCompanion();
	/**
	 * Snooze length for newly batched items: 86400000 ms is 24 hours with long snooze enabled,
	 * otherwise 21600000 ms is 6 hours.
	 */
	public static final long batchIntervalMillis = ConfigFlags.longSnoozeEnabled ? 86400000L : 21600000L;
	public static final Set ignoredPackages = CollectionUtils2.setOf(new String[]{"dralalio.launcher", "android", "com.samsung.android.app.smartcapture", "com.google.android.flipendo"});
	public static final Set excludedCategories = CollectionUtils2.setOf(new NotificationCategory[]{NotificationCategory.ALARM, NotificationCategory.CALL, NotificationCategory.TRANSPORT, NotificationCategory.SYSTEM, NotificationCategory.STOPWATCH});
	public final Context context;
	public final NotificationListener listener;
	public final SharedPreferences prefs;
	public final TaskScope scope;
	public final ListenerRegistry listenerRegistry;
	public final UserLookup userLookup;
	public final TimeFormatting database;
	public final TagResolver tagResolver;
	public final NotificationPoster poster;
	public final FlowDispatcher dispatcher;
	public final AppState appState;
	public final ValueFormatter formatter;
	/**
	 * Package keys of the items named in the posted summary; handleNotification refreshes the
	 * summary only for a package missing from this list.
	 */
	public final ArrayList keysInSummary;
	/**
	 * Items already batched here; handleNotification uses it to spot a repost of one of these
	 * items and cancel it instead of batching it again.
	 */
	public final ArrayList batchedNotifications;
	public final EntryCollection primaryUser;
	public boolean excludeConversations;
	public boolean silentBatching;
	/**
	 * Set built from the primary user collection; shouldBatch batches any candidate whose app key
	 * is in it, even when silent batching is off.
	 */
	public Set previousKeys;
	public BatchUiController uiCallback;
	public boolean summaryShown;
	public boolean reminderMode;
	/**
	 * Last non-batched list from loadSnoozedNotifications; batchNotification searches it for group
	 * summaries.
	 */
	public List activeNotifications;

	public NotificationBatcher(NotificationListener listener, boolean isActivated, SharedPreferences prefs, TaskScope scope, 
							   ListenerRegistry listenerRegistry, UserLookup userLookup, 
							   TimeFormatting database, TagResolver tagResolver, 
							   FlowDispatcher dispatcher, AppState appState, 
							   Context context, ValueFormatter formatter, NotificationPoster poster) {
		this.listener = listener;
		this.prefs = prefs;
		this.scope = scope;
		this.listenerRegistry = listenerRegistry;
		this.userLookup = userLookup;
		this.database = database;
		this.tagResolver = tagResolver;
		this.dispatcher = dispatcher;
		this.appState = appState;
		this.context = context;
		this.formatter = formatter;
		this.poster = poster;
		this.keysInSummary = new ArrayList();
		this.activeNotifications = EmptyCollections.LIST;
		this.primaryUser = ((ListenerRegistryImpl) listenerRegistry).primaryCollection;
		// Keys and both preference flags are read before the snapshot below, since
		// handleNotification and shouldBatch depend on them.
		this.previousKeys = getNotificationKeys();
		this.silentBatching = prefs.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
		this.excludeConversations = prefs.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
		this.batchedNotifications = new ArrayList();
		if (isActivated) {
			// When activated, the batch window restarts from now, so the first summary comes one
			// batch interval later.
			updateLastCheckTime();
		}
		// Take a snapshot and launch the initial coroutine
		ArrayList snapshot = listener.notifications.snapshot();
		// The coroutine is launched before the existing notifications are replayed, and the
		// listeners are registered last, once the fields are set.
		TaskLauncher.launch(scope, null, 0, new BatchCoroutine(this, null, 0), 3);
		Iterator iterator = snapshot.iterator();
		while (iterator.hasNext()) {
			handleNotification((NotificationItem) iterator.next());
		}
		// Register listeners
		((ListenerRegistryImpl) listenerRegistry).addListener(this);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
	}

	public final long nextBatchTime(long currentTimeMillis) {
		// A missing timestamp defaults to now, and that same value is then stored, so the window
		// starts on the first call.
		long lastCheckTime = this.prefs.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", currentTimeMillis);
		if (lastCheckTime == currentTimeMillis) {
			updateLastCheckTime();
		}
		// Six hours after the last check, rounded to the nearest full hour
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(lastCheckTime);
		// Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE. Example: a last check at 14:40 gives
		// 21:40, which fields 12 to 14 then cut to 21:00. A check at 14:10 gives 20:10, then
		// 20:00.
		calendar.add(11, calendar.get(12) >= 30 ? 7 : 6);
		calendar.set(12, 0);
		calendar.set(13, 0);
		calendar.set(14, 0);
		return calendar.getTimeInMillis();
	}

	public final String getSummaryText() {
		long currentTimeMillis = System.currentTimeMillis();
		long nextBatchTime = nextBatchTime(currentTimeMillis);
		// Null once the batch time has passed, so a reminder posted late shows no content text.
		if (currentTimeMillis > nextBatchTime) {
			return null;
		}
		TimeFormattingImpl formatter2 = (TimeFormattingImpl) this.database;
		return this.context.getString(R.string.notification_summary_arrives_at, new Object[]{formatter2.formatTime(nextBatchTime)});
	}

	public final void updateLastCheckTime() {
		long currentTimeMillis = System.currentTimeMillis();
		SharedPreferences.Editor edit = this.prefs.edit();
		edit.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", currentTimeMillis);
		edit.apply();
	}

	@Override
	public final boolean isEnabled(OnboardingStep onboardingStep) {
		// Only this onboarding step is supported; any other goes to the failure check, and the
		// false after it is reached only if that check returns.
		if (onboardingStep == OnboardingStep.NOTIFICATION_BATCH_ARRIVED) {
			return this.summaryShown && !this.reminderMode;
		}
		CoroutineChecks.fail("Failed requirement.");
		return false;
	}

	@Override
	public final Action createAction(OnboardingStep onboardingStep, StylePresenter stylePresenter) {
		if (onboardingStep == OnboardingStep.NOTIFICATION_BATCH_ARRIVED) {
			ActionBuilder builder = (ActionBuilder) stylePresenter.builder;
			// The click listener carries this instance so the action can act on the batch.
			return ActionBuilder.build(builder, stylePresenter, R.string.notification_summary_arrived, null, R.string.button_show, R.drawable.ic_ip_act_inbox, null, new ClickListener(29, this), 212);
		}
		CoroutineChecks.fail("Failed requirement.");
		return null;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (ArrayConverters.areEqual(key, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
			boolean silent = sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
			this.silentBatching = silent;
			// Both flags feed shouldBatch, so every live notification is checked again at once
			// instead of only future ones.
			reprocessAll();
		} else if (ArrayConverters.areEqual(key, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
			boolean exclude = sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
			this.excludeConversations = exclude;
			reprocessAll();
		}
	}

	/**
	 * Returns true when the item was batched or cancelled as a repeat, and false when it is left
	 * alone or the snooze failed.
	 */
	public final boolean handleNotification(NotificationItem notificationItem) {
		StatusBarNotification statusBarNotification = notificationItem.statusBarNotification;
		boolean isOwnSummary = isOwnSummary(statusBarNotification);
		TaskScope scope = this.scope;
		NotificationListener listener = this.listener;
		if (isOwnSummary) {
			// The launcher's own summary is kept hidden until the batch time. Once that time has
			// passed and only a reminder was shown, the reminder is cancelled and batch work is
			// launched.
			long currentTimeMillis = System.currentTimeMillis();
			long nextBatchTime = nextBatchTime(currentTimeMillis);
			if (nextBatchTime > currentTimeMillis) {
				listener.snoozeNotification(statusBarNotification.getKey(), nextBatchTime - currentTimeMillis);
			} else if (this.reminderMode) {
				cancelSummary();
				TaskLauncher.launch(scope, null, 0, new BatchCoroutine(this, null, 3), 3);
			}
			return false;
		} else {
			// Check if already batched
			NotificationItem matchingNotification = null;
			ArrayList arrayList = this.batchedNotifications;
			if (!arrayList.isEmpty()) {
				Iterator iterator = arrayList.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						break;
					}
					Object next = iterator.next();
					if (ArrayConverters.areEqual((NotificationItem) next, notificationItem)) {
						matchingNotification = (NotificationItem) next;
						break;
					}
				}
			}
			// A repost equal to a batched item leaves the list either way, but it is cancelled
			// only when its post time is unchanged. A changed time means a real update, which goes
			// through the rules again.
			if (matchingNotification != null) {
				arrayList.remove(matchingNotification);
				if (matchingNotification.notification.when == notificationItem.notification.when) {
					listener.cancelNotification(matchingNotification.statusBarNotification.getKey());
					return true;
				}
			}
			if (shouldBatch(notificationItem)) {
				try {
					// Snoozing comes before setting the dismiss reason and updating the summary,
					// so a failed snooze leaves the summary state untouched.
					listener.snoozeNotification(statusBarNotification.getKey(), batchIntervalMillis);
					listener.setDismissReason(-4, notificationItem);
					// With a full summary already shown, only a package not yet named in it
					// triggers a refresh. Without one, a reminder summary is posted.
					if (this.summaryShown && !this.reminderMode) {
						if (!this.keysInSummary.contains(notificationItem.packageKey)) {
							TaskLauncher.launch(scope, null, 0, new BatchCoroutine(this, null, 3), 3);
						}
					} else {
						postSummary(null, true, false);
					}
				} catch (Exception e) {
					ErrorLogger.log(e);
					return false;
				}
				BatchUiController callback = this.uiCallback;
				if (callback != null) {
					BatchPresenter presenter = callback.presenter;
					if (presenter != null) {
						// The open batch screen, if any, is told to reload.
						TaskLauncher.launch(presenter.scope, null, 0, new SummaryCoroutine(presenter, null, 1), 3);
					}
				}
				return true;
			} else {
				return false;
			}
		}
	}

	public final void batchNotification(NotificationItem notificationItem, boolean isExplicit) {
		Notification notification = notificationItem.notification;
		// The item's dismiss reason records whether the user chose to batch it (explicit) or the
		// rules did.
		int reason = isExplicit ? -1 : -2;
		NotificationListener listener = this.listener;
		listener.setDismissReason(reason, notificationItem);
		this.batchedNotifications.add(notificationItem);
		if (ConfigFlags.longSnoozeEnabled) {
			// With long snooze on, the item is snoozed for 1 ms, so it leaves the shade at once.
			listener.snoozeNotification(notificationItem.statusBarNotification.getKey(), 1L);
		}
		BatchUiController callback = this.uiCallback;
		if (callback != null) {
			SelectedEntry selectedEntry = callback.selectedEntry;
			Object presentedNotification = selectedEntry != null ? selectedEntry.row.item : null;
			if (notificationItem.equals(presentedNotification)) {
				// The UI selection is cleared if it points at the item that was just batched.
				callback.selectedEntry = null;
			}
			BatchPresenter presenter = callback.presenter;
			if (presenter != null) {
				TaskLauncher.launch(presenter.scope, null, 0, new SummaryCoroutine(presenter, null, 2), 3);
			}
		}
		// For an automatic batch of a grouped child, the group's summary from the same package is
		// batched too.
		if (!isExplicit && notification.getGroup() != null && !notificationItem.isGroupSummary) {
			// Find the group summary to batch along with it
			ItemHolder2 packageKey = notificationItem.packageKey;
			String group = notification.getGroup();
			Iterable iterable = this.activeNotifications;
			ArrayList arrayList = new ArrayList();
			for (Object element : iterable) {
				NotificationItem other = (NotificationItem) element;
				if (ArrayConverters.areEqual(other.packageKey, packageKey) && !other.equals(notificationItem) && ArrayConverters.areEqual(other.notification.getGroup(), group)) {
					arrayList.add(element);
				}
			}
			// Only the first matching item is checked, and it is used only if it is a group
			// summary. The recursive call stops because that summary fails the group-summary test.
			NotificationItem firstOrNull = (NotificationItem) AppSummaries.firstOrNull(arrayList);
			NotificationItem summary = (firstOrNull == null || !firstOrNull.isGroupSummary) ? null : firstOrNull;
			if (summary != null) {
				batchNotification(summary, false);
			}
		}
	}

	public final boolean shouldBatch(NotificationCandidate notificationCandidate) {
		// The candidate must be silent and not a conversation, and grouped candidates pass only
		// when exclusion is turned off.
		if ((!notificationCandidate.isGroup() || !this.excludeConversations) && notificationCandidate.isSilent() && !notificationCandidate.isConversation()) {
			String packageName = notificationCandidate.getPackageName();
			// Any package starting with "com.android" (case-sensitive), the listed packages and
			// the listed categories are never batched.
			if (!kotlin.text.StringsKt.startsWith(packageName, "com.android", false) && !ignoredPackages.contains(packageName) && !excludedCategories.contains(notificationCandidate.getCategory())) {
				// Silent batching covers any ungrouped candidate with priority 2 or lower.
				// Otherwise the app key must be in previousKeys.
				boolean isMatch = this.silentBatching && notificationCandidate.getPriority() <= 2 && !notificationCandidate.isGroup();
				Set set = this.previousKeys;
				return isMatch || set.contains(notificationCandidate.appKey(this.userLookup));
			}
		}
		return false;
	}

	public final NotificationPair loadSnoozedNotifications() {
		StatusBarNotification[] snoozedNbs;
		NotificationListener listener = this.listener;
		try {
			StatusBarNotification[] raw = listener.getSnoozedNotifications();
			// A null result, a SecurityException, an OutOfMemoryError or any other exception all
			// give an empty array, and only the last is logged.
			snoozedNbs = raw != null ? raw : new StatusBarNotification[0];
		} catch (SecurityException | OutOfMemoryError e) {
			snoozedNbs = new StatusBarNotification[0];
		} catch (Exception e) {
			ErrorLogger.log(e);
			snoozedNbs = new StatusBarNotification[0];
		}
		if (snoozedNbs.length == 0) {
			return new NotificationPair(EmptyCollections.LIST, EmptyCollections.LIST);
		}
		ArrayList regular = new ArrayList(snoozedNbs.length);
		ArrayList batched = new ArrayList();
		for (StatusBarNotification sbn : snoozedNbs) {
			// The launcher's own summary is skipped so it never lists itself.
			if (!isOwnSummary(sbn)) {
				CachedRecord record = null;
				try {
					TagResolver resolver = this.tagResolver;
					long userId = ((UserLookupImpl) this.userLookup).resolveUserId(sbn.getUser());
					// The stored record is looked up by post time, key hash, package and resolved
					// user id. A SQLException only logs, and the item falls back to a default
					// ranking.
					RowQuery query = new RowQuery(sbn.getPostTime(), sbn.getKey().hashCode(), sbn.getPackageName(), userId, resolver);
					record = (CachedRecord) QueryHelper.query(resolver.db, true, true, query);
				} catch (SQLException e) {
					ErrorLogger.log(e);
				}
				Integer stateCode = record != null ? record.listener.stateCode : null;
				ItemSummary snoozedRanking;
				if (record != null) {
					NotificationRow prefs = record.prefs;
					CachedNotification rec = record.listener;
					snoozedRanking = new ItemSummary(true, false, false, prefs.channelId, prefs.overrideGroupKey, prefs.shortcutId, 
						(rec.flagBits & 64) == 64, rec.importance, EmptyCollections.LIST, EmptyCollections.LIST, rec.colorArgb, null);
				} else {
					snoozedRanking = new ItemSummary(new NotificationListenerService.Ranking());
				}
				NotificationItem item = new NotificationItem(this.context, sbn, snoozedRanking, 8);
				// Records with state code -3, -2 or -1 count as batched only if the stored post
				// time equals the notification's current when. Anything else, including an item
				// with no record, goes to the regular list.
				if (stateCode != null && stateCode == -3 || stateCode != null && stateCode == -2 || stateCode != null && stateCode == -1) {
					if (record.listener.postedWhen == sbn.getNotification().when) {
						batched.add(item);
					} else {
						regular.add(item);
					}
				} else {
					regular.add(item);
				}
			}
		}
		ListSorter.sort(regular);
		// Only the regular list is kept for later group-summary searches in batchNotification.
		this.activeNotifications = regular;
		return new NotificationPair(regular, batched);
	}

	public final void reprocessAll() {
		// Every live notification goes back through handleNotification, so new rules can batch
		// items that were skipped before.
		ArrayList hotQueuedNotifications = this.listener.notifications.snapshot();
		Iterator iterator = hotQueuedNotifications.iterator();
		while (iterator.hasNext()) {
			handleNotification((NotificationItem) iterator.next());
		}
		if (ConfigFlags.longSnoozeEnabled) {
			TaskLauncher.launch(this.scope, null, 0, new BatchCoroutine(this, null, 1), 3);
		}
	}

	public final Set getNotificationKeys() {
		Iterable<CollectionEntry> entries = this.primaryUser;
		// The capacity is taken from the collection, with 10 as the fallback value, and the result
		// is deduplicated by toSet.
		Collection collection = new ArrayList(CapacityUtils.mapCapacity(entries, 10));
		for (CollectionEntry entry : entries) {
			collection.add(entry.listener);
		}
		return kotlin.collections.CollectionsKt.toSet(collection);
	}

	@Override
	public final void onUsersChanged(EntryCollection oldState, List addedUserIds, List removedUserIds, Collection addedTargets, Collection removedTargets, boolean isInitialChange, boolean isSnapshot) {
		// Only changes to the primary collection count, and snapshot events are ignored, so
		// previousKeys is rebuilt only on real updates.
		if (oldState.equals(this.primaryUser) && !isSnapshot) {
			this.previousKeys = getNotificationKeys();
			reprocessAll();
		}
	}

	public final void release(boolean isFullRelease) {
		// A full release with long snooze on also removes the summary and launches cleanup work.
		// The listeners are always unregistered.
		if (isFullRelease && ConfigFlags.longSnoozeEnabled) {
			cancelSummary();
			TaskLauncher.launch(this.scope, null, 0, new BatchCoroutine(this, null, 2), 3);
		}
		((ListenerRegistryImpl) this.listenerRegistry).removeListener(this);
		this.prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	public final void postSummary(String text, boolean isReminder, boolean isSilent) {
		Context context = this.context;
		String channelName = context.getString(R.string.notification_summary);
		// The channel is created on every post. Importance 3 is the platform's default importance.
		NotificationChannel channel = new NotificationChannel("batch_reminder", channelName, 3);
		channel.setShowBadge(false);
		NotificationPoster poster = this.poster;
		((PostingManager) poster.managerLazy.getValue()).notificationManager.createNotificationChannel(channel);
		
		NotificationBuilder builder = new NotificationBuilder(context, "batch_reminder");
		Notification info = builder.notification;
		// A reminder shows the clock icon and the batch time with no timestamp. A full summary
		// shows the inbox icon, uses the next batch time as its timestamp and opens the batch
		// screen when tapped.
		if (isReminder) {
			info.icon = R.drawable.ic_clock_niagara_river;
			builder.contentText = NotificationBuilder.limitLength(getSummaryText());
			builder.showWhen = false;
		} else {
			info.icon = R.drawable.ic_inbox_niagara_river;
			builder.contentText = NotificationBuilder.limitLength(context.getText(R.string.notification_summary_arrived));
			info.when = nextBatchTime(System.currentTimeMillis());
			builder.showWhen = true;
			Intent intent = new Intent(context, BatchedNotificationsActivity.class);
			// 268468224 is FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK, and
			// 67108864 is FLAG_IMMUTABLE, used where supported.
			intent.setFlags(268468224);
			builder.contentIntent = PendingIntent.getActivity(context, 0, intent, ConfigFlags.immutableIntentsSupported ? 67108864 : 0);
		}
		if (isReminder || isSilent) {
			// Reminders and silent posts only alert once, so repeated updates do not make sound
			// again.
			builder.onlyAlertOnce = true;
		}
		builder.subText = NotificationBuilder.limitLength(text);
		builder.setFlag(8, true);
		builder.setFlag(2, true);
		builder.priority = 1;
		builder.category = "reminder";
		builder.isOngoing = false;
		builder.channelId = "batch_reminder";
		builder.visibility = 0;
		builder.color = context.getColor(R.color.niagara_river);
		Notification notification = builder.build();
		poster.postNotification(NotificationType.NOTIFICATION_SUMMARY, notification);
		// The state is recorded after posting, and the dispatch lets the onboarding step check
		// isEnabled again.
		this.summaryShown = true;
		this.reminderMode = isReminder;
		this.dispatcher.dispatch(OnboardingStep.NOTIFICATION_BATCH_ARRIVED, this);
	}

	public final void releaseKeys(List list, boolean isExplicit) {
		// The keys are always cleared, but an empty list posts nothing, so any existing summary
		// stays.
		this.keysInSummary.clear();
		if (!list.isEmpty()) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				this.keysInSummary.add(((NotificationItem) iterator.next()).packageKey);
			}
			ArrayList keys = new ArrayList();
			Iterator iterator1 = list.iterator();
			while (iterator1.hasNext()) {
				CharSequence key = ((NotificationItem) iterator1.next()).getHeader().title;
				if (key != null) {
					keys.add(key);
				}
			}
			// Distinct header titles pass through the transform and are joined with ", ", keeping
			// at most three before the "..." marker. The summary is a full one, and it is silent
			// when the release was explicit.
			postSummary(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.distinct(keys), ", ", "", "", 3, "...", new AnalyticsEvent(4)), false, isExplicit);
		}
	}

	public final void cancelSummary() {
		((PostingManager) this.poster.managerLazy.getValue()).notificationManager.cancel(null, 0);
		this.summaryShown = false;
		this.dispatcher.dispatch(OnboardingStep.NOTIFICATION_BATCH_ARRIVED, this);
		this.keysInSummary.clear();
	}

	public static boolean isOwnSummary(StatusBarNotification statusBarNotification) {
		// A summary is identified by id 0, the launcher's package and the current process user.
		return statusBarNotification.getId() == 0 && ArrayConverters.areEqual(statusBarNotification.getPackageName(), "dralalio.launcher") && ArrayConverters.areEqual(statusBarNotification.getUser(), android.os.Process.myUserHandle());
	}
}
