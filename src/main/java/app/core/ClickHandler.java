package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A dialog button's click, by kind: 2 runs the changelog entry's learn-more action with the
 * entry; 6 opens the store page of the icon pack a theme needs; SAVE_CONSENT saves the two
 * choices of the privacy settings sheet. Kind 1 is composable content of a survey page, acting with
 * the page's action, and kind 2 (no arguments) the privacy message's terms link; the tree has no
 * clickable composable and names no address for the link, so both do nothing.
 */
public final class ClickHandler implements DialogClickListener, ValueProvider, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final int SAVE_CONSENT = -1;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickHandler(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.third = null;
        this.kind = kind;
    }

    /** The privacy message's terms link (kind 2): the context it opens in and the link's id. */
    public ClickHandler(Object context, Object linkId, int kind) {
        this(context, linkId, null, kind);
    }

    /** Content of the given kind acting with first (kind 1: the survey page's action). */
    public ClickHandler(int kind, Object first) {
        this(first, null, null, kind);
    }

    /** Runs as composable content (kind 1) with the composer and its changed flags. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitMarker.INSTANCE;
    }

    /** A click with no arguments: the privacy message's terms link. */
    @Override
    public Object invoke() {
        return UnitMarker.INSTANCE;
    }

    /** Saving the privacy choices: the controller, the marketing flag and the analytics flag. */
    public ClickHandler(Object controller, Object marketing, Object analytics, Object completion) {
        this.first = controller;
        this.second = marketing;
        this.third = analytics;
        this.kind = SAVE_CONSENT;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        switch (kind) {
            case 2:
                ((Action) second).invoke(first);
                break;
            case 6: {
                Context context = (Context) first;
                String pack = ((ThemeInfo) second).iconPackPackage;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LaunchUtils.openLink(context, "https://play.google.com/store/apps/details?id=" + pack);
                }
                break;
            }
            case SAVE_CONSENT:
                ((ConsentController) first).savePreferences(((GestureState) second).value, ((GestureState) third).value);
                break;
            default:
                throw new IllegalStateException("No click of kind " + kind);
        }
        return UnitMarker.INSTANCE;
    }
}
