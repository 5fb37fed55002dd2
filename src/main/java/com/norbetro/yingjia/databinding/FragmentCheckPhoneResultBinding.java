/*
 * Declares the two variables of the check-result layout, the result page fragment and its view
 * model, and the static ways to get a binding. Each setter is abstract, so storing the value and
 * refreshing the views are left to a subclass; the getters just return the protected fields.
 * Callers either inflate new views or bind a view tree inflated elsewhere.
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
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneResultFragment;
import com.norbetro.yingjia.module.ui.vm.CheckPhoneResultViewModel;

/**
 * Base binding for R.layout.fragment_check_phone_result.
 */
public abstract class FragmentCheckPhoneResultBinding extends ViewDataBinding {
  @Bindable
  protected CheckPhoneResultFragment mPage;

  @Bindable
  protected CheckPhoneResultViewModel mViewModel;

  public FragmentCheckPhoneResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable CheckPhoneResultFragment page);

  @Nullable
  public CheckPhoneResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CheckPhoneResultViewModel viewModel);

  @Nullable
  public CheckPhoneResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckPhoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root at once. The result is cast, so the
    // layout must map to a subclass of this type.
    return (FragmentCheckPhoneResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_phone_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckPhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCheckPhoneResultBinding bind(@NonNull View view) {
    // The layout id passed here tells the binding which layout the view came from, so the view
    // must come from this layout.
    return (FragmentCheckPhoneResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_check_phone_result);
  }
}
