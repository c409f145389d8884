package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.remote.request.SaveRecommendationItemRequest;
import com.obvato.timelandapp.data.remote.request.SaveRecommendationRequest;
import com.obvato.timelandapp.data.remote.request.SubmitFeedbackRequest;
import com.obvato.timelandapp.data.remote.response.FeedbackResponse;
import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;
import com.obvato.timelandapp.data.remote.response.RecommendationActionResponse;
import com.obvato.timelandapp.data.remote.response.shop.CartCountResponse;
import com.obvato.timelandapp.data.repository.FeedbackRepository;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.data.repository.ShopRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/** Feedback, and saved product recommendations put into the cart. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndRecommendationTest {

    @Before
    public void signedIn() {
        AuthRepositoryTest.signIn("13900000061");
    }

    private static <T> T call(java.util.function.Consumer<Backend.Result<T>> start) {
        Backend.Result<T> r = new Backend.Result<>();
        start.accept(r);
        return r.get();
    }

    @Test
    public void submittedFeedbackIsListedAsPending() {
        FeedbackRepository feedback = FeedbackRepository.getInstance();
        call((Backend.Result<FeedbackResponse> r) -> feedback.submitFeedback(
                new SubmitFeedbackRequest("bug", "报告页面偶尔加载不出来"), Backend.into(FeedbackRepository.FeedbackCallback.class, r)));
        List<FeedbackResponse> mine = call(r -> feedback.getMyFeedback(1, 10, Backend.into(FeedbackRepository.FeedbackCallback.class, r)));
        assertEquals("报告页面偶尔加载不出来", mine.get(0).getContent());
        assertEquals("待处理", mine.get(0).getStatusText());
    }

    @Test
    public void savedRecommendationGoesIntoTheCart() {
        RecommendationRepository recommendations = RecommendationRepository.getInstance();
        SaveRecommendationRequest request = new SaveRecommendationRequest("30天", new BigDecimal("200"), "调理脾胃",
                Collections.singletonList(new SaveRecommendationItemRequest(3L, 2, "每日一包", "健脾")));
        ProductRecommendationResponse saved = call(r -> recommendations.saveRecommendation(request,
                Backend.into(RecommendationRepository.RecommendationCallback.class, r)));
        assertEquals(0, new BigDecimal("118.0").compareTo(saved.getTotalActualPrice()));
        assertNotNull(saved.getUpgradeHint());

        RecommendationActionResponse added = call(r -> recommendations.addRecommendationToCart(saved.getId(),
                Backend.into(RecommendationRepository.RecommendationCallback.class, r)));
        assertEquals(1, added.getSuccessCount());
        CartCountResponse count = call(r -> ShopRepository.getInstance().getCartCount(Backend.into(ShopRepository.ShopCallback.class, r)));
        assertTrue(count.getTotalCount() >= 2);
    }
}
