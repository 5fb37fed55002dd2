/*
 * Binding base for the gray-detail layout. Besides the page and viewModel variables, it exposes
 * three frame layouts that callers reach directly as show1, show2 and show3. The views come in
 * through the constructor and are final, so they are set once and readable right after inflate or
 * bind. Setting the variables is abstract and left to a subclass.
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
import android.widget.FrameLayout;
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment;
import com.norbetro.yingjia.module.ui.vm.GrayDetailViewModel;

/**
 * Base binding for R.layout.fragment_gray_detail.
 */
public abstract class FragmentGrayDetailBinding extends ViewDataBinding {
  /**
   * Non-null by contract; the three frames are stored in the order the constructor receives them.
   */
  @NonNull
  public final FrameLayout show1;

  @NonNull
  public final FrameLayout show2;

  @NonNull
  public final FrameLayout show3;

  @Bindable
  protected GrayDetailFragment mPage;

  @Bindable
  protected GrayDetailViewModel mViewModel;

  public FragmentGrayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout show1, FrameLayout show2, FrameLayout show3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.show1 = show1;
    this.show2 = show2;
    this.show3 = show3;
  }

  public abstract void setPage(@Nullable GrayDetailFragment page);

  @Nullable
  public GrayDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GrayDetailViewModel viewModel);

  @Nullable
  public GrayDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGrayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast needs the layout to map to a subclass of this type.
    return (FragmentGrayDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gray_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGrayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGrayDetailBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no views; it only wraps the given tree.
    return (FragmentGrayDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gray_detail);
  }
}
