/*
 * Declares the binding for the battery monitor screen: the chart view as a public field, the
 * fragment and its view model as bindable variables, and factories that inflate or bind
 * fragment_battery_monitor through the default component. The chart view is handed in by the
 * subclass, which finds it by id; its other views stay private to the subclass.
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
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.norbetro.yingjia.module.ui.fragment.BatterMonitorFragment;
import com.norbetro.yingjia.module.ui.vm.BatteryMonitorViewModel;

/**
 * Base binding for R.layout.fragment_battery_monitor.
 */
public abstract class FragmentBatteryMonitorBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView chartView;

  @Bindable
  protected BatterMonitorFragment mPage;

  @Bindable
  protected BatteryMonitorViewModel mViewModel;

  /**
   * The chart field is final and set once here, so the same AAChartView instance stays with the
   * binding for its whole life.
   */
  public FragmentBatteryMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount, AAChartView chartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
  }

  public abstract void setPage(@Nullable BatterMonitorFragment page);

  @Nullable
  public BatterMonitorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BatteryMonitorViewModel viewModel);

  @Nullable
  public BatteryMonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBatteryMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root at once; otherwise root only supplies
    // layout parameters.
    return (FragmentBatteryMonitorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_monitor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBatteryMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentBatteryMonitorBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast holds only if view was inflated from
    // fragment_battery_monitor.
    return (FragmentBatteryMonitorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_battery_monitor);
  }
}
