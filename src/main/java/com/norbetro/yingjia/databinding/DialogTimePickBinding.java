/*
 * Defines the time-pick dialog binding: one bindable text value, two bindable click listeners, and
 * public references to a cancel button, a DateWheelLayout and an EditText. The getters return the
 * protected fields, and the concrete subclass implements the setters. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.dialog_time_pick. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.norbetro.yingjia.R;

public abstract class DialogTimePickBinding extends ViewDataBinding {

    /**
     * The subclass copies this text into etTime during a binding pass. It stays null until
     * setEditText is called.
     */
    @Bindable
    protected String mEditText;

    @Bindable
    protected View.OnClickListener mOnClickCancel;

    @Bindable
    protected View.OnClickListener mOnClickConfirm;

    @NonNull
    public final QMUIRoundButton btnCancel;
    /**
     * No bindable value is tied to this view, so callers work with it only through this reference.
     */
    @NonNull
    public final DateWheelLayout datePicker;
    @NonNull
    public final EditText etTime;

    /**
     * The subclass passes in the views already cast, and this constructor just keeps them.
     */
    public DialogTimePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton btnCancel, DateWheelLayout datePicker, EditText etTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.datePicker = datePicker;
        this.etTime = etTime;
    }

    /**
     * The setter is abstract so the subclass can set its own dirty bit and request a rebind.
     */
    public abstract void setEditText(@Nullable String EditText);

    @Nullable
    public String getEditText() {
        return mEditText;
    }

    public abstract void setOnClickCancel(@Nullable View.OnClickListener OnClickCancel);

    @Nullable
    public View.OnClickListener getOnClickCancel() {
        return mOnClickCancel;
    }

    public abstract void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm);

    @Nullable
    public View.OnClickListener getOnClickConfirm() {
        return mOnClickConfirm;
    }

    @NonNull
    public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This deprecated overload takes an explicit component and calls inflateInternal on
        // R.layout.dialog_time_pick.
        return ViewDataBinding.<DialogTimePickBinding>inflateInternal(inflater, R.layout.dialog_time_pick, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<DialogTimePickBinding>inflateInternal(inflater, R.layout.dialog_time_pick, null, false, dataBindingComponent);
    }
    public static DialogTimePickBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimePickBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id selects the binding for R.layout.dialog_time_pick.
        return ViewDataBinding.<DialogTimePickBinding>bind(dataBindingComponent, view, R.layout.dialog_time_pick);
    }
}
