package app.core;

import android.content.Context;

/**
 * Fills a help sheet with one section's title and description; the app state's dialog host
 * invokes it with the sheet's builder.
 */
public final class HelpSectionSheet implements Action {
    public final int title;
    public final int description;

    public HelpSectionSheet(int title, int description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public Object invoke(Object argument) {
        BottomSheetBuilder builder = (BottomSheetBuilder) argument;
        Context context = builder.context;
        builder.setTitle(context.getText(title), null);
        BottomSheetBuilder.addMessage(builder, context.getText(description), false, 14);
        return kotlin.Unit.INSTANCE;
    }
}
