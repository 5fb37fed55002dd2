/*
 * Abstract data-binding class for a layout with no view fields and two bindable variables: a
 * TestAllFragment page and a TestAllViewModel. A concrete subclass implements setPage and
 * setViewModel, and the getters here return the stored values. Each static inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout
 * id, using the default component when none is given.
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

import com.norbetro.yingjia.module.ui.fragment.TestAllFragment;
import com.norbetro.yingjia.module.ui.fragment.TestAllViewModel;

public abstract class FragmentTestAllBinding extends ViewDataBinding {
  @Bindable
  protected TestAllFragment mPage;

  @Bindable
  protected TestAllViewModel mViewModel;

  public FragmentTestAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The constructor takes no view arguments, so code reaches the layout's views only through the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable TestAllFragment page);

  @Nullable
  public TestAllFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TestAllViewModel viewModel);

  @Nullable
  public TestAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component-taking overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the returned root is not added to parent.
    return ViewDataBinding.<FragmentTestAllBinding>inflateInternal(inflater, 2131493072, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestAllBinding>inflateInternal(inflater, 2131493072, null, false, component);
  }

  public static FragmentTestAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast holds only for a view inflated from this same
    // layout id.
    return (FragmentTestAllBinding)bind(component, view, 2131493072);
  }
}
