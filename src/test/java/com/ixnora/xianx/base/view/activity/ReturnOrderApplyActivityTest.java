/*
 * Drives the return flow end to end against a local shop server: an order's detail page opens the
 * apply screen, the test fills counts, the return style, photos and a remark, then reads the
 * stored refund from the server's state and follows it into the returns list and its detail. Each
 * test reaches the order page through detail(), which starts the server, signs in and opens a deep
 * link, so backend and host are set there and the teardown stops that server. A RecyclerView has
 * no rows until it is measured and laid out, so measured() forces that before any row is read.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.ShopServer;
import backend.ShopState;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Apply for a return with photos from an order, the after-sales list, a return's detail, cancel it;
 * the rules: a state that forbids a return, an amount above what is left, a sixth photo. */
@RunWith(HostRunner.class)
public class ReturnOrderApplyActivityTest {
    /**
     * Set by detail(); its state is live, so tests change orders in it and read new refunds
     * straight from it.
     */
    private ShopServer backend;
    private Host host;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Starts an empty-seeded server, signs in, waits for the main screen, then opens the order
     * through the orderdetail deep link; it returns only once the return button is visible, that
     * is once the order has loaded.
     */
    private OrderDetailActivity detail(String orderCode) throws Exception {
        backend = Backend.start(seed -> { });
        host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        OrderDetailActivity detail = (OrderDetailActivity) host.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("xianx://orderdetail?key_order_code=" + orderCode)));
        host.until(() -> detail.findViewById(R.id.order_refund).isShown(), 10000);
        return detail;
    }

    /**
     * Lays the list out at a fixed 1080 by 4000 pixels with exact specs; under the test runtime a
     * RecyclerView attaches no child rows until this happens, and the height leaves room for the
     * few rows these tests read.
     */
    private RecyclerView measured(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Hands the picker's result the given number of JPEG files, as the system's gallery would. */
    private void pickPhotos(ReturnOrderApplyActivity apply, int count) throws Exception {
        // Tapping the add-photo area must start a GET_CONTENT picker; its intent is kept so the
        // result is delivered to that very request.
        apply.findViewById(R.id.layout_image_add).performClick();
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            // Each file gets the same short header followed by its loop index, so no two photos
            // have the same content.
            Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            // The first item creates the ClipData with its JPEG type and later items are appended,
            // so a count of zero leaves the clip null.
            if (clip == null) clip = new ClipData("photos", new String[] {"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, picked);
    }

    @Test
    public void applyWithPhotosFollowAndCancel() throws Exception {
        // Order 202611280001 has two lines, so the apply list waits for two rows.
        detail("202611280001").findViewById(R.id.order_refund).performClick();
        ReturnOrderApplyActivity apply = host.await(ReturnOrderApplyActivity.class);
        host.until(() -> measured(apply.findViewById(R.id.recyclerView)).getChildCount() == 2, 10000);
        View rice = measured(apply.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("东北大米 5kg", ((TextView) rice.findViewById(R.id.commodityName)).getText().toString());
        // The plus button takes the rice line into the return, then the count field is set
        // straight to 2; the total must follow the typed count.
        rice.findViewById(R.id.imgAdd_item).performClick();
        ((TextView) rice.findViewById(R.id.item_common_and_swap_count)).setText("2");
        assertEquals("79.80", ((TextView) apply.findViewById(R.id.allRefundMoney)).getText().toString());

        apply.findViewById(R.id.tv_ReturnStyle).performClick();
        PopupWindow types = shadowOf(host.app).getLatestPopupWindow();
        ((android.view.ViewGroup) types.getContentView().findViewById(R.id.payment_layout)).getChildAt(1).performClick();
        assertEquals("仅退款", ((TextView) apply.findViewById(R.id.tv_ReturnStyle)).getText().toString());

        pickPhotos(apply, 2);
        // Photos are taken in asynchronously, so the list is polled until both are there.
        host.until(() -> apply.getDataPhotoList().size() == 2, 10000);
        ((TextView) apply.findViewById(R.id.refundRemark)).setText("包装破损");
        apply.findViewById(R.id.btn_submit).performClick();
        host.until(() -> apply.findViewById(R.id.layout_order_return_success).isShown(), 10000);

        // The return code shown on the success screen is the key of the new refund in the server's
        // state, so the checks read what was actually submitted: 2 of C1001, type 1, two images.
        ShopState.Refund refund = backend.state.returns.get(((TextView) apply.findViewById(R.id.pay_return_code)).getText().toString());
        assertEquals(Integer.valueOf(2), refund.lines.get("C1001"));
        assertEquals(1, refund.type);
        assertEquals(2, refund.images.size());
        for (java.util.Map<String, String> image : refund.images) {
            // Each image must have been uploaded before the submit: its URL points at the server's
            // upload path and its name is a key of the server's image store.
            assertTrue(image.get("imageUrl").startsWith("http://localhost/upload/images/"));
            assertTrue(backend.state.images.containsKey(image.get("imageName")));
        }

        // my returns, the new one first
        apply.findViewById(R.id.order_btn).performClick();
        ReturnOrderActivity returns = host.await(ReturnOrderActivity.class);
        host.until(() -> measured(returns.findViewById(R.id.recyclerView)).getChildCount() == 2, 10000);
        // the search takes a commodity's name too, as its hint says: rice is in the new one only
        ((TextView) returns.findViewById(R.id.input_search)).setText("大米");
        returns.findViewById(R.id.btn_search).performClick();
        // Searching by commodity name narrows the two returns to the one holding rice.
        host.until(() -> measured(returns.findViewById(R.id.recyclerView)).getChildCount() == 1, 10000);
        View row = measured(returns.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.orderReturnCode)).getText().toString().contains(refund.orderReturnCode));
        assertEquals("待审核", ((TextView) row.findViewById(R.id.order_status)).getText().toString());

        // its detail, with the photos and the remark; cancelled
        row.performClick();
        ReturnOrderDetailActivity detail = host.await(ReturnOrderDetailActivity.class);
        host.until(() -> detail.findViewById(R.id.cancelRefundOrder).isShown(), 10000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_remark).getVisibility());
        assertEquals(2, measured(detail.findViewById(R.id.recyclerView_Photo)).getChildCount());
        detail.findViewById(R.id.cancelRefundOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // refund is the object held in the server's state, so the poll sees the cancel land as
        // state 5 and the cancel button go away.
        host.until(() -> refund.state == 5 && !detail.findViewById(R.id.cancelRefundOrder).isShown(), 10000);
        assertEquals("已取消", ((TextView) detail.findViewById(R.id.order_state)).getText().toString());
    }

    @Test
    public void theDetailReloadsWhenTheUserComesBack() throws Exception {
        // Order 202611300002 has one line and no returns yet, so its refund-list entry starts
        // hidden.
        OrderDetailActivity detail = detail("202611300002");
        assertEquals(View.GONE, detail.findViewById(R.id.order_refund_list).getVisibility());
        detail.findViewById(R.id.order_refund).performClick();
        ReturnOrderApplyActivity apply = host.await(ReturnOrderApplyActivity.class);
        host.until(() -> measured(apply.findViewById(R.id.recyclerView)).getChildCount() == 1, 10000);
        measured(apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imgAdd_item).performClick();
        // One tap on plus is enough to submit a return for the single line.
        apply.findViewById(R.id.btn_submit).performClick();
        host.until(() -> apply.findViewById(R.id.layout_order_return_success).isShown(), 10000);
        apply.findViewById(R.id.page_back).performClick();
        // the detail, covered and stopped meanwhile, reloads as it comes back
        host.until(() -> detail.findViewById(R.id.order_refund_list).isShown(), 10000);
    }

    @Test
    public void returnRules() throws Exception {
        // the order was cancelled after its page loaded: the server's refusal shows in a dialog
        OrderDetailActivity detail = detail("202611300002");
        // The state changes on the server only, after the page has loaded, so the client still
        // offers the button and the server's answer decides.
        backend.state.orders.get("202611300002").state = 4;
        detail.findViewById(R.id.order_refund).performClick();
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertEquals("当前订单状态不支持申请售后", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The refusal stops the flow before any apply screen is started.
        assertTrue(host.activity(ReturnOrderApplyActivity.class) == null);

        // no more than was bought, and at most 5 photos
        backend.state.orders.get("202611300002").state = 6;
        // Opened directly with the order code extra rather than through the detail page.
        Intent intent = new Intent(host.app, ReturnOrderApplyActivity.class).putExtra("key_return_order_code", "202611300002");
        ReturnOrderApplyActivity apply = (ReturnOrderApplyActivity) host.start(intent);
        host.until(() -> measured(apply.findViewById(R.id.recyclerView)).getChildCount() == 1, 10000);
        TextView count = measured(apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.item_common_and_swap_count);
        // Typing 9 is rejected: the field is reset to 1 and a toast explains why.
        count.setText("9");
        assertEquals("1", count.getText().toString());
        assertEquals("申请数量不得大于购买数量", ShadowToast.getTextOfLatestToast());
        // Six photos arrive in one result; five are kept, a toast is shown and the add area is
        // hidden once the limit is reached.
        pickPhotos(apply, 6);
        host.until(() -> "✕ 最多只能添加5张".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(5, apply.getDataPhotoList().size());
        assertEquals(View.GONE, apply.findViewById(R.id.layout_image_add).getVisibility());
    }
}
