/*
 * Wraps a Window to read and change the light or dark look of the system bars, and to show hidden
 * bars. The constructor stores the platform insets controller for mode 1 and the ApiClient3 for
 * any other mode. Mode 0 methods edit the decor view's legacy systemUiVisibility bits and window
 * flags, while other modes cast the controller to WindowInsetsController and go through
 * SystemBarsHelper. The companion adds a UUID format check, two sentinel constants, and a
 * health-data fetch that verifies a record before and after loading its payload.
 */
package unnamed

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import java.util.UUID
import java.util.regex.Pattern

class WindowInsetsController2(
    window: Window,
    decor: ApiClient3?,
    mode: Int,
) {
  @JvmField val mode: Int
  @JvmField val window: Window
  // Mode 1 holds the platform WindowInsetsController, any other mode holds the ApiClient3.
  @JvmField val controller: Any?

  init {
    this.mode = mode
    if (mode == 1) {
      controller = window.insetsController
      this.window = window
    } else {
      this.window = window
      controller = decor
    }
  }

  fun isLightStatusBars(): Boolean {
    return when (mode) {
      // Mode 0 reads the raw visibility bit directly and never touches the controller.
      0 -> (window.decorView.systemUiVisibility and 0x00002000) != 0
      else -> {
        // Runs before the read, so the result reflects whatever this call leaves in
        // systemBarsAppearance.
        SystemBarsHelper.resetAppearance(controller as WindowInsetsController)
        ((controller as WindowInsetsController).systemBarsAppearance
            and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
      }
    }
  }

  fun isLightNavigationBars(): Boolean {
    return when (mode) {
      0 -> (window.decorView.systemUiVisibility and 0x00000010) != 0
      else -> {
        SystemBarsHelper.resetAppearance(controller as WindowInsetsController)
        ((controller as WindowInsetsController).systemBarsAppearance
            and WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0
      }
    }
  }

  fun setLightStatusBars(light: Boolean) {
    val w = window
    when (mode) {
      0 -> if (light) {
        // Only window flags change here; the light bit itself is then set on the decor view by
        // addSystemUiFlags.
        w.clearFlags(67108864)
        w.addFlags(Int.MIN_VALUE)
        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
      } else {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
      }
      else -> {
        val c = controller
        if (light) {
          // Mirrors the light bit into the legacy systemUiVisibility before the controller call,
          // so the bits stay in step with the controller state.
          w?.decorView?.systemUiVisibility =
              w?.decorView?.systemUiVisibility?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ?: 0

          SystemBarsHelper.setLightStatusBars(c as WindowInsetsController)
        } else {
          w?.decorView?.systemUiVisibility =
              w?.decorView?.systemUiVisibility?.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()) ?: 0

          SystemBarsHelper.clearLightStatusBars(c as WindowInsetsController)
        }
      }
    }
  }

  fun setLightNavigationBars(light: Boolean) {
    val w = window
    when (mode) {
      0 -> if (light) {
        w.clearFlags(134217728)
        w.addFlags(Int.MIN_VALUE)
        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
      } else {
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
      }
      else -> {
        val c = controller
        if (light) {
          w?.decorView?.systemUiVisibility =
              w?.decorView?.systemUiVisibility?.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) ?: 0

          SystemBarsHelper.setLightNavigationBars(c as WindowInsetsController)
        } else {
          w?.decorView?.systemUiVisibility =
              w?.decorView?.systemUiVisibility?.and(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()) ?: 0

          SystemBarsHelper.clearLightNavigationBars(c as WindowInsetsController)
        }
      }
    }
  }

  /**
   * ORs the flags into the current visibility and leaves other bits as they are; for example,
   * adding 0x10 to 0x2000 gives 0x2010.
   */
  fun addSystemUiFlags(flags: Int) {
    val decorView = window.decorView
    decorView.systemUiVisibility = flags or decorView.systemUiVisibility
  }

  fun showSystemBars() {
    val c = controller
    // Mode 0 walks the bits one at a time, while other modes pass the same 0x0207 mask in a single
    // show call.
    when (mode) {
      0 -> {
        // Walk every inset type bit up to 512 and undo the legacy flags for the requested ones.
        var type = 1
        while (type <= 512) {
          // 0x0207 is 1 | 2 | 4 | 512, so of the ten powers of two visited, only these four pass
          // the test, and the when acts on 1 and 2.
          if ((0x0207 and type) != 0) {
            when (type) {
              1 -> {
                // Type 1 clears both the view flag and the window's FLAG_FULLSCREEN.
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
              }
              2 -> clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
              8 -> ((c as ApiClient3).target as ImeController).showKeyboard()
            }
          }
          // Doubling steps through each power of two; after 512 the value becomes 1024 and the
          // loop ends.
          type = type shl 1
        }
      }
      else -> (c as WindowInsetsController).show(0x0207)
    }
  }

  /**
   * Clears only the given bits: with visibility 0x2010 and flags 0x2000, inv() and AND leave
   * 0x0010.
   */
  fun clearSystemUiFlags(flags: Int) {
    val decorView = window.decorView
    decorView.systemUiVisibility = flags.inv() and decorView.systemUiVisibility
  }

  companion object {
    /**
     * Input matching the 8-4-4-4-12 hex pattern is re-serialized through UUID.fromString, so
     * uppercase hex comes back lowercase; anything else is logged and gives null.
     */
    @JvmStatic
    fun normalizeUuid(s: String): String? {
      return if (Pattern.compile(
              "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
          .matcher(s)
          .matches()) {
        UUID.fromString(s).toString()
      } else {
        Logger2.invalidArgument("Invalid focus operation ID")
        return null
      }
    }

    @JvmField val NULL_VALUE = SentinelValue("NULL", 0)

    @JvmField val UNINITIALIZED_VALUE = SentinelValue("UNINITIALIZED", 0)

    /**
     * Returns null when the entry is not an ENTRY module named after the listener code under
     * OWNER_ARCHIVE_VIEW_ONLY, or when a code check fails. It throws RevisionException when a
     * type, time range, version or id disagrees.
     */
    @JvmStatic
    @Throws(RevisionException::class)
    suspend fun fetchHealthData(
        entry: PortraitHistoryEntry,
        versions: PortraitVersions,
        load: LoadAction,
        run: ActionRunner,
        heartRateSource: ListKey,
        sleepSource: ListKey,
    ): ResultBundle? {
      val spec = entry.listener
      val moduleSpec = entry.moduleSpec

      if (!(moduleSpec.kind == "ENTRY" &&
          moduleSpec.name == spec.code &&
          entry.moduleName == "OWNER_ARCHIVE_VIEW_ONLY")) {
        Logger4.failedRequirement()
        return null
      }
      // The first verification's id becomes the reference checked after the payload is loaded.
      val verified = requestAndVerify(load, run, spec, entry, versions) ?: return null
      val bundle =
          if (spec.type == "HEART_RATE") {
            // Heart-rate data must match the spec's code and type, or the method returns null, and
            // its start and end, or it throws.
            val heartRate = heartRateSource(spec.code) as HeartRateData
            load()
            if (heartRate.code != spec.code || heartRate.subtype != spec.type) {
              Logger4.failedRequirement()
              return null
            }
            if (heartRate.start != spec.start || heartRate.end != spec.end) throw RevisionException()
            ResultBundle(entry, verified, heartRate)
          } else if (spec.type == "SLEEP") {
            // Sleep data is compared only by code, not by time range.
            val sleep = sleepSource(spec.code) as SleepData
            load()
            if (sleep.code != spec.code) {
              Logger4.failedRequirement()
              return null
            }
            ResultBundle(entry, verified, sleep = sleep)
          } else {
            ResultBundle(entry, verified)
          }
      // A second verification after the payload load; a different id from the first run throws
      // instead of returning null.
      val result = requestAndVerify(load, run, spec, entry, versions) ?: return null
      if (result.id != verified.id) throw RevisionException()
      return bundle
    }

    /**
     * Calls load, then run(spec.code), then load again. A wrong code gives null; a matching code
     * with a different subtype, module version or versions throws RevisionException.
     */
    @JvmStatic
    @Throws(RevisionException::class)
    suspend fun requestAndVerify(
        load: suspend () -> Unit,
        run: suspend (String) -> Any?,
        spec: SpecRecord,
        entry: PortraitHistoryEntry,
        versions: PortraitVersions,
    ): VerifyResult? {
      load()
      val result = run(spec.code) as VerifyResult
      load()

      if (result.code != spec.code) {
        Logger4.failedRequirement()
        return null
      }
      if (result.subtype != spec.type ||
          result.version != entry.moduleSpec.version ||
          result.versions != versions) {
        throw RevisionException()
      }
      return result
    }
  }
}
