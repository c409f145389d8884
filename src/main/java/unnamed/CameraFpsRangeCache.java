/*
 * Chooses camera frame-rate ranges. The constructor unwraps the Camera2 control and camera info
 * and reads the device's auto-exposure target FPS ranges. It keeps the highest range that lies
 * inside 15 to 30 fps and takes a fallback range from the camera state. Both feed a ContextRequest
 * whose tracker, under the cache's lock, turns each batch of frame statistics into a range
 * selection.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraFpsRangeCache {
   public final CameraControlWrapper cameraControl;
   public final CameraControlAdapter camera2Session;
   public final Range fpsRange;
   public final IntRange fallbackRange;
   public final ContextRequest fpsRangeCache;

   public CameraFpsRangeCache(CameraControlWrapper cameraControl) {
      this.cameraControl = cameraControl;
      // The getClass call works as a null check, and the check then requires a Camera2
      // implementation before its adapter is taken.
      CameraControlBase control = (CameraControlBase) ((CaptureConfigDelegate) cameraControl.getCameraControl()).source;
      control.getClass();
      ArgumentChecks.check("CameraControl doesn't contain Camera2 implementation.", control instanceof Camera2SessionControl);
      this.camera2Session = ((Camera2SessionControl) control).controlAdapter;
      DisplayHost cameraInfo = cameraControl.getCameraInfo();
      cameraInfo.getClass();

      Object result;
      // Any failure while unwrapping or reading the characteristic is captured as a FailureResult,
      // which is later read as no ranges, so construction goes on with a null fpsRange.
      try {
         Camera2CameraInfo camera2Info = (Camera2CameraInfo) AppLog.resolveRoot(cameraInfo, ReflectionHolder.kClassOf(Camera2CameraInfo.class));
         if (camera2Info == null) {
            throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
         }
         CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
         key.getClass();
         result = (Range[]) camera2Info.getCharacteristic(key);
      } catch (Throwable e) {
         result = new FailureResult(e);
      }

      boolean failed = result instanceof FailureResult;
      IntRange fallback = null;
      Range[] ranges = (Range[]) (failed ? null : result);
      Object best;
      if (ranges != null) {
         ArrayList candidates = new ArrayList();

         // Keep only ranges between 15 and 30 fps.
         for (Range range : ranges) {
            // For example, 15-30 and 30-30 pass, while 7-30 and 24-60 do not.
            if (((Number) range.getLower()).intValue() >= 15 && ((Number) range.getUpper()).intValue() <= 30) {
               candidates.add(range);
            }
         }

         Iterator iterator = candidates.iterator();
         if (!iterator.hasNext()) {
            best = null;
         } else {
            best = iterator.next();

            // Pick the highest range, by lower bound and then by upper bound.
            while (iterator.hasNext()) {
               Object next = iterator.next();
               Range current = (Range) best;
               Comparable lower = current.getLower();
               Range candidate = (Range) next;
               int order = Comparisons.compareValues(lower, candidate.getLower());
               if (order == 0) {
                  order = Comparisons.compareValues(current.getUpper(), candidate.getUpper());
               }

               // Only a strictly greater range replaces the current best, so among equal ranges
               // the first one reported wins. From 15-30, 30-30 and 24-30 the choice is 30-30,
               // because its lower bound is the highest.
               if (order < 0) {
                  best = next;
               }
            }
         }
      } else {
         best = null;
      }

      this.fpsRange = (Range) best;
      EvCompValue rangeInfo = ((CameraStateHolder) this.cameraControl.getCameraInfo()).state.fpsRangeInfo();
      // A range info marked unsupported is treated like none, which leaves fallbackRange null.
      if (!rangeInfo.isSupported()) {
         rangeInfo = null;
      }

      if (rangeInfo != null) {
         Range supported = rangeInfo.range;
         if (supported != null) {
            Object empty = IntRange.EMPTY;
            int lower = ((Number) supported.getLower()).intValue();
            Comparable upper = supported.getUpper();
            upper.getClass();
            int upperValue = ((Number) upper).intValue();
            // The reported bounds become an integer range stepping by 1, so 10 and 30 give the
            // range 10 to 30.
            fallback = new IntRange(lower, upperValue, 1);
         }
      }

      this.fallbackRange = fallback;
      DispatchLambda2 listener = new DispatchLambda2(7, this);
      DelegatingTask2 task = new DelegatingTask2(24, this);
      this.fpsRangeCache = new ContextRequest(this.fallbackRange, listener, task);
   }

   public final FpsSelection selectFrameRate(FrameStats stats) {
      ContextRequest cache = this.fpsRangeCache;
      // The whole update runs under the cache's monitor, so concurrent callers see the tracker
      // change one batch at a time; a closed cache yields null.
      synchronized (cache) {
         if (!cache.closed) {
            Iterable updates = ((FrameRateTracker) cache.state).update(stats);
            DispatchLambda2 listener = (DispatchLambda2) cache.listener;
            // Every update produced for this batch goes to the listener before the tracker's
            // current bounds and fixed-rate flag are read into the selection.
            for (Object update : updates) {
               listener.invoke(update);
            }
            FrameRateTracker tracker = (FrameRateTracker) cache.state;
            int lower = tracker.rangeLower;
            boolean fixedRate = tracker.fixedRate;
            int upper = tracker.rangeUpper;
            return new FpsSelection(lower, upper, fixedRate);
         }
      }
      return null;
   }
}
