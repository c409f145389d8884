package callbacks;

import android.util.Log;

import com.obvato.timelandapp.data.remote.response.GesturePasswordVerifyResponse;
import com.obvato.timelandapp.data.repository.GesturePasswordRepository;

/**
 * The server's copy of a gesture check made after the local check passed: only logged, the
 * screen has already moved on.
 */
public final class RemoteVerifyCallback implements GesturePasswordRepository.VerifyCallback {

    @Override
    public void onResult(GesturePasswordVerifyResponse result) {
        if (result == null || !result.isVerified()) {
            Log.w("GesturePasswordVerify", "remote verification not confirmed");
        }
    }
}
