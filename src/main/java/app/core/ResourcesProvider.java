package app.core;

import android.content.res.Resources;

/** Gives the resources to draw with. */
public interface ResourcesProvider {
    Resources getResources();
}
