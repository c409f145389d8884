package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** AppCompat's AlertDialog.Builder, under the names its callers use (c title, a message, d show). */
public class i_2 extends AlertDialog.Builder {

    public i_2(Context context) {
        super(context);
    }

    public i_2 c(int titleId) {
        setTitle(titleId);
        return this;
    }

    public i_2 a(int messageId) {
        setMessage(messageId);
        return this;
    }

    @Override
    public i_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog d() {
        return show();
    }
}
