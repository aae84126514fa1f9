package app.core;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row that shows one text: section headers, sheet headers and buttons, empty states.
 */
public class TextViewHolder extends ActionState {
    public final TextView textView;

    public TextViewHolder(TileListener listener, View view, boolean clickable) {
        super(listener, view, clickable);
        this.textView = view.findViewById(R.id.header_text_view);
    }
}
