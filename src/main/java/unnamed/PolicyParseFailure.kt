package unnamed

import android.util.Log

/** Reports an authorization policy that the backend sent in a form the app does not accept. */
internal fun reportParseFailure() {
    Log.w("PolicyRepository", "Malformed or unsupported authorization policy")
}
