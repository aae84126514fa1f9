/*
 * Holds an Android accessibility collection-item info object as a plain Object, built by obtain
 * and handed back unchanged by get.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoWrapper implements ObjectSupplier
{
	public final Object info;
	public CollectionItemInfoWrapper(Object object)
	{
		info = object;
	}
	public static CollectionItemInfoWrapper obtain(boolean selected, int rowIndex, int rowSpan,
			int columnIndex, int columnSpan)
	{
		// Passes the arguments to the framework call in a different order, with selected moved
		// last and the heading flag always false.
		return new CollectionItemInfoWrapper
				(AccessibilityNodeInfo.CollectionItemInfo
						.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
	}
	@Override
	public Object get()
	{
		return info;
	}
}
