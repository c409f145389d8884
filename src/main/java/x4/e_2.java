package x4;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog, under the name its callers import. */
public class e_2 extends BottomSheetDialog {

    public e_2(Context context) {
        super(context);
    }
}
