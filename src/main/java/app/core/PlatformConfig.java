/*
 * Chooses an immutable list of integer values once, at class load, by Android release: below API
 * 32 the list holds four values, while 32 and above start with the same four in the same order and
 * append fourteen more.
 */
package app.core;

import android.os.Build;

public abstract class PlatformConfig {
   /**
    * Set only in the static block, so the chosen list stays fixed for the life of the process.
    */
   public static final ImmutableIntList specs;

   static {
      Integer third = 6396;
      Integer second = 252;
      Integer first = 12;
      Integer fourth = 4;
      // API 32 and above use the extended set.
      specs = Build.VERSION.SDK_INT < 32
            ? ImmutableIntList.construct(4, first, second, third, fourth)
            : ImmutableIntList.of(first, second, third, fourth,
            Integer.valueOf(3145980), Integer.valueOf(82172),
            new Integer[]{Integer.valueOf(737532), Integer.valueOf(9126140), Integer.valueOf(33904892),
            Integer.valueOf(202070268), Integer.valueOf(744444), Integer.valueOf(67108860), Integer.valueOf(743676),
            Integer.valueOf(3152124), Integer.valueOf(88316), Integer.valueOf(81980), Integer.valueOf(205215996),
            Integer.valueOf(3890172)});
   }
}
