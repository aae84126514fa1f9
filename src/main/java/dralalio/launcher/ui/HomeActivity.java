package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.BaseActivity;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.HomeActivityCompanion;
import app.core.HomeRecyclerController;
import app.core.ParcelStreamWrapper;
import app.core.PopupManager;
import app.core.SearchScreenPresenter;
import app.core.StatusBarCommander;
import app.core.ToolbarSearchController;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSettings2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The home screen: the launcher's MAIN / HOME activity.
 */
public final class HomeActivity extends BaseActivity {
    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();

    public ViewGroup contentRoot;

    /** The window's content view, which holds contentRoot and the close-app animation view. */
    public ViewGroup rootView;

    public RecyclerView recyclerView;

    /** Runs recyclerView: its layout manager, paddings, animations and touches. */
    public HomeRecyclerController recyclerController;

    /** The search box over the list (toolbar_box), which hides and shows as the list scrolls. */
    public ToolbarSearchController searchBar;

    /** The registry's presenter, whose adapter recyclerView shows. */
    public SearchScreenPresenter searchPresenter;

    /**
     * Set when the activity must be recreated the next time it resumes.
     */
    public boolean recreatePending;

    /** A close-app animation view that was taken off the screen and can be shown again. */
    public CloseAppAnimationView closeAnimationView;

    public FloatingActionButton largeFab;

    /** The app drawer sheet; its layout params carry a DrawerBehavior. */
    public View drawer;
    public boolean drawerOpen;
    public int drawerState;

    /** What theme actions started from the home screen draw over. */
    public Object overlayHost;

    /** Holds the view that is told (accessibility focus event) when focus goes back to the hidden key-input view. */
    public ParcelStreamWrapper parcelStreamWrapper;

    public Object ratePromptController;
    public Object remoteConfig;

    public final Lazy<InputMethodManager> inputMethodLazy =
            LazyKt.lazy(() -> (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));

    public final PopupManager popupManager = new PopupManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        rootView = findViewById(android.R.id.content);
        contentRoot = findViewById(R.id.content_root);
        recyclerView = findViewById(R.id.home_recycler_view);
        overlayHost = contentRoot;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recreatePending) {
            recreatePending = false;
            recreate();
        }
    }

    public final SearchScreenPresenter getSearchPresenter() {
        return searchPresenter;
    }

    public final PopupManager popupManager() {
        return popupManager;
    }

    /** The theme now applied, from the registry. */
    public final Object currentTheme() {
        return BindingRegistrar.scopeOf(this).get(ClassKeys.of(ThemeSettings2.class), null, null);
    }

    /** The status bar's command flows, from the registry. */
    public final Object stateHolder() {
        return BindingRegistrar.scopeOf(this).get(ClassKeys.of(StatusBarCommander.class), null, null);
    }

    /**
     * Keeps the fast scrollbar from drawing under the search box while the box shows.
     */
    public final void updateScrollbarClipBounds() {
        View scrollbar = contentRoot == null ? null : contentRoot.findViewById(R.id.scrollbar_view);
        View searchBox = contentRoot == null ? null : contentRoot.findViewById(R.id.toolbar_box);
        if (scrollbar == null) return;
        int top = 0;
        if (searchBox != null && searchBox.getVisibility() == View.VISIBLE) {
            top = Math.max(0, searchBox.getBottom() + (int) searchBox.getTranslationY() - scrollbar.getTop());
        }
        scrollbar.setClipBounds(new Rect(0, top, scrollbar.getWidth(), scrollbar.getHeight()));
    }
}
