/*
 * Drives the cart-to-order flow end to end against a local ShopServer: settle() fills the cart,
 * opens CartActivity and taps settle, and each test then checks the settlement screen, the stored
 * orders and the screen that follows. The account's isCredit flag picks the path: credit orders go
 * straight to OrderSuccessActivity, while online ones pass through the payment popup to the order
 * list or, when split by warehouse, to OrderCheckoutActivity.
 */
package com.ixnora.xianx.base.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.view.activity.CartActivity;
import com.ixnora.xianx.base.view.activity.OrderCheckoutActivity;
import com.ixnora.xianx.base.view.activity.OrderListActivity;
import com.ixnora.xianx.base.view.activity.OrderSettlementActivity;
import com.ixnora.xianx.base.view.activity.OrderSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Settling the cart into an order, handing it to the payment SDK, and the order's result page. */
@RunWith(HostRunner.class)
public class OrderSettlementFragmentTest {
    private ShopServer backend;
    private Host host;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the settlement screen, or null when the app never opened it; rice and milk are the
     * counts put in the cart for C1001 and C1002, and milk 0 leaves C1002 out.
     */
    private OrderSettlementActivity settle(int isCredit, int rice, int milk) throws Exception {
        backend = Backend.start(seed -> {
            // Removing the seeded orders makes backend.state.orders hold only what this test
            // places, which the size and keySet checks rely on.
            seed.remove("orders");
            seed.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("isCredit", isCredit);
        });
        host = new Host(false);
        Backend.signIn(host);
        backend.state.cart(backend.state.account("store001"), "S001").put("C1001", rice);
        if (milk > 0) backend.state.cart(backend.state.account("store001"), "S001").put("C1002", milk);
        CartActivity cart = (CartActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://cartactivity")));
        // Waits for the count hint to equal rice + milk, e.g. 4 for settle(1, 2, 2), so the settle
        // tap acts on the loaded cart and not on an empty one.
        host.until(() -> ("共计" + (rice + milk) + "件商品").equals(((TextView) cart.findViewById(R.id.cart_total_hint)).getText().toString()), 10000);
        cart.findViewById(R.id.cart_settle_btn).performClick();
        // Runs the settle request and any activity start until 300 ms pass quietly; when stock is
        // short no settlement screen starts and the lookup below returns null.
        host.follow(300, 5000);
        return host.activity(OrderSettlementActivity.class);
    }

    @Test
    public void creditOrderIsPlacedAndShown() throws Exception {
        OrderSettlementActivity settlement = settle(1, 2, 2);
        // 169.80 is 2 × 39.90 for the rice plus 2 × 45.00 for the milk.
        host.until(() -> "￥169.80".contentEquals(((TextView) settlement.findViewById(R.id.settle_price)).getText()), 10000);
        assertEquals("支付方式：账期支付", ((TextView) settlement.findViewById(R.id.settle_credit)).getText().toString());
        settlement.findViewById(R.id.settle_btn).performClick();
        OrderSuccessActivity success = host.await(OrderSuccessActivity.class);
        // rice and milk ship from two warehouses: the result covers both orders
        String codes = String.join(",", backend.state.orders.keySet());
        // The codes were joined from the map's keys, so the success page is expected to list both
        // orders in that key order, comma-separated.
        assertEquals(2, backend.state.orders.size());
        host.until(() -> codes.contentEquals(((TextView) success.findViewById(R.id.order_code_text)).getText()), 10000);
        // Every credit order is stored with state 2, whereas the online test sees state 1 for the
        // order its SDK left unpaid.
        assertTrue(backend.state.orders.values().stream().allMatch(order -> order.state == 2));
        assertEquals("169.80元", ((TextView) success.findViewById(R.id.order_price_text)).getText().toString());
        assertTrue(backend.state.cart(backend.state.account("store001"), "S001").isEmpty());
        assertEquals(48, backend.state.commodities.get("C1001").inventoryCount);
        assertTrue(settlement.isFinishing());
    }

    @Test
    public void onlineOrderIsPaidThroughTheSdk() throws Exception {
        OrderSettlementActivity settlement = settle(0, 1, 0);
        host.until(() -> "￥39.90".contentEquals(((TextView) settlement.findViewById(R.id.settle_price)).getText()), 10000);
        settlement.findViewById(R.id.settle_btn).performClick();
        // The popup opens only after the order request returns, so the test polls Robolectric's
        // latest popup window instead of reading it at once.
        host.until(() -> shadowOf(host.app).getLatestPopupWindow() != null, 10000);
        PopupWindow payment = shadowOf(host.app).getLatestPopupWindow();
        assertEquals("支付宝", ((TextView) payment.getContentView().findViewById(R.id.paymentName)).getText().toString());
        assertEquals("确认支付￥39.90", ((TextView) payment.getContentView().findViewById(R.id.pay_btn)).getText().toString());
        payment.getContentView().findViewById(R.id.pay_btn).performClick();
        host.until(() -> !backend.state.orders.isEmpty(), 10000);
        assertEquals(1, backend.state.orders.values().iterator().next().state);
        // the payment SDK does not pay here: the order stays to be paid, and the to-pay orders open
        host.until(() -> host.activity(OrderListActivity.class) != null, 15000);
        // The list is opened by a link whose key_order_state is 1, the same value as the unpaid
        // order's state above.
        assertEquals("1", host.activity(OrderListActivity.class).getIntent().getData().getQueryParameter("key_order_state"));
    }

    @Test
    public void stockShortfallStopsTheSettling() throws Exception {
        // 60 rice exceed the rice stock (the credit test leaves 48 after taking 2), so the app
        // toasts the shortfall and the settlement screen never starts.
        settle(0, 60, 0);
        assertEquals("✕ 东北大米 5kg库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(host.activity(OrderSettlementActivity.class) == null);
    }

    @Test
    public void orderSplitByWarehouseIsPaidAtTheCheckout() throws Exception {
        // 1 rice and 2 milk: 39.90 + 90.00 = 129.90, split into a rice order and a milk order.
        OrderSettlementActivity settlement = settle(0, 1, 2);
        host.until(() -> "￥129.90".contentEquals(((TextView) settlement.findViewById(R.id.settle_price)).getText()), 10000);
        settlement.findViewById(R.id.settle_btn).performClick();
        host.until(() -> shadowOf(host.app).getLatestPopupWindow() != null, 10000);
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.pay_btn).performClick();
        // rice and milk ship from two warehouses: two orders, paid together at the checkout
        OrderCheckoutActivity checkout = host.await(OrderCheckoutActivity.class);
        android.widget.LinearLayout orders = checkout.findViewById(R.id.checkout_orders);
        host.until(() -> orders.getChildCount() == 2, 10000);
        assertEquals(2, backend.state.orders.size());
        assertEquals("共2个订单，合计¥129.90", ((TextView) checkout.findViewById(R.id.checkout_total)).getText().toString());
        assertEquals("¥90.00", ((TextView) orders.getChildAt(1).findViewById(R.id.order_price_text)).getText().toString());
        // Only the prefix is checked because the countdown's seconds keep changing while the test
        // runs.
        assertTrue(((TextView) checkout.findViewById(R.id.checkout_countdown)).getText().toString().startsWith("请在29:"));
        checkout.findViewById(R.id.checkout_pay_btn).performClick();
        host.until(() -> host.activity(OrderListActivity.class) != null, 15000);
        assertEquals("1", host.activity(OrderListActivity.class).getIntent().getData().getQueryParameter("key_order_state"));
    }
}
