/*
 * Takes the discount response and animates the stats card's count up to the available number. A
 * null response or an error changes nothing.
 */
package membership;

import com.obvato.timelandapp.data.remote.response.membership.PremiumDiscountResponse;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.ui.membership.MembershipActivity;

/** The member's discounts still available, counted up on the stats card. */
public final class DiscountCallback implements MembershipRepository.MembershipCallback<PremiumDiscountResponse> {

    private final MembershipActivity activity;

    public DiscountCallback(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PremiumDiscountResponse result) {
        if (result != null) {
            // The view and the target count go to the activity's animateNumber, which drives the
            // count.
            activity.animateNumber(activity.binding.tvDiscountCount, result.getAvailableCount());
        }
    }

    @Override
    public void onError(int code, String message) {
    }
}
