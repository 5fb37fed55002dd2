/*
 * Abstract data-binding class for a layout with five LinearLayouts, part1 to part5, and two
 * bindable variables: a TestPageFragment page and a TestPageViewModel. A concrete subclass finds
 * the five views, passes them to the constructor, and implements setPage and setViewModel. The
 * getters only return what those setters stored. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id, using the
 * default component when none is given.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.module.ui.fragment.TestPageFragment;
import com.norbetro.yingjia.module.ui.view.TestPageViewModel;

public abstract class FragmentTestPageBinding extends ViewDataBinding {
  /**
   * Final references that the constructor sets once, in the order part1 to part5. A subclass must
   * pass the views in that order.
   */
  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final LinearLayout part3;

  @NonNull
  public final LinearLayout part4;

  @NonNull
  public final LinearLayout part5;

  @Bindable
  protected TestPageFragment mPage;

  @Bindable
  protected TestPageViewModel mViewModel;

  public FragmentTestPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout part1, LinearLayout part2, LinearLayout part3, LinearLayout part4,
      LinearLayout part5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
  }

  public abstract void setPage(@Nullable TestPageFragment page);

  @Nullable
  public TestPageFragment getPage() {
    // Returns null until setPage has stored a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TestPageViewModel viewModel);

  @Nullable
  public TestPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and goes on through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only takes part in inflation and the returned root is left
    // unattached.
    return ViewDataBinding.<FragmentTestPageBinding>inflateInternal(inflater, 2131493073, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPageBinding>inflateInternal(inflater, 2131493073, null, false, component);
  }

  public static FragmentTestPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only when the view came from this same
    // layout id.
    return (FragmentTestPageBinding)bind(component, view, 2131493073);
  }
}
