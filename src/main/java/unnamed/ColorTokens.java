/*
 * Resolves colour roles from a ThemeState. resolveColor reads the current scheme from the
 * composition and maps a container colour to its paired content colour. colorByToken and colorAt
 * map integer token ids to scheme colours. createLightScheme$default builds a full light scheme
 * from fixed RGB values, with a bit mask choosing which of seven passed colours are replaced by
 * defaults. resolveColor and colorAt both need a ThemeSnapshot provided through
 * SleepCardKt.localSleepProfile.
 */
package unnamed;

public abstract class ColorTokens {
   public static final TaskFactory defaultScheme;

   static {
      DefaultsLambda factory = new DefaultsLambda(20);
      defaultScheme = new TaskFactory(factory, 1);
   }

   // Returns the content colour that pairs with the given container colour of the current scheme.
   public static final long resolveColor(long color, Composer composer) {
      // The replace group opened here is closed by composer.end before returning. Every path
      // reaches that call, since the branches below only assign content.
      composer.startReplaceGroup(89374138);
      ThemeState scheme = ((ThemeSnapshot) composer.consume(SleepCardKt.localSleepProfile)).scheme;
      long primary = scheme.primary;
      // content starts as onTertiaryFixed. A colour equal to tertiaryFixed or tertiaryFixedDim
      // keeps this value, because that branch assigns nothing.
      long content = scheme.onTertiaryFixed;
      long onSecondaryFixed = scheme.onSecondaryFixed;
      long onPrimaryFixed = scheme.onPrimaryFixed;
      long onSurface = scheme.onSurface;
      int stable = Color2.stable;
      // Checks run in order and the first match wins, which matters when two roles share a value.
      // In the light scheme built below, primaryContainer and primaryFixed are both rgb(234, 221,
      // 255), so that colour resolves through the primaryContainer branch to onPrimaryContainer.
      // Colours are compared with EndpointAddress.equal on their long values.
      if (EndpointAddress.equal(color, primary)) {
         content = scheme.onPrimary;
      } else if (EndpointAddress.equal(color, scheme.secondary)) {
         content = scheme.onSecondary;
      } else if (EndpointAddress.equal(color, scheme.tertiary)) {
         content = scheme.onTertiary;
      } else if (EndpointAddress.equal(color, scheme.background)) {
         content = scheme.onBackground;
      } else if (EndpointAddress.equal(color, scheme.error)) {
         content = scheme.onError;
      } else if (EndpointAddress.equal(color, scheme.primaryContainer)) {
         content = scheme.onPrimaryContainer;
      } else if (EndpointAddress.equal(color, scheme.secondaryContainer)) {
         content = scheme.onSecondaryContainer;
      } else if (EndpointAddress.equal(color, scheme.tertiaryContainer)) {
         content = scheme.onTertiaryContainer;
      } else if (EndpointAddress.equal(color, scheme.errorContainer)) {
         content = scheme.onErrorContainer;
      } else if (EndpointAddress.equal(color, scheme.inverseSurface)) {
         content = scheme.inverseOnSurface;
      } else if (!EndpointAddress.equal(color, scheme.surface)) {
         if (EndpointAddress.equal(color, scheme.surfaceVariant)) {
            content = scheme.onSurfaceVariant;
         } else if (!EndpointAddress.equal(color, scheme.surfaceBright)
               && !EndpointAddress.equal(color, scheme.surfaceContainer)
               && !EndpointAddress.equal(color, scheme.surfaceContainerHigh)
               && !EndpointAddress.equal(color, scheme.surfaceContainerHighest)
               && !EndpointAddress.equal(color, scheme.surfaceContainerLow)
               && !EndpointAddress.equal(color, scheme.surfaceContainerLowest)
               && !EndpointAddress.equal(color, scheme.surfaceDim)) {
            if (EndpointAddress.equal(color, scheme.primaryFixed) || EndpointAddress.equal(color, scheme.primaryFixedDim)) {
               content = onPrimaryFixed;
            } else if (EndpointAddress.equal(color, scheme.secondaryFixed) || EndpointAddress.equal(color, scheme.secondaryFixedDim)) {
               content = onSecondaryFixed;
            } else if (!EndpointAddress.equal(color, scheme.tertiaryFixed) && !EndpointAddress.equal(color, scheme.tertiaryFixedDim)) {
               // A colour matching no role gets Color2.unspecified. The check below then decides
               // whether the ambient colour replaces it.
               content = Color2.unspecified;
            }
         } else {
            content = onSurface;
         }
      } else {
         content = onSurface;
      }

      // 16 is the packed value of an unspecified colour; fall back to the ambient content colour.
      long resolved = content == 16L ? ((Color2) composer.consume(EmbeddedInfo.localColor)).value : content;
      // Must pair with startReplaceGroup above; an early return before this line would leave the
      // group open.
      composer.end(false);
      return resolved;
   }

