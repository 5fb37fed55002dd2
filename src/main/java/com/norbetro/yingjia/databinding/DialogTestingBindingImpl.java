/*
 * Concrete binding for the testing dialog. It maps the root layout and the two buttons but writes
 * no bound value into any view. setVariable routes ids 14, 16, 21 and 3 to the four setters, and
 * each setter only stores its field. The getters therefore see new values, while the views keep
 * whatever they were inflated with. executeBindings only clears the dirty flags, which the
 * constructor's invalidateAll set to 0x10.
 */
package com.norbetro.yingjia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.yingjia.R;

public class DialogTestingBindingImpl extends DialogTestingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.button_cancel maps to slot 1 and R.id.button_confirm to slot 2, the indexes the private
     * constructor reads to pass the buttons to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_cancel, 1);
        sViewsWithIds.put(R.id.button_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two buttons mapped by id at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Only the root layout is kept here; the buttons live in the parent's public fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From this point hasPendingBindings returns true until executeBindings zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from zero, 0x10 is the only value this class writes to the flags, because
                // no setter touches them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails its cast with ClassCastException. An unknown id returns
        // false and stores nothing.
        if (14 == variableId) {
            setOnClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable String Detail) {
        // The setter only stores the value. It sets no dirty bit and calls neither
        // notifyPropertyChanged nor requestRebind, so a change made after binding schedules no new
        // pass.
        this.mDetail = Detail;
    }
    @Override
    public void setOnClickCancel(@Nullable View.OnClickListener OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
    }
    @Override
    public void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass updates no views; it only resets the flags so that hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
