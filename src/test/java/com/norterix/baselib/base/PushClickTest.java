package com.norterix.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnora.xianx.base.view.activity.LoginActivity;
import com.norterix.baselib.core.ApplicationRuntime;
import com.norterix.baselib.entity.businessbean.StoreInfo;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** J40b: a clicked push notification opens its jumpLink, or the login when nobody is logged in. */
@RunWith(HostRunner.class)
public class PushClickTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    private UMessage link(String jumpLink) {
        UMessage message = new UMessage();
        message.extra.put("jumpLink", jumpLink);
        return message;
    }

    @Test
    public void linkWithoutLoginOpensTheLogin() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        PushAgent.getInstance(host.app).getNotificationClickHandler().launchApp(host.app, link("xianx://main?index=2"));
        host.await(LoginActivity.class);
        assertEquals(2, ApplicationRuntime.Companion.getInitPage());
    }

    @Test
    public void linkWithLoginOpensTheLink() {
        Host host = new Host(false);
        ApplicationRuntime.Companion.setAccessToken("token");
        ApplicationRuntime.Companion.setCurSelStoreInfo(new StoreInfo("S001", "城东便利店", true, true));
        PushAgent.getInstance(host.app).getNotificationClickHandler().launchApp(host.app, link("xianx://main?index=1"));
        host.follow(300, 3000);
        assertTrue(host.unresolvedTargets().contains("xianx://main?index=1"));
        assertEquals(1, ApplicationRuntime.Companion.getInitPage());
    }
}
