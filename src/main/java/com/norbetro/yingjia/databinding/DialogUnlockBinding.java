/*
 * Defines the unlock dialog binding: bindable title and detail strings, bindable cancel and
 * confirm listeners, and public final references to the two buttons. A subclass implements the
 * setters, and the getters return whatever is stored in the protected fields. The static inflate
 * and bind overloads target R.layout.dialog_unlock through ViewDataBinding. When no component is
 * passed, they use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogUnlockBinding extends ViewDataBinding {

    /**
     * Subclass setters write this field directly. It is null until a value is set.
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
     * Set once by the constructor from the view the subclass passes in.
     */
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonConfirm;

    /**
     * The local field count is forwarded unchanged to ViewDataBinding; the subclass passes 0.
     */
    public DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCancel, Button buttonConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
    }

    /**
     * The setter is abstract so the concrete class chooses whether a change schedules a rebind.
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
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This deprecated overload takes an explicit component and inflates R.layout.dialog_unlock
        // through inflateInternal.
        return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // The parent is fixed to null and attachToRoot to false.
        return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, null, false, dataBindingComponent);
    }
    public static DialogUnlockBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUnlockBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id picks the binding for R.layout.dialog_unlock.
        return ViewDataBinding.<DialogUnlockBinding>bind(dataBindingComponent, view, R.layout.dialog_unlock);
    }
}
