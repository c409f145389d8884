package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog, under the name its callers import. */
public class SheetDialog extends BottomSheetDialog {

    public SheetDialog(Context context) {
        super(context);
    }
}
