package dralalio.launcher.ataglance;

import android.content.Context;

import app.core.ColorContext;

/**
 * A colour setting of an at-a-glance tile; null when it does not resolve to a colour.
 */
public interface ColorSource {
    Integer resolve(Context context, ColorContext colorContext);
}
