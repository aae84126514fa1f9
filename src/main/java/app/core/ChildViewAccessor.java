/*
 * Declares access to a container's child views by index, plus item counts and positions.
 */
package app.core;

import android.view.View;

public interface ChildViewAccessor {
    int getChildCount();

    View getChildAt(int index);

    int getItemCount();

    int getPosition(View view);

    int getViewIndex(View view);
}
