package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** NotificationDataBuilder's companion: avatars for senders that have no icon of their own. */
public final class NotificationDataBuilderCompanion {

    /**
     * A circle in the entry color with the sender's first letter; a group member's avatar
     * (inGroup) is the same, kept apart only by its caller.
     */
    public static Drawable createAvatar(Context context, MessagePerson sender, int color, boolean inGroup) {
        CharSequence name = sender.name;
        String letter = name != null && name.length() > 0
                ? String.valueOf(Character.toUpperCase(name.charAt(0))) : "";
        return new LetterAvatar(letter, color);
    }

    /** A filled circle with one letter in its middle. */
    public static final class LetterAvatar extends Drawable {
        public final String letter;
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        public LetterAvatar(String letter, int color) {
            this.letter = letter;
            circle.setColor(color | 0xFF000000);
            text.setColor(0xFFFFFFFF);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
            text.setTextSize(radius);
            canvas.drawText(letter, bounds.exactCenterX(), bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f, text);
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circle.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
