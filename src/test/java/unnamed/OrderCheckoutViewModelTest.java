package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.pay.StandInPaymentApps;

/** The mall trade view model over its order repository (RemoteRepository) against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderCheckoutViewModelTest {
    private static final String PHONE = "13800000071";
    private static final Set<String> APP_METHODS = new java.util.HashSet<>(Arrays.asList("APP_WECHAT", "APP_ALIPAY"));
    @Rule
    public final ComposeServer server = new ComposeServer();
    private final AtomicLong epoch = new AtomicLong(1);
    private final StandInPaymentApps payments = new StandInPaymentApps(APP_METHODS);
    private ComposeSession session;
    /** The mall's repository as the trade asks it: not locked (its address list is not the trade's). */
    private final AppSettings mall = new MallCatalogCalls() {
        @Override
        public boolean isLocked() {
            return false;
        }

        @Override
        public Object fetchAddresses(Continuation<? super List<MallAddressView>> continuation) {
            throw new AssertionError("The trade does not list addresses");
        }

        // The mall's product images: not the trade's either.
        @Override
        public Object fetchImage(String productId, String imageUrl, ImageSize imageSize, String fallbackUrl, Continuation<? super byte[]> continuation) {
            throw new AssertionError();
        }

        @Override
        public Object readCachedImage(String productId, String imageUrl, ImageSize imageSize, Continuation<? super byte[]> continuation) {
            throw new AssertionError();
        }

        @Override
        public Object invalidateImage(String productId, String imageUrl, Continuation<? super kotlin.Unit> continuation) {
            throw new AssertionError();
        }

        @Override
        public boolean showsProductImages() {
            throw new AssertionError();
        }

        // The mall's product search: not the trade's.
        @Override
        public Object search(String merchant, String query, String category, int page, Continuation<? super MallPage<ProductDto>> continuation) {
            throw new AssertionError();
        }

        @Override
        public Object categories(String merchant, Continuation<? super List<MallDirectory>> continuation) {
            throw new AssertionError();
        }
    };

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, PHONE);
    }

    /** The view model as the container makes it for a signed-in user: the session's epoch as its version. */
    private OrderCheckoutViewModel viewModel() {
        RemoteRepository orders = new RemoteRepository(server.service(OrderApi.class), session.transport, session.ready, session.renewal);
        return new OrderCheckoutViewModel(mall, orders, epoch::get, StateFlowKt.MutableStateFlow(1L), payments, new EventSink() {
        });
    }

    /** Runs the main looper, its clock a quarter second on each turn, until the state passes the test. */
    private static MallTradeState await(OrderCheckoutViewModel viewModel, Predicate<MallTradeState> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        ShadowLooper.idleMainLooper();
        while (!done.test(viewModel.getState().getValue())) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        return viewModel.getState().getValue();
    }

    @Test(timeout = 60_000)
    public void orderIsLoadedAndItsPaymentStaysUnpaid() throws Exception {
        String orderId = server.backend.composeOrder(PHONE, "99.00");
        OrderCheckoutViewModel viewModel = viewModel();

        viewModel.submitInput(orderId);
        MallTradeState loaded = await(viewModel, s -> !s.getBusy() && s.getOrder() != null);
        assertEquals(TradeScreen.ORDER, loaded.getScreen());
        assertEquals("PENDING_PAYMENT", loaded.getOrder().getStatus());
        assertEquals(1, loaded.getItems().size());
        assertEquals(APP_METHODS, loaded.getPaymentMethods());
        assertNull(loaded.getErrorMessage());

        // The provider's app opens and the user comes back without paying: the status never
        // settles, so the wait for it times out and the order is left to resume.
        viewModel.startPayment("APP_ALIPAY");
        assertEquals(orderId, viewModel.getPendingOrderId());
        MallTradeState unpaid = await(viewModel, s -> !s.getBusy());
        assertNotNull(unpaid.getErrorMessage());
        assertEquals("PENDING_PAYMENT", unpaid.getOrder().getStatus());
        assertEquals(orderId, viewModel.getPendingOrderId());
        assertEquals(1, payments.getTickets().size());
        assertEquals("HUIFU_ALIPAY_HOSTED", payments.getTickets().get(0).parameters.get("kind"));

        // Paid by the test's own call: tapping again resumes the order, which no longer awaits payment.
        server.backend.markComposeOrderPaid(orderId);
        viewModel.startPayment("APP_ALIPAY");
        MallTradeState paid = await(viewModel, s -> !s.getBusy() && "PAID".equals(s.getOrder().getStatus()));
        assertNull(viewModel.getPendingOrderId());
        assertTrue(paid.getPaymentMethods().isEmpty());
        assertEquals("PAID", paid.getPayments().get(0).getStatus());
        assertEquals(1, payments.getTickets().size());
    }

    @Test(timeout = 60_000)
    public void paymentChoiceAmountsAndFingerprints() throws Exception {
        OrderCheckoutViewModel viewModel = viewModel();
        Account order = new Account("MO1", "PENDING_PAYMENT", new OrderPricing(new MallPrice("10.00", "CNY")));
        PaymentLaunch launch = new PaymentLaunch("p", Collections.singletonMap("APP", Collections.singletonMap("kind", "WECHAT_APP_PAY")));
        ResultItem open = new ResultItem("P1", "APP_WECHAT", "PENDING", false, "ref-1", "r1", launch);
        ResultItem closed = new ResultItem("P2", "APP_WECHAT", "CLOSED", false, "ref-2", "r2", null);

        // The newest payment that is not closed may go on: both methods, its launch parameters
        // registered and the state's copy without them.
        MallTradeState payable = viewModel.buildState(new MallTradeState(), order, Arrays.asList(closed, open));
        assertEquals(APP_METHODS, payable.getPaymentMethods());
        assertNull(payable.getPaymentNotice());
        assertNull(payable.getPayments().get(1).getAction());
        assertEquals("WECHAT_APP_PAY", PendingLaunches.INSTANCE.take("ref-1").get("kind"));

        // An expired one, or one that is not the last entry, blocks: a notice and no method.
        ResultItem expired = new ResultItem("P3", "APP_WECHAT", "PENDING", true, "ref-3", "r3", launch);
        MallTradeState blocked = viewModel.buildState(new MallTradeState(), order, Collections.singletonList(expired));
        assertNotNull(blocked.getPaymentNotice());
        assertTrue(blocked.getPaymentMethods().isEmpty());
        List<ResultItem> notLast = Arrays.asList(open, new ResultItem("P4", "APP_WECHAT", "CLOSED", false, "ref-4", "r4", null));
        MallTradeState behind = viewModel.buildState(new MallTradeState(), order, notLast);
        assertNotNull(behind.getPaymentNotice());
        assertTrue(behind.getPaymentMethods().isEmpty());
        // A paid order offers none.
        Account paid = new Account("MO1", "PAID", order.getPricing());
        assertTrue(viewModel.buildState(new MallTradeState(), paid, Collections.singletonList(open)).getPaymentMethods().isEmpty());

        // Amounts match across scale, never across currencies or when unparseable.
        OrderCheckoutViewModel.Companion c = OrderCheckoutViewModel.Companion;
        assertTrue(c.sameAmount(new MallPrice("10.0", "CNY"), new MallPrice("10.00", "CNY")));
        assertFalse(c.sameAmount(new MallPrice("10.00", "CNY"), new MallPrice("10.00", "USD")));
        assertFalse(c.sameAmount(new MallPrice("ten", "CNY"), new MallPrice("ten", "CNY")));
    }

    @Test(timeout = 60_000)
    public void ordersArePagedByCursor() throws Exception {
        for (int i = 0; i < 21; i++) {
            server.backend.composeOrder(PHONE, "1.00");
        }
        OrderCheckoutViewModel viewModel = viewModel();

        viewModel.refresh(false, OrderFilter.ALL);
        MallTradeState first = await(viewModel, s -> !s.getBusy() && !s.getOrders().isEmpty());
        assertEquals(TradeScreen.ORDERS, first.getScreen());
        assertEquals(20, first.getOrders().size());
        assertTrue(first.getHasMore());

        viewModel.refresh(true, OrderFilter.ALL);
        MallTradeState all = await(viewModel, s -> !s.getBusy() && s.getOrders().size() == 21);
        assertFalse(all.getHasMore());
        assertNull(all.getCursor());
    }

    @Test(timeout = 60_000)
    public void afterSaleCaseIsShownAndItsOptionTaken() throws Exception {
        String orderId = server.backend.composeOrder(PHONE, "30.00");
        String caseId = server.backend.composeCase(orderId, "30.00");
        OrderCheckoutViewModel viewModel = viewModel();

        viewModel.handleInput(new PendingActionRequest(caseId));
        MallTradeState shown = await(viewModel, s -> !s.getBusy() && s.getCaseInfo() != null);
        assertEquals(TradeScreen.CASE, shown.getScreen());
        assertEquals(orderId, shown.getOrder().getId());
        assertEquals("30.00", shown.getCaseInfo().getResolution().getOption().getDetail().getAmount());

        viewModel.checkPaymentStatus(true);
        MallTradeState taken = await(viewModel, s -> !s.getBusy() && "ACCEPTED".equals(s.getCaseInfo().getStatus()));
        assertNull(taken.getCaseInfo().getResolution());
    }

    @Test(timeout = 60_000)
    public void sessionAndPendingPaymentRules() throws Exception {
        String orderId = server.backend.composeOrder(PHONE, "5.00");
        OrderCheckoutViewModel viewModel = viewModel();

        // Leaving with a payment pending keeps only the on-hold marker (and the payment to resume).
        viewModel.setPendingOrderId(orderId);
        viewModel.leave();
        MallTradeState held = viewModel.getState().getValue();
        assertTrue(held.getOnHold());
        assertEquals(TradeScreen.QUOTE, held.getScreen());
        assertEquals(orderId, viewModel.getPendingOrderId());

        // An input handed in while a payment is pending is dropped with a notice; the payment's order is resumed.
        viewModel.handleInput(new OrderInput("MO-other"));
        assertNull(viewModel.getPendingInput());
        assertNotNull(viewModel.getState().getValue().getNotice());
        MallTradeState resumed = await(viewModel, s -> !s.getBusy() && s.getOrder() != null);
        assertEquals(orderId, resumed.getOrder().getId());

        // A new session discards a pending payment at the next entry point.
        viewModel.setPendingOrderId(orderId);
        epoch.set(2);
        viewModel.startPayment("APP_ALIPAY");
        assertNull(viewModel.getPendingOrderId());
        assertNull(viewModel.getState().getValue().getOrder());
        assertEquals(2L, viewModel.getLastVersion());
    }
}
