/*
 * Defines the testing dialog binding: two bindable strings, two bindable click listeners, and
 * public references to a cancel button and a confirm button. The getters here return the protected
 * fields, and a subclass implements the setters. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_testing. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent().
 */
package com.norbetro.yingjia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.R;

public abstract class DialogTestingBinding extends ViewDataBinding {

    /**
     * The field is protected so the subclass's setter can write it directly. The getter returns
     * the last stored value, or null if nothing has been set.
     */
    @Bindable
    protected String mDetail;

    @Bindable
    protected View.OnClickListener mOnClickCancel;

    @Bindable
    protected View.OnClickListener mOnClickConfirm;

    @Bindable
    protected String mTitle;

    /**
     * The constructor assigns this once from the view the subclass passes in.
     */
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonConfirm;

    /**
     * The local field count is passed straight to ViewDataBinding; the subclass passes 0.
     */
    public DialogTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCancel, Button buttonConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
    }

    /**
     * The setter is abstract, so each concrete class decides whether a change marks views dirty
     * and schedules a rebind.
     */
    public abstract void setDetail(@Nullable String Detail);

    @Nullable
    public String getDetail() {
        return mDetail;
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

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This deprecated overload takes an explicit component and calls inflateInternal on
        // R.layout.dialog_testing.
        return ViewDataBinding.<DialogTestingBinding>inflateInternal(inflater, R.layout.dialog_testing, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // The parent is fixed to null and attachToRoot to false.
        return ViewDataBinding.<DialogTestingBinding>inflateInternal(inflater, R.layout.dialog_testing, null, false, dataBindingComponent);
    }
    public static DialogTestingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTestingBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id tells ViewDataBinding which layout's binding to return for this view.
        return ViewDataBinding.<DialogTestingBinding>bind(dataBindingComponent, view, R.layout.dialog_testing);
    }
}
