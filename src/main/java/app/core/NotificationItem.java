/*
 * Wraps one posted StatusBarNotification and derives, at construction, its category, group and
 * ongoing flags, conversation flags and a priority rank that decides whether it is shown and how
 * it sorts. Display content is computed on demand: getContentState reads a synchronized lazy
 * value, and getState builds a NotificationContent once and caches it in an AtomicReference.
 * bindView, bindExpanded and bindSubtitle push that content into a NotificationViewHolder, adding
 * or removing only as many child views as the counts differ. dismiss, cancelIfPossible and
 * openContent act through the NotificationListener and record the first dismiss reason and time.
 * equals and hashCode use only the notification key, while compareTo orders by importance.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.text.TextStyleHolder;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class NotificationItem implements NotificationEntry, NotificationCandidate, Comparable {

    public static final ItemCompanion Companion = new ItemCompanion();
    /**
     * Categories that keep an alerting item that is not a conversation at rank 1 instead of
     * raising it to rank 2.
     */
    public static final Set<NotificationCategory> systemCategories = CollectionUtils2.setOf(new NotificationCategory[]{ NotificationCategory.PROMO, NotificationCategory.SYSTEM, NotificationCategory.PROGRESS, NotificationCategory.ERROR, NotificationCategory.SERVICE });
    /**
     * Template class names that may rank above 0; a null template is also allowed, and any other
     * template gives rank 0.
     */
    public static final Set<String> notificationStyleClasses = CollectionUtils2.setOf(new String[]{ "android.app.Notification$Style", "android.app.Notification$MessagingStyle", "android.app.Notification$BigTextStyle", "android.app.Notification$InboxStyle", "android.app.Notification$BigPictureStyle", "android.app.Notification$DecoratedCustomViewStyle" });
    /**
     * Filled once in the static block from each category's string form to the category; the
     * constructor maps any name not found here, including a null category, to NONE.
     */
    public static final HashMap categoriesByName;

    static {
        NotificationCategory.Companion.getClass();
        HashMap map = new HashMap<>();
        EntryList entries = (EntryList) NotificationCategory.getEntries();
        IndexedListIterator iterator = new IndexedListIterator(0, entries);
        while (iterator.hasNext()) {
            NotificationCategory entry = (NotificationCategory) iterator.next();
            // If two entries shared a string form, the later one would replace the earlier in the
            // map.
            map.put(entry.getAsString(), entry);
        }
        categoriesByName = map;
    }

    /**
     * Starts empty and holds the NotificationContent once getState has stored one; every later
     * getState call returns that same object.
     */
    public final AtomicReference cachedState;
    public final String template;
    public final Bundle extras;
    public final ItemHolder2 packageKey;
    public final NotificationCategory category;
    /**
     * Computed once from the key; hashCode returns it, and equals and isSameAs compare it first as
     * a cheap reject before the full key string comparison.
     */
    public final int keyHash;
    public final boolean isGroupSummary;
    public final boolean clearableFlag;
    public final boolean isConversation;
    public final boolean isGroupConversation;
    public final SynchronizedLazyValue stateLazy;
    public final LazyValue lazyCount;
    /**
     * Takes the values 0 (suppressed, see isSuppressed), 1 (default), 2 (alerting, not a
     * conversation and not a system category) or 3 (alerting conversation); compareByImportance
     * puts higher ranks first.
     */
    public final int priorityRank;
    public final Context context;
    public final Collection groupedEntries;
    /**
     * Chooses in dismiss between handing the item to the listener's batcher and cancelling it
     * directly, and picks the reason code in cancelIfPossible and openContent.
     */
    public final boolean dismissAll;
    public final Notification notification;
    public final ItemSummary summary;
    public final StatusBarNotification statusBarNotification;

    /**
     * dismissReason and dismissTimeMillis are set together by the first dismiss call only; later
     * calls keep the first values.
     */
    public Integer dismissReason;
    public Long dismissTimeMillis;
    public boolean wasDismissed;
    public Long lastShownTime;
    /** The id of the built content once one is kept; while null, every build takes a new one. */
    public Long id;

    /**
     * Starts with no grouped entries and sets dismissAll when bit 16 of flags is clear; for
     * example flags 0 gives dismissAll true and flags 16 gives false.
     */
    public NotificationItem(
            Context context,
            StatusBarNotification statusBarNotification,
            ItemSummary summary,
            int flags
    ) {
        this(
                context,
                statusBarNotification,
                summary,
                EmptyCollections.EMPTY_LIST,
                (flags & 16) == 0
        );
    }

    public NotificationItem(
            final Context context,
            StatusBarNotification statusBarNotification,
            final ItemSummary summary,
            final Collection groupedEntries,
            boolean dismissAll
    ) {

        this.context = context;
        this.statusBarNotification = statusBarNotification;
        this.summary = summary;
        this.groupedEntries = groupedEntries;
        this.dismissAll = dismissAll;
        // Pairs the package name with the user, so the same package under two users gives two
        // different keys; openAppSettings compares this user.
        packageKey = new ItemHolder2(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        notification = statusBarNotification.getNotification();

        Bundle notificationExtras;
        // If reading the extras throws IllegalArgumentException, Bundle.EMPTY is used instead, so
        // the later reads of template and conversation keys see empty values rather than failing.
        try {
            notificationExtras = notification.extras;
            // Reading a value unparcels the extras and fails on broken data
            notificationExtras.getInt("");
        } catch (IllegalArgumentException e) {
            notificationExtras = Bundle.EMPTY;
        }

        extras = notificationExtras;
        // The style class name stored in the extras; null when the notification carries none,
        // which still counts as an allowed template below.
        template = extras.getString("android.template");
        String categoryName = notification.category;
        // HashMap accepts a null key, so a notification without a category simply misses the
        // lookup and becomes NONE.
        NotificationCategory mappedCategory = (NotificationCategory) categoriesByName.get(categoryName);
        if (mappedCategory == null) mappedCategory = NotificationCategory.NONE;

        this.category = mappedCategory;

        keyHash = this.statusBarNotification.getKey().hashCode();
        String group = notification.getGroup();
        int rank = 1;
        // A group summary needs both a group name and the group-summary flag bit (512); the
        // ongoing flag bit (2) makes the item not clearable.
        isGroupSummary = group != null && (notification.flags & 512) == 512;
        boolean isOngoing = (notification.flags & 2) == 2;
        clearableFlag = !isOngoing;
        stateLazy = new SynchronizedLazyValue(new StateProvider(0, this));

        cachedState = new AtomicReference<>();
        // An item counts as a conversation when the summary has an avatar, the category is
        // MESSAGE, or the template is MessagingStyle; any one is enough.
        boolean conversation = summary.avatar != null || category == NotificationCategory.MESSAGE || ArrayConverters.areEqual(template, "android.app.Notification$MessagingStyle");
        this.isConversation = conversation;
        // Depending on ConfigFlags.groupConversationFlag, a group conversation is read from the
        // isGroupConversation boolean or inferred from the mere presence of a conversation title.
        this.isGroupConversation = conversation && (ConfigFlags.groupConversationFlag ? extras.getBoolean("android.isGroupConversation") : extras.containsKey("android.conversationTitle"));
        this.lazyCount = LazyFactory.create(3, new StateProvider(1, this));
        // Rank 0 keeps the notification out; higher ranks sort first
        if (template == null || notificationStyleClasses.contains(template)) {
            // Trace: allowed template, not silenced or hidden, alerting, not ongoing, priority 2
            // and category PROMO gives rank 1, since PROMO is a system category; the same item as
            // a conversation gives rank 3. Silenced or hidden gives 0; not alerting, ongoing or
            // priority 1 leaves 1.
            ItemSummary itemSummary = summary;
            if (!itemSummary.silenced && !itemSummary.hidden) {
                if (itemSummary.alert) {
                    boolean isPriorityOne = itemSummary.priority == 1;
                    if (!isOngoing && !isPriorityOne) {
                        if (conversation) {
                            rank = 3;
                        } else if (!systemCategories.contains(category)) {
                            rank = 2;
                        }
                    }
                }
            } else {
                rank = 0;
            }
        } else {
            rank = 0;
        }
        priorityRank = rank;
    }

    /**
     * Bit 2 of defaults keeps the source item's summary, otherwise the given duplicate is used;
     * bit 4 keeps its grouped entries, otherwise chipItems. All derived fields are recomputed, the
     * caches start empty, and dismissAll is always false.
     */
    public NotificationItem(
            final NotificationItem item,
            final ItemSummary duplicate,
            final Collection chipItems,
            final int defaults
    ) {
        this(item.context, item.statusBarNotification, (defaults & 2) != 0 ? item.summary : duplicate, (defaults & 4) != 0 ? item.groupedEntries : chipItems, false);
    }


    /**
     * True when any one holds: MediaStyle template, TRANSPORT category, a media session token in
     * the extras (read with the typed getter when ConfigFlags.modernApi is set), or the
     * custom-view flag in the extras.
     */
    public static final boolean isMediaNotification(NotificationItem item) {
        String itemTemplate = item.template;
        Bundle itemExtras = item.extras;
        return ArrayConverters.areEqual(itemTemplate, "android.app.Notification$MediaStyle") || item.category == NotificationCategory.TRANSPORT || (ConfigFlags.modernApi ? (Parcelable) itemExtras.getParcelable("android.mediaSession", MediaSession.Token.class) : itemExtras.getParcelable("android.mediaSession")) != null || itemExtras.getBoolean("android.contains.customView", false);
    }

    /**
     * Opens the app's notification settings only when the item's user equals the user behind
     * userKey and the summary has summaryText; that text is sent as the fragment argument key
     * along with the package name. Returns true once the start is requested, false otherwise.
     */
    public static boolean openAppSettings(NotificationItem item, UserKey userKey, View anchorView) {
        ItemHolder2 packRef = item.packageKey;
        if (ArrayConverters.areEqual(packRef.user, ((UserResolver) userKey).user)) {
            String channelId = item.summary.summaryText;
            if (channelId != null) {
                String pkgName = packRef.packageName;
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Bundle args = new Bundle();
                // The same key is put both directly on the intent and inside the nested
                // show_fragment_args bundle.
                intent.putExtra(":settings:fragment_args_key", channelId);
                args.putString(":settings:fragment_args_key", channelId);
                intent.putExtra(":settings:show_fragment_args", args);
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkgName);
                ViewParents.startActivity(intent, item.context, anchorView);
                return true;
            }
        }

        return false;
    }

    /**
     * isLargeBitmap chooses the source: when true, title, text, extra icon, message rows and chips
     * come from the passed state; when false, title and text come from getContentState and message
     * rows and chips are cleared. Chips need both isLargeBitmap and showChips.
     */
    public final void bindView(
            IconSizeSettings textCache,
            TextStyleSource fontSource,
            SettingsPreferences preferences,
            NotificationContent state,
            NotificationViewHolder holder,
            boolean isExpanded,
            boolean isLargeBitmap,
            boolean showChips
    ) {
        ViewGroup wrapper = holder.chipContainer;
        ImageView icon = holder.iconView;
        CharSequence txt = isLargeBitmap ? state.title : getContentState().title;
        boolean isEmpty2 = txt == null || txt.length() == 0;
        TextView view = holder.titleView;
        boolean vis = !isEmpty2;
        // 0 and 8 are View.VISIBLE and View.GONE; the title row is hidden when the text is null or
        // empty.
        view.setVisibility(vis ? 0 : 8);
        if (vis) {
            view.setText(isEmpty2 ? null : txt);
        }

        this.bindSubtitle(holder);
        Drawable drIcon = state.icon;
        Drawable extraIcon = isLargeBitmap ? state.extraIcon : null;
        CharSequence bigText = isLargeBitmap ? state.text : getContentState().text;
        boolean hasExtraIcon = extraIcon != null;
        TextView bigTextView = holder.bigTextView;
        icon.setVisibility(View.VISIBLE);
        icon.setImageDrawable(drIcon);
        TextView bodyView = holder.bodyView;
        if (isLargeBitmap) {
            bodyView.setVisibility(View.GONE);
            // In large mode state.text must not be null, since its length is read without a null
            // check.
            boolean hasText = bigText.length() > 0;
            bigTextView.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                bigTextView.setText(bigText);
            }
        } else {
            boolean noText = bigText == null || bigText.length() == 0;
            bodyView.setVisibility(!noText ? View.VISIBLE : View.GONE);
            if (!noText) {
                bodyView.setText(bigText);
            }

            bigTextView.setVisibility(View.GONE);
        }

        ImageView extraIconView = holder.extraIconView;
        extraIconView.setVisibility(hasExtraIcon ? View.VISIBLE : View.GONE);
        if (hasExtraIcon) {
            extraIconView.setImageDrawable(extraIcon);
            extraIconView.setContentDescription(state.iconDescription);
        }

        List messages = state.messages;
        int messageCount = messages.size();
        ViewGroup layout = holder.messagesContainer;
        if (isLargeBitmap && messageCount != 0) {
            // Reuses existing rows and only adds or removes the difference; for example 5 messages
            // over 3 rows inflates 2 new rows, while 2 messages over 5 rows removes 3 rows
            // starting at index 2.
            int delta = messageCount - layout.getChildCount();
            if (delta != 0) {
                if (delta > 0) {
                    for (int i = 0; i < delta; ++i) {
                        View inflated = ViewAnimationHelper.inflate(R.layout.popup_tile_notification_conversation_item, layout);
                        // Each new row keeps its views in a MessageTag tag, which the binding loop
                        // below reads back instead of looking the views up again.
                        inflated.setTag(new MessageTag(textCache, inflated));
                        layout.addView(inflated);
                    }
                } else {
                    layout.removeViews(messageCount, -delta);
                }
            }

            for (int position = 0; position < messageCount; ++position) {
                MessageLine message = (MessageLine) messages.get(position);
                MessageTag tag = (MessageTag) DimensionUtils.childAt(position, layout).getTag();
                tag.avatarView.setImageDrawable(message.avatar);
                TextView sender = tag.senderView;
                CharSequence senderName = message.sender;
                boolean noSender = senderName == null || senderName.length() == 0;
                sender.setVisibility(noSender ? View.GONE : View.VISIBLE);
                if (!noSender) {
                    sender.setText(senderName);
                }

                TextView text = tag.messageView;
                String textStr = message.text;
                // message.text must not be null here; an empty text hides the row's message view
                // but keeps the row.
                boolean isEmpty3 = textStr.length() == 0;
                text.setVisibility(isEmpty3 ? View.GONE : View.VISIBLE);
                if (!isEmpty3) {
                    text.setText(textStr);
                }
            }
        } else if (layout.getChildCount() > 0) {
            // Outside large mode, or with no messages, every message row is removed.
            layout.removeAllViews();
        }

        if (isLargeBitmap && showChips) {
            InlineReply replyInfo = state.reply;
            Context viewCtx = holder.rootView.getContext();
            // With an inline reply and an expanded view, the action at index 0 is left out of the
            // chips; all reply suggestions are then appended after the remaining actions.
            boolean skipFirstAction = replyInfo != null && isExpanded;

            ItemListBuilder destination = ItemListFactory.create();
            ArrayList actions = state.actions;
            int actionCount = actions.size();
            int idx = 0;
            int position = 0;

            while (position < actionCount) {
                Object element = actions.get(position);
                ++position;
                int nextIdx = idx + 1;
                if (idx < 0) {
                    ItemListFactory.throwIndexOverflow();
                    throw null;
                }

                ActionButtonInfo action = (ActionButtonInfo) element;
                if (!skipFirstAction || idx != 0) {
                    destination.add(new ActionChipItem(action));
                }
                idx = nextIdx;
            }

            if (replyInfo != null) {
                for (CharSequence reply : (List<CharSequence>) replyInfo.replies) {
                    destination.add(new ReplyItem(replyInfo, reply));
                }
            }

            // The chip list is frozen, then the wrapper's chip count is matched to it the same way
            // as the message rows, creating new chips with the regular typeface.
            ItemListBuilder chipItems = ItemListFactory.freeze(destination);
            int itemCount = chipItems.getSize();
            int childDelta = itemCount - wrapper.getChildCount();
            if (childDelta != 0) {
                if (childDelta > 0) {
                    for (int i = 0; i < childDelta; ++i) {
                        Chip chip = new Chip(viewCtx);
                        TypefaceConfig fonts = ((TextStyleHolder) fontSource).typefaceConfig;
                        if (fonts == null) {
                            fonts = null;
                        }

                        chip.setTypeface(fonts.regular.typeface);
                        wrapper.addView(chip);
                    }
                } else {
                    wrapper.removeViews(itemCount, -childDelta);
                }
            }

            int boundCount = chipItems.getSize();

            // Each chip is rebound according to its item type: the add-to-signals item gets a
            // tinted star icon and an outline; an action chip holds its action as tag, no outline
            // and a ChipClickListener; a reply chip holds its text as tag, no icon and the reply
            // outline width.
            for (int i = 0; i < boundCount; ++i) {
                Chip chip = (Chip) DimensionUtils.childAt(i, wrapper);
                ChipItem chipItem = (ChipItem) chipItems.get(i);
                if (ArrayConverters.areEqual(chipItem, AddToSignalsItem.INSTANCE)) {
                    chip.setText(viewCtx.getString(R.string.notification_action_add_to_signals));
                    TintableIcon starIcon = new TintableIcon(viewCtx, R.drawable.ic_ip_act_star);
                    starIcon.setTint(ThemeColors.resolveColor(viewCtx, R.attr.primaryColorThin, null, 6));
                    chip.setChipIcon(starIcon);
                    chip.setChipStrokeWidth(DimensionUtils.dimensionFrom(viewCtx, R.dimen.notification_add_to_signals_chip_stroke_width));
                    chip.setChipStrokeColor(ColorStateList.valueOf(ThemeColors.resolveColor(viewCtx, R.attr.primaryColorThin, null, 6)));
                    chip.setOnClickListener(new ActionClickListener(6, this));
                } else if (chipItem instanceof ActionChipItem) {
                    ActionButtonInfo action = ((ActionChipItem) chipItem).action;
                    chip.setText(action.label);
                    chip.setTag(action);
                    chip.setChipIcon(action.icon);
                    chip.setChipStrokeWidth(0.0F);
                    chip.setOnClickListener(new ChipClickListener(this, preferences, state, action, 0));
                } else {
                    if (!(chipItem instanceof ReplyItem)) {
                        ReviewLauncher.fail();
                        return;
                    }

                    ReplyItem replyItem = (ReplyItem) chipItem;
                    CharSequence replyText = replyItem.text;
                    chip.setText(replyText);
                    chip.setTag(replyText);
                    chip.setChipIcon(null);
                    chip.setChipStrokeWidth(DimensionUtils.dimensionFrom(viewCtx, R.dimen.notification_reply_chip_stroke_width));
                    chip.setOnClickListener(new ReplyClickListener(preferences, replyItem, chip, 1));
                }
            }
        } else if (wrapper.getChildCount() > 0) {
            // When chips are not shown, all existing chips are removed.
            wrapper.removeAllViews();
            return;
        }

    }

    @Override
    public final boolean isSuppressed() {
        return priorityRank == 0;
    }

    @Override
    public final boolean isClearable() {
        return clearableFlag;
    }

    /**
     * Orders by descending rank, then descending count, then descending priority, then categorized
     * before NONE, then newer notification time first, then key ascending. For example ranks 3 and
     * 2 give compareInts 1, negated to -1, so the rank-3 item sorts first.
     */
    public final int compareByImportance(NotificationItem other) {
        ItemSummary itemSummary = other.summary;

        int priorityCompare = ArrayConverters.compareInts(priorityRank, other.priorityRank);
        if (priorityCompare != 0) {
            return -priorityCompare;
        }
        ItemSummary itemSummary2 = summary;

        int countCompare = ArrayConverters.compareInts(itemSummary2.count, itemSummary.count);
        if (countCompare != 0) return -countCompare;

        int priorityCompare2 = ArrayConverters.compareInts(itemSummary2.priority, itemSummary.priority);
        if (priorityCompare2 != 0) return -priorityCompare2;

        // Handle category check
        int categoryCompare = Boolean.compare(
                category == NotificationCategory.NONE,
                other.category == NotificationCategory.NONE
        );
        // Boolean.compare ranks false before true, so an item whose category is NONE sorts after a
        // categorized one.
        if (categoryCompare != 0) return categoryCompare;

        int whenCompare = ArrayConverters.compareLongs(notification.when, other.notification.when);
        if (whenCompare != 0) {
            return -whenCompare;
        }

        return statusBarNotification.getKey().compareTo(other.statusBarNotification.getKey());
    }

    /**
     * Compares only the sizes of the summaries' items and children, not their contents.
     */
    public final boolean hasSameShape(NotificationItem other) {
        ItemSummary thisSummary = this.summary;
        return thisSummary.items.size() == other.summary.items.size() &&
                thisSummary.children.size() == other.summary.children.size();
    }

    @Override
    public final int getPriority() {
        return summary.priority;
    }

    /**
     * Keeps the first reason and time, then returns false only when no listener is available;
     * every other path returns true, even if cancelling throws.
     */
    public final boolean dismiss(SettingsPreferences settings, int reason) {
        Integer existingReason = dismissReason;
        if (existingReason == null) {
            dismissReason = reason;
            dismissTimeMillis = System.currentTimeMillis();
        }

        ((NotificationAccessState) settings).getClass();
        NotificationListener.Companion.getClass();
        NotificationListener listener = NotificationListenerProvider.getListener();
        if (listener == null) ErrorLogger.log(new IllegalStateException("Listener is null"));
        if (listener == null) return false;

        // In dismissAll mode the item goes to the listener's batcher, if there is one, and is not
        // cancelled here.
        if (dismissAll == true) {
            NotificationBatcher notifBatch = listener.batcher;
            if (notifBatch != null) notifBatch.batchNotification(this, false);
        } else {
            try {
                // A grouped child cancels its group summary before cancelling itself; a summary or
                // an ungrouped item cancels only itself.
                if (!isGroupSummary && notification.getGroup() != null) {
                    NotificationItem otherNotification = listener.findGroupSummary(this);
                    if (otherNotification != null) {
                        listener.cancelNotification(otherNotification.statusBarNotification.getKey());
                    }
                }

                listener.cancelNotification(statusBarNotification.getKey());
            } catch (Exception e) {
                // If either cancel throws, the item is removed from the listener's own list and
                // the exception is logged.
                listener.removeNotification(this, null);
                ErrorLogger.log(e);
            }
        }

        return true;
    }

    @Override
    public final boolean hasAvatar() {
        return summary.avatar != null;
    }

    /**
     * Group summary first, then items with a sort key before items without, sort keys in ascending
     * string order, and finally compareByImportance for ties.
     */
    public final int compareInGroup(NotificationItem other) {
        int summaryCompare = Boolean.compare(isGroupSummary, other.isGroupSummary);
        if (summaryCompare != 0) {
            return -summaryCompare;
        }
        String sortKey = notification.getSortKey();
        String otherSortKey = other.notification.getSortKey();
        if (sortKey != null) {
            if (otherSortKey == null) {
                return -1;
            }
            int sortKeyCompare = sortKey.compareTo(otherSortKey);
            if (sortKeyCompare != 0) {
                return sortKeyCompare;
            }
        } else if (otherSortKey != null) {
            return 1;
        }
        return compareByImportance(other);
    }

    /**
     * Stricter than equals: besides the same key, a different object must have the same post time
     * and an equal summary, so a reposted or changed notification counts as different.
     */
    public final boolean isSameAs(NotificationItem other) {
        StatusBarNotification otherNotification = other.statusBarNotification;
        if (this != other) {
            String key = otherNotification.getKey();
            if (keyHash != other.keyHash || !statusBarNotification.getKey().equals(key)
                    || statusBarNotification.getPostTime() != otherNotification.getPostTime()
                    || !ArrayConverters.areEqual(summary, other.summary)) {
                return false;
            }
        }
        return true;
    }

    public final int getAccentColor() {
        return AccessibilityUtils.adjustColor(notification.color, -1, 1, true, 3.0);
    }

    @Override
    public final boolean isGroup() {
        return isGroupSummary;
    }

    @Override
    public final int compareTo(Object object) {
        return compareByImportance((NotificationItem) object);
    }

    /**
     * Items that are not clearable (ongoing) are left alone and give false; otherwise the reason
     * is -2 or -5 depending on dismissAll.
     */
    public final boolean cancelIfPossible(SettingsPreferences settings) {
        if (!clearableFlag) return false;
        return dismiss(settings, dismissAll ? -2 : -5);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof NotificationItem)) return false;

        NotificationItem es = (NotificationItem) other;
        String otherKey = es.statusBarNotification.getKey();
        if (keyHash != es.keyHash) return false;

        return statusBarNotification.getKey().equals(otherKey);
    }

    /**
     * Builds without a lock, so concurrent first callers may each build content, but only the
     * first compareAndSet stores its result and every caller returns the stored object.
     */
    public final NotificationContent getState() {

        AtomicReference cache = cachedState;
        NotificationContent cached = (NotificationContent) cache.get();
        if (cached != null) return cached;

        NotificationDataBuilder builder = new NotificationDataBuilder();
        NotificationContent newState = builder.build(
                this,
                notification,
                extras,
                template,
                context,
                summary,
                groupedEntries
        );

        // Retries while the cache is still empty; the loop ends as soon as this or another thread
        // has stored a value.
        do {
            if (cache.compareAndSet(null, newState)) break;
        } while (cache.get() == null);

        return (NotificationContent) cache.get();
    }

    @Override
    public final int hashCode() {
        return keyHash;
    }

    @Override
    public final String getSummaryText() {
        String summaryText = summary.summaryText;
        return summaryText == null ? "" : summaryText;
    }

    @Override
    public final boolean isConversation() {
        return isConversation;
    }

    /**
     * Only MessagingStyle items are read; gives the sender of the first parsed message, or null
     * when the template differs or the message array is missing or parses to an empty list.
     */
    public final MessagePerson getLatestMessage() {
        if (ArrayConverters.areEqual(template, "android.app.Notification$MessagingStyle")) {

            Parcelable[] msgs = extras.getParcelableArray("android.messages");

            if (msgs != null) {
                List parsed = NotificationMessages.fromParcelables(msgs);
                NotificationMessage holder2 = (NotificationMessage) AppSummaries.firstOrNull(parsed);
                if (holder2 != null) return holder2.sender;
            }

        }
        return null;
    }

    /**
     * The title view gets the launcher item's title; the body view gets the notification title and
     * the big text view its text, each shown only when isExpanded and non-empty. The content text
     * must not be null.
     */
    public final void bindExpanded(
            LauncherItem launcherItem,
            NotificationViewHolder holder,
            boolean isExpanded
    ) {
        ContentState state = getContentState();
        CharSequence title = state.title;
        CharSequence text = state.text;

        bindSubtitle(holder);

        TextView titleView = holder.titleView;
        titleView.setText(launcherItem.title);

        boolean showTitle = title != null && title.length() != 0 && isExpanded;
        boolean showText = text.length() > 0 && isExpanded;
        TextView content = holder.bodyView;

        content.setVisibility(showTitle ? 0 : 8);
        if (showTitle) {
            content.setText(title);
        }

        TextView expView = holder.bigTextView;

        expView.setVisibility(showText ? 0 : 8);
        if (showText) {
            // Conversations get more lines
            int maxLines = isConversation ? 3 : 1;
            int currentMax = expView.getMaxLines();
            // TextView.setMaxLines requests a new layout, so it is only called when the limit
            // actually changes.
            if (currentMax != maxLines) {
                expView.setMaxLines(maxLines);
            }

            expView.setText(text);
        }
    }

    @Override
    public final int getNotificationCount() {
        return summary.count;
    }

    @Override
    public final ItemHolder2 getPackageKey(UserKey userKey) {
        return packageKey;
    }

    /**
     * Sends the content intent, or the full-screen intent when there is none. With
     * ConfigFlags.modernApi the options set the background activity start mode to 1; otherwise
     * they come from the source view. A failed send or no intent returns false, with a toast only
     * when shouldKeep is set.
     */
    public final boolean openContent(SettingsPreferences preferences, View sourceView, boolean shouldKeep) {
        PendingIntent pendingIntent = notification.contentIntent;
        if (pendingIntent == null) {
            pendingIntent = notification.fullScreenIntent;
        }

        Context context = this.context;
        if (pendingIntent != null) {
            Bundle options = ConfigFlags.modernApi
                    ? ViewParents.toBundle(ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(1))
                    : ElevationMode.makeOptions(sourceView, context);

            try {
                pendingIntent.send(context, 0, null, null, null, null, options);
            } catch (PendingIntent.CanceledException ignored) {
                if (shouldKeep) {
                    Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            // After a successful send, an auto-cancel notification is dismissed with reason -3 or
            // -6 depending on dismissAll.
            if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                int reason = dismissAll ? -3 : -6;
                dismiss(preferences, reason);
            }

            return true;
        }

        if (shouldKeep) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        return summary.title;
    }

    @Override
    public final String getPackageName() {
        return packageKey.packageName;
    }

    @Override
    public final String toString() {
        PendingIntent contentIntent = notification.contentIntent;
        PendingIntent fullScreenIntent = notification.fullScreenIntent;
        // Calls getContentState, so printing an item can trigger the lazy computation; the intents
        // appear only as hex hashes.
        return "Ln(pn=" + packageKey.packageName + ", cc=" + getContentState() + ", " + "ci=" + (contentIntent != null ? AccessibilityUtils.hashHex(contentIntent) : null) + ", fci=" + (fullScreenIntent != null ? AccessibilityUtils.hashHex(fullScreenIntent) : null) + ")";
    }

    @Override
    public final NotificationCategory getCategory() {
        return category;
    }

    /** The header: the app's label over the notification's title. */
    public final NotificationHeader getHeader() {
        // The label stays null when the package cannot be found, for example after it has been
        // uninstalled; the title is still read from the extras.
        CharSequence appLabel;
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            appLabel = pm.getApplicationLabel(pm.getApplicationInfo(packageKey.packageName, 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            appLabel = null;
        }
        return new NotificationHeader(appLabel, extras.getCharSequence("android.title"));
    }

    public final ContentState getContentState() {
        return (ContentState) this.stateLazy.getValue();
    }

    public final void bindSubtitle(NotificationViewHolder holder) {
        // Both the subtitle container and the subtitle view are hidden when the content state has
        // no subtitle or its text is empty.
        SubtitleInfo info = getContentState().subtitle;
        CharSequence subtitleText = info != null ? info.getText() : null;
        boolean shouldHideSubtitle = subtitleText == null || subtitleText.length() == 0;

        holder.subtitleContainer.setVisibility(shouldHideSubtitle ? 8 : 0);

        TextView subtitleView = holder.subtitleView;

        subtitleView.setVisibility(shouldHideSubtitle ? 8 : 0);
        if (!shouldHideSubtitle) {
            subtitleView.setText(subtitleText);
        }
    }

}
