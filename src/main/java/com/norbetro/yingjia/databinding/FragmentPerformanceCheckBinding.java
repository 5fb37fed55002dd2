/*
 * Abstract data-binding class for a layout with one RelativeLayout, five ProgressBars and six
 * TextViews, plus two bindable variables: a PerformanceCheckFragment page and a
 * PerformanceViewModel. A concrete subclass finds the views, passes them to the constructor, and
 * implements setPage and setViewModel. The getters only read the fields that those setters write.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same fixed layout id, using DataBindingUtil's default component
 * when none is given.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.module.ui.fragment.PerformanceCheckFragment;
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel;

public abstract class FragmentPerformanceCheckBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field exactly once, and the fields are final. They are
   * annotated non-null, so callers use them without checks and rely on the subclass passing real
   * views.
   */
  @NonNull
  public final RelativeLayout check;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView testing;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @Bindable
  protected PerformanceCheckFragment mPage;

  @Bindable
  protected PerformanceViewModel mViewModel;

  public FragmentPerformanceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout check, ProgressBar progressBar1, ProgressBar progressBar2,
      ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5,
      TextView testing, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.testing = testing;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  public abstract void setPage(@Nullable PerformanceCheckFragment page);

  @Nullable
  public PerformanceCheckFragment getPage() {
    // Returns null until the subclass's setPage stores a page, because nothing in this class
    // writes the field.
    return mPage;
  }

  public abstract void setViewModel(@Nullable PerformanceViewModel viewModel);

  @Nullable
  public PerformanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPerformanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attaching and the default component, and reaches inflateInternal through
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerformanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerformanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflation ends here. When attachToParent is false, the inflated root is returned without
    // being added to parent, even if parent is non-null.
    return ViewDataBinding.<FragmentPerformanceCheckBinding>inflateInternal(inflater, 2131493068, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerformanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformanceCheckBinding>inflateInternal(inflater, 2131493068, null, false, component);
  }

  public static FragmentPerformanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformanceCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The base method returns a
    // general ViewDataBinding, so the cast depends on the view coming from this same layout id.
    return (FragmentPerformanceCheckBinding)bind(component, view, 2131493068);
  }
}
