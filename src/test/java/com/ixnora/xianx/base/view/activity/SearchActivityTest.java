/*
 * Checks the search screen against a local shop server: an empty query only gives a toast, typing
 * a keyword fills a suggestion list from the server, and the search button opens the result screen
 * with the keyword in its URI.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Suggestions while typing, then the search result opens. */
@RunWith(HostRunner.class)
public class SearchActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void typingSuggestsAndSearchOpensTheResult() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        SearchActivity search = (SearchActivity) host.start(new Intent(host.app, SearchActivity.class));
        search.findViewById(R.id.get_search).performClick();
        // Nothing has been typed yet, so the button toasts and stays on the screen.
        assertEquals("✕ 请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.input_search)).setText("牛奶");
        RecyclerView suggestions = search.findViewById(R.id.recyclerView);
        // Suggestions arrive asynchronously after typing; the list must be visible and hold
        // exactly one entry before it is laid out.
        host.until(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getAdapter().getItemCount() == 1, 10000);
        // Measuring and laying out creates the row views, without which getChildAt(0) returns
        // null.
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 1080, 1920);
        TextView first = suggestions.getChildAt(0).findViewById(R.id.search_lenovo);
        assertTrue(first.getText().toString().contains("纯牛奶"));

        search.findViewById(R.id.get_search).performClick();
        // The result screen receives the typed keyword as its search query parameter.
        assertEquals("牛奶", host.await(SearchResultActivity.class).getIntent().getData().getQueryParameter("search"));
    }
}
