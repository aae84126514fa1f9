package app.core;

import android.content.Context;
import android.view.View;

/**
 * The Anycon categories screen: downloads the categories when asked, and shows the download's state
 * in uiState.
 */
public final class AnyconCategoriesController {
    /** The flags the screen's state updates run with. */
    public static final int FLAGS = 0;

    public final Context context;
    public final CategoryDownloader categoryDownloader;
    public final UiStateHolder uiState = new UiStateHolder();

    public AnyconCategoriesController(Context context, CategoryDownloader categoryDownloader) {
        this.context = context;
        this.categoryDownloader = categoryDownloader;
    }

    /** A download ended: the button that started it may be used again, and a running state ends. */
    public static void onDownloadFinished(AnyconCategoriesController controller, View button) {
        button.setEnabled(true);
        controller.uiState.state.compareAndSet(UiStateHolder.Status.LOADING, UiStateHolder.Status.IDLE);
    }
}
