package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A text watcher chosen by kind; it acts once the text has changed. Kind 2 watches the toolbar
 * search box and hands the text typed so far to the search list's query flow (the presenter's
 * SearchQueryState, which must be built over a MutableStateFlow of String).
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        switch (kind) {
            case 2:
                SearchScreenPresenter presenter = ((ToolbarSearchController) target).getSettings();
                ((MutableStateFlow) presenter.listState.flow).setValue(String.valueOf(text));
                return;
            default:
                return;
        }
    }
}
