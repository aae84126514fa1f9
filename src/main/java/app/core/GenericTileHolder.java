/*
 * A view holder whose viewType decides what target holds. Types 0, 1 and 2 hold a TextView found
 * in the item view, and type 3 holds the SheetTileAdapter it was built with. bind(ClosedRange)
 * casts the item to the class that matches the type and sets its text. For type 3 it instead calls
 * the action item's handler with the adapter's resources and the holder position.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class GenericTileHolder extends BaseViewHolder {
   public final Object target;
   public final int viewType;

   public GenericTileHolder(View view, int viewType) {
      super(view);
      this.viewType = viewType;
      // Types other than 1 and 2, including 0, use header_text_view.
      switch(viewType) {
      case 1:
         this.target = (TextView)view.findViewById(R.id.overall_rating_text);
         return;
      case 2:
         this.target = (TextView)view.findViewById(R.id.header_text_view);
         return;
      default:
         this.target = (TextView)view.findViewById(R.id.header_text_view);
      }
   }

   public GenericTileHolder(SheetTileAdapter adapter, View view) {
      super(view);
      this.viewType = 3;
      this.target = adapter;
   }

   /** A sheet row with a layout of its own is filled by its binder, with the sheet it shows on. */
   @Override
   public final void bind(SheetItem item) {
      super.bind(item);
      // The instanceof check on target means only adapter-built holders (type 3) run a layout
      // binder; the text holder types just take the superclass bind.
      if (item instanceof LayoutTile && this.target instanceof SheetTileAdapter) {
         ((LayoutTile)item).binder.invoke(this.itemView, ((SheetTileAdapter)this.target).getResources());
      }
   }

   @Override
   public final void bind(ClosedRange item) {
      int type = this.viewType;
      Object target = this.target;
      // The item must match the holder's type; a mismatched item fails its cast with a
      // ClassCastException.
      switch(type) {
      case 0:
         TextRowItem textRow = (TextRowItem)item;
         ((TextView)target).setText(textRow.text);
         return;
      case 1:
         RatingItem rating = (RatingItem)item;
         ((TextView)target).setText(rating.text);
         return;
      case 2:
         HeaderItem header = (HeaderItem)item;
         ((TextView)target).setText(header.text);
         return;
      default:
         ((ActionItem2)item).handler.onClick(((SheetTileAdapter)target).getResources(), this.position);
      }
   }
}
