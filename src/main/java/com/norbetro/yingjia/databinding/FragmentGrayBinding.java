/*
 * Holds the gray page fragment and its view model as bindable variables of the gray layout, and
 * offers inflate and bind to reach a binding. The abstract setters leave storage and rebinding to
 * a subclass. The getters return whatever was last stored, or null before any set.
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
import com.norbetro.yingjia.module.ui.fragment.GrayFragment;
import com.norbetro.yingjia.module.ui.vm.GrayViewModel;

/**
 * Base binding for R.layout.fragment_gray.
 */
public abstract class FragmentGrayBinding extends ViewDataBinding {
  @Bindable
  protected GrayFragment mPage;

  @Bindable
  protected GrayViewModel mViewModel;

  public FragmentGrayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable GrayFragment page);

  @Nullable
  public GrayFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GrayViewModel viewModel);

  @Nullable
  public GrayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is handed in, so any binding adapters it supplies apply to this
    // layout.
    return (FragmentGrayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gray, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static FragmentGrayBinding bind(@NonNull View view) {
    return (FragmentGrayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gray);
  }
}
