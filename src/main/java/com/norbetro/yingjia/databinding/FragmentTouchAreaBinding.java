/*
 * Binding base for the touch-area layout, exposing its grid view as screenView next to the page
 * and viewModel variables. The grid view is passed to the constructor and kept in a final field,
 * so page code can reach it as soon as a binding exists. The variable setters are abstract, and
 * the static inflate and bind methods return the binding cast to this type.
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
import com.norbetro.yingjia.module.ui.fragment.TouchAreaFragment;
import com.norbetro.yingjia.module.ui.view.ScreenView;
import com.norbetro.yingjia.module.ui.vm.TouchAreaViewModel;

/**
 * Base binding for R.layout.fragment_touch_area.
 */
public abstract class FragmentTouchAreaBinding extends ViewDataBinding {
  /**
   * The grid that records which cells a finger has passed over; it handles its own touches, so the
   * binding only hands out the reference.
   */
  @NonNull
  public final ScreenView screenView;

  @Bindable
  protected TouchAreaFragment mPage;

  @Bindable
  protected TouchAreaViewModel mViewModel;

  public FragmentTouchAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ScreenView screenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenView = screenView;
  }

  public abstract void setPage(@Nullable TouchAreaFragment page);

  @Nullable
  public TouchAreaFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TouchAreaViewModel viewModel);

  @Nullable
  public TouchAreaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTouchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentTouchAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_touch_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTouchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  public static FragmentTouchAreaBinding bind(@NonNull View view) {
    return (FragmentTouchAreaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_touch_area);
  }
}
