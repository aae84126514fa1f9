package app.core;

import android.view.View;

/** The first-start screen; its layout is padded by the system bars. */
public final class FirstStartScreen {
    public final View firstStartLayout;

    public FirstStartScreen(View firstStartLayout) {
        this.firstStartLayout = firstStartLayout;
    }
}
