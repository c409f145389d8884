package badgegrowth;

import com.obvato.timelandapp.ui.profile.BadgeGrowthActivity;

/** {@link navigation.BackButtonClickListener}, under the name the badge page imports. */
public final class BackButtonClickListener extends navigation.BackButtonClickListener {

    public BackButtonClickListener(int index, BadgeGrowthActivity activity) {
        super(index, activity);
    }
}
