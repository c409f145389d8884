package clicks;

import android.app.Activity;

/** {@link navigation.BackButtonClickListener}, under the name its callers import. */
public class BackButtonClickListener extends navigation.BackButtonClickListener {

    public BackButtonClickListener(int index, Activity activity) {
        super(index, activity);
    }
}
