/*
 * Decides whether an audio format passes a filter for multichannel output. Formats are accepted
 * outright when settings.passthroughEnabled is false, when options.offloadDisabled is true, or
 * when the channel count is unknown (-1) or at most two. Only formats with more than two channels
 * reach the mime type and spatializer checks. The mime type is first mapped to an index so that
 * the four Dolby types share one branch.
 */
package app.core;

import android.os.Build;

import com.google.common.base.Predicate;

public final class AudioFormatPredicate implements Predicate {
   public final LoadState options;
   public final FormatSettings settings;

   public AudioFormatPredicate(LoadState options, FormatSettings settings) {
      this.options = options;
      this.settings = settings;
   }

   @Override
   public final boolean apply(Object object) {
      ColorValue format = (ColorValue)object;
      if (this.settings.passthroughEnabled) {
         LoadState state = this.options;
         Boolean offloadDisabled = state.offloadDisabled;
         if (offloadDisabled == null || !offloadDisabled) {
            int channelCount = format.channelCount;
            int mimeIndex = -1;
            // With channelCount 6 and "audio/ac3" on API 31, mimeIndex becomes 1 and the method
            // returns true; "audio/opus" on API 31 skips both switches and returns false.
            if (channelCount != -1 && channelCount > 2) {
               String sampleMimeType = format.sampleMimeType;
               if (sampleMimeType != null) {
                  switch(sampleMimeType) {
                  case "audio/eac3-joc":
                     mimeIndex = 0;
                     break;
                  case "audio/ac3":
                     mimeIndex = 1;
                     break;
                  case "audio/ac4":
                     mimeIndex = 2;
                     break;
                  case "audio/eac3":
                     mimeIndex = 3;
                     break;
                  default:
                     break;
                  }

                  // Dolby formats are accepted unless the spatializer flag is set on API 32+
                  switch(mimeIndex) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                     if (Build.VERSION.SDK_INT >= 32) {
                        Spatializer spatializer = state.spatializer;
                        if (spatializer != null && spatializer.available) {
                           // Leaving the switch sends a Dolby format to the spatializer test below
                           // instead of accepting it.
                           break;
                        }
                     }

                     return true;
                  default:
                     break;
                  }
               }

               // Non-Dolby types, a null mime type, and Dolby types with an available spatializer
               // all end here; acceptance needs every spatializer condition, including
               // canBeSpatialized for the stored audio attributes.
               if (Build.VERSION.SDK_INT >= 32) {
                  Spatializer spatializer = state.spatializer;
                  if (spatializer != null && spatializer.available && spatializer.isEnabled()
                        && state.spatializer.isSpatializationSupported()
                        && state.spatializer.canBeSpatialized(state.audioAttributes, format)) {
                     return true;
                  }
               }

               return false;
            }
         }
      }

      return true;
   }
}
