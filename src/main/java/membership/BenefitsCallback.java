/*
 * Replaces the benefits adapter's items in place with the response's benefits, then redraws the
 * whole list. An error does nothing.
 */
package membership;

import com.obvato.timelandapp.data.remote.response.membership.PremiumBenefitsResponse;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.ui.membership.MembershipActivity;

/** The membership benefits, listed as they arrive; a failure leaves the list as it is. */
public final class BenefitsCallback implements MembershipRepository.MembershipCallback<PremiumBenefitsResponse> {

    private final MembershipActivity activity;

    public BenefitsCallback(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PremiumBenefitsResponse result) {
        // The list is cleared first, so a null response or a null benefit list leaves it empty.
        // The adapter's list must be mutable, because it is cleared and refilled rather than
        // swapped.
        activity.benefitsAdapter.items.clear();
        if (result != null && result.getBenefits() != null) {
            activity.benefitsAdapter.items.addAll(result.getBenefits());
        }
        activity.benefitsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {
    }
}
