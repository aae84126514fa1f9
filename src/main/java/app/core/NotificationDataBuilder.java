/*
 * Turns a posted notification, its extras bundle, its template class name and ranking data into
 * one NotificationContent for display. build first collects action buttons from the notification,
 * the ranking's smart actions and caller-supplied extras. It then picks the first action that
 * accepts free-form text as an inline reply and moves that button to the front. For MessagingStyle
 * it groups messages by consecutive sender into either one conversation text or per-sender lines.
 * It then settles the title, the body text, the icon and the big picture, each with its own
 * fallback chain. The shortcut manager, icon density and action preferences are resolved lazily
 * through Koin on first use.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import androidx.core.graphics.drawable.IconCompat;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stateless apart from three lazily resolved dependencies, all of which only build uses, so one
 * instance can serve any number of notifications.
 */
public final class NotificationDataBuilder implements KoinComponent {
    /**
     * Supplies createAvatar, which draws a fallback avatar whenever a sender's icon is missing or
     * fails to load.
     */
    public static final NotificationDataBuilderCompanion Companion = new NotificationDataBuilderCompanion();
    /**
     * Used only to load a conversation shortcut's icon, and only when the ranking carries
     * ShortcutInfo.
     */
    public final LazyValue shortcutManager = LazyFactory.lazy(1, new DependencyLambda(this, 24));
    /**
     * Supplies the density passed to getShortcutIconDrawable, so the shortcut icon is fetched at a
     * matching resolution.
     */
    public final LazyValue iconDensityProvider = LazyFactory.lazy(1, new DependencyLambda(this, 25));
    /**
     * Yields a set of action titles per package name; a notification action whose title is in that
     * set gets its marked flag set.
     */
    public final LazyValue actionPreferences = LazyFactory.lazy(1, new DependencyLambda(this, 26));

    /**
     * Appends android.text only when it is present and non-empty, so a missing text leaves the
     * builder unchanged; used as the default body for most templates.
     */
    public static void appendText(Bundle extras, SpannableStringBuilder builder) {
        CharSequence text = extras.getCharSequence("android.text");
        if (text != null && text.length() != 0) {
            builder.append(text);
        }
    }

    /**
     * Returns the messaging user from android.messagingUser when Person is supported; on older
     * SDKs it builds one from android.selfDisplayName with every other field cleared; returns null
     * when neither extra is present.
     */
    public static final MessagePerson getMessagingUser(Bundle extras) {
        if (SdkFlags.PERSON_SUPPORTED) {
            // Uses the typed getter where available and the untyped one otherwise; both read the
            // same key.
            Person person = (Person) (SdkFlags.TYPED_GETTERS
                    ? (Parcelable) extras.getParcelable("android.messagingUser", Person.class)
                    : extras.getParcelable("android.messagingUser"));
            if (person != null) {
                return MessagePersons.fromPerson(person);
            }
            return null;
        }
        CharSequence selfDisplayName = extras.getCharSequence("android.selfDisplayName");
        if (selfDisplayName != null) {
            MessagePerson user = new MessagePerson();
            user.name = selfDisplayName;
            user.icon = null;
            user.uri = null;
            user.key = null;
            user.isBot = false;
            user.isImportant = false;
            return user;
        }
        return null;
    }

    @Override
    public final Koin getKoin() {
        return Koin.getInstance();
    }

