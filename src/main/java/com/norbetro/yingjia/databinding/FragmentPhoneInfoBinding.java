/*
 * Abstract data-binding class for a layout with fifteen ImageViews and two bindable variables: a
 * MyPhoneInfoFragment page and a MyPhoneInfoViewModel. A concrete subclass finds the views, passes
 * them to the constructor, and implements setPage and setViewModel. The getters here return
 * whatever those setters stored. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id, using the
 * default component when none is given.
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

import com.norbetro.yingjia.module.ui.fragment.MyPhoneInfoFragment;
import com.norbetro.yingjia.module.ui.vm.MyPhoneInfoViewModel;

public abstract class FragmentPhoneInfoBinding extends ViewDataBinding {
  /**
   * Final references that the constructor sets once. Callers may use them directly, since the
   * non-null annotations promise that the subclass supplies every view.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgTop;

  @Bindable
  protected MyPhoneInfoFragment mPage;

  @Bindable
  protected MyPhoneInfoViewModel mViewModel;

  /**
   * The constructor takes the images in the order img1, img10 to img14, img2 to img9, then imgTop,
   * not in numeric order. A subclass must pass its views in exactly this sequence, or the fields
   * will point at the wrong images.
   */
  public FragmentPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img10, ImageView img11, ImageView img12, ImageView img13,
      ImageView img14, ImageView img2, ImageView img3, ImageView img4, ImageView img5,
      ImageView img6, ImageView img7, ImageView img8, ImageView img9, ImageView imgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgTop = imgTop;
  }

  public abstract void setPage(@Nullable MyPhoneInfoFragment page);

  @Nullable
  public MyPhoneInfoFragment getPage() {
    // Null until a subclass setter assigns a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyPhoneInfoViewModel viewModel);

  @Nullable
  public MyPhoneInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only takes part in inflation and the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentPhoneInfoBinding>inflateInternal(inflater, 2131493069, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneInfoBinding>inflateInternal(inflater, 2131493069, null, false, component);
  }

  public static FragmentPhoneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast is valid only for a view inflated from
    // this same layout id.
    return (FragmentPhoneInfoBinding)bind(component, view, 2131493069);
  }
}
