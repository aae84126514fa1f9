/*
 * Builds the home-screen media tile: it inflates the media layout, clips it to a rounded outline,
 * and prepares tinted, wallpaper-aware drawables for play, pause, previous and next. The three
 * transport buttons are handed to the HomeController through registerAction, and the SwipeableTile
 * getters expose the container, swipe container and fixed click flags to the shared tile handling.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class MediaTileViewHolder extends HomeTileViewHolder implements SwipeableTile {
   public final View container;
   public final View swipeContainer;
   public final boolean clickable;
   public final boolean longClickable;
   public final ImageView playButton;
   public final ImageView skipPreviousButton;
   public final ImageView skipNextButton;
   /**
    * Built once in the constructor from tinted icons and held for the holder's lifetime.
    */
   public final WallpaperDrawables playDrawable;
   public final WallpaperDrawables pauseDrawable;
   // The artwork job of the latest bind; a new bind cancels it.
   public kotlinx.coroutines.Job pendingArtworkJob;

   public MediaTileViewHolder(HomeController home, ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_media, parent, false);
      super(home, view, 1, 16);
      this.playButton = (ImageView)view.findViewById(R.id.action_play);
      this.skipPreviousButton = (ImageView)view.findViewById(R.id.action_skip_previous);
      this.skipNextButton = (ImageView)view.findViewById(R.id.action_skip_next);
      this.container = view.findViewById(R.id.container);
      this.swipeContainer = view.findViewById(R.id.swipe_container);
      this.clickable = true;
      this.longClickable = true;
      // The outline together with clipToOutline rounds the tile's corners at the default corner
      // radius, cropping child content too.
      view.setOutlineProvider(new RoundedOutlineProvider(ResourceUtils.getDimension(this.tileContext, R.dimen.corner_radius_default)));
      view.setClipToOutline(true);
      // One color, resolved from the onWallpaperColor theme attribute, tints each icon below so
      // all of them share it.
      int color = ThemeUtils.resolveColor(this.tileContext, R.attr.onWallpaperColor, null, 6);
      Drawable playIcon = TintUtils.tint(color, this.tileContext.getDrawable(R.drawable.ic_ip_act_play_circled_48));
      DrawableUtils factory = WallpaperDrawables.Companion;
      this.playDrawable = DrawableUtils.create(factory, playIcon, this.tileContext);
      this.pauseDrawable = DrawableUtils.create(factory, TintUtils.tint(color, this.tileContext.getDrawable(R.drawable.ic_ip_act_pause_circled_48)), this.tileContext);
      Drawable skipIcon = TintUtils.tint(color, this.tileContext.getDrawable(R.drawable.ic_ip_act_skip_next));
      this.titleView.setSelected(true);
      // The previous button reuses the skip-next icon, turned around by 180 degrees.
      WallpaperDrawables previousDrawable = DrawableUtils.create(factory, skipIcon, this.tileContext);
      WallpaperDrawableState state = previousDrawable.state;
      // The cache is dropped and the drawable invalidated only when the rotation actually changes,
      // so the turned image gets redrawn.
      if (state.rotation != 180.0F) {
         state.rotation = 180.0F;
         state.cache = null;
         previousDrawable.invalidateSelf();
      }

      // A second drawable is built from the same tinted icon for the next button, with no rotation
      // applied.
      WallpaperDrawables nextDrawable = DrawableUtils.create(factory, skipIcon, this.tileContext);
      this.skipPreviousButton.setImageDrawable(previousDrawable);
      this.skipNextButton.setImageDrawable(nextDrawable);
      ImageView icon = this.iconView;
      Context context = this.tileContext;
      // The artwork placeholder depends on Flags.useContextDrawable: a context-aware drawable when
      // set, a plain ArtworkDrawable otherwise.
      icon.setImageDrawable(Flags.useContextDrawable ? new ContextArtworkDrawable(context) : new ArtworkDrawable());
      home.registerAction(this, this.playButton);
      home.registerAction(this, this.skipPreviousButton);
      home.registerAction(this, this.skipNextButton);
   }

   @Override
   public final View getContainer() {
      return this.container;
   }

   @Override
   public final boolean isClickable() {
      return this.clickable;
   }

   @Override
   public final View getSwipeContainer() {
      return this.swipeContainer;
   }

   @Override
   public final boolean isLongClickable() {
      return this.longClickable;
   }

   @Override
   public final String toString() {
      // Returns a fixed string with the holder's values masked, whatever its state.
      super.toString();
      return "Mvh{Stvh(ht=***, ct=***)}";
   }
}
