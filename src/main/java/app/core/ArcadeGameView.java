/*
 * A View tied to a shared ArcadeGameState. The only round data it holds itself is countdown.
 * Whoever changes the state or countdown must call invalidate to get a redraw.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** Draws an arcade round: a bar for the distance run so far and the score above it. */
public final class ArcadeGameView extends View {
    public final ArcadeGameState state;
    /** The countdown shown before the round runs; 0 shows none. */
    public int countdown;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArcadeGameView(Context context, ArcadeGameState state) {
        super(context);
        this.state = state;
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(48.0F * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A maxDistance of 0 would divide by zero, so the bar stays empty instead. With distance
        // 0.5 of 1, the green bar across the bottom twentieth covers half the width, and min keeps
        // it from going past the full width.
        float progress = this.state.maxDistance > 0.0F ? this.state.distance / this.state.maxDistance : 0.0F;
        this.paint.setColor(Color.argb(160, 0, 0, 0));
        canvas.drawRect(0.0F, 0.0F, width, height, this.paint);
        this.paint.setColor(Color.rgb(76, 175, 80));
        canvas.drawRect(0.0F, height - height / 20.0F, width * Math.min(1.0F, progress), height, this.paint);
        this.paint.setColor(Color.WHITE);
        // While the countdown is above 0 it is shown in place of the score.
        String text = this.countdown > 0 ? String.valueOf(this.countdown) : String.valueOf(this.state.score);
        canvas.drawText(text, width / 2.0F, height / 2.0F, this.paint);
    }
}
