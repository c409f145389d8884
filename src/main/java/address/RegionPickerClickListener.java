package address;

import android.view.View;

/**
 * Clicks of the region picker, by the decompiler's index of the lambda: 0 close, 1 back to the
 * provinces, 2 back to the chosen province's cities.
 */
public final class RegionPickerClickListener implements View.OnClickListener {

    private final RegionPicker picker;
    private final int index;

    public RegionPickerClickListener(RegionPicker picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            picker.dialog.dismiss();
        } else if (index == 1) {
            picker.showProvinces();
        } else {
            picker.showCities();
        }
    }
}
