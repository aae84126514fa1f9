package app.core;

import kotlin.jvm.functions.Function2;

/** Builds the action card of an onboarding step: a message, a button with its icon, and what the button does. */
public final class ActionBuilder {

    /** The card; invoking it runs the button's click block with the given argument. */
    public static Action build(ActionBuilder builder, StylePresenter presenter, int messageRes, CharSequence message,
            int buttonRes, int iconRes, Object tag, Function2 onClick, int mask) {
        return new Card(presenter, messageRes, message, buttonRes, iconRes, tag, onClick);
    }

    public static final class Card implements Action {
        public final StylePresenter presenter;
        public final int messageRes;
        public final CharSequence message;
        public final int buttonRes;
        public final int iconRes;
        public final Object tag;
        public final Function2 onClick;

        public Card(StylePresenter presenter, int messageRes, CharSequence message, int buttonRes, int iconRes,
                Object tag, Function2 onClick) {
            this.presenter = presenter;
            this.messageRes = messageRes;
            this.message = message;
            this.buttonRes = buttonRes;
            this.iconRes = iconRes;
            this.tag = tag;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object argument) {
            return onClick.invoke(argument, null);
        }
    }
}
