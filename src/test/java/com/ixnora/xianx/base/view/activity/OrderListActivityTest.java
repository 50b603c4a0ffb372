/*
 * Exercises the order list, search results and order detail screens against a local backend.
 * placeOrder creates orders directly in the backend's state, and list gets the measured
 * RecyclerView of the pager's current page. Each test opens a screen by deep link and waits for
 * rows or texts. It presses buttons and confirms dialogs, then checks both the screen and the
 * backend's order records. Seeds with "orders" removed start from no orders, so only the orders a
 * test places are listed.
 */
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

/** The orders by state, the tab the link names first; a row opens its detail, where the order is cancelled; search by
 * number; buy again from a row; the hotline; the store filter, confirm receipt and delete from a row and from the detail;
 * the filter's usage log. */
@RunWith(HostRunner.class)
public class OrderListActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Sets the account's credit flag, puts one unit of the commodity in store S001's cart, and
     * creates an order from it, returning its code. In ordersByState, credit 0 gives the order
     * shown as to pay, and credit 1 gives the other.
     */
    private String placeOrder(String commodity, int credit) {
        backend.state.account("store001").isCredit = credit;
        backend.state.cart(backend.state.account("store001"), "S001").put(commodity, 1);
        // The third argument is passed empty. The result map's orderCodes value is read as one
        // String, one order per call here.
        return (String) backend.state.createOrder(backend.state.account("store001"), "S001", "").get("orderCodes");
    }

    /**
     * The fragment is looked up on every call through getMFrament and the pager's current item, so
     * the returned list follows tab switches.
     */
    private RecyclerView list(OrderListActivity orders) {
        ViewPager pager = orders.findViewById(R.id.viewPager);
        return measured(orders.getMFrament().get(pager.getCurrentItem()).requireView().findViewById(R.id.recyclerView));
    }

    private RecyclerView measured(RecyclerView list) {
        // No frames are drawn in the host, so the list is measured and laid out by hand. The 4000
        // px height gives room for the five seeded rows some tests count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void ordersByState() throws Exception {
        backend = Backend.start(seed -> seed.remove("orders"));
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        String toPay = placeOrder("C1001", 0);
        String toShip = placeOrder("C1002", 1);
        // key_order_state=1 opens the tab that holds only the order placed with credit 0.
        OrderListActivity orders = (OrderListActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderlist?key_order_state=1")));
        host.until(() -> list(orders).getChildCount() == 1, 10000);
        View row = list(orders).getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.orderCode)).getText().toString().contains(toPay));
        assertEquals("待付款", ((TextView) row.findViewById(R.id.order_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.order_to_pay).getVisibility());
        // plus_icon dials the hotline; the dial intent goes unresolved and is matched by its tel:
        // data.
        orders.findViewById(R.id.plus_icon).performClick();
        host.until(() -> host.unresolvedTargets().contains("tel:400-800-1234"), 10000);

        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        // Tab 0 lists both orders, with the one placed second in row 0, so row 1 is the to-pay
        // order.
        host.until(() -> list(orders).getChildCount() == 2, 10000);
        assertTrue(((TextView) list(orders).getChildAt(0).findViewById(R.id.orderCode)).getText().toString().contains(toShip));

        list(orders).getChildAt(1).performClick();
        // The row click opens the order detail, where the to-pay order shows a state text
        // beginning with a payment deadline.
        OrderDetailActivity detail = host.await(OrderDetailActivity.class);
        host.until(() -> detail.findViewById(R.id.ll_content).isShown(), 10000);
        assertTrue(((TextView) detail.findViewById(R.id.order_state_desc)).getText().toString().startsWith("请在"));
        detail.findViewById(R.id.order_cancel).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The server marks the order state 4, and the detail hides its cancel button.
        host.until(() -> backend.state.orders.get(toPay).state == 4 && detail.findViewById(R.id.order_cancel).getVisibility() != View.VISIBLE, 10000);
        // Stock for C1001 is back at 50 once the cancelled unit returns.
        assertEquals(50, backend.state.commodities.get("C1001").inventoryCount);
    }

    @Test
    public void searchAndBuyAgain() throws Exception {
        backend = Backend.start(seed -> seed.remove("orders"));
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        String first = placeOrder("C1001", 1);
        placeOrder("C1002", 1);
        // key_order_state=2 lists both orders placed with credit 1.
        OrderListActivity orders = (OrderListActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderlist?key_order_state=2")));
        host.until(() -> list(orders).getChildCount() == 2, 10000);

        ((TextView) orders.findViewById(R.id.input_search)).setText(first);
        orders.findViewById(R.id.btn_search).performClick();
        OrderSearchResultActivity search = host.await(OrderSearchResultActivity.class);
        host.until(() -> measured(search.findViewById(R.id.recyclerView)).getChildCount() == 1, 10000);
        View found = measured(search.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(((TextView) found.findViewById(R.id.orderCode)).getText().toString().contains(first));

        // order_retry buys the order again. One C1001 must reach the server cart, and main must
        // show its cart tab.
        found.findViewById(R.id.order_retry).performClick();
        host.until(() -> backend.state.cart(backend.state.account("store001"), "S001").getOrDefault("C1001", 0) == 1
                && main.findViewById(R.id.cart_recyclerview) != null && main.findViewById(R.id.cart_recyclerview).isShown(), 10000);
    }

    /**
     * Returns the laid-out row whose code text contains orderCode, or null when none does. The
     * waits use null to see that a row has gone.
     */
    private View row(RecyclerView list, String orderCode) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.orderCode)).getText().toString().contains(orderCode)) return list.getChildAt(i);
        }
        return null;
    }

    /** The drawer slides frame by frame, and the host draws none: the test runs its frames. */
    private void slide(Host host, androidx.drawerlayout.widget.DrawerLayout drawer, java.util.function.BooleanSupplier until) {
        // Each poll calls computeScroll to move the drawer one step, until the condition holds or
        // 10 s pass.
        host.until(() -> {
            drawer.computeScroll();
            return until.getAsBoolean();
        }, 10000);
    }

    /**
     * The app's own confirm dialog is found by its tv_confirm view, unlike the AlertDialog used
     * for cancelling.
     */
    private void confirmDialog() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void storeFilterReceiptAndDeleteFromTheList() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        OrderListActivity orders = (OrderListActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderlist?key_order_state=0")));
        // The default seed gives this account five orders in tab 0.
        host.until(() -> list(orders).getChildCount() == 5, 10000);

        // the filter: the account's stores in the drawer, one picked, OK reloads the list for that store
        androidx.drawerlayout.widget.DrawerLayout drawer = orders.findViewById(R.id.drawerLayout);
        com.zhy.view.flowlayout.TagFlowLayout stores = orders.findViewById(R.id.flowLayout);
        orders.findViewById(R.id.tab_select).performClick();
        // The drawer is open once its right side reports open and the three stores of the account
        // are shown as tags.
        slide(host, drawer, () -> drawer.isDrawerOpen(android.view.Gravity.RIGHT) && stores.getChildCount() == 3);
        for (int i = 0; i < stores.getChildCount(); i++) {
            // The store is picked by its shown name, and clicking the tag selects it.
            if ("城西生鲜店".contentEquals(((TextView) stores.getChildAt(i).findViewById(R.id.tv)).getText())) stores.getChildAt(i).performClick();
        }
        orders.findViewById(R.id.tv_ok).performClick();
        // Only 202612020003 belongs to that store, so one row remains.
        slide(host, drawer, () -> list(orders).getChildCount() == 1);
        // the filter's tap was logged to the settings' log service
        host.until(() -> backend.state.logs.stream().anyMatch(log -> "app".equals(log.get("logstore")) && "filter".equals(log.get("buttonClick"))
                && "myOrder".equals(log.get("page"))), 10000);
        assertTrue(((TextView) list(orders).getChildAt(0).findViewById(R.id.orderCode)).getText().toString().contains("202612020003"));
        orders.findViewById(R.id.tab_select).performClick();
        slide(host, drawer, () -> drawer.isDrawerOpen(android.view.Gravity.RIGHT));
        // tv_reset drops the pick, and the list reloads to all five orders.
        orders.findViewById(R.id.tv_reset).performClick();
        slide(host, drawer, () -> list(orders).getChildCount() == 5);
        // the search after the reset looks in every store
        ((TextView) orders.findViewById(R.id.input_search)).setText("202611300002");
        orders.findViewById(R.id.btn_search).performClick();
        OrderSearchResultActivity search = host.await(OrderSearchResultActivity.class);
        host.until(() -> measured(search.findViewById(R.id.recyclerView)).getChildCount() == 1, 10000);
        // Finishing the search screen brings the order list back to the top before the row checks.
        search.finish();

        // the shipped order is received, and its row shows it completed
        View shipped = row(list(orders), "202611300002");
        // The shipped order's row offers a confirm-receipt button.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.order_confirm).getVisibility());
        shipped.findViewById(R.id.order_confirm).performClick();
        confirmDialog();
        // The server must mark the order state 3, and the refreshed row must show the completed
        // state text.
        host.until(() -> backend.state.orders.get("202611300002").state == 3
                && "已完成".contentEquals(((TextView) row(list(orders), "202611300002").findViewById(R.id.order_status)).getText()), 10000);

        // the row's delete (its button stays hidden, its click is wired) removes a cancelled order
        row(list(orders), "202612030004").findViewById(R.id.order_delete).performClick();
        confirmDialog();
        // The wait ends when the server no longer holds the order and no row for it is laid out.
        host.until(() -> !backend.state.orders.containsKey("202612030004") && row(list(orders), "202612030004") == null, 10000);
    }

    @Test
    public void aReceivedOrderLeavesTheToReceiveTab() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        // Tab 3 holds only 202611300002 with the default seed.
        OrderListActivity orders = (OrderListActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderlist?key_order_state=3")));
        host.until(() -> list(orders).getChildCount() == 1, 10000);
        list(orders).getChildAt(0).findViewById(R.id.order_confirm).performClick();
        confirmDialog();
        // The page of tab 3 is fetched once before the wait; its empty view must show after the
        // received order leaves the tab.
        View page = orders.getMFrament().get(3).requireView();
        host.until(() -> backend.state.orders.get("202611300002").state == 3 && page.findViewById(R.id.ll_empty).isShown(), 10000);
    }

    @Test
    public void receiptAndDriverFromTheDetailAndARefusedAction() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        OrderDetailActivity detail = (OrderDetailActivity) host.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("xianx://orderdetail?key_order_code=202611300002")));
        // The detail is opened straight by link with the order code, and the confirm button shows
        // once the order is loaded.
        host.until(() -> detail.findViewById(R.id.order_confirm).isShown(), 10000);
        assertEquals("待收货", ((TextView) detail.findViewById(R.id.order_state)).getText().toString());
        // The driver call goes out as a dial intent for the number the order carries, matched
        // among the unresolved intents.
        detail.findViewById(R.id.order_calldriver).performClick();
        host.until(() -> host.unresolvedTargets().contains("tel:13900000002"), 10000);

        // cancelled meanwhile: the stale button's receipt is refused, and the order stays as it is
        backend.state.orders.get("202611300002").state = 4;
        detail.findViewById(R.id.order_confirm).performClick();
        host.until(() -> "✕ 当前订单状态不能确认收货".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
        // The refused receipt leaves the server state at 4.
        assertEquals(4, backend.state.orders.get("202611300002").state);

        // With state 6, the same button is accepted.
        backend.state.orders.get("202611300002").state = 6;
        long refused = System.currentTimeMillis();
        host.until(() -> System.currentTimeMillis() - refused > 3100, 5000); // the button takes one tap in 3 s
        detail.findViewById(R.id.order_confirm).performClick();
        host.until(() -> "已完成".contentEquals(((TextView) detail.findViewById(R.id.order_state)).getText())
                && !detail.findViewById(R.id.order_confirm).isShown(), 10000);
        // The server records the receipt as state 3.
        assertEquals(3, backend.state.orders.get("202611300002").state);
    }

    @Test
    public void theDetailOnTopShowsTheOrderOfANewIntent() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        // The detail is opened without launching the app first, on the session Backend.signIn set
        // up.
        OrderDetailActivity detail = (OrderDetailActivity) host.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("xianx://orderdetail?key_order_code=202611300002")));
        host.until(() -> "待收货".contentEquals(((TextView) detail.findViewById(R.id.order_state)).getText()), 10000);
        // With the detail on top, FLAG_ACTIVITY_SINGLE_TOP delivers the link to the same instance.
        // The test keeps reading that object and waits for the second order's to-pay state.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://orderdetail?key_order_code=202612050005"))
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        host.until(() -> "待付款".contentEquals(((TextView) detail.findViewById(R.id.order_state)).getText()), 10000);
    }
}
