/*
 * Shows an access-denied screen whose message and positive button follow the account state held by
 * a lazily obtained SessionStore. onCreate inflates the layout, looks up the root and its three
 * text views, registers this activity as an access listener, wires the negative button and binds
 * the store's current state. onAccountChanged rebinds on each later change, and onDestroy
 * unregisters, so registration lasts exactly as long as the activity.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AccessActionClickListener;
import app.core.AccessEvent;
import app.core.AccessState;
import app.core.AccessStateListener;
import app.core.AccessStateObserver;
import app.core.AccountState;
import app.core.BaseActivity;
import app.core.ButtonClickListener;
import app.core.CompanionHolder;
import app.core.ComponentProvider;
import app.core.LazyFactory;
import app.core.LazyValue;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;

public final class AccessDeniedActivity extends BaseActivity implements AccessStateListener {

    public static final CompanionHolder Companion = new CompanionHolder();

    public ViewGroup rootView;

    public TextView contentTextView;

    public TextView positiveButton;

    public TextView negativeButton;

    /**
     * Resolved on first getValue and cast to SessionStore in onCreate and onDestroy, so both calls
     * reach the same store.
     */
    public final LazyValue viewModelLazy = LazyFactory.create(1, new ComponentProvider(0, this));

    public final AccessStateObserver stateObserver = new AccessStateObserver(this);

    public final AccessState accessState = AccessState.ACCESS_DENIED;

    /**
     * A null accountState shows an empty message and the sign-in action. finish() does not return
     * early, so for a terminal status the views are still updated before the activity closes.
     */
    public final void bindState(AccountState accountState) {
        if (accountState != null && accountState.status.isTerminal) {
            finish();
        }
        TextView textView = contentTextView;
        if (textView == null) {
            textView = null;
        }
        String str = "";
        if (accountState != null) {
            // The message stays the empty string when accountState is null or its message text is
            // null.
            String string = accountState.message.toString();
            if (string != null) {
                str = string;
            }
        }
        textView.setText(str);
        TextView textView3 = positiveButton;
        if (textView3 == null) {
            textView3 = null;
        }
        // Without an account the button signs in, otherwise it refreshes access.
        if (accountState == null) {
            textView3.setText(getText(R.string.access_denied_sign_in));
            textView3.setOnClickListener(new AccessActionClickListener(this, 0));
        } else {
            textView3.setText(getText(R.string.access_denied_refresh_access));
            textView3.setOnClickListener(new AccessActionClickListener(this, 1));
        }
    }

    @Override
    public final AccessState getAccessState() {
        return this.accessState;
    }

    /**
     * Access events are ignored; only account changes redraw this screen.
     */
    @Override
    public final void onAccessEvent(AccessEvent accessEvent) {
    }

    @Override
    public final ViewGroup getRootView() {
        ViewGroup viewGroup = rootView;
        return viewGroup == null ? null : viewGroup;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.access_denied_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        // Lookups go through getRootView, so rootView must be assigned first.
        View findViewById = getRootView().findViewById(R.id.content_text_view);
        this.contentTextView = (TextView) findViewById;
        View findViewById2 = getRootView().findViewById(R.id.button_positive);
        this.positiveButton = (TextView) findViewById2;
        View findViewById3 = getRootView().findViewById(R.id.button_negative);
        this.negativeButton = (TextView) findViewById3;
        ((SessionStore) this.viewModelLazy.getValue()).accessListeners.register(this);
        TextView textView = this.negativeButton;
        if (textView == null) {
            textView = null;
        }
        textView.setText(getText(R.string.pref_switch_launcher));
        textView.setOnClickListener(new ButtonClickListener(0, this, textView));
        // Binds the state the store holds now, so the screen is filled without waiting for
        // onAccountChanged.
        bindState(((SessionStore) this.viewModelLazy.getValue()).getAccountState());
    }

    @Override
    protected void onDestroy() {
        ((SessionStore) this.viewModelLazy.getValue()).accessListeners.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onAccountChanged(AccountState accountState, boolean z) {
        bindState(accountState);
    }
}
