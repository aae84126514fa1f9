/*
 * Base for horizontal scroll views that also listen for adapter item selection; subclasses must
 * supply the selection callbacks.
 */
package app.core;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
	protected ItemSelectableScrollView(Context context) {
		super(context);
	}
}
