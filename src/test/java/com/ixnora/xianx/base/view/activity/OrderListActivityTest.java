package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.view.fragment.OrderListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** J27: the orders by state, the tab the link names first; J29/J30: a row opens its detail, where the order is cancelled;
 * J28 search by number; J32 buy again from a row; J39 the hotline. */
@RunWith(HostRunner.class)
public class OrderListActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String placeOrder(String commodity, int credit) {
        backend.state.account("store001").isCredit = credit;
        backend.state.cart(backend.state.account("store001"), "S001").put(commodity, 1);
        return (String) backend.state.createOrder(backend.state.account("store001"), "S001", "").get("orderCodes");
    }

    private RecyclerView list(OrderListActivity orders) {
        ViewPager pager = orders.findViewById(R.id.viewPager);
        return measured(orders.getMFrament().get(pager.getCurrentItem()).requireView().findViewById(R.id.recyclerView));
    }

    private RecyclerView measured(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void ordersByState() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        String toPay = placeOrder("C1001", 0);
        String toShip = placeOrder("C1002", 1);
        OrderListActivity orders = (OrderListActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderlist?key_order_state=1")));
        host.until(() -> list(orders).getChildCount() == 1, 10000);
        View row = list(orders).getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.orderCode)).getText().toString().contains(toPay));
        assertEquals("待付款", ((TextView) row.findViewById(R.id.order_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.order_to_pay).getVisibility());
        orders.findViewById(R.id.plus_icon).performClick();
        host.until(() -> host.unresolvedTargets().contains("tel:400-800-1234"), 10000);

        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        host.until(() -> list(orders).getChildCount() == 2, 10000);
        assertTrue(((TextView) list(orders).getChildAt(0).findViewById(R.id.orderCode)).getText().toString().contains(toShip));

        list(orders).getChildAt(1).performClick();
        OrderDetailActivity detail = host.await(OrderDetailActivity.class);
        host.until(() -> detail.findViewById(R.id.ll_content).isShown(), 10000);
        assertTrue(((TextView) detail.findViewById(R.id.order_state_desc)).getText().toString().startsWith("请在"));
        detail.findViewById(R.id.order_cancel).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.until(() -> backend.state.orders.get(toPay).state == 4 && detail.findViewById(R.id.order_cancel).getVisibility() != View.VISIBLE, 10000);
        assertEquals(50, backend.state.commodities.get("C1001").inventoryCount);
    }

    @Test
    public void searchAndBuyAgain() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        String first = placeOrder("C1001", 1);
        placeOrder("C1002", 1);
        OrderListActivity orders = (OrderListActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderlist?key_order_state=2")));
        host.until(() -> list(orders).getChildCount() == 2, 10000);

        ((TextView) orders.findViewById(R.id.input_search)).setText(first);
        orders.findViewById(R.id.btn_search).performClick();
        OrderSearchResultActivity search = host.await(OrderSearchResultActivity.class);
        host.until(() -> measured(search.findViewById(R.id.recyclerView)).getChildCount() == 1, 10000);
        View found = measured(search.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(((TextView) found.findViewById(R.id.orderCode)).getText().toString().contains(first));

        found.findViewById(R.id.order_retry).performClick();
        host.until(() -> backend.state.cart(backend.state.account("store001"), "S001").getOrDefault("C1001", 0) == 1
                && main.findViewById(R.id.cart_recyclerview) != null && main.findViewById(R.id.cart_recyclerview).isShown(), 10000);
    }
}
