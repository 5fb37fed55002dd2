/*
 * Declares the binding for the bad-point screen: the fragment and its view model as bindable
 * variables, and factories that inflate or bind fragment_bad_point through the default component.
 * It exposes no view fields; FragmentBadPointBindingImpl keeps its views privately and does the
 * binding work.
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
import com.norbetro.yingjia.module.ui.fragment.BadPointFragment;
import com.norbetro.yingjia.module.ui.vm.BadPointViewModel;

/**
 * Base binding for R.layout.fragment_bad_point.
 */
public abstract class FragmentBadPointBinding extends ViewDataBinding {
  @Bindable
  protected BadPointFragment mPage;

  @Bindable
  protected BadPointViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values to track;
   * FragmentBadPointBindingImpl passes 2.
   */
  public FragmentBadPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable BadPointFragment page);

  @Nullable
  public BadPointFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BadPointViewModel viewModel);

  @Nullable
  public BadPointViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the root view is added to root at once; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBadPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentBadPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bad_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBadPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_bad_point rather than creating a new one.
   */
  public static FragmentBadPointBinding bind(@NonNull View view) {
    return (FragmentBadPointBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bad_point);
  }
}
