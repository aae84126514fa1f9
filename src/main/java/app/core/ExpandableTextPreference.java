/*
 * A preference row whose widget is an arrow check box that shows or hides a monospace text block
 * below the row. Binding reuses the text view cached in the arrow's tag, or inflates one into the
 * item view on first bind. It then syncs the text, background color, enabled state and visibility
 * from the fields. Clicking toggles expanded and animates the change. onClick reads the text view
 * from the tag, so onBindViewHolder must have run first for the same holder.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ExpandableTextPreference extends BasePreference {

  /**
   * Whether the text block is shown; kept across rebinds and flipped by onClick.
   */
  public boolean expanded;

  public CharSequence text;

  public ExpandableTextPreference(String key) {
    super(key);
  }

  @Override
  public final int getWidgetLayout() {
    return R.layout.map_preference_widget_expand_arrow;
  }

  @Override
  public final void onBindViewHolder(MapItemViewHolder holder) {
    super.onBindViewHolder(holder);
    final CheckBox expandArrow = (CheckBox) holder.widgetChild;
    final Object tag = expandArrow.getTag();
    TextView textView;
    if (tag instanceof TextView) {
      textView = (TextView) tag;
    } else {
      textView = null;
    }
    // Inflating only when the tag holds no TextView keeps a recycled holder from gaining a second
    // text block on each bind.
    if (textView == null) {
      textView = (TextView) LayoutInflater.from(expandArrow.getContext())
          .inflate(R.layout.map_preference_expand_text, (ViewGroup) holder.itemView)
          .findViewById(android.R.id.message);
    }
    // Caching the view in the arrow's tag is what lets onClick find it later.
    expandArrow.setTag(textView);
    textView.setText(this.text);
    textView.setTypeface(Typeface.MONOSPACE);
    int[] attrs = { R.attr.expandableTextBackgroundColor };
    final TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attrs);
    final int argbInt = textView.getContext().getColor(R.color.expandableTextBackgroundColorDefault);
    // Falls back to the default color resource when the theme does not define the attribute.
    textView.setBackgroundColor(obtainStyledAttributes.getColor(0, argbInt));
    obtainStyledAttributes.recycle();
    textView.setEnabled(this.enabled);
    expandArrow.setChecked(this.expanded);
    final ViewGroup viewGroup = (ViewGroup) textView.getParent();
    // Starting the transition before changing visibility lets ChangeBounds animate the parent's
    // resize.
    TransitionManager.beginDelayedTransition(viewGroup, new ChangeBounds());
    // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed block takes no space.
    int visibility = this.expanded ? 0 : 8;
    textView.setVisibility(visibility);
  }

  @Override
  public final void onClick(MapItemViewHolder holder) {
    // XOR with true flips the flag.
    this.expanded ^= true;
    View view = holder.widgetChild;
    ((CheckBox) view).setChecked(this.expanded);
    final TextView textView = (TextView) ((CheckBox) view).getTag();
    TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent(), new ChangeBounds());
    textView.setVisibility(this.expanded ? 0 : 8);
  }
}
