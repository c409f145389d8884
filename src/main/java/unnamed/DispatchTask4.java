/*
 * Packs a target object and one long into a Supplier, and kind picks what invoke does with them.
 * Kinds 0 to 6 cast target to a specific type and then compute a value, compare the long with
 * providers read at call time, or run or post work. Any other kind builds a NavigationState and
 * treats target as a String. The two-argument constructor fixes kind 3 with a SearchViewModel2
 * target, while the three-argument one relies on the caller to pair kind with a matching target
 * type. A mismatch throws ClassCastException inside invoke.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.detection.photo.PhotoAnalysisService;

public final class DispatchTask4 implements Supplier {
    public final int kind;
    public final long value;
    public final Object target;

    public DispatchTask4(long j, SearchViewModel2 searchViewModel2) {
        this.kind = 3;
        this.value = j;
        this.target = searchViewModel2;
    }

    public DispatchTask4(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bound bound = (Bound) this.target;
                long size = this.value;
                return ((ShaderBrushBase) bound).createShader(size);
            case 1:
                CommunityViewModel communityViewModel = (CommunityViewModel) this.target;
                long userId = this.value;
                // && short-circuits, so the stored user id is read only when the user is signed
                // in. For userId 42 the result is true only if the user is signed in and the
                // stored id is 42.
                return Boolean.valueOf(((Boolean) communityViewModel.isSignedIn.get()).booleanValue() && ((Number) communityViewModel.userId.get()).longValue() == userId);
            case 2:
                ((SuspendFunction1) this.target).invoke(this.value);
                return Unit.INSTANCE;
            case 3:
                // True only when the provider's current long equals the captured value, e.g. 1000
                // against 1000.
                return Boolean.valueOf(this.value == ((Number) ((SearchViewModel2) this.target).clock.get()).longValue());
            case 4:
                PaymentRouter paymentRouter = (PaymentRouter) this.target;
                long timeout = this.value;
                // The enabled flag is checked first, and timeout is compared only when it is true.
                return Boolean.valueOf(((Boolean) paymentRouter.enabledProvider.get()).booleanValue() && timeout == ((Number) paymentRouter.timeoutProvider.get()).longValue());
            case 5:
                PayState payState = (PayState) this.target;
                long id = this.value;
                boolean matches = false;
                // Both checks run while holding payState's monitor, so activeId and activeIds are
                // read together with respect to any other code that locks payState.
                synchronized (payState) {
                    if (id == payState.activeId) {
                        // The id must equal the active id and also be present in activeIds;
                        // failing either check leaves matches false.
                        if (payState.activeIds.contains(id)) {
                            matches = true;
                        }
                    }
                }
                return Boolean.valueOf(matches);
            case 6:
                PhotoAnalysisService photoAnalysisService = (PhotoAnalysisService) this.target;
                long requestId = this.value;
                // The work is posted to the service's handler instead of running on the calling
                // thread, so invoke returns at once.
                photoAnalysisService.handler.post(new PhotoAnalysisRunnable(photoAnalysisService, requestId, 1));
                return Unit.INSTANCE;
            default:
                // Fallback for any kind above 6 or below 0: target must be a String, and the page
                // state starts with 100 and two empty lists.
                return new NavigationState((String) this.target, this.value, new TaggedHolder(null, new PageState(100, EmptyList.INSTANCE, EmptyList.INSTANCE)));
        }
    }
}
