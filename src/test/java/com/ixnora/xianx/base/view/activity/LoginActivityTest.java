/*
 * Drives the login screen, reached from the launcher, against a local backend. @Before launches
 * the app, waits for login and lets the start-up requests settle. Tests type into fields and click
 * through helpers, then read the saved login_token to tell a successful login from a failed one.
 * Further tests cover refusals made locally and by the server, a backend on port 8080, the
 * agreement page, and the hotline dial intent.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnora.xianx.base.R;
import com.norterix.baselib.core.ApplicationRuntime;
import com.norterix.baselib.utils.PropertiesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Log in, the agreement page, the hotline and session expiry, from the launcher on. */
@RunWith(HostRunner.class)
public class LoginActivityTest {
    private ShopServer backend;
    private Host host;
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        host.launch();
        login = host.await(LoginActivity.class);
        host.follow(300, 5000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Typing goes through setText, and the tests check the buttons' enabled state after it.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        host.follow(300, 5000);
    }

    /**
     * Returns an empty string when no token was saved, so isEmpty marks a login that did not
     * succeed.
     */
    private String savedToken() {
        return host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).getString("login_token", "");
    }

    @Test
    public void logInWithTheSmsCodeTheServerSent() {
        // The code button stays disabled until a full phone number is typed.
        assertFalse(login.findViewById(R.id.get_code).isEnabled());
        type(R.id.input_phonenumber, "13800000001");
        assertTrue(login.findViewById(R.id.get_code).isEnabled());
        click(R.id.get_code);
        // The backend keeps each code it sent, keyed by phone number, so the test logs in with the
        // code actually issued.
        String code = backend.state.smsCodes.get("13800000001");
        type(R.id.input_code, code);
        // A number and a code alone leave the login button disabled; the login below goes through
        // only after the iv_service click.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        click(R.id.iv_service);
        click(R.id.btn_login);
        host.await(MainActivity.class);
        assertFalse(savedToken().isEmpty());
        assertEquals("S001", ApplicationRuntime.Companion.getCurSelStoreInfo().getStoreCode());
    }

    @Test
    public void logInWithAccountAndPassword() {
        click(R.id.tv_change_login_type);
        type(R.id.input_account, "store001");
        type(R.id.input_password, "123456");
        click(R.id.iv_service);
        click(R.id.btn_login);
        host.await(MainActivity.class);
        assertFalse(savedToken().isEmpty());
    }

    @Test
    public void aBackendOnItsOwnPortIsReached() throws Exception {
        // The default backend is stopped and one is started on port 8080. The "default" URL
        // property is pointed at it. A new login screen is then opened, and the password login is
        // repeated there.
        backend.stop();
        backend = ShopServer.start(8080);
        PropertiesUtils.Companion.getUrlProperties().setProperty("default", "http://localhost:8080");
        login = (LoginActivity) host.start(new Intent(host.app, LoginActivity.class));
        logInWithAccountAndPassword();
    }

    @Test
    public void badInputIsRefusedBeforeOrByTheServer() {
        // With iv_service clicked first, the first two toasts come from input checks: a 7-digit
        // number, and then a missing code.
        click(R.id.iv_service);
        type(R.id.input_phonenumber, "1380000");
        click(R.id.btn_login);
        assertEquals("✕ 请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.input_phonenumber, "13800000001");
        click(R.id.btn_login);
        assertEquals("✕ 请输入验证码", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_change_login_type);
        type(R.id.input_account, "store001");
        type(R.id.input_password, "wrong");
        // A wrong password passes the local checks and is refused by the server. No token is saved
        // and main never opens.
        click(R.id.btn_login);
        host.until(() -> "✕ 账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(savedToken().isEmpty());
        assertNull(host.activity(MainActivity.class));
    }

    @Test
    public void agreementLinkOpensTheServersPage() {
        TextView des = login.findViewById(R.id.login_des);
        // The agreement link lies within characters 10 to 16 of the description; the first
        // clickable span there is invoked as a tap would.
        ClickableSpan[] spans = ((Spanned) des.getText()).getSpans(10, 16, ClickableSpan.class);
        spans[0].onClick(des);
        CommonWebViewActivity web = host.await(CommonWebViewActivity.class);
        assertEquals("http://localhost/static/agreement.html", web.getUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.page_title)).getText().toString());

        // the page asks for the location: it is refused
        ViewGroup frame = web.findViewById(R.id.webView_frameLayout);
        // The com.tencent.smtt WebView placed in the frame wraps a platform WebView, whose shadow
        // exposes the chrome client the app set.
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) frame.getChildAt(0)).getView();
        java.util.List<Boolean> answers = new java.util.ArrayList<>();
        // The callback records each answer; the check expects exactly one, and it must be false.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", (origin, allow, retain) -> answers.add(allow));
        assertEquals(java.util.Collections.singletonList(false), answers);
    }

    @Test
    public void hotlineIconDialsTheServersNumber() {
        // The dial intent has no handler in the host, so it is looked up among the unresolved
        // intents; the last ACTION_DIAL found is kept.
        click(R.id.iv);
        Intent dial = null;
        for (Intent intent : host.unresolved) if (Intent.ACTION_DIAL.equals(intent.getAction())) dial = intent;
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
