/*
 * Bundles three unrelated behaviours behind one host field whose type depends on the constructor.
 * The Context constructor stores a ValidationCriteria, which hasUnsupportedCamera and block read
 * to check cameras against the lens facings the system advertises. isEnabled and setEnabled cast
 * host to ToolbarActionBar to forward overflow-menu open and close events, and createConfig casts
 * it to CameraBackend to build a tracing config. A method whose cast does not match the stored
 * host throws ClassCastException, and the shared closing flag means something different on each
 * path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.widget.ActionMenuView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraValidator
    implements ToolbarActionController, TracingStrategyFactory {
  /**
   * Holds a ValidationCriteria, ToolbarActionBar, CameraBackend, Duration or null, depending on
   * the constructor; each method casts it to the one type it needs.
   */
  public final Object host;
  /**
   * Set by the Context constructor for a non-default device, where it turns validation off;
   * setEnabled uses it as a re-entrancy guard, and createConfig uses it to choose thick over thin
   * tracing.
   */
  public boolean closing;

  /**
   * Returns {@code true} if a lens facing that is expected to be available can only be
   * satisfied by cameras that are not in {@code available}.
   *
   * @param checks the cameras to check.
   * @param available the available cameras to check the lens facing constraint against.
   */
  public boolean hasUnsupportedCamera(
      LinkedHashSet<CameraHandle> checks, Set<CameraIdentifier> available) {
    ValidationCriteria criteria = (ValidationCriteria) host;
    boolean hasFrontCamera = criteria.checkFront;
    boolean hasBackCamera = criteria.checkBack;
    // There is nothing to report on a non-default device, or when neither facing is constrained.
    if (closing || (!hasBackCamera && !hasFrontCamera)) return false;

    boolean requestedBackOnly = isSelectionValid(checks, LensSelector.BACK);
    boolean requestedFrontOnly = isSelectionValid(checks, LensSelector.FRONT);
    ArrayList availableIdList = new ArrayList<>(IterableSizes.sizeOrDefault(available));
    for (CameraIdentifier camera : available) {
      availableIdList.add(camera.getCameraId());
    }
    Set availableIds = CollectionUtils.toSet(availableIdList);
    ArrayList availableList = new ArrayList<>();
    for (CameraHandle check : checks) {
      if (availableIds.contains(check.getCameraInfo().getCameraId())) {
        availableList.add(check);
      }
    }
    Set<CameraHandle> availableChecks = CollectionUtils.toSet(availableList);
    boolean availableBackOnly = isSelectionValid(availableChecks, LensSelector.BACK);
    boolean availableFrontOnly = isSelectionValid(availableChecks, LensSelector.FRONT);

    // True only when a facing that the full set satisfies is lost once cameras outside available
    // are dropped. For example, if the full set passes the BACK filter but the reduced set makes
    // it throw IllegalArgumentException, the result is true while checkBack is set.
    if ((hasBackCamera && requestedBackOnly && !availableBackOnly)
        || (hasFrontCamera
            && requestedFrontOnly
            && !availableFrontOnly)) {
      return true;
    }
    return false;
  }

  /**
   * Forwards the menu-open event for the anchor to the window callback and reports true whatever
   * the callback does.
   */
  @Override
  public boolean isEnabled(MediaItem anchor) {
    ((ToolbarActionBar) host).windowCallback.onMenuOpened(108, anchor);
    return true;
  }

  @Override
  public DownloadSource createConfig() {
    // The backend taken from host is wrapped in a PhotoRecoveryCache inside the strategy, and
    // closing picks TYPE_THICK when true and TYPE_THIN otherwise.
    TracingOptions options = new TracingOptions(18);
    TracingMode mode = closing ? TracingMode.TYPE_THICK : TracingMode.TYPE_THIN;
    CameraBackend backend = (CameraBackend) host;
    options.mode = mode;
    PhotoRecoveryCache cache = new PhotoRecoveryCache();
    cache.backend = backend;
    options.strategy = new TracingStrategy(cache);

    return new DownloadSource(options, 0);
  }

  public static boolean isSelectionValid(
      Set<CameraHandle> checks,
      LensSelector lensFacing) {
    try {
      // Copies the set first so filter works on its own LinkedHashSet; only
      // IllegalArgumentException counts as an invalid selection, and any other exception reaches
      // the caller.
      lensFacing.filter(new LinkedHashSet<>((Collection) checks));
    } catch (IllegalArgumentException e) {
      return false;
    }
    return true;
  }

  public CameraValidator(Context context, LensSelector lensFacing) {
    context.getClass();
    // Context.getDeviceId exists only from API 34, so on earlier levels closing stays false and
    // validation always runs.
    closing =
        (Build.VERSION.SDK_INT >= 34 && context.getDeviceId() != 0);

    PackageManager pm = context.getPackageManager();
    Integer lensValue = (lensFacing != null) ? lensFacing.getLensFacing() : null;
    boolean systemHasBack =
        pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    boolean systemHasFront = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);

    // check if available lens facing is constrained else true
    boolean checkBack =
        systemHasBack
            && (lensValue == null || lensValue.intValue() == 1);
    boolean checkFront =
        systemHasFront
            && (lensValue == null || lensValue.intValue() == 0);
    host = new ValidationCriteria(checkBack, checkFront);
  }

  public void block(CameraRepository cameraInfo) throws CameraValidationException {
    ValidationCriteria criteria = (ValidationCriteria) host;
    cameraInfo.getClass();
    if (closing) {
      AppLog.debug(
          "CameraValidator",
          "Virtual device with "
              + cameraInfo.getCameras().size()
              + " cameras. Skipping validation."
      );
      return;
    }
    AppLog.debug(
        "CameraValidator", "Verifying camera lens facing on " + Build.DEVICE);

    // check connected cameras match available lens facing when available lens facing is constrained
    RuntimeException cause = null;
    // Both checks run even after a failure, so each failure is logged; the back failure, when
    // there is one, becomes the thrown cause.
    if (criteria.checkBack) {
      try {
        LensSelector.BACK.filter(cameraInfo.getCameras());
      } catch (RuntimeException e) {
        cause = e;
        AppLog.warnWithCause(
            "CameraValidator", "Camera LENS_FACING_BACK verification failed", cause);
      }
    }
    if (criteria.checkFront) {
      try {
        LensSelector.FRONT.filter(cameraInfo.getCameras());
      } catch (RuntimeException e) {
        AppLog.warnWithCause(
            "CameraValidator", "Camera LENS_FACING_FRONT verification failed", e);
        if (cause == null) cause = e;
      }
    }
    if (cause != null) {
      throw new CameraValidationException(
          cameraInfo.getCameras().size(), cause);
    }
  }

  @Override
  public void setEnabled(MediaItem anchor, boolean focusable) {
    ToolbarActionBar controller = (ToolbarActionBar) host;

    // Prevent re-entrant calls
    if (closing) return;
    closing = true;

    // Close the overflow menu and any open submenu popup
    ActionMenuView menuView = controller.decorToolbar.toolbar.menuView;
    // Each level may be absent, so the menu is hidden only when its view and presenter exist, and
    // the submenu popup is dismissed only while it is showing.
    if (menuView != null) {
      OverflowMenuPresenter menuPresenter = menuView.t;
      if (menuPresenter != null) {
        menuPresenter.hideOverflowMenu();
        SubMenuPopup overflowPanel = menuPresenter.subMenuPopup;
        if (overflowPanel != null && overflowPanel.isShowing()) {
          overflowPanel.popup.dismiss();
        }
      }
    }

    // The callback hears of the close only after the menu is hidden, and closing is cleared
    // afterwards.
    controller.windowCallback.onPanelClosed(108, anchor);
    closing = false;
  }

  public CameraValidator() {
    this((Object) null, false);
  }

  public CameraValidator(Object host, boolean closing) {
    this.closing = closing;
    this.host = host;
  }

  public CameraValidator(boolean closing, CameraBackend host) {
    this.closing = closing;
    this.host = host;
  }

  public CameraValidator(Object host) {
    this.host = host;
  }

  public CameraValidator(Duration host, boolean closing) {
    // Rejects a null Duration with NullPointerException before storing it.
    host.getClass();
    this.host = host;
    this.closing = closing;
  }
}
