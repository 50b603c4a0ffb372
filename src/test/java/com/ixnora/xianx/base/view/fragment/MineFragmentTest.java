/*
 * Tests the Mine tab of the main screen against a local shop server: account details and shortcut
 * buttons, the update check down to the install permission prompt, the build-info dialog and
 * logging out. openMine() starts the server, signs in, launches and switches to the tab, and
 * returns only when the tab shows the account name, so every test begins on a loaded tab.
 */
package com.ixnora.xianx.base.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.view.activity.LoginActivity;
import com.ixnora.xianx.base.view.activity.MainActivity;
import com.ixnora.xianx.base.view.activity.OrderListActivity;
import com.ixnora.xianx.base.view.activity.ReturnOrderActivity;
import com.norterix.baselib.core.ApplicationRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** The account page and its shortcuts, the update check, build info and log out, on the Mine tab. */
@RunWith(HostRunner.class)
public class MineFragmentTest {
    private ShopServer backend;
    private Host host;
    private MainActivity main;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void openMine() throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
        host.launch();
        main = host.await(MainActivity.class);
        main.findViewById(R.id.main_minebtn).performClick();
        // The name view exists only once the tab is shown, so it is checked for null before its
        // text is read.
        host.until(() -> main.findViewById(R.id.mine_user_name) != null && "store001".contentEquals(text(R.id.mine_user_name)), 10000);
    }

    private CharSequence text(int id) {
        return ((TextView) main.findViewById(id)).getText();
    }

    @Test
    public void accountPageAndItsShortcuts() throws Exception {
        openMine();
        assertEquals("城东便利店", text(R.id.mine_store_name).toString());
        assertEquals("400-800-1234", text(R.id.textView6).toString());
        main.findViewById(R.id.mine_icon_01).performClick();
        // The first shortcut opens the order list filtered by state 1.
        assertEquals("1", host.await(OrderListActivity.class).getIntent().getData().getQueryParameter("key_order_state"));
        main.findViewById(R.id.mine_icon_03).performClick();
        ReturnOrderActivity returns = host.await(ReturnOrderActivity.class);
        // The third shortcut opens the returns list, which loads one entry from the server.
        host.until(() -> ((androidx.recyclerview.widget.RecyclerView) returns.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1, 10000);
    }

    @Test
    public void updateCheckAndBuildInfo() throws Exception {
        openMine();
        // Raising the server's version makes the check report an update, and its dialog names
        // 9.9.9.
        backend.state.version.addProperty("versionNo", "9.9.9");
        main.findViewById(R.id.textView3).performClick();
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本9.9.9，是否更新？", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        // The poll below excludes this dialog so the next prompt is a newly shown one, and it
        // allows 15 seconds for the download.
        update.findViewById(R.id.tv_confirm).performClick();
        // the package downloads, then installing asks for the unknown-sources permission first
        host.until(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && "安装新版本需要允许安装未知来源应用，是否前往开启？".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText()), 15000);
        Dialog install = ShadowDialog.getLatestDialog();
        install.findViewById(R.id.tv_cancel).performClick();

        // A long press on the build line shows another dialog, distinct from the install prompt.
        main.findViewById(R.id.tv_ShowCompileInfo).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog() != install && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logOut() throws Exception {
        openMine();
        // Read before logging out, so the token of the ended session can be checked afterwards.
        String token = ApplicationRuntime.Companion.getAccessToken();
        main.findViewById(R.id.mine_exit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        host.await(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Posting with the old token is answered with code -401, so the server no longer accepts
        // it.
        assertEquals(-401, Backend.post("/PersonalCenter/getMyInfo", token, "").get("code").getAsInt());
    }
}