   // Maps a colour token id to the matching colour of the scheme.
   public static final long colorByToken(ThemeState scheme, int token) {
      // Every id from 0 to 47 has a branch and each id appears once, so the order of the checks
      // does not change the result. For example, token 25 gives primary and 42 gives surfaceTint.
      if (token == 0) {
         return scheme.background;
      }
      if (token == 1) {
         return scheme.error;
      }
      if (token == 2) {
         return scheme.errorContainer;
      }
      if (token == 3) {
         return scheme.inverseOnSurface;
      }
      if (token == 4) {
         return scheme.inversePrimary;
      }
      if (token == 5) {
         return scheme.inverseSurface;
      }
      if (token == 6) {
         return scheme.onBackground;
      }
      if (token == 7) {
         return scheme.onError;
      }
      if (token == 8) {
         return scheme.onErrorContainer;
      }
      if (token == 9) {
         return scheme.onPrimary;
      }
      if (token == 10) {
         return scheme.onPrimaryContainer;
      }
      if (token == 13) {
         return scheme.onSecondary;
      }
      if (token == 14) {
         return scheme.onSecondaryContainer;
      }
      if (token == 17) {
         return scheme.onSurface;
      }
      if (token == 18) {
         return scheme.onSurfaceVariant;
      }
      if (token == 42) {
         return scheme.surfaceTint;
      }
      if (token == 19) {
         return scheme.onTertiary;
      }
      if (token == 20) {
         return scheme.onTertiaryContainer;
      }
      if (token == 23) {
         return scheme.outline;
      }
      if (token == 24) {
         return scheme.outlineVariant;
      }
      if (token == 25) {
         return scheme.primary;
      }
      if (token == 26) {
         return scheme.primaryContainer;
      }
      if (token == 29) {
         return scheme.scrim;
      }
      if (token == 30) {
         return scheme.secondary;
      }
      if (token == 31) {
         return scheme.secondaryContainer;
      }
      if (token == 34) {
         return scheme.surface;
      }
      if (token == 43) {
         return scheme.surfaceVariant;
      }
      if (token == 35) {
         return scheme.surfaceBright;
      }
      if (token == 36) {
         return scheme.surfaceContainer;
      }
      if (token == 37) {
         return scheme.surfaceContainerHigh;
      }
      if (token == 38) {
         return scheme.surfaceContainerHighest;
      }
      if (token == 39) {
         return scheme.surfaceContainerLow;
      }
      if (token == 40) {
         return scheme.surfaceContainerLowest;
      }
      if (token == 41) {
         return scheme.surfaceDim;
      }
      if (token == 44) {
         return scheme.tertiary;
      }
      if (token == 45) {
         return scheme.tertiaryContainer;
      }
      if (token == 27) {
         return scheme.primaryFixed;
      }
      if (token == 28) {
         return scheme.primaryFixedDim;
      }
      if (token == 11) {
         return scheme.onPrimaryFixed;
      }
      if (token == 12) {
         return scheme.onPrimaryFixedVariant;
      }
      if (token == 32) {
         return scheme.secondaryFixed;
      }
      if (token == 33) {
         return scheme.secondaryFixedDim;
      }
      if (token == 15) {
         return scheme.onSecondaryFixed;
      }
      if (token == 16) {
         return scheme.onSecondaryFixedVariant;
      }
      if (token == 46) {
         return scheme.tertiaryFixed;
      }
      if (token == 47) {
         return scheme.tertiaryFixedDim;
      }
      if (token == 21) {
         return scheme.onTertiaryFixed;
      }
      if (token == 22) {
         return scheme.onTertiaryFixedVariant;
      }
      // Ids outside 0 to 47, such as -1 or 48, give Color2.unspecified rather than throwing.
      return Color2.unspecified;
   }

   /**
    * Reads the scheme from the ThemeSnapshot in SleepCardKt.localSleepProfile, so it must run
    * inside a composition that provides one. It then delegates to colorByToken; for example,
    * colorAt(25, composer) returns the current primary.
    */
   public static final long colorAt(int token, Composer composer) {
      return colorByToken(((ThemeSnapshot) composer.consume(SleepCardKt.localSleepProfile)).scheme, token);
   }

