/*
 * Holds Compose helpers for a measurement screen: four shared lambda singletons, a pager entry
 * point that fills in defaults before handing off to PagerLayout.Pager, a long encoding of a slot
 * with an AnchorSide, and per-MeasurementType lookups. isAvailable and configFor switch on the
 * same eight MeasurementType ordinals, 0 to 7, so a new constant needs a case in each or its
 * default branch calls Unreachable.fail. MeasureScreen works through the passed Composer and reads
 * its remembered slots in a fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public abstract class MeasureFactory {
   public static final ComposableLambda10 firstLambda;
   public static final ComposableLambda10 secondLambda;
   public static final ComposableLambda10 thirdLambda;
   public static final ComposableLambda10 fourthLambda;

   static {
      ComposableSingletonBody firstBody = new ComposableSingletonBody(0);
      firstLambda = new ComposableLambda10(468681166, false, firstBody);
      ComposableSingletonBody secondBody = new ComposableSingletonBody(1);
      secondLambda = new ComposableLambda10(813509328, false, secondBody);
      ComposableSingletonBody thirdBody = new ComposableSingletonBody(2);
      thirdLambda = new ComposableLambda10(-438134620, false, thirdBody);
      ComposableSingletonBody fourthBody = new ComposableSingletonBody(3);
      fourthLambda = new ComposableLambda10(1301160859, false, fourthBody);
   }

   /** Pager that fills in default padding, fling behaviour, scroll connection and overscroll effect. */
   public static final void MeasureScreen(int offscreenPageCount, int changed, int defaults, OverscrollEffect overscrollEffect, VerticalAlignment verticalAlignment, ComposableLambda10 pageContent, Function1 key, Composer composer, Modifier modifier, ScrollConnection scrollConnection, PaddingValues contentPadding, PagerState state, SnapFlingBehavior flingBehavior, SnapPosition snapPosition, PageSize pageSize, boolean userScrollEnabled) {
      composer.startRestartGroup(1860873769);
      int sameFlag = 2;
      int dirtyBase;
      // The bits of changed under mask 6 describe state; when the caller left them at zero the
      // composer is asked and the answer recorded as 4 (changed) or 2 (same). For example, changed
      // = 0 with a new state gives 4, an unchanged modifier adds 16 for 20, and OR with 0xd80
      // gives 0xd94.
      if ((changed & 6) == 0) {
         dirtyBase = (composer.changed(state) ? 4 : 2) | changed;
      } else {
         dirtyBase = changed;
      }
      if ((changed & 0x30) == 0) {
         dirtyBase |= composer.changed(modifier) ? 32 : 16;
      }
      int dirtyParams = dirtyBase | 0xd80;
      int pageCountDefault = defaults & 0x10;
      // Bit 0x10 of defaults means offscreenPageCount was not supplied, so its group is marked
      // 0x6000 without asking the composer; the example's 20 becomes 0x6d94.
      if (pageCountDefault != 0) {
         dirtyParams = dirtyBase | 0x6d80;
      } else if ((changed & 0x6000) == 0) {
         dirtyParams |= composer.changed(offscreenPageCount) ? 16384 : 8192;
      }
      // The group under 0xc00000 gets 0x5b0000 when the caller left it at zero and 0x1b0000
      // otherwise; 0x36000000 is always added.
      int dirty = 0x36000000 | ((0xc00000 & changed) == 0 ? 0x5b0000 | dirtyParams : dirtyParams | 0x1b0000);
      // dirty1 tracks key alone: 4 if the composer sees a changed instance, otherwise sameFlag
      // (2), with fixed bits 0x6590 for the other groups.
      int dirty1 = (composer.changedInstance(key) ? 4 : sameFlag) | 0x6590;
      OverscrollEffect resolvedOverscrollEffect;
      VerticalAlignment resolvedAlignment;
      ScrollConnection resolvedScrollConnection;
      PaddingValues resolvedPadding;
      SnapFlingBehavior resolvedFlingBehavior;
      SnapPosition resolvedSnapPosition;
      PageSize resolvedPageSize;
      // The second argument is true when any group of dirty under 0x12492493 differs from
      // 0x12492492, or any group of dirty1 under 0x2493 differs from 0x2492, where 2 in a
      // three-bit group is the same value recorded above.
      if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
         composer.startDefaults();
         int resolvedDirty;
         int resolvedDirty1;
         // With bit 0 of changed set and defaults still valid, the defaults group is skipped and
         // each argument is used as passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clears the bits under 0x01c00000 in dirty and 0x1c70 in dirty1; the defaults path
            // applies the same masks.
            resolvedDirty = dirty & 0xfe3fffff;
            resolvedDirty1 = dirty1 & ~0x1c70;
            resolvedOverscrollEffect = overscrollEffect;
            resolvedAlignment = verticalAlignment;
            resolvedScrollConnection = scrollConnection;
            resolvedPadding = contentPadding;
            resolvedFlingBehavior = flingBehavior;
            resolvedSnapPosition = snapPosition;
            resolvedPageSize = pageSize;
         } else {
            // In this branch every resolved value except offscreenPageCount is replaced by its
            // default whatever the defaults mask holds, userScrollEnabled becomes true, and
            // offscreenPageCount becomes 0 only when bit 0x10 is set.
            PaddingValuesImpl defaultPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
            resolvedPageSize = PageSize.DEFAULT;
            offscreenPageCount = pageCountDefault != 0 ? 0 : offscreenPageCount;
            resolvedAlignment = Alignments.DEFAULT_VERTICAL;
            int flingFlags = dirty & 0xe | 0x30000;
            PagerSnapDistance snapDistance = new PagerSnapDistance();
            DecayAnimationSpec decaySpec = SplineBasedDecay.rememberSplineBasedDecay(composer);
            Map map = MapDefaults.DEFAULT;
            SpringSpec springSpec = AnimationSpecs.spring(0.0F, 400.0F, 1.0F, 1);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            CompositionLocal layoutDirectionLocal = CompositionLocals.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionLocal);
            // Non-short-circuit | makes every composer.changed call run and record its input on
            // each pass. The state term uses the group from dirty: 4 gives 4^6 = 2 and counts as
            // changed, 2 gives 4 and counts as same, 0 gives 6 and defers to
            // composer.changed(state).
            boolean flingInputsChanged = ((flingFlags & 0xe ^ 6) > 4 && composer.changed(state) || (flingFlags & 6) == 4) | composer.changed(decaySpec) | composer.changed(springSpec) | composer.changed(snapDistance)
                  | composer.changed(density) | composer.changed(layoutDirection.ordinal());
            Object cachedFlingBehavior = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // Comparing with SharedCacheHolder.sharedCache detects an empty slot, so a new
            // SnapFlingBehavior is built on first use or when any input changed, then stored for
            // later passes.
            if (flingInputsChanged || cachedFlingBehavior == empty) {
               PagerLambda finalBound = new PagerLambda(14, state, layoutDirection);
               PagerSnapLayoutInfoProvider snapLayoutInfoProvider = new PagerSnapLayoutInfoProvider(state, finalBound, snapDistance);
               cachedFlingBehavior = new SnapFlingBehavior(snapLayoutInfoProvider, decaySpec, springSpec);
               composer.updateRememberedValue(cachedFlingBehavior);
            }
            resolvedFlingBehavior = (SnapFlingBehavior) cachedFlingBehavior;
            resolvedDirty = dirty & 0xfe3fffff;
            int connectionFlags = dirty & 0xe | 0x1b0;
            // The scroll connection's remembered slot comes after the fling behavior's; the
            // composer hands back remembered values in call order, so swapping these blocks would
            // return the wrong cached objects.
            LayoutDirection currentLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionLocal);
            // Same state test as for the fling inputs, applied to connectionFlags.
            boolean stateChanged = (connectionFlags & 0xe ^ 6) > 4 && composer.changed(state) || (connectionFlags & 6) == 4;
            boolean connectionInputsChanged = composer.changed(currentLayoutDirection.ordinal()) | stateChanged;
            Object cachedConnection = composer.rememberedValue();
            if (connectionInputsChanged || cachedConnection == empty) {
               cachedConnection = new PagerScrollConnection(state, currentLayoutDirection);
               composer.updateRememberedValue(cachedConnection);
            }
            PagerScrollConnection connection = (PagerScrollConnection) cachedConnection;
            StartSnapPosition startSnapPosition = StartSnapPosition.INSTANCE;
            resolvedOverscrollEffect = Overscroll.rememberOverscrollEffect(composer);
            resolvedDirty1 = dirty1 & ~0x1c70;
            resolvedScrollConnection = connection;
            resolvedSnapPosition = startSnapPosition;
            resolvedPadding = defaultPadding;
            userScrollEnabled = true;
         }
         composer.endDefaults();
         int shifted6 = resolvedDirty >> 6;
         int shifted12 = resolvedDirty << 12;
         // The shifts and masks repack the three-bit groups of resolvedDirty and resolvedDirty1
         // into the two masks handed to Pager, with 0x6000, 0xc00 and 0x1b0000 ORed in.
         PagerLayout.Pager(offscreenPageCount, resolvedDirty >> 3 & 0xe | 0x6000 | resolvedDirty << 3 & 0x70 | resolvedDirty & 0x380 | resolvedDirty >> 18 & 0x1c00 | 0x380000 & shifted6
               | 0xe000000 & shifted12 | shifted12 & 0x70000000,
               resolvedDirty1 << 6 & 0x380 | (resolvedDirty >> 9 & 0xe | 0xc00) | 0xe000 & shifted6 | 0x1b0000, resolvedOverscrollEffect, resolvedAlignment, pageContent, key, composer, modifier, resolvedScrollConnection,
               resolvedPadding, state, resolvedFlingBehavior, resolvedSnapPosition, resolvedPageSize, userScrollEnabled);
      } else {
         // Nothing needs running: the group is skipped and the arguments as passed become the
         // resolved values that the restart lambda captures.
         composer.skipToGroupEnd();
         resolvedOverscrollEffect = overscrollEffect;
         resolvedAlignment = verticalAlignment;
         resolvedScrollConnection = scrollConnection;
         resolvedPadding = contentPadding;
         resolvedFlingBehavior = flingBehavior;
         resolvedSnapPosition = snapPosition;
         resolvedPageSize = pageSize;
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda keeps the resolved arguments together with the original changed and defaults
         // masks, for the scope to run when it is invalidated.
         scope.block = new PagerRestartLambda(state, modifier, resolvedPadding, resolvedPageSize, offscreenPageCount, resolvedAlignment, resolvedFlingBehavior, userScrollEnabled, key, resolvedScrollConnection, resolvedSnapPosition, resolvedOverscrollEffect, pageContent, changed, defaults);
      }
   }

   /** Packs the slot into the high 32 bits and the side into the low 32 bits. */
   public static long encodeAnchor(int slot, AnchorSide side) {
      int sideOrdinal;
      switch (side) {
         case Start:
            sideOrdinal = 0;
            break;
         case End:
            sideOrdinal = 1;
            break;
         default:
            // Any AnchorSide other than Start or End goes to Unreachable.fail before returning 0L.
            Unreachable.fail();
            return 0L;
      }
      // The mask keeps the side out of the high half; slot 3 with End gives 0x0000000300000001.
      return (long) slot << 32 | sideOrdinal & 4294967295L;
   }

   /**
    * Reads only the low 32 bits and ignores the slot: a negative value gives null, 0 gives Start,
    * and any other non-negative value, not just 1, gives End, so 0x0000000300000001 decodes to
    * End.
    */
   public static final AnchorSide decodeAnchor(long token) {
      int side = (int) (token & 0xffffffffL);
      if (side < 0) {
         return null;
      }
      if (side == 0) {
         return AnchorSide.Start;
      }
      return AnchorSide.End;
   }

   /**
    * Ordinal 0 is never available; 1 and 2 need lastAck or lastOxygenAck, or a buffered wrapper
    * whose payload is the matching HeartRateType; 3 needs ECG samples; 4 to 6 need buffer.wrapper
    * or buffer.other; 7 needs state.bp. Each break falls through to return true.
    */
   public static boolean isAvailable(MeasurementType type, WatchCommandState state) {
      ReadResult buffer = state.buffer;
      switch (type.ordinal()) {
         case 0:
            return false;
         case 1:
            if (state.lastAck == null) {
               ObjectWrapper wrapper = buffer.wrapper;
               // A null wrapper yields null, which never equals the expected type, so the case
               // returns false instead of throwing.
               if ((wrapper != null ? (HeartRateType) wrapper.payload : null) == HeartRateType.HRYFINE_HEART) {
                  break;
               }
               return false;
            }
            break;
         case 2:
            if (state.lastOxygenAck == null) {
               ObjectWrapper wrapper = buffer.wrapper;
               if ((wrapper != null ? (HeartRateType) wrapper.payload : null) == HeartRateType.HRYFINE_OXYGEN) {
                  break;
               }
               return false;
            }
            break;
         case 3:
            if (!state.ecgData.samples.isEmpty()) {
               break;
            }
            return false;
         case 4:
         case 5:
         case 6:
            if (buffer.wrapper == null && buffer.other == null) {
               return false;
            }
            break;
         case 7:
            if (state.bp != null) {
               break;
            }
            return false;
         default:
            Unreachable.fail();
            return false;
      }
      return true;
   }

   /**
    * Builds a new MeasureConfig on each call; ordinals 0 and 7 pass null for both integer
    * arguments, 3 passes null only for the first, and only 7 sets the final flag to true.
    */
   public static MeasureConfig configFor(MeasurementType type) {
      switch (type.ordinal()) {
         case 0:
            return new MeasureConfig("ISHASFINDDEVICE", MeasurementState.FIND_START, MeasurementState.FIND_STOP, null, null, "\u5bfb\u627e", false);
         case 1:
            return new MeasureConfig("ISHATESTHEART", MeasurementState.HEART_START, MeasurementState.HEART_STOP, 0, 1537, "\u5fc3\u7387", false);
         case 2:
            return new MeasureConfig("ISHASTESTSPO2", MeasurementState.BLOOD_OXYGEN_START, MeasurementState.BLOOD_OXYGEN_STOP, 2, 1538, "\u8840\u6c27", false);
         case 3:
            return new MeasureConfig("ISHASECGREALUPLOAD", MeasurementState.ECG_START, MeasurementState.ECG_STOP, null, 1541, "\u5fc3\u7535", false);
         case 4:
            return new MeasureConfig("ISHASTESTBLOOD", MeasurementState.BLOOD_PRESSURE_START, MeasurementState.BLOOD_PRESSURE_STOP, 1, 1539, "\u666e\u901a\u8840\u538b", false);
         case 5:
            return new MeasureConfig("ISHASTESTRESPIRATIONRATE", MeasurementState.RESPIRATION_START, MeasurementState.RESPIRATION_STOP, 3, 1543, "\u547c\u5438", false);
         case 6:
            return new MeasureConfig("ISHASTESTTEMP", MeasurementState.TEMPERATURE_START, MeasurementState.TEMPERATURE_STOP, 4, 1546, "\u6e29\u5ea6", false);
         case 7:
            return new MeasureConfig("ISHASINFLATED", MeasurementState.INFLATED_BLOOD_PRESSURE_START, MeasurementState.INFLATED_BLOOD_PRESSURE_STOP, null, null, "\u6c14\u56ca\u8840\u538b", true);
         default:
            Unreachable.fail();
            return null;
      }
   }
}
