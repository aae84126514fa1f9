/*
 * Declares one operation that loads a named resource through a Context with given parameters.
 */
package app.core;

import android.content.Context;

public
interface ResourceLoader {
    LoadResult load(Context context, String str, LoadParams loadParams);
}
