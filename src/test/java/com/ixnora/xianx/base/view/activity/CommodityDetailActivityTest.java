/*
 * Tests the commodity detail screen's cart controls against a local backend. Before each test the
 * app is signed in and launched to the main screen, the detail for C1002 is opened, and the test
 * waits until its title has loaded. Buttons are pressed through click, which also lets the host
 * carry out the requests each press starts. Results are then read straight from the backend's cart
 * for store001 at S001. The second test opens the quantity popup, feeds it values the dialog must
 * refuse, and then one it must accept.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnora.xianx.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** The commodity detail and its cart buttons, and the quantity dialog's rules. */
@RunWith(HostRunner.class)
public class CommodityDetailActivityTest {
    private ShopServer backend;
    private Host host;
    private CommodityDetailActivity detail;

    @Before
    public void openDetail() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        detail = (CommodityDetailActivity) host.start(new Intent(host.app, CommodityDetailActivity.class).putExtra("commodityId", "C1002"));
        // The title showing the expected text is the sign that the commodity has loaded; the price
        // and count checks rely on it.
        host.until(() -> "纯牛奶 250ml×12".contentEquals(text(R.id.commodity_title)), 10000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private CharSequence text(int id) {
        return ((TextView) detail.findViewById(id)).getText();
    }

    private int inCart() {
        // Reads the server-side cart line; it is 0 while C1002 has no line yet.
        return backend.state.cart(backend.state.account("store001"), "S001").getOrDefault("C1002", 0);
    }

    /**
     * host.follow runs the work a click started, so the cart read that follows sees the server's
     * new state.
     */
    private void click(int id) {
        detail.findViewById(id).performClick();
        host.follow(300, 5000);
    }

    @Test
    public void cartButtonsChangeTheCartLine() {
        // The unit price keeps two decimals, while the cart total shown after one unit has none.
        assertEquals("¥45.00", text(R.id.commodity_price).toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.commodity_trolley_rightlayer_nocount).getVisibility());
        // While the line is empty, this no-count layer is the visible add control; one tap creates
        // a line of 1.
        click(R.id.commodity_trolley_rightlayer_nocount);
        assertEquals(1, inCart());
        assertEquals("¥45", text(R.id.trolley_count).toString());
        click(R.id.commodity_trolleyplus);
        assertEquals(2, inCart());
        click(R.id.commodity_trolleyreduce);
        assertEquals(1, inCart());
        assertEquals("1", text(R.id.commodity_count).toString());
    }

    @Test
    public void quantityDialogKeepsToStepAndStock() {
        click(R.id.commodity_trolley_rightlayer_nocount);
        click(R.id.commodity_count);
        PopupWindow dialog = shadowOf(host.app).getLatestPopupWindow();
        EditText number = dialog.getContentView().findViewById(R.id.edit_number);
        View confirm = dialog.getContentView().findViewById(R.id.btn_confirm);

        // Each pair holds an input and the toast it must produce. The cases are an empty field, a
        // value below the minimum of 2, a value above stock, and a value that is not a multiple of
        // 2.
        String[][] refused = {
                {"", "✕ 请输入商品加购数量"},
                {"1", "✕ 当前输入的数量需大于商品最小加购量2"},
                {"12", "✕ 当前加购数量大于当前库存量"},
                {"3", "✕ 当前输入的数量需为商品加购量2的倍数"}};
        // The confirm of the same popup is pressed for each entry, and the newest toast is
        // compared every time.
        for (String[] entry : refused) {
            number.setText(entry[0]);
            confirm.performClick();
            assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
        }
        // 4 is at least 2, a multiple of 2 and below the refused 12, so it is accepted and the
        // line becomes 4.
        number.setText("4");
        confirm.performClick();
        host.follow(300, 5000);
        assertEquals(4, inCart());
        assertEquals("4", text(R.id.commodity_count).toString());
    }
}
