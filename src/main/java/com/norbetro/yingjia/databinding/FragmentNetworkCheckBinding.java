/*
 * Declares the abstract binding for the network check layout, exposing the imgPoint image view
 * together with the page and view model that a concrete subclass sets. The static factories all
 * call ViewDataBinding with R.layout.fragment_network_check, and the shorter forms supply the
 * default component from DataBindingUtil.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.R;
import com.norbetro.yingjia.module.ui.fragment.NetWorkCheckFragment;
import com.norbetro.yingjia.module.ui.vm.NetWorkCheckViewModel;

public abstract class FragmentNetworkCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPoint;

  /**
   * Only the subclass setter writes this; getPage reads it back.
   */
  @Bindable
  protected NetWorkCheckFragment mPage;

  @Bindable
  protected NetWorkCheckViewModel mViewModel;

  /**
   * The subclass hands in the imgPoint view it located in the inflated tree.
   */
  public FragmentNetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPoint = imgPoint;
  }

  public abstract void setPage(@Nullable NetWorkCheckFragment page);

  @Nullable
  public NetWorkCheckFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable NetWorkCheckViewModel viewModel);

  @Nullable
  public NetWorkCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on fragment_network_check producing a FragmentNetworkCheckBinding.
    return (FragmentNetworkCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_network_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the view.
    return (FragmentNetworkCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_network_check, null, false, component);
  }

  public static FragmentNetworkCheckBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a fragment_network_check layout so the cast succeeds.
    return (FragmentNetworkCheckBinding) ViewDataBinding.bind(component, view, R.layout.fragment_network_check);
  }
}
