/*
 * Covers what the launcher screen does at start. Each test seeds the backend's version record, or
 * starts no backend, then launches the app and follows where the launch screen leads. The seeded
 * versions 1.0.10 and 2.0 bring up the update card, and forceUpdate "1" removes its dismiss text.
 * With the default seed, the app goes to login, or to main when a login was saved. An expired
 * token or a stopped backend also ends at login.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.norterix.baselib.core.ApplicationRuntime;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** The version check at start and the route to login or main, from the manifest's launcher. */
@RunWith(HostRunner.class)
public class LaunchActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    /**
     * Launches the app and waits until the decor view's texts include the update card's heading.
     * It then returns all texts, so callers can check the rest of the card.
     */
    private List<String> launchAndShowCard(Host host) {
        Activity launch = host.launch();
        host.until(() -> Host.texts(launch.getWindow().getDecorView()).contains("发现新版本"), 10000);
        return Host.texts(launch.getWindow().getDecorView());
    }

    @Test
    public void newerServerVersionShowsTheUpdateCard() throws Exception {
        // The seed is the backend's starting JSON; raising versionNo here is what makes the card
        // appear.
        backend = Backend.start(seed -> seed.getAsJsonObject("version").addProperty("versionNo", "1.0.10"));
        Host host = new Host(false);
        List<String> card = launchAndShowCard(host);
        assertTrue(card.contains("安装包大小：23.2M"));
        assertTrue(card.contains("以后再说"));
        // Showing the card alone sends out no intent that went unresolved.
        assertTrue(host.unresolved.isEmpty());
    }

    @Test
    public void updateNowDownloadsThePackageAndAsksToInstallIt() throws Exception {
        backend = Backend.start(seed -> seed.getAsJsonObject("version").addProperty("versionNo", "1.0.10"));
        Host host = new Host(false);
        launchAndShowCard(host);
        Activity launch = host.top();
        launch.findViewById(com.ixnora.xianx.base.R.id.package_updatenow).performClick();
        // The install intent has no activity to resolve to in the host, so it lands in
        // host.unresolved, where the test waits for it.
        host.until(() -> !host.unresolved.isEmpty(), 10000);
        android.content.Intent install = host.unresolved.get(0);
        assertEquals(android.content.Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is written to the public Downloads directory as updata.apk; a length above 0
        // shows bytes were written there.
        assertTrue(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "updata.apk").length() > 0);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void forcedUpdateCardCannotBeClosed() throws Exception {
        backend = Backend.start(seed -> {
            // Both fields are set; the card must then lack the dismiss text that the non-forced
            // card shows.
            seed.getAsJsonObject("version").addProperty("versionNo", "2.0");
            seed.getAsJsonObject("version").addProperty("forceUpdate", "1");
        });
        List<String> card = launchAndShowCard(new Host(false));
        assertFalse(card.contains("以后再说"));
    }

    @Test
    public void sameVersionWithoutLoginRoutesToLogin() throws Exception {
        // No login is saved and the default version is used, so the launch must end on login and
        // finish itself.
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Activity launch = host.launch();
        host.await(LoginActivity.class);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void savedLoginSendsThePushTokenAndRoutesToMain() throws Exception {
        backend = Backend.start(seed -> { });
        // The token comes from a real login against this backend, so the server accepts it when
        // the app starts with it.
        JsonObject login = Backend.post("/account/pwdLogin", "",
                "{\"loginName\":\"store001\",\"md5Pwd\":\"e10adc3949ba59abbe56e057f20f883e\"}").getAsJsonObject("data");
        Host host = new Host(false);
        host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("login_token", login.get("accessToken").getAsString())
                .putString("storeinfo", login.get("defaultStore").toString()).commit();
        ApplicationRuntime.Companion.initRuntime();

        host.launch();
        host.await(MainActivity.class);
        // The push token reaches the server after main opens, so the test waits for the account to
        // record it before comparing it with the runtime's token.
        host.until(() -> backend.state.account("store001").pushToken != null, 10000);
        assertEquals(ApplicationRuntime.Companion.getUmengToken(), backend.state.account("store001").pushToken);
    }

    @Test
    public void expiredSessionIsSentBackToLogin() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        // Any token the backend never issued works here. The app must show the expiry toast and
        // clear the token both in the runtime and in the preferences.
        host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("login_token", "expired").putString("storeinfo", "{\"storeCode\":\"S001\"}").commit();
        ApplicationRuntime.Companion.initRuntime();

        host.launch();
        host.await(LoginActivity.class);
        host.until(() -> "✓ 登录已失效，请重新登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("", ApplicationRuntime.Companion.getAccessToken());
        assertEquals("", host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).getString("login_token", null));
    }

    @Test
    public void backendDownStillRoutesOn() throws Exception {
        // No backend is started, so every request fails; the launch must still end on login.
        Host host = new Host(false);
        host.launch();
        host.await(LoginActivity.class);
    }
}
