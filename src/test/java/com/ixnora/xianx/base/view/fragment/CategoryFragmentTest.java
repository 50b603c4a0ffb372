/*
 * Tests the home tab's category page on the main screen against a local shop server: the left list
 * picks a category, the sub-title strip filters it, and the right list shows commodity rows whose
 * cart buttons change the cart held by the server. open() signs in and launches without starting a
 * server, so each test starts one first, and a test may stop it to force a failed load. list()
 * lays a list out on every call, so reading children inside a poll always sees the current rows.
 */
package com.ixnora.xianx.base.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.view.activity.CommentGalleryActivity;
import com.ixnora.xianx.base.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Categories, sub-categories and their commodities, the row's cart buttons and its enlarged picture, on the home tab. */
@RunWith(HostRunner.class)
public class CategoryFragmentTest {
    private ShopServer backend;
    private Host host;
    private MainActivity main;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The caller must have started backend; this returns once the main screen is up, before any
     * list has loaded.
     */
    private MainActivity open() throws Exception {
        host = new Host(false);
        Backend.signIn(host);
        host.launch();
        return host.await(MainActivity.class);
    }

    /**
     * Measures and lays out at 1080 by 1920 on each call, since rows exist only after layout and a
     * poll needs fresh ones.
     */
    private RecyclerView list(int id) {
        RecyclerView list = main.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Units of a commodity in store001's cart for store S001 on the server, 0 when it is absent.
     */
    private int inCart(String code) {
        return backend.state.cart(backend.state.account("store001"), "S001").getOrDefault(code, 0);
    }

    private String rowCount() {
        return ((TextView) list(R.id.category_right_list).getChildAt(0).findViewById(R.id.item_common_and_swap_count)).getText().toString();
    }

    @Test
    public void browseAndChangeTheCartFromARow() throws Exception {
        backend = Backend.start(seed -> { });
        main = open();
        // The first category loads with one row and three sub-titles, the first of them covering
        // the whole category.
        host.until(() -> list(R.id.category_right_list).getChildCount() == 1, 10000);
        assertEquals(List.of("全部", "大米", "食用油"), Host.texts(main.findViewById(R.id.category_sub_titles)));

        // In the second category the first row is milk; sub-title 2 switches it to eggs and
        // sub-title 1 back to milk.
        list(R.id.category_left_list).getChildAt(1).performClick();
        host.until(() -> "纯牛奶 250ml×12".contentEquals(((TextView) list(R.id.category_right_list).getChildAt(0).findViewById(R.id.commodityName)).getText()), 10000);
        ((ViewGroup) main.findViewById(R.id.category_sub_titles)).getChildAt(2).performClick();
        host.until(() -> "鸡蛋 30枚".contentEquals(((TextView) list(R.id.category_right_list).getChildAt(0).findViewById(R.id.commodityName)).getText()), 10000);
        ((ViewGroup) main.findViewById(R.id.category_sub_titles)).getChildAt(1).performClick();
        host.until(() -> "纯牛奶 250ml×12".contentEquals(((TextView) list(R.id.category_right_list).getChildAt(0).findViewById(R.id.commodityName)).getText()), 10000);

        // Add puts 2 milk in the cart, and the row then swaps the add button for plus and minus.
        list(R.id.category_right_list).getChildAt(0).findViewById(R.id.addNewCommodity).performClick();
        host.until(() -> inCart("C1002") == 2, 10000);
        host.until(() -> list(R.id.category_right_list).getChildAt(0).findViewById(R.id.imgAdd_item).isShown(), 10000);
        // milk is sold in steps of 2: the row shows what the cart holds
        assertEquals("2", rowCount());
        // Each plus or minus moves one step of 2: from 2 to 4, back to 2, then to 0, where the add
        // button returns.
        list(R.id.category_right_list).getChildAt(0).findViewById(R.id.imgAdd_item).performClick();
        host.until(() -> inCart("C1002") == 4 && "4".equals(rowCount()), 10000);
        list(R.id.category_right_list).getChildAt(0).findViewById(R.id.imgReduce_item).performClick();
        host.until(() -> inCart("C1002") == 2 && "2".equals(rowCount()), 10000);
        list(R.id.category_right_list).getChildAt(0).findViewById(R.id.imgReduce_item).performClick();
        host.until(() -> inCart("C1002") == 0 && list(R.id.category_right_list).getChildAt(0).findViewById(R.id.addNewCommodity).isShown(), 10000);

        // the row's picture opens enlarged
        list(R.id.category_right_list).getChildAt(0).findViewById(R.id.item_cate_icon).performClick();
        host.await(CommentGalleryActivity.class);
    }

    @Test
    public void anotherStoreReloadsTheRows() throws Exception {
        backend = Backend.start(seed -> { });
        // Seeded before launch, so the first row loads showing 3 of C1001 with its plus button.
        backend.state.cart(backend.state.account("store001"), "S001").put("C1001", 3);
        main = open();
        host.until(() -> list(R.id.category_right_list).getChildCount() == 1, 10000);
        // from the home tab: the store list, another store picked, back on the tab
        main.findViewById(R.id.category_store_name).performClick();
        com.ixnora.xianx.base.view.activity.AccountStoreActivity stores = host.await(com.ixnora.xianx.base.view.activity.AccountStoreActivity.class);
        // The main screen's views stay reachable while the store list is on top, so its row is
        // checked there.
        host.until(() -> list(R.id.category_right_list).getChildAt(0).findViewById(R.id.imgAdd_item).isShown() && "3".equals(rowCount()), 10000);
        RecyclerView storeList = stores.findViewById(R.id.store_list_recyceler);
        // Three stores are listed; the second one is picked.
        host.until(() -> storeList.getAdapter().getItemCount() == 3, 10000);
        storeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        storeList.layout(0, 0, 1080, 1920);
        storeList.getChildAt(1).performClick();
        // The tab shows the new store's name and reloads its rows; the seeded count belongs to
        // S001, so the row falls back to the add button.
        host.until(() -> "城西生鲜店".contentEquals(((TextView) main.findViewById(R.id.category_store_name)).getText())
                && list(R.id.category_right_list).getChildAt(0).findViewById(R.id.addNewCommodity).isShown(), 10000);
    }

    @Test
    public void aFailedLoadOffersARetry() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
        // The server is stopped after sign-in and before launch, so the tab's first load fails and
        // its error view is added.
        backend.stop();
        host.launch();
        main = host.await(MainActivity.class);
        host.until(() -> main.findViewById(R.id.page_category_error_view) != null, 10000);
        assertEquals("网络错误，请重新刷新页面", ((TextView) main.findViewById(R.id.layout_request_img_tv)).getText().toString());

        // A new server is started and sign-in repeated before the retry, which must load one row
        // and hide the error view.
        backend = Backend.start(seed -> { });
        Backend.signIn(host);
        main.findViewById(R.id.layout_request_btn).performClick();
        host.until(() -> list(R.id.category_right_list).getChildCount() == 1 && !main.findViewById(R.id.page_category_error_view).isShown(), 10000);
    }
}
