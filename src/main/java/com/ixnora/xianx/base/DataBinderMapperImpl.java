/*
 * Maps this package's layout resources to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the tag string expected for that layout, and builds the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. All tables are static and filled in static initializers, so every
 * instance shares them, and the shown code only reads them after that.
 */
package com.ixnora.xianx.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.databinding.ActivityAccountstoreBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityCommoditydetailBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityCommonWebViewBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityDatatestBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityLaunchBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityLoginBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityMainBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityModifypassBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityOrderDetailBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityOrderListBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityOrderReturnSuccessBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityReturnOrderApplyBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityReturnOrderBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityReturnOrderDetailBindingImpl;
import com.ixnora.xianx.base.databinding.ActivitySampleBindingImpl;
import com.ixnora.xianx.base.databinding.ActivitySearchBindingImpl;
import com.ixnora.xianx.base.databinding.ActivitySearchOrderResultBindingImpl;
import com.ixnora.xianx.base.databinding.ActivitySearchResultBindingImpl;
import com.ixnora.xianx.base.databinding.ActivityTemplateBindingImpl;
import com.ixnora.xianx.base.databinding.FragmentOrderListBindingImpl;
import com.ixnora.xianx.base.databinding.FragmentReturnOrderListBindingImpl;
import com.ixnora.xianx.base.databinding.FragmentSampleBindingImpl;
import com.ixnora.xianx.base.databinding.ItemOrderDetailBindingImpl;
import com.ixnora.xianx.base.databinding.ItemOrderListBindingImpl;
import com.ixnora.xianx.base.databinding.ItemSearchLenovoBindingImpl;
import com.ixnora.xianx.base.databinding.ReturnApplyItemBindingImpl;
import com.ixnora.xianx.base.databinding.ReturnItemOrderCommodityBindingImpl;
import com.ixnora.xianx.base.databinding.ReturnItemOrderDetailBindingImpl;
import com.ixnora.xianx.base.databinding.ReturnOrderItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three layout tables must stay in step. Each layout in INTERNAL_LAYOUT_ID_LOOKUP needs a case
 * in the single-view getDataBinder and an entry with the same tag string in InnerLayoutIdLookup.
 * Without the case, getDataBinder returns null for that layout; without the entry, getLayoutId
 * returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 29 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get yields 0 for a key it does not hold, and getDataBinder reads 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSTORE = 1;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYDATATEST = 4;

  private static final int LAYOUT_ACTIVITYLAUNCH = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMODIFYPASS = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYORDERLIST = 10;

  private static final int LAYOUT_ACTIVITYORDERRETURNSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYRETURNORDER = 12;

  private static final int LAYOUT_ACTIVITYRETURNORDERAPPLY = 13;

  private static final int LAYOUT_ACTIVITYRETURNORDERDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSAMPLE = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSEARCHORDERRESULT = 17;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 18;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 19;

  private static final int LAYOUT_FRAGMENTORDERLIST = 20;

  private static final int LAYOUT_FRAGMENTRETURNORDERLIST = 21;

  private static final int LAYOUT_FRAGMENTSAMPLE = 22;

  private static final int LAYOUT_ITEMORDERDETAIL = 23;

  private static final int LAYOUT_ITEMORDERLIST = 24;

  private static final int LAYOUT_ITEMSEARCHLENOVO = 25;

  private static final int LAYOUT_RETURNAPPLYITEM = 26;

  private static final int LAYOUT_RETURNITEMORDERCOMMODITY = 27;

  private static final int LAYOUT_RETURNITEMORDERDETAIL = 28;

  private static final int LAYOUT_RETURNORDERITEMLIST = 29;

  /**
   * Keyed by layout resource id and valued by the local constants above. The initial capacity of
   * 29 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put links one resource id to its local constant. A new layout needs a line here, a new
    // constant and a new switch case together, because the switch only ever sees the local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountstore, LAYOUT_ACTIVITYACCOUNTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commoditydetail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datatest, LAYOUT_ACTIVITYDATATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modifypass, LAYOUT_ACTIVITYMODIFYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_return_success, LAYOUT_ACTIVITYORDERRETURNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order, LAYOUT_ACTIVITYRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_apply, LAYOUT_ACTIVITYRETURNORDERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_detail, LAYOUT_ACTIVITYRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample, LAYOUT_ACTIVITYSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order_result, LAYOUT_ACTIVITYSEARCHORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_order_list, LAYOUT_FRAGMENTRETURNORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_lenovo, LAYOUT_ITEMSEARCHLENOVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_apply_item, LAYOUT_RETURNAPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_item_order_commodity, LAYOUT_RETURNITEMORDERCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_item_order_detail, LAYOUT_RETURNITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_order_item_list, LAYOUT_RETURNORDERITEMLIST);
  }

  /**
   * Builds the binding for one inflated root view. Only a known layout goes on to the tag check,
   * and the tag must equal that layout's exact string, including the _0 suffix. Example: with
   * layoutId equal to R.layout.activity_main, the lookup gives 7 and the case LAYOUT_ACTIVITYMAIN
   * runs. A tag of layout/activity_main_0 then yields a new ActivityMainBindingImpl built from the
   * same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0, which skips the whole block and ends
    // in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive-value test stands in for a presence test, since SparseIntArray returns a
    // primitive int rather than a nullable value.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. So an unknown layout
      // with an untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is reported as an error rather than answered
      // with null, so the caller learns at once that the view was not tagged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The literal is compared with String.equals, so a tag that
      // is not a String simply fails to match. A match returns a new binding; otherwise the case
      // throws, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSTORE: {
          if ("layout/activity_accountstore_0".equals(tag)) {
            return new ActivityAccountstoreBindingImpl(component, view);
          }
          // A tag that is present but different, such as the tag of another layout, ends here with
          // IllegalArgumentException and never falls through into another case.
          throw new IllegalArgumentException("The tag for activity_accountstore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
          if ("layout/activity_commoditydetail_0".equals(tag)) {
            return new ActivityCommoditydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commoditydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATATEST: {
          if ("layout/activity_datatest_0".equals(tag)) {
            return new ActivityDatatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datatest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASS: {
          if ("layout/activity_modifypass_0".equals(tag)) {
            return new ActivityModifypassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modifypass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRETURNSUCCESS: {
          if ("layout/activity_order_return_success_0".equals(tag)) {
            return new ActivityOrderReturnSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_return_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDER: {
          if ("layout/activity_return_order_0".equals(tag)) {
            return new ActivityReturnOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDERAPPLY: {
          if ("layout/activity_return_order_apply_0".equals(tag)) {
            return new ActivityReturnOrderApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDERDETAIL: {
          if ("layout/activity_return_order_detail_0".equals(tag)) {
            return new ActivityReturnOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLE: {
          if ("layout/activity_sample_0".equals(tag)) {
            return new ActivitySampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDERRESULT: {
          if ("layout/activity_search_order_result_0".equals(tag)) {
            return new ActivitySearchOrderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNORDERLIST: {
          if ("layout/fragment_return_order_list_0".equals(tag)) {
            return new FragmentReturnOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLE: {
          if ("layout/fragment_sample_0".equals(tag)) {
            return new FragmentSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLENOVO: {
          if ("layout/item_search_lenovo_0".equals(tag)) {
            return new ItemSearchLenovoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_lenovo is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNAPPLYITEM: {
          if ("layout/return_apply_item_0".equals(tag)) {
            return new ReturnApplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_apply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNITEMORDERCOMMODITY: {
          if ("layout/return_item_order_commodity_0".equals(tag)) {
            return new ReturnItemOrderCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_item_order_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNITEMORDERDETAIL: {
          if ("layout/return_item_order_detail_0".equals(tag)) {
            return new ReturnItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNORDERITEMLIST: {
          if ("layout/return_order_item_list_0".equals(tag)) {
            return new ReturnOrderItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_order_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, or when a known local number has no case in the
    // switch.
    return null;
  }

  /**
   * Variant taking an array of views. It returns null for every input, and its only other effect
   * is a RuntimeException when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, and 0 again means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is matched on this path, so every call that does not throw returns null here.
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id. It reverses the string match in
   * getDataBinder and uses the same tag strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 here before the map is touched, and 0 is also this method's answer for any
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_login_0 gives R.layout.activity_login. A string without the suffix,
    // such as layout/activity_login, is not a key, so the lookup gives null and the method returns
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, since auto-unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. Ids outside 0 to 9 return null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 9 gives order, 2 gives commodity and 0 gives _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list holds exactly one entry, the library's
   * baseAdapters mapper, and a new instance of it is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables by numeric id, read only by convertBrIdToString. As a nested class,
   * its table is filled the first time it is used, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity only presizes the backing arrays; lookups depend solely on the keys put below,
     * 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Ids are dense from 0 and the names are distinct strings. So returnOrderCommodity at 1 and
      // ReturnOrderCommodity at 8 are separate ids that differ only in letter case.
      sKeys.put(0, "_all");
      sKeys.put(1, "returnOrderCommodity");
      sKeys.put(2, "commodity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "isShowTotalPrice");
      sKeys.put(5, "s");
      sKeys.put(6, "pageModel");
      sKeys.put(7, "rvLayoutManger");
      sKeys.put(8, "ReturnOrderCommodity");
      sKeys.put(9, "order");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. It is also a nested
   * class, so it is filled on the first getLayoutId call with a non-null tag, because the null
   * check there returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the literal that the
     * single-view getDataBinder compares against for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // A key is layout/, then the layout name, then _0. A key written differently here from the
      // literal in the switch would let getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/activity_accountstore_0", R.layout.activity_accountstore);
      sKeys.put("layout/activity_commoditydetail_0", R.layout.activity_commoditydetail);
      sKeys.put("layout/activity_common_web_view_0", R.layout.activity_common_web_view);
      sKeys.put("layout/activity_datatest_0", R.layout.activity_datatest);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modifypass_0", R.layout.activity_modifypass);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_return_success_0", R.layout.activity_order_return_success);
      sKeys.put("layout/activity_return_order_0", R.layout.activity_return_order);
      sKeys.put("layout/activity_return_order_apply_0", R.layout.activity_return_order_apply);
      sKeys.put("layout/activity_return_order_detail_0", R.layout.activity_return_order_detail);
      sKeys.put("layout/activity_sample_0", R.layout.activity_sample);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_order_result_0", R.layout.activity_search_order_result);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_return_order_list_0", R.layout.fragment_return_order_list);
      sKeys.put("layout/fragment_sample_0", R.layout.fragment_sample);
      sKeys.put("layout/item_order_detail_0", R.layout.item_order_detail);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_search_lenovo_0", R.layout.item_search_lenovo);
      sKeys.put("layout/return_apply_item_0", R.layout.return_apply_item);
      sKeys.put("layout/return_item_order_commodity_0", R.layout.return_item_order_commodity);
      sKeys.put("layout/return_item_order_detail_0", R.layout.return_item_order_detail);
      // The last entry closes the set of 29. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch needs its tag added here as well.
      sKeys.put("layout/return_order_item_list_0", R.layout.return_order_item_list);
    }
  }
}
