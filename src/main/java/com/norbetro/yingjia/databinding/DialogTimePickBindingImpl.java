/*
 * Binds the time-pick dialog's text and its two click listeners to the dialog's views. The
 * constructor maps five slots, passes the cancel button, date wheel and text field to the parent,
 * keeps the root and the confirm button itself, and invalidates everything with 0x8. Each setter
 * ORs in its own bit (0x1 cancel, 0x2 confirm, 0x4 text), notifies observers and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, then updates only the
 * views whose own bit or the full-refresh bit 0x8 is set.
 */
package com.norbetro.yingjia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.yingjia.R;

import app.binding.BindingAdapters;

public class DialogTimePickBindingImpl extends DialogTimePickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the date picker is entered by id, at slot 4; mapBindings fills the other slots without
     * an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;

    public DialogTimePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the text field at 1, the cancel button at 2, the confirm
        // button at 3 and the date picker at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTimePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the cancel button comes from slot 2,
        // the date picker from slot 4 and the text field from slot 1.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Every bound view has its tag cleared except the date picker, which is the one view
        // mapped by id.
        this.btnCancel.setTag(null);
        this.etTime.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is kept only in this class, to receive the confirm listener; the parent has no
        // field for it.
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending setter bits are covered by the full
                // refresh.
                mDirtyFlags = 0x8L;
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
        // Id 14 sets the cancel listener, id 16 the confirm listener and id 4 the text. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setOnClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setEditText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditText(@Nullable String EditText) {
        this.mEditText = EditText;
        synchronized(this) {
            // The lock stops this OR from interleaving with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies with id 4, the same id that setVariable accepts for this property.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnClickCancel(@Nullable View.OnClickListener OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setter running during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCancel = mOnClickCancel;
        android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;
        java.lang.String editText = mEditText;

        // 0x9 is the cancel bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setThrottledClick(this.btnCancel, onClickCancel);
        }
        // 0xc is the text bit 0x4 plus 0x8. For example, after only setEditText the flags are 0x4;
        // 0x4 & 0x9 and 0x4 & 0xa are both 0, so only etTime is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, editText);
        }
        // 0xa is the confirm bit 0x2 plus 0x8, applied to the button in slot 3.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setThrottledClick(this.mboundView3, onClickConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCancel
        flag 1 (0x2L): onClickConfirm
        flag 2 (0x4L): editText
        flag 3 (0x8L): null
    flag mapping end*/
}
