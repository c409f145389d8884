package com.obvato.timelandapp.data;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.remote.request.CreateOrderFromCartRequest;
import com.obvato.timelandapp.data.remote.request.SaveAddressRequest;
import com.obvato.timelandapp.data.remote.response.membership.MembershipResponse;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.remote.response.shop.CartResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderPaymentStatusResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderResponse;
import com.obvato.timelandapp.data.remote.response.shop.PaymentCreateResponse;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.data.repository.ShopRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The shop: cart, address, order from the cart, payment (unpaid), and membership after a paid order. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Before
    public void signedIn() {
        AuthRepositoryTest.signIn("13900000041");
    }

    private static <T> T call(java.util.function.Consumer<Backend.Result<T>> start) {
        Backend.Result<T> r = new Backend.Result<>();
        start.accept(r);
        return r.get();
    }

    @Test
    public void cartBecomesAnOrderWhosePaymentStaysPendingUntilPaid() {
        ShopRepository shop = ShopRepository.getInstance();
        OrderRepository orders = OrderRepository.getInstance();
        call(r -> shop.addToCart(1, 2, Backend.into(ShopRepository.ShopCallback.class, r)));
        CartResponse cart = call(r -> shop.getCart(Backend.into(ShopRepository.ShopCallback.class, r)));
        assertEquals(596.0, cart.getSelectedAmount(), 0.001);

        AddressResponse address = call(r -> AddressRepository.getInstance().createAddress(
                new SaveAddressRequest("王五", "13900000041", "浙江省", "杭州市", "西湖区", "文三路1号", true),
                Backend.into(AddressRepository.AddressCallback.class, r)));
        OrderResponse order = call(r -> orders.createOrderFromCart(new CreateOrderFromCartRequest(
                Collections.singletonList(new CreateOrderFromCartRequest.OrderItem(1, 2)), address.getId(), null),
                Backend.into(OrderRepository.OrderCallback.class, r)));
        assertEquals(OrderResponse.STATUS_PENDING_PAYMENT, order.getStatus());
        CartResponse after = call(r -> shop.getCart(Backend.into(ShopRepository.ShopCallback.class, r)));
        assertEquals(0, after.getValidItems().size());

        PaymentCreateResponse payment = call(r -> orders.createPayment(order.getOrderNo(), Backend.into(OrderRepository.OrderCallback.class, r)));
        assertEquals(0, payment.getStatus());
        OrderPaymentStatusResponse unpaid = call(r -> orders.getOrderPaymentStatus(order.getOrderNo(), Backend.into(OrderRepository.OrderCallback.class, r)));
        assertEquals(OrderPaymentStatusResponse.STATUS_PENDING_PAY, unpaid.getStatus());

        Backend.Result<MembershipResponse> early = new Backend.Result<>();
        MembershipRepository.getInstance().activateMembership(Backend.into(MembershipRepository.MembershipCallback.class, early));
        assertTrue(early.error(), early.error().contains("40320"));

        AuthRepositoryTest.backend().markOrderPaid(order.getOrderNo());
        OrderPaymentStatusResponse paid = call(r -> orders.getOrderPaymentStatus(order.getOrderNo(), Backend.into(OrderRepository.OrderCallback.class, r)));
        assertEquals(OrderPaymentStatusResponse.STATUS_PAID, paid.getStatus());
        MembershipResponse member = call(r -> MembershipRepository.getInstance().activateMembership(Backend.into(MembershipRepository.MembershipCallback.class, r)));
        assertEquals(1, member.getMemberLevel());
    }
}
