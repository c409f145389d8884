/*
 * Refills the cards adapter's list in place from the response. It then shows either the list or
 * the "no cards" text, depending on whether the list is empty. An error skips the refill, so
 * showCards judges whatever list the adapter already held.
 */
package membership;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.membership.PremiumCardListResponse;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.ui.membership.MembershipActivity;

/** The member's cards: listed, or the "no cards" line when there are none. */
public final class CardsCallback implements MembershipRepository.MembershipCallback<PremiumCardListResponse> {

    private final MembershipActivity activity;

    public CardsCallback(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PremiumCardListResponse result) {
        // The list is cleared before any check, so a null response or list leaves the adapter
        // empty and shows the no-cards text.
        activity.cardsAdapter.items.clear();
        if (result != null && result.getList() != null) {
            activity.cardsAdapter.items.addAll(result.getList());
        }
        activity.cardsAdapter.notifyDataSetChanged();
        showCards();
    }

    @Override
    public void onError(int code, String message) {
        showCards();
    }

    private void showCards() {
        // Both views are set from the same flag, so exactly one of them is visible.
        boolean none = activity.cardsAdapter.items.isEmpty();
        activity.binding.tvNoCards.setVisibility(none ? View.VISIBLE : View.GONE);
        activity.binding.rvPremiumCards.setVisibility(none ? View.GONE : View.VISIBLE);
    }
}
