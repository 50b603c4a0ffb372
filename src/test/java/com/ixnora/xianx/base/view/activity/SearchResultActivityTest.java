/*
 * Opens the search result screen through its searchresult deep link for several keywords and
 * checks the rows, the add-to-cart button against the cart stored on the server, and the empty
 * message. Each test gets a fresh server and a signed-in account from the setup, and the teardown
 * stops that server.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** The search result's commodities, their cart button, and "nothing found". */
@RunWith(HostRunner.class)
public class SearchResultActivityTest {
    private ShopServer backend;
    private Host host;

    @Before
    public void signIn() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private SearchResultActivity search(String keyword) {
        // The keyword is percent-encoded into the query, so a literal % or non-ASCII text reaches
        // the screen intact once decoded.
        return (SearchResultActivity) host.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("xianx://searchresult?search=" + Uri.encode(keyword))));
    }

    @Test
    public void resultRowAddsToTheCart() {
        SearchResultActivity result = search("牛奶");
        RecyclerView list = result.findViewById(R.id.recyclerView);
        host.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        // Rows exist only after layout, so the list is measured and laid out before the first row
        // is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("纯牛奶 250ml×12", ((TextView) row.findViewById(R.id.commodityName)).getText().toString());
        row.findViewById(R.id.addNewCommodity).performClick();
        // The add button puts 2 units of C1002 into store001's cart for store S001 on the server;
        // the next poll fetches the row afresh each time until it shows that count.
        host.until(() -> backend.state.cart(backend.state.account("store001"), "S001").getOrDefault("C1002", 0) == 2, 10000);
        host.until(() -> "2".equals(((TextView) list.getChildAt(0).findViewById(R.id.item_common_and_swap_count)).getText().toString()), 10000);
    }

    @Test
    public void nothingFoundIsSaid() {
        SearchResultActivity result = search("咖啡");
        // ll becomes visible when the server finds nothing, and the message quotes the keyword.
        host.until(() -> result.findViewById(R.id.ll).getVisibility() == View.VISIBLE, 10000);
        assertEquals("没有找到与“咖啡”相关的商品", ((TextView) result.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void aKeywordWithAPercentSignIsSearched() {
        // The message must show 100% with its percent sign, which holds only if the keyword went
        // through encoding and decoding in one piece.
        SearchResultActivity result = search("100%");
        host.until(() -> result.findViewById(R.id.ll).getVisibility() == View.VISIBLE, 10000);
        assertEquals("没有找到与“100%”相关的商品", ((TextView) result.findViewById(R.id.tv_empty)).getText().toString());
    }
}
