/*
 * Opens the cart screen on a server cart holding C1001 ×2, C1002 ×2 and C1003 ×1, clicks through
 * its rows and buttons, and checks both the screen and the server's cart map. lines is that same
 * map, so removals the app makes through the server show up in it directly; row() lays the list
 * out so its rows exist to be clicked.
 */
package com.ixnora.xianx.base.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.view.activity.CartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** The cart as its own screen: checking lines, select all, invalid lines, edit-mode and long-press delete. */
@RunWith(HostRunner.class)
public class ShoppingCartFragmentTest {
    private ShopServer backend;
    private Host host;
    private CartActivity cart;
    private Map<String, Integer> lines;

    @Before
    public void openCart() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
        lines = backend.state.cart(backend.state.account("store001"), "S001");
        lines.put("C1001", 2);
        lines.put("C1002", 2);
        lines.put("C1003", 1);
        cart = (CartActivity) host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://cartactivity")));
        // The hint counts 4 = 2 + 2: C1003 is not counted, matching the sold-out row the first
        // test checks.
        host.until(() -> "共计4件商品".equals(text(R.id.cart_total_hint)), 10000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    /**
     * The list is measured and laid out at 1080 × 4000 on each call so its children exist and
     * reflect the latest data; position is a child index within that laid-out window.
     */
    private View row(int position) {
        RecyclerView list = cart.findViewById(R.id.cart_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /**
     * Taps confirm on the newest dialog, so a delete dialog must have just opened, or the lookup
     * fails on null.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void checkLinesAndClearInvalid() {
        // The two valid lines make the total, 2 × 39.90 + 2 × 45.00; the sold-out C1003 adds
        // nothing.
        assertEquals("￥169.80", text(R.id.cart_total_fee));
        // Unchecking the first row, C1001 with 2 pieces, drops the count to 2; select all then
        // brings it back to 4.
        row(0).findViewById(R.id.checkbox_btn).performClick();
        host.until(() -> "共计2件商品".equals(text(R.id.cart_total_hint)), 10000);
        cart.findViewById(R.id.cart_check_all).performClick();
        host.until(() -> "共计4件商品".equals(text(R.id.cart_total_hint)), 10000);

        assertEquals("已售罄", ((TextView) row(3).findViewById(R.id.cart_invalid_hint)).getText().toString());
        // Row 4 holds the button that clears the invalid lines; the check is that C1003 leaves the
        // server cart.
        row(4).findViewById(R.id.cart_remove_invalid).performClick();
        host.until(() -> !lines.containsKey("C1003"), 10000);
    }

    @Test
    public void deleteInEditModeAndByLongPress() {
        // Edit mode turns the settle button into delete and, as the toast shows, starts with no
        // line selected.
        cart.findViewById(R.id.cart_edit).performClick();
        assertEquals("删除", text(R.id.cart_settle_btn));
        cart.findViewById(R.id.cart_settle_btn).performClick();
        assertEquals("✕ 您还没有选择商品哦", ShadowToast.getTextOfLatestToast());
        row(0).findViewById(R.id.checkbox_btn).performClick();
        cart.findViewById(R.id.cart_settle_btn).performClick();
        confirm();
        host.until(() -> !lines.containsKey("C1001") && "去结算".equals(text(R.id.cart_settle_btn)), 10000);

        // The list rebinds after the delete, so the test waits until the milk line has moved to
        // row 0 before long-pressing it.
        host.until(() -> "纯牛奶 250ml×12".equals(((TextView) row(0).findViewById(R.id.commodity_name)).getText().toString()), 10000);
        row(0).performLongClick();
        confirm();
        // Three items stay after both valid lines go, and row 2 of them holds the clear-invalid
        // button.
        host.until(() -> !lines.containsKey("C1002") && ((RecyclerView) cart.findViewById(R.id.cart_recyclerview)).getAdapter().getItemCount() == 3, 10000);
        row(2).findViewById(R.id.cart_remove_invalid).performClick();
        // The empty-state button appears only once the last line is gone, and the bottom bar is
        // hidden then.
        host.until(() -> cart.findViewById(R.id.cart_empty_btn) != null, 10000);
        assertFalse(cart.findViewById(R.id.cart_bottom_layout).isShown());
        // the empty cart's row holds no commodity: a long press on it does nothing
        assertFalse(row(0).performLongClick());
    }
}
