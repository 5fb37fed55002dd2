/*
 * Declares the abstract binding for the multi point detail layout. It exposes the custom MyView
 * child and holds the page and view model for a concrete subclass to set. Each inflate and bind
 * overload reaches ViewDataBinding with R.layout.fragment_multi_point_detail. The overloads
 * without a component fill in DataBindingUtil's default one.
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
import com.norbetro.yingjia.module.ui.fragment.MultiPointDetailFragment;
import com.norbetro.yingjia.module.ui.view.MyView;
import com.norbetro.yingjia.module.ui.vm.MultiPointDetailViewModel;

public abstract class FragmentMultiPointDetailBinding extends ViewDataBinding {
  /**
   * Typed as the app's own MyView, so the layout must declare that class for this field.
   */
  @NonNull
  public final MyView myView;

  /**
   * Protected so the subclass setter can assign it; getPage returns it.
   */
  @Bindable
  protected MultiPointDetailFragment mPage;

  @Bindable
  protected MultiPointDetailViewModel mViewModel;

  /**
   * The subclass passes the MyView found in the inflated tree.
   */
  public FragmentMultiPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyView myView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myView = myView;
  }

  public abstract void setPage(@Nullable MultiPointDetailFragment page);

  @Nullable
  public MultiPointDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MultiPointDetailViewModel viewModel);

  @Nullable
  public MultiPointDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_multi_point_detail produces this binding type.
    return (FragmentMultiPointDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned view stays unattached until the caller adds it.
    return (FragmentMultiPointDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_point_detail, null, false, component);
  }

  public static FragmentMultiPointDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiPointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a fragment_multi_point_detail layout.
    return (FragmentMultiPointDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_multi_point_detail);
  }
}
