/*
 * Maps the checked radio id to the activity's gender code and restyles the chips.
 */
package listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.profile.EditProfileActivity;

/** The gender choice of the profile form: kept as 1 male, 2 female, 0 unknown, and the chips restyled. */
public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    private final EditProfileActivity activity;
    private final RadioButton[] buttons;

    public GenderCheckListener(EditProfileActivity activity, RadioButton[] buttons) {
        this.activity = activity;
        this.buttons = buttons;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, gives 0.
        if (checkedId == R.id.rb_male) {
            activity.gender = 1;
        } else if (checkedId == R.id.rb_female) {
            activity.gender = 2;
        } else {
            activity.gender = 0;
        }
        // This runs on every change, so the chips always follow the current check.
        activity.styleGenderChips(buttons);
    }
}
