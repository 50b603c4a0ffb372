/*
 * Turns an order detail page model, a RecyclerView adapter and a layout manager into view state:
 * texts, visibilities and the list setup. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * refreshes only the views tied to the bits that were set. mDirtyFlags is the state shared by the
 * setters, invalidateAll and executeBindings, and 0x8 means refresh everything. Views are found
 * once in the constructor from the array built by mapBindings, and a nested binding created
 * through the empty page stub is refreshed at the end of each pass.
 */
package com.ixnora.xianx.base.databinding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.OrderDetailPageEntity;
import com.ixnora.xianx.base.view.adapter.OrderDetailAdapter;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that carry an ID but no binding expression to their slots 26 to 33 in the
     * bindings array. Slots 0 to 25 are found through the binding tags in the layout instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 26);

        sViewsWithIds.put(R.id.order_state_desc, 27);

        sViewsWithIds.put(R.id.icon, 28);

        sViewsWithIds.put(R.id.order_unfold, 29);

        sViewsWithIds.put(R.id.line, 30);

        sViewsWithIds.put(R.id.ll, 31);

        sViewsWithIds.put(R.id.call_yun_xiang, 32);

        sViewsWithIds.put(R.id.empty_page_stub, 33);
    }

    /**
     * These views have binding expressions but no public field, and are held here so
     * executeBindings can write to them without lookups. They come from bindings slots 0 and 9 to
     * 18.
     */
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoLinearLayout mRootLayout;
    @NonNull
    private final TextView mOrderDateView;
    @NonNull
    private final TextView mPlanArrivalDateView;
    @NonNull
    private final LinearLayout mPaymentSerialContainer;
    @NonNull
    private final TextView mPaymentSerialNumberView;
    @NonNull
    private final TextView mPaymentTypeView;
    @NonNull
    private final View mRemarksTopDivider;
    @NonNull
    private final TextView mRemarksLabel;
    @NonNull
    private final TextView mRemarksView;
    @NonNull
    private final View mRemarksBottomDivider;
    @NonNull
    private final TextView mOrderCodeView;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, slots 0 to 33, matching the highest index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange returns false. Each cast relies on the layout holding that view type at
        // that index.
        super(bindingComponent, root, 0
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[32]
                , new ViewStubProxy((ViewStub) bindings[33])
                , (android.widget.ImageView) bindings[28]
                , (android.view.View) bindings[30]
                , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[31]
                , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[26]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[19]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[23]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[22]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[21]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[24]
                , (android.widget.TextView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Lets the stub proxy link the binding it creates on inflation to this one, so the check
        // at the end of executeBindings can refresh it.
        this.emptyPageStub.setContainingBinding(this);
        this.mRootLayout = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the binding tag after lookup frees the view's tag for other uses. Every view
        // that was found by tag gets this, including the public fields below.
        this.mRootLayout.setTag(null);
        this.mOrderDateView = (android.widget.TextView) bindings[10];
        this.mOrderDateView.setTag(null);
        this.mPlanArrivalDateView = (android.widget.TextView) bindings[11];
        this.mPlanArrivalDateView.setTag(null);
        this.mPaymentSerialContainer = (android.widget.LinearLayout) bindings[12];
        this.mPaymentSerialContainer.setTag(null);
        this.mPaymentSerialNumberView = (android.widget.TextView) bindings[13];
        this.mPaymentSerialNumberView.setTag(null);
        this.mPaymentTypeView = (android.widget.TextView) bindings[14];
        this.mPaymentTypeView.setTag(null);
        this.mRemarksTopDivider = (android.view.View) bindings[15];
        this.mRemarksTopDivider.setTag(null);
        this.mRemarksLabel = (android.widget.TextView) bindings[16];
        this.mRemarksLabel.setTag(null);
        this.mRemarksView = (android.widget.TextView) bindings[17];
        this.mRemarksView.setTag(null);
        this.mRemarksBottomDivider = (android.view.View) bindings[18];
        this.mRemarksBottomDivider.setTag(null);
        this.mOrderCodeView = (android.widget.TextView) bindings[9];
        this.mOrderCodeView.setTag(null);
        this.orderCalldriver.setTag(null);
        this.orderCancel.setTag(null);
        this.orderConfirm.setTag(null);
        this.orderConsignee.setTag(null);
        this.orderNeedToPay.setTag(null);
        this.orderPhone.setTag(null);
        this.orderPrice.setTag(null);
        this.orderRefund.setTag(null);
        this.orderRefundList.setTag(null);
        this.orderRetry.setTag(null);
        this.orderShippingAddress.setTag(null);
        this.orderState.setTag(null);
        this.orderToPay.setTag(null);
        this.recyclerView.setTag(null);
        this.storeName.setTag(null);
        // Stores this binding in the root view's tag so the binding can later be found from the
        // root view.
        setRootTag(root);
        // Forces a first full pass by setting 0x8, so every group of views is written even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x8 alone matches every mask used in
            // executeBindings (0xa, 0xc and 0x9), so other bits add nothing. It also replaces the
            // all-ones starting value.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8 from invalidateAll, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id so generic code can set variables without knowing this class. The
        // casts throw ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (BR.rvLayoutManger == variableId) {
            setRvLayoutManger((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.OrderDetailPageEntity) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.ixnora.xianx.base.view.adapter.OrderDetailAdapter) variable);
        } else {
            // False tells the caller this layout has no variable with that id, and nothing is
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRvLayoutManger(@Nullable androidx.recyclerview.widget.LinearLayoutManager RvLayoutManger) {
        // The field is written before the bit is set under the lock. executeBindings reads the
        // fields only after taking the bits under the same lock, so it sees this value.
        this.mRvLayoutManger = RvLayoutManger;
        synchronized (this) {
            // 0x1 matches only mask 0x9, so the next pass reapplies the layout manager and leaves
            // all other views untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding object. This is separate from the view
        // refresh requested next.
        notifyPropertyChanged(BR.rvLayoutManger);
        super.requestRebind();
    }

    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.OrderDetailPageEntity PageModel) {
        this.mPageModel = PageModel;
        synchronized (this) {
            // 0x2 falls inside mask 0xa, so the next pass rereads every page model getter and
            // rewrites all text and visibility driven by it. The adapter and layout manager are
            // not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.ixnora.xianx.base.view.adapter.OrderDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x4 matches only mask 0xc, which guards the adapter assignment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the local field count is 0, so there is no
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one locked step. A setter that runs after this sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rest of the pass works on these local copies rather than on the fields.
        LinearLayoutManager rvLayoutManger = mRvLayoutManger;
        OrderDetailPageEntity pageModel = mPageModel;
        OrderDetailAdapter adapter = mAdapter;

        // These defaults apply when pageModel is null: strings null, flags false and isRefund 0.
        // As a result every button ends up GONE, texts are cleared, optional rows are hidden and
        // the hint replaces both prices.
        java.lang.String pageModelDeliveryAddress = null;
        boolean pageModelShowReceiveOrderButton = false;
        java.lang.String pageModelOrderDate = null;
        java.lang.String pageModelUserName = null;
        boolean pageModelShowReturnOrderButton = false;
        java.lang.Boolean pageModelShowContactDriverButton = null;
        java.lang.String pageModelRemarks = null;
        boolean pageModelShowToPayButton = false;
        java.lang.String pageModelPlanArrivalDate = null;
        java.lang.String pageModelOrderCode = null;
        java.lang.String pageModelUserAccount = null;
        java.lang.String pageModelPaymentTypeDescription = null;
        boolean pageModelShowOrderAgainButton = false;
        java.lang.String pageModelSaleOrderStateDescription = null;
        boolean pageModelShowCancelOrderButton = false;
        java.lang.String pageModelStoreName = null;
        boolean pageModelShowTotalPrice = false;
        int pageModelIsRefund = 0;
        java.lang.String pageModelPaymentSerialNumber = null;
        int pageModelShowReceiveOrderButtonViewVISIBLEViewGONE = 0;
        int pageModelShowReturnOrderButtonViewVISIBLEViewGONE = 0;
        int pageModelShowContactDriverButtonViewVISIBLEViewGONE = 0;
        int pageModelShowToPayButtonViewVISIBLEViewGONE = 0;
        int pageModelShowOrderAgainButtonViewVISIBLEViewGONE = 0;
        int pageModelShowCancelOrderButtonViewVISIBLEViewGONE = 0;
        int pageModelRemarksIsEmptyViewGONEViewVISIBLE = 0;
        int pageModelPaymentSerialNumberIsEmptyViewGONEViewVISIBLE = 0;
        int pageModelIsRefundEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String orderNeedToPayText = null;
        java.lang.String orderPriceText = null;

        // Example: after setPageModel alone the bits are 0x2, and 0x2 & 0xa is 0x2, so this block
        // runs. Meanwhile 0x2 & 0xc and 0x2 & 0x9 are both 0, so the RecyclerView is not touched.
        long pageModelDirty = dirtyFlags & 0xaL;
        if (pageModelDirty != 0) {
            // Each getter is called once per pass. A null model skips all of them and keeps the
            // defaults declared above.
            if (pageModel != null) {
                pageModelDeliveryAddress = pageModel.getDeliveryAddress();
                pageModelShowReceiveOrderButton = pageModel.getShowReceiveOrderButton();
                pageModelOrderDate = pageModel.getOrderDate();
                pageModelUserName = pageModel.getUserName();
                pageModelShowReturnOrderButton = pageModel.getShowReturnOrderButton();
                pageModelShowContactDriverButton = pageModel.getShowContactDriverButton();
                pageModelRemarks = pageModel.getRemarks();
                pageModelShowToPayButton = pageModel.getShowToPayButton();
                pageModelPlanArrivalDate = pageModel.getPlanArrivalDate();
                pageModelOrderCode = pageModel.getOrderCode();
                pageModelUserAccount = pageModel.getUserAccount();
                pageModelPaymentTypeDescription = pageModel.getPaymentTypeDescription();
                pageModelShowOrderAgainButton = pageModel.getShowOrderAgainButton();
                pageModelSaleOrderStateDescription = pageModel.getSaleOrderStateDescription();
                pageModelShowCancelOrderButton = pageModel.getShowCancelOrderButton();
                pageModelStoreName = pageModel.getStoreName();
                pageModelShowTotalPrice = pageModel.getShowTotalPrice();
                pageModelIsRefund = pageModel.isRefund();
                pageModelPaymentSerialNumber = pageModel.getPaymentSerialNumber();
            }
            // Each inner check repeats the 0xa test the outer if already passed, and sets one of a
            // pair of bits recording which branch the flag took.
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelShowReceiveOrderButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelShowReturnOrderButton) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelShowToPayButton) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelShowOrderAgainButton) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelShowCancelOrderButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Of the recorded bits, only these are read again below: 0x80 gates the need-to-pay
            // text and 0x800000 the order price text. With showTotalPrice false, 0x40 and 0x400000
            // are set instead and neither price is formatted.
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelShowTotalPrice) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }

                pageModelShowReceiveOrderButtonViewVISIBLEViewGONE = ((pageModelShowReceiveOrderButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pageModelShowReturnOrderButtonViewVISIBLEViewGONE = ((pageModelShowReturnOrderButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // getShowContactDriverButton returns a Boolean that may be null. safeUnbox turns
                // null into false, so the call driver button is hidden rather than failing on
                // unboxing.
                boolean safeUnboxPageModelShowContactDriverButton = ViewDataBinding.safeUnbox(pageModelShowContactDriverButton);
                // TextUtils.isEmpty is true for null and for a zero-length string, so either case
                // hides the whole remarks block.
                boolean pageModelRemarksIsEmpty = TextUtils.isEmpty(pageModelRemarks);
                pageModelShowToPayButtonViewVISIBLEViewGONE = ((pageModelShowToPayButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pageModelShowOrderAgainButtonViewVISIBLEViewGONE = ((pageModelShowOrderAgainButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pageModelShowCancelOrderButtonViewVISIBLEViewGONE = ((pageModelShowCancelOrderButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only the exact value 1 shows the refund list button. 0, 2 or any other int hides
                // it.
                boolean pageModelIsRefundEquals1 = (pageModelIsRefund) == (1);
                // A null or empty serial number hides the whole serial row container, not only its
                // text.
                boolean pageModelPaymentSerialNumberIsEmpty = TextUtils.isEmpty(pageModelPaymentSerialNumber);
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxPageModelShowContactDriverButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelRemarksIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelIsRefundEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageModelPaymentSerialNumberIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Note the inverted order: empty maps to GONE, so these two rows appear only when
                // there is content.
                pageModelRemarksIsEmptyViewGONEViewVISIBLE = ((pageModelRemarksIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                pageModelPaymentSerialNumberIsEmptyViewGONEViewVISIBLE = ((pageModelPaymentSerialNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                pageModelIsRefundEquals1ViewVISIBLEViewGONE = ((pageModelIsRefundEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pageModelShowContactDriverButtonViewVISIBLEViewGONE = ((safeUnboxPageModelShowContactDriverButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only when showTotalPrice was true in this pass. The receive total, or null for a
        // null model, is passed as the format argument of R.string.pay_rmb.
        if ((dirtyFlags & 0x80L) != 0) {
                java.lang.String pageModelReceiveTotalPrice = ((pageModel != null) ? (pageModel.getReceiveTotalPrice()) : null);
                orderNeedToPayText = orderNeedToPay.getResources().getString(R.string.pay_rmb, pageModelReceiveTotalPrice);
        }
        // Same pattern for the order total, read through getTotalPrice and formatted with the same
        // string resource.
        if ((dirtyFlags & 0x800000L) != 0) {
                java.lang.String pageModelTotalPrice = ((pageModel != null) ? (pageModel.getTotalPrice()) : null);
                orderPriceText = orderPrice.getResources().getString(R.string.pay_rmb, pageModelTotalPrice);
        }
        // Both price texts depend on the same flag, so the two price views switch between amount
        // and hint together.
        if (pageModelDirty != 0) {
                // hidden prices show the hint text instead of the amount
                if (!pageModelShowTotalPrice) {
                        orderNeedToPayText = orderNeedToPay.getResources().getString(R.string.price_hint);
                }
                if (!pageModelShowTotalPrice) {
                        orderPriceText = orderPrice.getResources().getString(R.string.price_hint);
                }
        }
        else {
                // When the page model bits are clear, the price views keep their current text.
                // These nulls are never applied, because the setText calls below share the
                // pageModelDirty check.
                orderPriceText = null;
                orderNeedToPayText = null;
        }
        // All views driven by the page model are written together. A pass triggered only by the
        // adapter or layout manager leaves them as they are.
        if (pageModelDirty != 0) {
            TextViewBindingAdapter.setText(this.mOrderDateView, pageModelOrderDate);
            TextViewBindingAdapter.setText(this.mPlanArrivalDateView, pageModelPlanArrivalDate);
            // The container's visibility decides whether the serial row shows at all. The number
            // text is still set even while the row is hidden.
            this.mPaymentSerialContainer.setVisibility(pageModelPaymentSerialNumberIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mPaymentSerialNumberView, pageModelPaymentSerialNumber);
            TextViewBindingAdapter.setText(this.mPaymentTypeView, pageModelPaymentTypeDescription);
            // Top divider, label, value and bottom divider share one visibility, so the remarks
            // block appears or disappears as a unit.
            this.mRemarksTopDivider.setVisibility(pageModelRemarksIsEmptyViewGONEViewVISIBLE);
            this.mRemarksLabel.setVisibility(pageModelRemarksIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mRemarksView, pageModelRemarks);
            this.mRemarksView.setVisibility(pageModelRemarksIsEmptyViewGONEViewVISIBLE);
            this.mRemarksBottomDivider.setVisibility(pageModelRemarksIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mOrderCodeView, pageModelOrderCode);
            // Each button follows one page model flag: orderConfirm follows
            // showReceiveOrderButton, orderRefund follows showReturnOrderButton, and orderRetry
            // follows showOrderAgainButton.
            this.orderCalldriver.setVisibility(pageModelShowContactDriverButtonViewVISIBLEViewGONE);
            this.orderCancel.setVisibility(pageModelShowCancelOrderButtonViewVISIBLEViewGONE);
            this.orderConfirm.setVisibility(pageModelShowReceiveOrderButtonViewVISIBLEViewGONE);
            // orderConsignee shows the user name and orderPhone shows the user account.
            TextViewBindingAdapter.setText(this.orderConsignee, pageModelUserName);
            TextViewBindingAdapter.setText(this.orderNeedToPay, orderNeedToPayText);
            TextViewBindingAdapter.setText(this.orderPhone, pageModelUserAccount);
            TextViewBindingAdapter.setText(this.orderPrice, orderPriceText);
            this.orderRefund.setVisibility(pageModelShowReturnOrderButtonViewVISIBLEViewGONE);
            // orderRefundList is the only view whose visibility comes from an int comparison
            // rather than a boolean flag.
            this.orderRefundList.setVisibility(pageModelIsRefundEquals1ViewVISIBLEViewGONE);
            this.orderRetry.setVisibility(pageModelShowOrderAgainButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderShippingAddress, pageModelDeliveryAddress);
            TextViewBindingAdapter.setText(this.orderState, pageModelSaleOrderStateDescription);
            this.orderToPay.setVisibility(pageModelShowToPayButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.storeName, pageModelStoreName);
        }
        // Mask 0xc means this runs when the adapter changed or on a full invalidate. A null
        // adapter clears the list's adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Mask 0x9 means this runs on a layout manager change or a full invalidate. Example:
        // invalidateAll leaves bits 0x8, and 0x8 & 0x9 is nonzero, so the manager is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerView.setLayoutManager(rvLayoutManger);
        }
        // The empty page binding exists only after the stub has been inflated, so until then there
        // is nothing to refresh. Once it exists, its pending bindings run within this same pass.
        if (emptyPageStub.getBinding() != null) {
            executeBindingsOn(emptyPageStub.getBinding());
        }
    }

    // dirty flags: 0x1 rvLayoutManger, 0x2 pageModel, 0x4 adapter, 0x8 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
