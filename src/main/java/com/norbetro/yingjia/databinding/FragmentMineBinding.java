/*
 * Declares the abstract binding for the mine layout, exposing mineLayout1 and mineTv1 and carrying
 * the page and view model, whose setters a concrete subclass writes. The static factories route to
 * ViewDataBinding with R.layout.fragment_mine, and the short overloads add the default component
 * from DataBindingUtil.
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.R;
import com.norbetro.yingjia.module.mine.MineFragment;
import com.norbetro.yingjia.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mineLayout1;

  @NonNull
  public final TextView mineTv1;

  /**
   * Kept protected so the subclass setter stores it; getPage only reads it.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The subclass supplies both views in the order mineLayout1, then mineTv1.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mineLayout1, TextView mineTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineLayout1 = mineLayout1;
    this.mineTv1 = mineTv1;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root or only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_mine producing a FragmentMineBinding.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated view is not attached; the caller adds it.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a fragment_mine layout so the cast succeeds.
    return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
