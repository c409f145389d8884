/*
 * Callback for an AppCompatActivity that tells its fragment controller the state is no longer
 * saved. It does this whether it is given a Configuration (variant 0) or an Intent (other
 * variants).
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

public final class FragmentNotifier implements Consumer2 {

    public final int variant;
    public final AppCompatActivity activity;

    public FragmentNotifier(AppCompatActivity appCompatActivity, int variant) {
        this.variant = variant;
        this.activity = appCompatActivity;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                // The casts only check the argument's type; a value of the wrong type throws
                // ClassCastException.
                Configuration configuration = (Configuration) value;
                this.activity.mFragments.noteStateNotSaved();
                break;
            default:
                Intent intent = (Intent) value;
                this.activity.mFragments.noteStateNotSaved();
                break;
        }
    }
}
