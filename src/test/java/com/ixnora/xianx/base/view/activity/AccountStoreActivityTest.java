/*
 * Runs the store picker end to end against a local backend. The test logs in by posting a password
 * login straight to the backend, then writes the returned token and default store into the app's
 * shared preferences. It reinitialises the runtime, so the app starts as if already logged in. It
 * then opens the picker by deep link, waits for the seeded stores, lays the list out by hand so
 * its rows exist, checks the row markers and picks the second store.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnora.xianx.base.R;
import com.norterix.baselib.core.ApplicationRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Switch the current store from the account's store list. */
@RunWith(HostRunner.class)
public class AccountStoreActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pickingAStoreSavesIt() throws Exception {
        // The seed callback changes nothing, so the default data set is used.
        backend = Backend.start(seed -> { });
        JsonObject login = Backend.post("/account/pwdLogin", "",
                "{\"loginName\":\"store001\",\"md5Pwd\":\"e10adc3949ba59abbe56e057f20f883e\"}").getAsJsonObject("data");
        Host host = new Host(false);
        // The values are committed synchronously, so they are already stored when initRuntime runs
        // on the next line.
        host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("login_token", login.get("accessToken").getAsString())
                .putString("storeinfo", login.get("defaultStore").toString()).commit();
        ApplicationRuntime.Companion.initRuntime();

        // host.start resolves the xianx link to the picker activity and returns that instance.
        AccountStoreActivity stores = (AccountStoreActivity) host.start(
                new Intent(Intent.ACTION_VIEW, Uri.parse("xianx://accountstore?key_source=from_cart")));
        RecyclerView list = stores.findViewById(R.id.store_list_recyceler);
        // Waits up to 10 s for the adapter to hold the three seeded stores.
        host.until(() -> list.getAdapter().getItemCount() == 3, 10000);
        // No frames are drawn in the host, so the list has no child views until it is measured and
        // laid out. After that, getChildAt can reach rows 0 to 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        assertEquals("城东便利店", ((TextView) first.findViewById(R.id.store_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.default_store).getVisibility());
        View closed = list.getChildAt(2);
        assertEquals(View.VISIBLE, closed.findViewById(R.id.close_store).getVisibility());

        // Picking row 1 must finish the picker, make S002 the runtime's current store and put S002
        // into the saved storeinfo JSON.
        list.getChildAt(1).performClick();
        assertTrue(stores.isFinishing());
        assertEquals("S002", ApplicationRuntime.Companion.getCurSelStoreInfo().getStoreCode());
        String saved = host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).getString("storeinfo", "");
        assertTrue(saved.contains("S002"));
    }
}
