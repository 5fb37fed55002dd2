/*
 * Declares the page and viewModel variables of the check-phone layout and the static entry points
 * that yield its binding. The setters are abstract, so storing a value and scheduling a rebind
 * belong to the subclass, and the getters only read the protected fields that the subclass writes.
 * inflate builds new views, while bind wraps a view tree that already exists.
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
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneFragment;
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneViewModel;

/**
 * Base binding for R.layout.fragment_check_phone.
 */
public abstract class FragmentCheckPhoneBinding extends ViewDataBinding {
  @Bindable
  protected CheckPhoneFragment mPage;

  @Bindable
  protected CheckPhoneViewModel mViewModel;

  public FragmentCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable CheckPhoneFragment page);

  @Nullable
  public CheckPhoneFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CheckPhoneViewModel viewModel);

  @Nullable
  public CheckPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while the default component maps this layout to a subclass of this type.
    return (FragmentCheckPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout params are not applied, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentCheckPhoneBinding bind(@NonNull View view) {
    return (FragmentCheckPhoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_check_phone);
  }
}