    public final NotificationContent build(NotificationItem entry, Notification notification, Bundle extras,
            String template, Context context, ItemSummary ranking, Collection extraActions) {
        Long storedId = entry.id;
        // Reuses the entry's stored id so the content keeps the same identity across rebuilds;
        // only entries without one draw a fresh value from NEXT_ID, which advances on each draw.
        long id = storedId != null ? storedId.longValue() : NotificationIds.NEXT_ID.getAndIncrement();
        NotificationHeader header = entry.getHeader();
        // The big title is only a starting value; the messaging title, header title and sub-text
        // checks further down may replace or clear it.
        CharSequence title = extras.getCharSequence("android.title.big");
        // May be null; the marked check below treats null as an empty set.
        Set markedTitles = ((ActionProvider) actionPreferences.getValue())
                .getActions(entry.packageKey.packageName);
        List smartActions = ranking.smartActions;
        ArrayList actions = new ArrayList<>();
        boolean empty = actions.isEmpty();
        String noDescription = null;
        if (empty) {
            Notification.Action[] notificationActions = notification.actions;
            if (notificationActions != null && notificationActions.length != 0) {
                // Only the first three slots are read, and skipped slots still use up one of those
                // three. For example, actions [A, untitled, B, C] yield buttons A and B only.
                int count = Math.min(notificationActions.length, 3);
                for (int i = 0; i < count; i++) {
                    Notification.Action action = notificationActions[i];
                    ActionButtonInfo item;
                    if (action != null) {
                        CharSequence actionTitle = action.title;
                        if (actionTitle != null) {
                            // An empty title counts as no title, so such an action produces no
                            // button.
                            if (actionTitle.length() == 0) {
                                actionTitle = null;
                            }
                            if (actionTitle != null) {
                                PendingIntent actionIntent = action.actionIntent;
                                boolean marked;
                                // Marking compares the title's plain string exactly, so styling on
                                // the title does not affect the match.
                                if (markedTitles != null && markedTitles.contains(actionTitle.toString())) {
                                    marked = true;
                                } else {
                                    marked = false;
                                }
                                item = new ActionButtonInfo(action, actionTitle, null, actionIntent, marked);
                            } else {
                                item = null;
                            }
                        } else {
                            item = null;
                        }
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        actions.add(item);
                    }
                }
            }
        }
        // Smart actions fill up to four actions in total, at most two of them
        int smartCount = Math.min(4 - actions.size(), 2);
        // Since notification actions add at most three buttons, smartCount is always 1 or 2: three
        // notification buttons leave room for one smart action, and none leaves room for two.
        if (smartCount > 0 && !smartActions.isEmpty() && SdkFlags.SMART_ACTIONS_SUPPORTED) {
            int count = Math.min(smartActions.size(), smartCount);
            for (int i = 0; i < count; i++) {
                Notification.Action action = (Notification.Action) smartActions.get(i);
                CharSequence actionTitle = action.title;
                ActionButtonInfo item;
                if (actionTitle != null) {
                    if (actionTitle.length() == 0) {
                        actionTitle = null;
                    }
                    if (actionTitle != null) {
                        Icon actionIcon = action.getIcon();
                        // Smart actions carry their own icon loaded here and are never marked,
                        // unlike notification actions, which get a null icon.
                        Drawable drawable = actionIcon != null ? actionIcon.loadDrawable(context) : null;
                        PendingIntent actionIntent = action.actionIntent;
                        item = new ActionButtonInfo(action, actionTitle, drawable, actionIntent, false);
                    } else {
                        item = null;
                    }
                } else {
                    item = null;
                }
                if (item != null) {
                    actions.add(item);
                }
            }
        }
        // Extra actions are appended after everything else with no cap, so the total can go past
        // four.
        if (!extraActions.isEmpty()) {
            actions.addAll(extraActions);
        }
        boolean noActions = actions.isEmpty();
        // Serves as the shared empty list: the default for lines, for empty reply choices and for
        // an empty message list.
        List lines = EmptyCollections.LIST;
        InlineReply reply;
        // Scans the buttons in order and stops at the first action that has both a remote input
        // allowing free-form text and a non-null intent; buttons without an underlying action are
        // skipped.
        findReply: {
            if (noActions) {
                reply = null;
            } else {
                int size = actions.size();
                int i = 0;
                while (i < size) {
                    Object element = actions.get(i);
                    i++;
                    ActionButtonInfo item = (ActionButtonInfo) element;
                    Notification.Action action = item.action;
                    if (action == null) {
                        continue;
                    }
                    RemoteInput[] remoteInputs = action.getRemoteInputs();
                    if (remoteInputs != null) {
                        int length = remoteInputs.length;
                        int j = 0;
                        RemoteInput input;
                        // Finds the first remote input that allows free-form input; input stays
                        // null when none does, and the action is passed over.
                        while (true) {
                            if (j >= length) {
                                input = null;
                                break;
                            }
                            input = remoteInputs[j];
                            if (input.getAllowFreeFormInput()) {
                                break;
                            }
                            j++;
                        }
                        if (input != null) {
                            PendingIntent actionIntent = action.actionIntent;
                            // A free-form input without an intent cannot send a reply, so the scan
                            // moves on to the next button instead of trying that action's other
                            // inputs.
                            if (actionIntent == null) {
                                continue;
                            }
                            // Ranking smart replies take precedence; otherwise the input's own
                            // choices are used, and without those an empty list.
                            List choices = ranking.smartReplies;
                            if (choices.isEmpty()) {
                                CharSequence[] inputChoices = input.getChoices();
                                if (inputChoices != null) {
                                    choices = ArrayUtils.asList(inputChoices);
                                } else {
                                    choices = null;
                                }
                                if (choices == null) {
                                    choices = lines;
                                }
                            }
                            // Caps the choices at three using a subList view, for example five
                            // smart replies leave the first three.
                            List shownChoices = choices.size() > 3 ? choices.subList(0, 3)
                                    : choices;
                            reply = new InlineReply(entry, item, action, actionIntent, input, shownChoices);
                            break findReply;
                        }
                    }
                }
                reply = null;
            }
        }
        // The action used for inline replies is shown first
        if (reply != null) {
            ActionButtonInfo replyItem = reply.actionItem;
            // The reply button is moved only when it is not already first; removing it and
            // inserting it at index 0 keeps the others in their relative order.
            if (!actions.isEmpty() && AppSummaries.first(actions) != replyItem) {
                actions.remove(replyItem);
                actions.add(0, replyItem);
            }
        }
        MessagingSummary messaging;
        // Only MessagingStyle builds a summary; every other template leaves messaging null and
        // takes its text from the template switch below.
        if (ArrayConverters.areEqual(template, "android.app.Notification$MessagingStyle")) {
            boolean isGroup = entry.isGroupConversation;
            int color = entry.getAccentColor();
            Parcelable[] messageArray = extras.getParcelableArray("android.messages");
            // Without a messages array there is no summary, so even a MessagingStyle notification
            // falls through to the default android.text body.
            if (messageArray == null) {
                messaging = null;
            } else {
                CharSequence conversationTitle = extras.getCharSequence("android.conversationTitle");
                // Evaluated only when a group has no sender and a name or avatar is needed.
                LazyValue user = LazyFactory.lazy(3, new BundleLambda(20, extras));
                ArrayList messages = NotificationMessages.fromParcelables(messageArray);
                List groups;
                // Zero messages give the empty list and one message gives a single group, so the
                // grouping loop runs only for two or more.
                if (messages.size() < 2) {
                    if (!messages.isEmpty()) {
                        NotificationMessage message = (NotificationMessage) AppSummaries.first(messages);
                        MessagePerson sender = message.sender;
                        groups = Collections.singletonList(new MessageGroup(message));
                    } else {
                        groups = lines;
                    }
                } else {
                    // Consecutive messages of the same sender form one group
                    ArrayList grouped = new ArrayList<>(6);
                    int size = messages.size();
                    // A sender is identified by key, then by name, else null. Consecutive messages
                    // with equal identifiers merge, for example senders A, A, B, A give three
                    // groups: [A, A], [B], [A].
                    CharSequence lastSenderKey = null;
                    MessageGroup group = null;
                    int i = 0;
                    while (i < size) {
                        Object element = messages.get(i);
                        i++;
                        NotificationMessage message = (NotificationMessage) element;
                        MessagePerson sender = message.sender;
                        CharSequence senderKey;
                        if (sender == null) {
                            senderKey = null;
                        } else {
                            senderKey = sender.key;
                            if (senderKey == null) {
                                senderKey = sender.name;
                            }
                        }
                        // The null group check makes the first message always open a group, even
                        // though a null sender key equals the initial null lastSenderKey.
                        if (group != null && TextUtils.equals(senderKey, lastSenderKey)) {
                            group.messages.add(message);
                        } else {
                            group = new MessageGroup(message);
                            grouped.add(group);
                            lastSenderKey = senderKey;
                        }
                    }
                    groups = grouped;
                }
                // A one-on-one conversation with a single sender run becomes one block of text
                // with no per-sender lines.
                if (groups.size() == 1 && !isGroup) {
                    StringBuilder builder = new StringBuilder();
                    MessageGroup group = (MessageGroup) AppSummaries.single(groups);
                    MessagePerson sender;
                    Drawable avatar;
                    // The avatar needs Person support and a sender; if the sender has no icon or
                    // it fails to load, createAvatar draws one in the entry's accent color.
                    if (SdkFlags.PERSON_SUPPORTED && (sender = group.sender) != null) {
                        IconCompat senderIcon = sender.icon;
                        if (senderIcon == null
                                || (avatar = senderIcon.loadDrawable(context)) == null) {
                            avatar = NotificationDataBuilderCompanion.createAvatar(context, sender, color, false);
                        }
                    } else {
                        avatar = null;
                    }
                    // An empty conversation title falls back to the sender's name, then to the
                    // messaging user's name, and otherwise stays null.
                    if (conversationTitle == null || conversationTitle.length() == 0) {
                        MessagePerson person = group.sender;
                        if (person == null) {
                            person = (MessagePerson) user.getValue();
                        }
                        if (person != null) {
                            conversationTitle = person.name;
                        } else {
                            conversationTitle = null;
                        }
                    }
                    // Joins the group's message texts with a newline between them and none after
                    // the last, for example "hi" and "there" become "hi\nthere".
                    int lastIndex = ListUtils.lastIndex(group.messages);
                    ArrayList groupMessages = group.messages;
                    int size = groupMessages.size();
                    int index = 0;
                    int i = 0;
                    while (i < size) {
                        Object element = groupMessages.get(i);
                        i++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        builder.append(((NotificationMessage) element).text);
                        if (index != lastIndex) {
                            builder.append('\n');
                        }
                        index = nextIndex;
                    }
                    messaging = new MessagingSummary(avatar, conversationTitle, builder, lines, 5);
                } else {
                    // Only the last six groups are shown
                    ArrayList messageLines = new ArrayList<>();
                    // Keeps the last six groups, for example nine groups give start 3 and show
                    // groups 3 to 8, while four groups clamp start to 0.
                    int start = groups.size() - 6;
                    if (start < 0) {
                        start = 0;
                    }
                    int size = groups.size();
                    for (int i = start; i < size; i++) {
                        MessageGroup group = (MessageGroup) groups.get(i);
                        MessagePerson sender = group.sender;
                        ArrayList groupMessages = group.messages;
                        // A group without a sender uses the messaging user for its name and
                        // avatar; if that is null too, the line has neither.
                        if (sender == null) {
                            sender = (MessagePerson) user.getValue();
                        }
                        ListUtils.lastIndex(groupMessages);
                        Drawable avatar;
                        if (sender != null) {
                            IconCompat senderIcon = sender.icon;
                            if (senderIcon == null
                                    || (avatar = senderIcon.loadDrawable(context)) == null) {
                                int entryColor = entry.getAccentColor();
                                avatar = NotificationDataBuilderCompanion.createAvatar(context, sender, entryColor, true);
                            }
                        } else {
                            avatar = null;
                        }
                        CharSequence senderName = sender != null ? sender.name : null;
                        // Each group's messages are joined by newlines with no count limit, each
                        // rendered through MessageTextLambda.
                        String text = kotlin.collections.CollectionsKt.joinToString(groupMessages, "\n", "", "", -1, "...",
                                new MessageTextLambda(2));
                        messageLines.add(new MessageLine(avatar, senderName, text));
                    }
                    Drawable avatar;
                    // The header avatar depends on the conversation type: a one-on-one chat uses
                    // the first group that has a sender, and a group chat uses the notification's
                    // large icon.
                    if (!isGroup) {
                        Iterator iterator = groups.iterator();
                        Object found;
                        // Walks the groups until one has a non-null sender; found ends as null
                        // when every group lacks one.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((MessageGroup) found).sender == null);
                        MessageGroup group = (MessageGroup) found;
                        if (group != null) {
                            MessagePerson sender = group.sender;
                            if (sender == null) {
                                avatar = null;
                            } else {
                                IconCompat senderIcon = sender.icon;
                                if (senderIcon == null
                                        || (avatar = senderIcon.loadDrawable(context)) == null) {
                                    avatar = NotificationDataBuilderCompanion.createAvatar(context, sender, color, false);
                                }
                            }
                        } else {
                            avatar = null;
                        }
                    } else {
                        Icon largeIcon = notification.getLargeIcon();
                        if (largeIcon != null) {
                            avatar = largeIcon.loadDrawable(context);
                        } else {
                            avatar = null;
                        }
                    }
                    // The text is null in this branch, so the body becomes an empty string below
                    // and only the lines carry content.
                    messaging = new MessagingSummary(avatar, conversationTitle, null, messageLines, 5);
                }
            }
        } else {
            messaging = null;
        }
        List messagingLines;
        if (messaging != null) {
            messagingLines = (List) messaging.lines;
        } else {
            messagingLines = null;
        }
        // Message lines replace the empty default only when a summary exists.
        if (messagingLines != null) {
            lines = messagingLines;
        }
        CharSequence messagingTitle;
        // Title precedence: a non-empty messaging title, then the big title unless it repeats the
        // header's title, then the header's subtitle.
        if (messaging != null && (messagingTitle = (CharSequence) messaging.title) != null
                && messagingTitle.length() != 0) {
            title = messagingTitle;
        } else if (title != null && title.length() != 0) {
            if (ArrayConverters.areEqual(header.title, title)) {
                title = null;
            }
        } else {
            title = header.subtitle;
        }
        CharSequence subText = extras.getCharSequence("android.subText");
        // A non-empty sub-text joins the title through the concatenation_middot format string, or
        // becomes the title when the title is empty.
        if (subText != null && subText.length() != 0) {
            if (title != null && title.length() != 0) {
                title = context.getString(R.string.concatenation_middot, title, subText);
            } else {
                title = subText;
            }
        }
        CharSequence text;
        if (messaging != null) {
            text = (CharSequence) messaging.text;
            // The multi-group summary has no text, so the body falls back to an empty string
            // rather than null.
            if (text == null) {
                text = "";
            }
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            text = builder;
            if (template != null) {
                switch (template) {
                    case "android.app.Notification$InboxStyle": {
                        // Non-empty lines are appended in order, and a newline follows each one
                        // that is not at the array's last index. For example ["a", "b", ""] gives
                        // "a\nb\n".
                        CharSequence[] textLines = extras.getCharSequenceArray("android.textLines");
                        if (textLines != null && textLines.length != 0) {
                            int i = 0;
                            for (CharSequence line : textLines) {
                                int next = i + 1;
                                if (line != null && line.length() != 0) {
                                    builder.append(line);
                                    if (i < textLines.length - 1) {
                                        builder.append('\n');
                                    }
                                }
                                i = next;
                            }
                        }
                        break;
                    }
                    // Both templates prefer android.bigText and fall back to android.text when it
                    // is missing or empty.
                    case "android.app.Notification$BigTextStyle":
                    case "android.app.Notification$BigPictureStyle": {
                        CharSequence bigText = extras.getCharSequence("android.bigText");
                        if (bigText != null && bigText.length() != 0) {
                            builder.append(bigText);
                        } else {
                            appendText(extras, builder);
                        }
                        break;
                    }
                    default:
                        appendText(extras, builder);
                        break;
                }
            } else {
                appendText(extras, builder);
            }
            // Removes every TextAppearanceSpan from the built text; spans of other types are left
            // in place.
            TextAppearanceSpan[] spans = builder.getSpans(0, builder.length(), TextAppearanceSpan.class);
            for (TextAppearanceSpan span : spans) {
                builder.removeSpan(span);
            }
        }
        Drawable icon;
        // Tries the conversation shortcut's icon first. Any exception from launcherApps is wrapped
        // and caught at once, so a failure just leaves icon null.
        loadIcon: {
            if (SdkFlags.CONVERSATION_FEATURES) {
                ShortcutInfo shortcutInfo = ranking.shortcutInfo;
                if (shortcutInfo != null) {
                    try {
                        LauncherShortcutManager manager = (LauncherShortcutManager) shortcutManager.getValue();
                        int density = ((IconDensityProvider) iconDensityProvider.getValue()).getIconDensity();
                        try {
                            icon = manager.launcherApps.getShortcutIconDrawable(shortcutInfo, density);
                            break loadIcon;
                        } catch (Exception e) {
                            throw new NougatShortcutOpException(1, e);
                        }
                    } catch (NougatShortcutOpException e) {
                        // falls back to the notification's own icons
                    }
                }
            }
            // Reached when the SDK lacks conversation features, there is no ShortcutInfo, or
            // loading failed.
            icon = null;
        }
        boolean isBigPicture = ArrayConverters.areEqual(template,
                "android.app.Notification$BigPictureStyle");
        if (icon == null) {
            // Fallback order after the shortcut: the messaging avatar, then for BigPicture the big
            // large icon, otherwise the notification's large icon.
            if ((messaging != null ? (Drawable) messaging.icon : null) != null) {
                icon = (Drawable) messaging.icon;
            } else if (isBigPicture) {
                // If android.largeIcon.big is present but is neither an Icon nor a Bitmap, icon
                // stays null and the regular large icon is not tried; the small icon step takes
                // over.
                if (extras.containsKey("android.largeIcon.big")) {
                    Parcelable bigLargeIcon;
                    if (SdkFlags.TYPED_GETTERS) {
                        bigLargeIcon = extras.getParcelable("android.largeIcon.big", Parcelable.class);
                    } else {
                        bigLargeIcon = extras.getParcelable("android.largeIcon.big");
                    }
                    if (bigLargeIcon != null) {
                        if (bigLargeIcon instanceof Icon) {
                            icon = ((Icon) bigLargeIcon).loadDrawable(context);
                        } else if (bigLargeIcon instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) bigLargeIcon;
                            icon = new BitmapImageDrawable(bitmap);
                        } else {
                            icon = null;
                        }
                    } else {
                        icon = null;
                    }
                } else {
                    Icon largeIcon = notification.getLargeIcon();
                    if (largeIcon != null) {
                        icon = largeIcon.loadDrawable(context);
                    } else {
                        icon = null;
                    }
                }
            } else {
                Icon largeIcon = notification.getLargeIcon();
                if (largeIcon != null) {
                    icon = largeIcon.loadDrawable(context);
                } else {
                    icon = null;
                }
            }
        }
        if (icon == null) {
            // Last resort: the small icon, or the bundled bell when it is missing or fails to
            // load. It is mutated before tinting so tinting doesn't change state shared with other
            // copies.
            Icon smallIcon = notification.getSmallIcon();
            Drawable drawable;
            if (smallIcon == null || (drawable = smallIcon.loadDrawable(context)) == null) {
                drawable = context.getDrawable(R.drawable.ic_unthemed_bell);
            }
            int color = entry.getAccentColor();
            TintColors colors = new TintColors(-1, color);
            Drawable mutated = drawable.mutate();
            icon = new TintedIconDrawable(mutated, colors, 0.5F);
        }
        BitmapImageDrawable picture;
        // A picture exists only for BigPicture notifications whose android.picture extra holds a
        // non-null Bitmap.
        if (isBigPicture) {
            if (extras.containsKey("android.picture")) {
                Bitmap bitmap = (Bitmap) (SdkFlags.TYPED_GETTERS
                        ? (Parcelable) extras.getParcelable("android.picture", Bitmap.class)
                        : extras.getParcelable("android.picture"));
                if (bitmap != null) {
                    picture = new BitmapImageDrawable(bitmap);
                } else {
                    picture = null;
                }
            } else {
                picture = null;
            }
        } else {
            picture = null;
        }
        // The picture's content description is read only for BigPicture and only when the SDK has
        // conversation features.
        String pictureDescription = isBigPicture && SdkFlags.CONVERSATION_FEATURES
                ? extras.getString("android.pictureContentDescription") : noDescription;
        // Assembles the result; reply is null when no action accepted free-form input.
        return new NotificationContent(id, title, text, lines, icon, picture, pictureDescription, actions,
                reply);
    }
}
