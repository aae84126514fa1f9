package app.core;

import android.content.res.Resources;

/** Gives the resources icons are drawn with. */
public interface ResourceProvider {
    Resources getResources();
}
