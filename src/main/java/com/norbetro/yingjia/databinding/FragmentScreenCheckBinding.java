/*
 * Abstract data-binding class for a layout that exposes no view fields, only two bindable
 * variables: a ScreenCheckFragment page and a ScreenCheckViewModel. A concrete subclass implements
 * setPage and setViewModel, and the getters return what those setters stored. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * fixed layout id, using DataBindingUtil's default component when none is given.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.module.ui.fragment.ScreenCheckFragment;
import com.norbetro.yingjia.module.ui.vm.ScreenCheckViewModel;

public abstract class FragmentScreenCheckBinding extends ViewDataBinding {
  @Bindable
  protected ScreenCheckFragment mPage;

  @Bindable
  protected ScreenCheckViewModel mViewModel;

  /**
   * Only the root view reaches the base class, because the class declares no view fields.
   */
  public FragmentScreenCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ScreenCheckFragment page);

  @Nullable
  public ScreenCheckFragment getPage() {
    // Null until the subclass's setPage stores a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable ScreenCheckViewModel viewModel);

  @Nullable
  public ScreenCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScreenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only takes part in inflation and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentScreenCheckBinding>inflateInternal(inflater, 2131493071, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenCheckBinding>inflateInternal(inflater, 2131493071, null, false, component);
  }

  public static FragmentScreenCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast depends on the view coming from this same
    // layout id.
    return (FragmentScreenCheckBinding)bind(component, view, 2131493071);
  }
}
