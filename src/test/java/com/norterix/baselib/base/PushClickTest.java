/*
 * Hands push messages carrying a jumpLink to the push SDK's notification click handler and checks
 * where the app lands. Signed out, the link leads to LoginActivity and its index=2 is kept in
 * ApplicationRuntime's initPage; signed in, a new MainActivity replaces the running screens and
 * initPage stays -1. initPage is shared static state, so the teardown resets it.
 */
package com.norterix.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.view.activity.LoginActivity;
import com.ixnora.xianx.base.view.activity.MainActivity;
import com.norterix.baselib.core.ApplicationRuntime;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** A clicked push notification opens its jumpLink in a cleared task, or the login when nobody is logged in. */
@RunWith(HostRunner.class)
public class PushClickTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        // Reset so the next test does not start with this test's page.
        ApplicationRuntime.Companion.setInitPage(-1);
        // backend stays null when Backend.start threw, so it is stopped only when it was set.
        if (backend != null) backend.stop();
    }

    /**
     * Builds a bare message whose only content is the jumpLink extra.
     */
    private UMessage link(String jumpLink) {
        UMessage message = new UMessage();
        message.extra.put("jumpLink", jumpLink);
        return message;
    }

    @Test
    public void linkWithoutLoginOpensTheLogin() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        // Calls launchApp as the SDK does when a notification is tapped, here with no sign-in
        // first.
        PushAgent.getInstance(host.app).getNotificationClickHandler().launchApp(host.app, link("xianx://main?index=2"));
        host.await(LoginActivity.class);
        assertEquals(2, ApplicationRuntime.Companion.getInitPage());
    }

    @Test
    public void linkWithLoginOpensTheLinksTab() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        MainActivity old = host.await(MainActivity.class);
        android.app.Activity settings = host.start(new android.content.Intent(host.app, com.ixnora.xianx.base.view.activity.SettingsActivity.class));
        PushAgent.getInstance(host.app).getNotificationClickHandler().launchApp(host.app, link("xianx://main?index=1"));
        // the link clears the task: the screens that ran are destroyed, a new main screen starts
        host.until(() -> host.activity(MainActivity.class) != old, 10000);
        assertTrue(old.isDestroyed() && settings.isDestroyed());
        MainActivity main = host.activity(MainActivity.class);
        // index=1 is expected to show the cart tab, so the test waits for the cart's views on the
        // new main screen.
        host.until(() -> main.findViewById(R.id.cart_settle_btn) != null && main.findViewById(R.id.cart_recyclerview).isShown(), 10000);
        // The link was handled with a login present, so no page is kept for later.
        assertEquals(-1, ApplicationRuntime.Companion.getInitPage());
    }
}
