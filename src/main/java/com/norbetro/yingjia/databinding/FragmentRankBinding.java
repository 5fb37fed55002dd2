/*
 * Abstract data-binding class for a layout with two FrameLayouts, show1 and show2, and two
 * bindable variables: a RankFragment page and a RankViewModel. FragmentRankBindingImpl fills the
 * view fields and implements the setters. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id, using the
 * default component when none is given.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.module.ui.fragment.RankFragment;
import com.norbetro.yingjia.module.ui.vm.RankViewModel;

public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * The implementation's click callback switches these two panels: it hides show1 and shows show2.
   */
  @NonNull
  public final FrameLayout show1;

  @NonNull
  public final FrameLayout show2;

  @Bindable
  protected RankFragment mPage;

  @Bindable
  protected RankViewModel mViewModel;

  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout show1, FrameLayout show2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.show1 = show1;
    this.show2 = show2;
  }

  public abstract void setPage(@Nullable RankFragment page);

  @Nullable
  public RankFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RankViewModel viewModel);

  @Nullable
  public RankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the returned root is not added to parent.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, 2131493070, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, 2131493070, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only for a view from this layout id.
    return (FragmentRankBinding)bind(component, view, 2131493070);
  }
}
