/*
 * Handles a tap on a theme editor button according to kind. Each case closes the editor, hands the
 * tap to another chooser, or starts an activity from the fragment.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import dralalio.launcher.ataglance.AtAGlanceStylesActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.text.FontDialogController;

/**
 * The theme editor's buttons, by kind: 0 closes the editor without applying; 1 opens the icon pack
 * picker, 2 the at a glance styles, 3 the font sheet, 4 the theme colour sheet and 5 the launcher's
 * settings.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final ThemeEditorFragment fragment;
    public final int kind;

    public FragmentClickListener(ThemeEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.setResultAndClose(false);
                return;
            case 1:
                IconPackChooserKt.chooseIconPack(view);
                return;
            case 3:
                Context context = view.getContext();
                // The view's context may be wrapped in ContextWrapper layers, so the loop unwraps
                // it until it reaches the ComponentActivity the font sheet needs. Every layer on
                // the way must be a ContextWrapper.
                while (!(context instanceof ComponentActivity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                FontDialogController.showSheet((ComponentActivity) context);
                return;
            // Case order does not matter here, because the switch jumps straight to the matching
            // kind.
            case 2:
                this.fragment.startActivity(new Intent(view.getContext(), AtAGlanceStylesActivity.class));
                return;
            case 4:
                ThemeColorChooserKt.chooseThemeColor(this.fragment);
                return;
            case 5:
                this.fragment.startActivity(new Intent(view.getContext(), SettingsActivity.class));
                return;
            default:
                // An unknown kind is logged instead of thrown, so the tap does nothing and does
                // not crash the editor.
                ErrorLogger.log(new IllegalStateException("Theme editor button " + this.kind + " is unknown"));
        }
    }
}
