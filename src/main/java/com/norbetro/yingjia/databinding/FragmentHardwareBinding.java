/*
 * Declares the abstract binding for the hardware layout: the testState text view plus page and
 * view-model variables, whose setters a concrete subclass provides. The inflate and bind factories
 * all reach ViewDataBinding with R.layout.fragment_hardware, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.R;
import com.norbetro.yingjia.module.ui.fragment.HardWareFragment;
import com.norbetro.yingjia.module.ui.vm.HardWareViewModel;

public abstract class FragmentHardwareBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can write it, while the getters below expose it read-only.
   */
  @Bindable
  protected HardWareFragment mPage;

  @Bindable
  protected HardWareViewModel mViewModel;

  @NonNull
  public final TextView testState;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentHardwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testState = testState;
  }

  public abstract void setPage(@Nullable HardWareFragment page);

  @Nullable
  public HardWareFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HardWareViewModel viewModel);

  @Nullable
  public HardWareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the inflated view is added to root or only uses it for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id produces this binding type.
    return (FragmentHardwareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hardware, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the view.
    return (FragmentHardwareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hardware, null, false, component);
  }

  public static FragmentHardwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHardwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated fragment_hardware layout for the cast to
    // hold.
    return (FragmentHardwareBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hardware);
  }
}
