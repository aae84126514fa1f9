package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * A sheet tile's click or a dialog's content binder, by kind: 9 shares the backup file (first a
 * BackupState, second the File); 14 shows the shortcut's icon in the preview layout (first a
 * ShortcutDescriptor, second its Drawable); 0 to 3 show a shortcut entry's icon and text in its
 * dialogs (first a ListEntry).
 */
public final class ItemCallback implements DialogClickListener, SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ItemCallback(Object first, Object second, int kind) {
        this(kind, first, second);
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return invoke(state, result);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 9:
                ((BackupState) this.first).share((File) this.second);
                return UnitResult.INSTANCE;
            case 14: {
                View view = receiver instanceof View ? (View) receiver : (View) argument;
                ImageView icon = new ImageView(view.getContext());
                icon.setImageDrawable((Drawable) this.second);
                icon.setContentDescription(((ShortcutDescriptor) this.first).label);
                ((ViewGroup) view).addView(icon);
                return UnitResult.INSTANCE;
            }
            case 0:
            case 1:
            case 2:
            case 3: {
                View view = receiver instanceof View ? (View) receiver : (View) argument;
                ListEntry entry = (ListEntry) this.first;
                ImageView icon = new ImageView(view.getContext());
                icon.setImageDrawable(entry.icon);
                icon.setContentDescription(entry.message);
                ((ViewGroup) view).addView(icon);
                return UnitResult.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemCallback has no kind " + this.kind);
        }
    }
}
