/*
 * Sets the system primary clip through the clipboard manager reached from the held AuthApi, or
 * empties it when no payload is given.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

/** Writes (or clears) the system clipboard contents. */
public final class ClipboardWriter implements Dispatcher2 {
    public final AuthApi activity;

    public ClipboardWriter(AuthApi paramAuthApi) {
        this.activity = paramAuthApi;
    }

    public final void setClip(ClipPayload paramClipPayload) {
        AuthApi activity  = this.activity;
        // A null payload means clear. ClipboardManager.clearPrimaryClip exists only from API 28,
        // so older platforms get an empty plain-text clip instead.
        if(paramClipPayload==null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.getClipboardManager().clearPrimaryClip();
            } else {
                activity.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        }else{
            activity.getClipboardManager().setPrimaryClip(paramClipPayload.clip);
        }
    }
}
