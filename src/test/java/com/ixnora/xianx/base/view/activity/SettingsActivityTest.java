/*
 * Exercises the settings screen and the password screen it leads to, with a fresh local server, a
 * signed-in account and the main screen behind settings in every test. The push checkbox is
 * checked against both the runtime flag and the app's shared preferences. The password screen is
 * reached through a chooser popup whose entries open either the phone-code form or the
 * old-password form.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixnora.xianx.base.R;
import com.norterix.baselib.core.ApplicationRuntime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Changing the password and the push switch, from the settings screen. */
@RunWith(HostRunner.class)
public class SettingsActivityTest {
    private ShopServer backend;
    private Host host;
    private SettingsActivity settings;

    @Before
    public void openSettings() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        settings = (SettingsActivity) host.start(new Intent(host.app, SettingsActivity.class));
        host.follow(300, 5000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pushSwitchIsSavedAndApplied() {
        CheckBox push = settings.findViewById(R.id.CheckBox_Push);
        // Push starts enabled, and one tap must turn off both the runtime flag and the stored
        // setting; the stored read defaults to true, so a missing key also fails the check.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(ApplicationRuntime.Companion.getEnablePush());
        assertFalse(host.app.getSharedPreferences(host.app.getPackageName(), Context.MODE_PRIVATE).getBoolean("push_setting", true));
    }

    private void type(ModifyPassActivity modify, int id, String text) {
        ((EditText) modify.findViewById(id)).setText(text);
    }

    @Test
    public void theGetCodeButtonCountsDownAndComesBack() {
        settings.findViewById(R.id.setting_modifypass).performClick();
        host.until(() -> shadowOf(host.app).getLatestPopupWindow() != null, 10000);
        // withphone opens the form that asks for a code.
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.withphone).performClick();
        ModifyPassActivity modify = host.await(ModifyPassActivity.class);
        android.widget.TextView getCode = modify.findViewById(R.id.modifypass_getcode);
        getCode.performClick();
        // After the tap the button counts down and stays disabled; the first tick shows 59 seconds
        // left.
        host.until(() -> "59秒后重新获取".contentEquals(getCode.getText()), 10000);
        assertFalse(getCode.isEnabled());
        // Jumping the runnable to its last second avoids waiting out the minute; the next tick
        // must restore the label and enable the button again.
        modify.getCountDownTaskRunnable().setCountDown(1); // the last second of the minute
        host.until(() -> "重新获取".contentEquals(getCode.getText()) && getCode.isEnabled(), 5000);
    }

    @Test
    public void changeThePasswordWithTheOldOne() {
        settings.findViewById(R.id.setting_modifypass).performClick();
        host.until(() -> shadowOf(host.app).getLatestPopupWindow() != null, 10000);
        PopupWindow chooser = shadowOf(host.app).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.witholdpass).performClick();
        ModifyPassActivity modify = host.await(ModifyPassActivity.class);

        type(modify, R.id.modifypass_oldpass_edit, "123456");
        type(modify, R.id.modifypass_newpass_edit, "abc123");
        // Two six-character passwords that differ give the mismatch toast; two matching
        // three-character ones give the length toast.
        type(modify, R.id.modifypass_confirmnewpass_edit, "abc124");
        modify.findViewById(R.id.btn_submit).performClick();
        assertEquals("✕ 两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modifypass_newpass_edit, "abc");
        type(modify, R.id.modifypass_confirmnewpass_edit, "abc");
        modify.findViewById(R.id.btn_submit).performClick();
        assertEquals("✕ 密码须为6位以上的字母或数字", ShadowToast.getTextOfLatestToast());

        type(modify, R.id.modifypass_newpass_edit, "abc123");
        type(modify, R.id.modifypass_confirmnewpass_edit, "abc123");
        modify.findViewById(R.id.btn_submit).performClick();
        // On success the screen finishes and the server holds the new password for store001, which
        // also shows 123456 was accepted as the old one.
        host.until(modify::isFinishing, 10000);
        assertEquals("abc123", backend.state.account("store001").password);
    }
}
