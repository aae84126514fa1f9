package app.core;

import android.content.Context;
import android.widget.OverScroller;

/** A fling along one axis: scroller runs it on its x coordinate, kept between min and max. */
public final class AxisScroller {
    public final OverScroller scroller;
    public int lastVelocity;
    public float min;
    public float max;

    public AxisScroller(Context context) {
        this.scroller = new OverScroller(context);
    }

    /** The position the fling has reached, kept between min and max. */
    public float position() {
        return Math.max(this.min, Math.min(this.max, this.scroller.getCurrX()));
    }
}
