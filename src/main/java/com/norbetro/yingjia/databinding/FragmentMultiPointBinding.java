/*
 * Declares the abstract binding for the multi point layout. It holds only the page and view model,
 * with no named child views. A concrete subclass implements the setters, and every inflate or bind
 * path goes through ViewDataBinding with R.layout.fragment_multi_point, using DataBindingUtil's
 * default component when none is given.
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

import com.norbetro.yingjia.R;
import com.norbetro.yingjia.module.ui.fragment.MultiPointFragment;
import com.norbetro.yingjia.module.ui.vm.MultiPointViewModel;

public abstract class FragmentMultiPointBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getPage.
   */
  @Bindable
  protected MultiPointFragment mPage;

  @Bindable
  protected MultiPointViewModel mViewModel;

  /**
   * Takes no child views because the layout exposes none; only the root is bound.
   */
  public FragmentMultiPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable MultiPointFragment page);

  @Nullable
  public MultiPointFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MultiPointViewModel viewModel);

  @Nullable
  public MultiPointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set the view joins root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting works because fragment_multi_point yields this binding type.
    return (FragmentMultiPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root.
    return (FragmentMultiPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_point, null, false, component);
  }

  public static FragmentMultiPointBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_multi_point layout for the cast to hold.
    return (FragmentMultiPointBinding) ViewDataBinding.bind(component, view, R.layout.fragment_multi_point);
  }
}
