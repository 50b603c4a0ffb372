/*
 * Tests the main screen's tabs and cart badge against a local backend. The first test puts 300
 * units of C1001 in the store's cart before launch and checks the badge. It then switches to the
 * cart tab, returns to the category tab with one back press, and gets the exit toast on the
 * second. Last, it empties the cart and reopens main by a link with key_main_index=1. The second
 * test recreates the screen while the cart tab is shown and expects only the category tab to be
 * visible afterwards.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixnora.xianx.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** The tabs, the cart-amount badge, key_main_index, and back. */
@RunWith(HostRunner.class)
public class MainActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The app's start: the launch screen routes a saved login to the main screen. */

    @Test
    public void tabsBadgeAndBack() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        // The cart is filled on the server before launch, so the first badge load already sees it.
        backend.state.cart(backend.state.account("store001"), "S001").put("C1001", 300);
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        TextView badge = main.findViewById(R.id.main_msgnum);
        host.until(() -> badge.isShown() && main.findViewById(R.id.category_left_list).isShown(), 10000);
        // The badge shows this amount as "¥9999+", not as the exact total.
        assertEquals("¥9999+", badge.getText().toString());

        main.findViewById(R.id.main_shoppingCart_btn).performClick();
        host.until(() -> main.findViewById(R.id.cart_recyclerview) != null && main.findViewById(R.id.cart_recyclerview).isShown(), 10000);
        assertFalse(main.findViewById(R.id.category_left_list).isShown());
        // Back is pressed only once loading has ended.
        host.until(() -> !main.isLoading(), 10000);
        // The first back on the cart tab returns to the category tab instead of leaving the
        // screen.
        main.onBackPressed();
        host.follow(300, 3000);
        assertTrue(main.findViewById(R.id.category_left_list).isShown());
        // A second back on the category tab only shows the exit prompt toast.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        backend.state.cart(backend.state.account("store001"), "S001").clear();
        // The link is delivered to the main screen already open. The cart tab must show its empty
        // state, and the badge must be gone now that the server cart is empty.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://main?key_main_index=1")));
        host.until(() -> main.findViewById(R.id.cart_empty_btn) != null && main.findViewById(R.id.cart_empty_btn).isShown()
                && badge.getVisibility() == View.GONE, 10000);
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        MainActivity before = host.await(MainActivity.class);
        before.findViewById(R.id.main_shoppingCart_btn).performClick();
        host.until(() -> before.findViewById(R.id.cart_recyclerview) != null, 10000);
        // as after a rotation: the tabs come back from the saved state
        MainActivity main = (MainActivity) host.recreate(before);
        host.until(() -> main.findViewById(R.id.category_left_list).isShown(), 10000);
        // After recreation, the category list is shown and the cart list is not.
        assertFalse(main.findViewById(R.id.cart_recyclerview).isShown());
    }
}
