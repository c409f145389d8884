package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet that holds the region picker. */
public class RegionPickerSheet extends BottomSheetDialog {

    public RegionPickerSheet(Context context, int theme) {
        super(context, theme);
    }
}
