/*
 * Tracks the control session that focus and metering cancellation goes through. addListener stores
 * that session. reset first fails any earlier pending job, then installs a fresh job as
 * pendingResult, clears the shared metering state, and hands the session's cancelFocus() result
 * and the job to MetricFormatter.propagate. With no stored session, reset fails the job at once.
 * The constructor reads the AF, AE and AWB region counts from the camera characteristics, treating
 * a missing count as 0, and maps the reported AE and AF mode ids to mode entries.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CameraFocusController implements ControlLifecycle, UseCaseListener {
   /**
    * Set by addListener; while it is null, reset fails its job with "Camera is not active." and
    * touches no other state.
    */
   public ControlCallback activeSession;
   /**
    * Holds the job of the latest reset that found a session; a later reset fails it before
    * replacing it, so only the newest cancellation stays pending.
    */
   public AwaitableJob pendingResult;
   public final DependencyPair characteristics;
   public final MeteringStateHolder stateHolder;

   public CameraFocusController(DependencyPair characteristics, ControlExecutor executor, MeteringStateHolder stateHolder, MainScopeHolder threadConfig, CameraQuirks quirks) {
      this.characteristics = characteristics;
      this.stateHolder = stateHolder;
      CameraSettings settings = characteristics.settings;
      // A boxed 0 stands in for any region count the characteristics do not report, e.g. a null
      // CONTROL_MAX_REGIONS_AF gives afRegions = 0.
      Object defaultRegions = 0;
      CameraCharacteristicsWrapper wrapper = (CameraCharacteristicsWrapper)settings;
      Object maxAfRegions = wrapper.getCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
      Integer afRegions = (Integer)(maxAfRegions == null ? defaultRegions : maxAfRegions);
      Object maxAeRegions = wrapper.getCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
      Integer aeRegions = (Integer)(maxAeRegions == null ? defaultRegions : maxAeRegions);
      Object maxAwbRegions = wrapper.getCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
      Integer awbRegions = (Integer)(maxAwbRegions != null ? maxAwbRegions : defaultRegions);
      SettingsValidator.validate(settings);
      // Each reported AE mode id is mapped through WatchSettingsScreens.findById; a null array
      // skips the mapping entirely.
      int[] aeModes = (int[])((CameraCharacteristicsWrapper)settings).getCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
      if (aeModes != null) {
         ArrayList aeModeList = new ArrayList<>(aeModes.length);
         for (int mode : aeModes) {
            List allAeModes = AeMode.ALL_MODES;
            aeModeList.add(WatchSettingsScreens.findById(mode));
         }
      }

      CameraSettings afSettings = this.characteristics.settings;
      int[] afModes = (int[])((CameraCharacteristicsWrapper)afSettings).getCharacteristic(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
      if (afModes != null) {
         ArrayList afModeList = new ArrayList<>(afModes.length);
         int length = afModes.length;

         for (int index = 0; index < length; index++) {
            int mode = afModes[index];
            // Linear search of AfMode.ALL_MODES for the entry whose value equals the id; when
            // nothing matches, null is added, so afModeList keeps one slot per reported mode.
            Iterator iterator = AfMode.ALL_MODES.iterator();
            AfMode match = null;
            while (iterator.hasNext()) {
               AfMode candidate = (AfMode)iterator.next();
               if (candidate.value == mode) {
                  match = candidate;
                  break;
               }
            }

            afModeList.add(match);
         }
      }
   }

   @Override
   public final void onUseCasesChanged(Set useCases) {
      // Only preview use cases are examined, and a preview whose resolution is still null is
      // skipped.
      for (AttachedUseCase useCase : (Set<AttachedUseCase>)useCases) {
         if (useCase instanceof PreviewUseCase) {
            Size size = ((PreviewUseCase)useCase).getResolution();
            if (size != null) {
               new Rational(size.getWidth(), size.getHeight());
            }
         }
      }
   }

   @Override
   public final void addListener(ControlCallback listener) {
      this.activeSession = listener;
   }

   @Override
   public final void reset() {
      // The job is created before the session check so that it can be failed even when no session
      // exists.
      AwaitableJob job = new AwaitableJob();
      ControlCallback session = this.activeSession;
      if (session != null) {
         // An earlier reset's job is failed first, so a caller waiting on it gets a failure rather
         // than being left pending.
         AwaitableJob previous = this.pendingResult;
         if (previous != null) {
            HashUtil.failWith(previous, "Cancelled by another cancelFocusAndMetering()");
         }

         // Stored before the cancel request is made, so the next reset finds this job and fails
         // it.
         this.pendingResult = job;
         MeteringStateHolder holder = this.stateHolder;
         // Waits until no other thread holds the lock.
         synchronized (holder.lock) {
         }

         // Metering state is cleared before the cancel request is sent to the session.
         holder.clear();
         MetricFormatter.propagate(session.cancelFocus(), job);
         return;
      }

      // Reached only when addListener has not stored a session.
      HashUtil.failWith(job, "Camera is not active.");
   }
}
