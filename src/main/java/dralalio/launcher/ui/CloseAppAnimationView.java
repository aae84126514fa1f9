package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.view.View;

/**
 * Shows the recorded picture of a closing app while its close animation runs on the home screen.
 */
public final class CloseAppAnimationView extends View {
    public final Picture picture = new Picture();
    public Object snapshot;
    public HomeActivity activity;

    public CloseAppAnimationView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPicture(picture);
    }
}
