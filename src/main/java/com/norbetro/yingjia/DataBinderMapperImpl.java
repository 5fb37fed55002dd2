/*
 * Builds the data-binding object for an inflated root view from its layout id, and translates
 * between tag strings, layout ids and property names. A caller passes a layout id and a view.
 * layoutIdToIndex turns the id into a case number from 1 to 29. The switch in getDataBinder then
 * checks the view's tag against the one string allowed for that case and constructs the matching
 * binding. LayoutTags maps tag strings back to layout ids, and BrIdNames maps numeric property ids
 * to names. All three tables are filled once in static initialisers, and the methods in this class
 * only read them.
 */
package com.norbetro.yingjia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.databinding.ActivityMainBindingImpl;
import com.norbetro.yingjia.databinding.DialogConfirmBindingImpl;
import com.norbetro.yingjia.databinding.DialogInputBindingImpl;
import com.norbetro.yingjia.databinding.DialogPauseBindingImpl;
import com.norbetro.yingjia.databinding.DialogTestingBindingImpl;
import com.norbetro.yingjia.databinding.DialogTimePickBindingImpl;
import com.norbetro.yingjia.databinding.DialogUnlockBindingImpl;
import com.norbetro.yingjia.databinding.FragmentBadPointBindingImpl;
import com.norbetro.yingjia.databinding.FragmentBatteryMonitorBindingImpl;
import com.norbetro.yingjia.databinding.FragmentCheckPhoneBindingImpl;
import com.norbetro.yingjia.databinding.FragmentCheckPhoneResultBindingImpl;
import com.norbetro.yingjia.databinding.FragmentGrayBindingImpl;
import com.norbetro.yingjia.databinding.FragmentGrayDetailBindingImpl;
import com.norbetro.yingjia.databinding.FragmentHardwareBindingImpl;
import com.norbetro.yingjia.databinding.FragmentHomeBindingImpl;
import com.norbetro.yingjia.databinding.FragmentMineBindingImpl;
import com.norbetro.yingjia.databinding.FragmentMultiPointBindingImpl;
import com.norbetro.yingjia.databinding.FragmentMultiPointDetailBindingImpl;
import com.norbetro.yingjia.databinding.FragmentNetworkCheckBindingImpl;
import com.norbetro.yingjia.databinding.FragmentPerformanceCheckBindingImpl;
import com.norbetro.yingjia.databinding.FragmentPhoneInfoBindingImpl;
import com.norbetro.yingjia.databinding.FragmentRankBindingImpl;
import com.norbetro.yingjia.databinding.FragmentScreenCheckBindingImpl;
import com.norbetro.yingjia.databinding.FragmentTestAllBindingImpl;
import com.norbetro.yingjia.databinding.FragmentTestPageBindingImpl;
import com.norbetro.yingjia.databinding.FragmentTouchAreaBindingImpl;
import com.norbetro.yingjia.databinding.ItemGrayBindingImpl;
import com.norbetro.yingjia.databinding.ItemRankBindingImpl;
import com.norbetro.yingjia.databinding.ItemTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is final and answers from the three static tables. An unknown id or tag yields null
 * or 0 rather than an exception; the only throws are for a missing or mismatched tag on a known
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout ids and values are the case numbers used by the switch in getDataBinder. The
   * capacity of 29 equals the number of entries put below. The keys are the same 29 ids stored as
   * values in LayoutTags.tagsByName, so the two tables have to be edited together.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(29);

  static {
    // Keys are put in ascending order, so each binary-search insert into the SparseIntArray lands
    // at the end. The case numbers follow the alphabetical order of the tag names in LayoutTags,
    // from activity_main as 1 to item_title as 29.
    layoutIdToIndex.put(2131492894, 1);
    layoutIdToIndex.put(2131493037, 2);
    layoutIdToIndex.put(2131493045, 3);
    layoutIdToIndex.put(2131493046, 4);
    layoutIdToIndex.put(2131493048, 5);
    layoutIdToIndex.put(2131493049, 6);
    layoutIdToIndex.put(2131493050, 7);
    layoutIdToIndex.put(2131493053, 8);
    layoutIdToIndex.put(2131493055, 9);
    layoutIdToIndex.put(2131493056, 10);
    layoutIdToIndex.put(2131493057, 11);
    layoutIdToIndex.put(2131493060, 12);
    layoutIdToIndex.put(2131493061, 13);
    layoutIdToIndex.put(2131493062, 14);
    layoutIdToIndex.put(2131493063, 15);
    layoutIdToIndex.put(2131493064, 16);
    layoutIdToIndex.put(2131493065, 17);
    layoutIdToIndex.put(2131493066, 18);
    layoutIdToIndex.put(2131493067, 19);
    layoutIdToIndex.put(2131493068, 20);
    layoutIdToIndex.put(2131493069, 21);
    layoutIdToIndex.put(2131493070, 22);
    layoutIdToIndex.put(2131493071, 23);
    layoutIdToIndex.put(2131493072, 24);
    layoutIdToIndex.put(2131493073, 25);
    layoutIdToIndex.put(2131493074, 26);
    layoutIdToIndex.put(2131493076, 27);
    layoutIdToIndex.put(2131493077, 28);
    // A new layout needs three matching changes: an entry here with the next case number, a case
    // with its tag check in getDataBinder, and the tag-to-id pair in LayoutTags.
    layoutIdToIndex.put(2131493078, 29);
  }

  /**
   * Resolves in two steps: the id picks a case, then the tag must equal that case's single
   * accepted string. Example: layoutId 2131493063 maps to 15, so a view tagged
   * "layout/fragment_home_0" gets a FragmentHomeBindingImpl. The same view tagged
   * "layout/fragment_mine_0" throws IllegalArgumentException, even though that tag is valid for id
   * 2131493064.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every stored value is at least 1. That
    // makes 0 a reliable marker for an id this mapper does not handle.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // For an unknown id the tag is never read and the method falls through to return null. A view
    // without a tag is therefore an error only for the 29 layouts listed here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so every case can call equals on a literal
      // without a null check. Because the literal is the receiver of equals, a non-String tag or
      // one with different text also fails the case test and throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover exactly 1 to 29, the full range of values in layoutIdToIndex. Each case
      // either returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // The required text includes the "layout/" prefix and the "_0" suffix. A tag that differs
        // only in those parts, such as "activity_main", is rejected with the received value in the
        // message.
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_pause_0".equals(tag)) {
            return new DialogPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pause is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_testing_0".equals(tag)) {
            return new DialogTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_testing is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_time_pick_0".equals(tag)) {
            return new DialogTimePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_pick is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_bad_point_0".equals(tag)) {
            return new FragmentBadPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bad_point is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_battery_monitor_0".equals(tag)) {
            return new FragmentBatteryMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_monitor is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_check_phone_0".equals(tag)) {
            return new FragmentCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_phone is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_check_phone_result_0".equals(tag)) {
            return new FragmentCheckPhoneResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_phone_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_gray_0".equals(tag)) {
            return new FragmentGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gray is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_gray_detail_0".equals(tag)) {
            return new FragmentGrayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gray_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_hardware_0".equals(tag)) {
            return new FragmentHardwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hardware is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_multi_point_0".equals(tag)) {
            return new FragmentMultiPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_point is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_multi_point_detail_0".equals(tag)) {
            return new FragmentMultiPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_point_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_network_check_0".equals(tag)) {
            return new FragmentNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_check is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_performance_check_0".equals(tag)) {
            return new FragmentPerformanceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_check is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_phone_info_0".equals(tag)) {
            return new FragmentPhoneInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_info is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_screen_check_0".equals(tag)) {
            return new FragmentScreenCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_check is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_test_all_0".equals(tag)) {
            return new FragmentTestAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_all is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_test_page_0".equals(tag)) {
            return new FragmentTestPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_page is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_touch_area_0".equals(tag)) {
            return new FragmentTouchAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touch_area is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_gray_0".equals(tag)) {
            return new ItemGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gray is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id gave case number 0, since every case from 1 to 29 either returns or
    // throws.
    return null;
  }

  /**
   * Overload for a layout that arrives as several root views. A null or empty array returns null
   * at once. For a known id only the first view's tag is checked and a null tag throws. Every
   * other input returns null, because no case here constructs a binding from an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must come before views[0] is read below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown ids both end here once the first view's tag is non-null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Example: "layout/item_rank_0" gives
   * 2131493077, which layoutIdToIndex maps to case 28. A null tag and an unknown tag both give 0,
   * which is also the value layoutIdToIndex uses for "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map yields an Integer. Returning tmpVal directly on a miss would unbox null and throw
    // NullPointerException, which is why the next line maps null to 0.
    Integer tmpVal = LayoutTags.tagsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric property id into its name through BrIdNames. Ids 0 to 25 are present. Any
   * other id, such as 26 or -1, gives null, because SparseArray.get returns null for a missing
   * key, and that null is passed straight to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call. The framework libraries of this app bind no layout of
    // their own, so only the adapters' mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The fully qualified name is needed because the library mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of bindable properties, indexed by numeric id. convertBrIdToString is the only reader in
   * this class.
   */
  public static final class BrIdNames {
    /**
     * Ids run from 0 to 25 with no gaps, which matches the capacity of 26.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(26);

    static {
      // Id 0 is "_all". The remaining names are in alphabetical order, from "checked" as 1 to
      // "viewModel" as 25, so a new name inserted in that order shifts the ids of every name after
      // it.
      namesById.put(0, "_all");
      namesById.put(1, "checked");
      namesById.put(2, "descColor");
      namesById.put(3, "detail");
      namesById.put(4, "editText");
      namesById.put(5, "goneImage");
      namesById.put(6, "goneRight");
      namesById.put(7, "grayDto");
      namesById.put(8, "icon");
      namesById.put(9, "imgRs");
      namesById.put(10, "isGone");
      namesById.put(11, "lineColor");
      namesById.put(12, "loadMoreState");
      namesById.put(13, "onClickBack");
      namesById.put(14, "onClickCancel");
      namesById.put(15, "onClickClose");
      namesById.put(16, "onClickConfirm");
      namesById.put(17, "onClickJump");
      namesById.put(18, "page");
      namesById.put(19, "position");
      namesById.put(20, "rankDto");
      namesById.put(21, "title");
      namesById.put(22, "titleColor");
      namesById.put(23, "titleDto");
      namesById.put(24, "url");
      namesById.put(25, "viewModel");
    }
  }

  /**
   * Maps each root view's tag string to its layout id; getLayoutId reads it. getDataBinder
   * compares tags against the same strings written as literals in its cases, so renaming a tag
   * means changing it in both places.
   */
  public static final class LayoutTags {
    /**
     * One entry per id in layoutIdToIndex, 29 in all. Keys must stay unique: a second put with the
     * same tag would overwrite the first, leaving that earlier layout id unreachable through
     * getLayoutId.
     */
    public static final HashMap<String, Integer> tagsByName = new HashMap<String, Integer>(29);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the exact form getDataBinder
      // accepts. For example, "layout/activity_main_0" maps to 2131492894, which layoutIdToIndex
      // maps to case 1.
      tagsByName.put("layout/activity_main_0", 2131492894);
      tagsByName.put("layout/dialog_confirm_0", 2131493037);
      tagsByName.put("layout/dialog_input_0", 2131493045);
      tagsByName.put("layout/dialog_pause_0", 2131493046);
      tagsByName.put("layout/dialog_testing_0", 2131493048);
      tagsByName.put("layout/dialog_time_pick_0", 2131493049);
      tagsByName.put("layout/dialog_unlock_0", 2131493050);
      tagsByName.put("layout/fragment_bad_point_0", 2131493053);
      tagsByName.put("layout/fragment_battery_monitor_0", 2131493055);
      tagsByName.put("layout/fragment_check_phone_0", 2131493056);
      tagsByName.put("layout/fragment_check_phone_result_0", 2131493057);
      tagsByName.put("layout/fragment_gray_0", 2131493060);
      tagsByName.put("layout/fragment_gray_detail_0", 2131493061);
      tagsByName.put("layout/fragment_hardware_0", 2131493062);
      tagsByName.put("layout/fragment_home_0", 2131493063);
      tagsByName.put("layout/fragment_mine_0", 2131493064);
      tagsByName.put("layout/fragment_multi_point_0", 2131493065);
      tagsByName.put("layout/fragment_multi_point_detail_0", 2131493066);
      tagsByName.put("layout/fragment_network_check_0", 2131493067);
      tagsByName.put("layout/fragment_performance_check_0", 2131493068);
      tagsByName.put("layout/fragment_phone_info_0", 2131493069);
      tagsByName.put("layout/fragment_rank_0", 2131493070);
      tagsByName.put("layout/fragment_screen_check_0", 2131493071);
      tagsByName.put("layout/fragment_test_all_0", 2131493072);
      tagsByName.put("layout/fragment_test_page_0", 2131493073);
      tagsByName.put("layout/fragment_touch_area_0", 2131493074);
      tagsByName.put("layout/item_gray_0", 2131493076);
      tagsByName.put("layout/item_rank_0", 2131493077);
      // Closes the round trip for the last layout: tag "layout/item_title_0" gives id 2131493078,
      // which layoutIdToIndex maps to 29, and case 29 accepts only this same tag.
      tagsByName.put("layout/item_title_0", 2131493078);
    }
  }
}