   // Bits of mask select which of the given colours fall back to their defaults.
   public static ThemeState createLightScheme$default(
      long primary, long onPrimary, long background, long onBackground, long surface, long onSurface, long onSurfaceVariant, int mask
   ) {
      // Bit values and the colours they reset: 1 primary, 2 onPrimary, 8192 background, 16384
      // onBackground, 32768 surface, 65536 onSurface, 262144 onSurfaceVariant. A clear bit keeps
      // the passed value. Example: mask 3 replaces primary with rgb(103, 80, 164) and onPrimary
      // with white, and keeps the other five arguments.
      if ((mask & 1) != 0) {
         primary = RgbColors.rgb(103, 80, 164);
      }

      if ((mask & 2) != 0) {
         onPrimary = RgbColors.rgb(255, 255, 255);
      }

      // Roles without a mask bit are fixed constants, so callers cannot override them through this
      // method.
      long primaryContainer = RgbColors.rgb(234, 221, 255);
      long onPrimaryContainer = RgbColors.rgb(33, 0, 93);
      long inversePrimary = RgbColors.rgb(208, 188, 255);
      long secondary = RgbColors.rgb(98, 91, 113);
      long onSecondary = RgbColors.rgb(255, 255, 255);
      long secondaryContainer = RgbColors.rgb(232, 222, 248);
      long onSecondaryContainer = RgbColors.rgb(29, 25, 43);
      long tertiary = RgbColors.rgb(125, 82, 96);
      long onTertiary = RgbColors.rgb(255, 255, 255);
      long tertiaryContainer = RgbColors.rgb(255, 216, 228);
      long onTertiaryContainer = RgbColors.rgb(49, 17, 29);
      if ((mask & 8192) != 0) {
         background = RgbColors.rgb(254, 247, 255);
      }

      if ((mask & 16384) != 0) {
         onBackground = RgbColors.rgb(29, 27, 32);
      }

      if ((mask & 32768) != 0) {
         surface = RgbColors.rgb(254, 247, 255);
      }

      if ((mask & 65536) != 0) {
         onSurface = RgbColors.rgb(29, 27, 32);
      }

      long surfaceVariant = RgbColors.rgb(231, 224, 236);
      if ((mask & 262144) != 0) {
         onSurfaceVariant = RgbColors.rgb(73, 69, 79);
      }

      long inverseSurface = RgbColors.rgb(50, 47, 53);
      long inverseOnSurface = RgbColors.rgb(245, 239, 247);
      long error = RgbColors.rgb(179, 38, 30);
      long onError = RgbColors.rgb(255, 255, 255);
      long errorContainer = RgbColors.rgb(249, 222, 220);
      long onErrorContainer = RgbColors.rgb(65, 14, 11);
      long outline = RgbColors.rgb(121, 116, 126);
      long outlineVariant = RgbColors.rgb(202, 196, 208);
      long scrim = RgbColors.rgb(0, 0, 0);
      long surfaceBright = RgbColors.rgb(254, 247, 255);
      long surfaceContainer = RgbColors.rgb(243, 237, 247);
      long surfaceContainerHigh = RgbColors.rgb(236, 230, 240);
      long surfaceContainerHighest = RgbColors.rgb(230, 224, 233);
      long surfaceContainerLow = RgbColors.rgb(247, 242, 250);
      long surfaceContainerLowest = RgbColors.rgb(255, 255, 255);
      long surfaceDim = RgbColors.rgb(222, 216, 225);
      long primaryFixed = RgbColors.rgb(234, 221, 255);
      long primaryFixedDim = RgbColors.rgb(208, 188, 255);
      long onPrimaryFixed = RgbColors.rgb(33, 0, 93);
      long onPrimaryFixedVariant = RgbColors.rgb(79, 55, 139);
      long secondaryFixed = RgbColors.rgb(232, 222, 248);
      long secondaryFixedDim = RgbColors.rgb(204, 194, 220);
      long onSecondaryFixed = RgbColors.rgb(29, 25, 43);
      long onSecondaryFixedVariant = RgbColors.rgb(74, 68, 88);
      long tertiaryFixed = RgbColors.rgb(255, 216, 228);
      long tertiaryFixedDim = RgbColors.rgb(239, 184, 200);
      long onTertiaryFixed = RgbColors.rgb(49, 17, 29);
      long onTertiaryFixedVariant = RgbColors.rgb(99, 59, 72);
      // primary is passed a second time, after onSurfaceVariant, so that slot follows the primary
      // colour chosen above.
      return new ThemeState(
         primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
         secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
         background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface,
         inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
         surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
         surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed,
         onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
         tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant
      );
   }
}
