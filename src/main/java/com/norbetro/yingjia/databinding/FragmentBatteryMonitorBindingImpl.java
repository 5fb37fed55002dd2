/*
 * Shows four battery values of the view model as text: the constructor maps the root, four text
 * views and the chart, and a change in any of four LiveData slots sets one bit so executeBindings
 * rewrites only the matching text. A new view model or a full rebind re-registers and rewrites all
 * four. The page variable is stored without any rebind.
 */
package com.norbetro.yingjia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.norbetro.yingjia.R;
import com.norbetro.yingjia.module.ui.fragment.BatterMonitorFragment;
import com.norbetro.yingjia.module.ui.vm.BatteryMonitorViewModel;

/**
 * Binding for fragment_battery_monitor: level, remaining charge, voltage and temperature of the
 * view model, and the chart view by id. Dirty bits: 0x1..0x8 the four values, 0x10 viewModel,
 * 0x20 full rebind.
 */
public class FragmentBatteryMonitorBindingImpl extends FragmentBatteryMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // R.id.chart_view is mapped to index 5, after the five tagged views 0 to 4; that is why
        // mapBindings is sized 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentBatteryMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBatteryMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: slots 0 to 3 watch scale, power, capacity and temperature, in that
        // order.
        super(bindingComponent, root, 4, (AAChartView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every section's mask, so the first pass registers all four LiveData and
            // fills every text.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (18 == variableId) {
            setPage((BatterMonitorFragment) variable);
        } else if (25 == variableId) {
            setViewModel((BatteryMonitorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BatterMonitorFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable BatteryMonitorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four masks, so a new view model refreshes every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 each map to their own bit through the shift: slot 2, the voltage, sets 1 <<
        // 2 = 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatteryMonitorViewModel viewModel = mViewModel;
        // 0x31 covers level, viewModel and full rebind; the later masks 0x32, 0x34 and 0x38 swap
        // in the bit of their own value.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Integer> level = viewModel != null ? viewModel.getBatteryScale() : null;
            updateLiveDataRegistration(0, level);
            // A null level gives null%, since string concatenation writes a null Integer as null;
            // a level of 87 gives 87%.
            TextViewBindingAdapter.setText(mboundView1, (level != null ? level.getValue() : null) + "%");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Double> power = viewModel != null ? viewModel.getBatteryPower() : null;
            updateLiveDataRegistration(1, power);
            // The value is a Double, so 3000.0 is shown with its decimal part before mAh.
            TextViewBindingAdapter.setText(mboundView2, "剩余电量:" + (power != null ? power.getValue() : null) + "mAh");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // getBatteryCapacity feeds the voltage text; a null value shows as null before V.
            LiveData<String> voltage = viewModel != null ? viewModel.getBatteryCapacity() : null;
            updateLiveDataRegistration(2, voltage);
            TextViewBindingAdapter.setText(mboundView3, "电池电压:" + (voltage != null ? voltage.getValue() : null) + "V");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<String> temperature = viewModel != null ? viewModel.getTemperature() : null;
            updateLiveDataRegistration(3, temperature);
            // Same pattern as the others: label, raw string value and unit, with no formatting or
            // rounding.
            TextViewBindingAdapter.setText(mboundView4, "电池温度:" + (temperature != null ? temperature.getValue() : null) + "℃");
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
