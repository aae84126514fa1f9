/*
 * Static helpers over View, mostly direct pass-throughs to platform calls for transition name,
 * elevation, Z, nested scrolling and background tint. The insets methods coordinate through view
 * tags: the animation callback listener is stored under one tag and reused both as a fallback
 * listener and by dispatchWindowInsetsAnimation. A second tag marks views whose insets dispatch is
 * handled elsewhere.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.R;

public abstract class ViewCompatUtils {
   public static void dispatchWindowInsetsAnimation(WindowInsets insets, View v) {
      View.OnApplyWindowInsetsListener listener;
      // Does nothing when no animation callback listener was stored in the view's tag.
      if ((listener = (View.OnApplyWindowInsetsListener)v.getTag(R.id.tag_window_insets_animation_callback)) != null) {
         listener.onApplyWindowInsets(v, insets);
      }
   }

   public static String getTransitionName(View view) {
      return view.getTransitionName();
   }

   public static void setElevation(View view, float elevation) {
      view.setElevation(elevation);
   }

   public static float getZ(View view) {
      return view.getZ();
   }

   public static void stopNestedScroll(View view) {
      view.stopNestedScroll();
   }

   public static void setTranslationZ(View view, float translationZ) {
      view.setTranslationZ(translationZ);
   }

   public static void setWindowInsetsListener(View v, OnApplyWindowInsetsListener listener) {
      InsetsListenerWrapper wrapper;
      if (listener != null) {
         wrapper = new InsetsListenerWrapper(v, listener);
      } else {
         wrapper = null;
      }

      // Below API 30 the wrapper, or null when clearing, is also recorded in a tag, keeping the
      // tag in step with the current listener.
      if (Build.VERSION.SDK_INT < 30) {
         v.setTag(R.id.tag_on_apply_window_listener, wrapper);
      }

      // When the compat dispatch tag is present, the platform listener is left untouched, and the
      // wrapper is only recorded in the tag on older releases.
      if (v.getTag(R.id.tag_compat_insets_dispatch) != null) {
         return;
      }

      if (wrapper != null) {
         v.setOnApplyWindowInsetsListener(wrapper);
      } else {
         // Passing a null listener restores the animation callback listener stored in the tag
         // instead of simply clearing the listener; the tag may itself be null.
         v.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)v.getTag(R.id.tag_window_insets_animation_callback));
      }
   }

   public static ColorStateList getBackgroundTintList(View view) {
      return view.getBackgroundTintList();
   }

   public static WindowInsetsCompat computeSystemWindowInsets(View v, WindowInsetsCompat insets, Rect rect) {
      WindowInsets unwrapped;
      if ((unwrapped = insets.toWindowInsets()) != null) {
         return WindowInsetsCompat.toWindowInsetsCompat(v.computeSystemWindowInsets(unwrapped, rect), v);
      }

      // When the compat insets cannot be unwrapped, the rect is cleared and the input insets are
      // returned unchanged, so callers always get a usable result.
      rect.setEmpty();
      return insets;
   }

   public static PorterDuff.Mode getBackgroundTintMode(View view) {
      return view.getBackgroundTintMode();
   }

   public static void setBackgroundTintList(View view, ColorStateList tintList) {
      view.setBackgroundTintList(tintList);
   }

   public static float getElevation(View view) {
      return view.getElevation();
   }

   public static void setTransitionName(View view, String transitionName) {
      view.setTransitionName(transitionName);
   }

   public static void setZ(View view, float z) {
      view.setZ(z);
   }

   public static float getTranslationZ(View view) {
      return view.getTranslationZ();
   }

   public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
      view.setBackgroundTintMode(mode);
   }
}
