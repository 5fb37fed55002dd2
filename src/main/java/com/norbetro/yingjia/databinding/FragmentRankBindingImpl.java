/*
 * Concrete binding for the rank layout. The constructor maps five views, clears their tags,
 * creates three click listeners with source ids 1 to 3, and calls invalidateAll. The first
 * executeBindings then applies a 46.0f radius to the two buttons and attaches the listeners to
 * both buttons and to show1. Clicks return through _internalCallbackOnClick, which acts on the
 * stored RankFragment page. That click handler switches panels on the page's binding or calls
 * saveResultAndClose with -1 or 1. A synchronized bit mask, mDirtyFlags, records what needs
 * rebinding between the setters and executeBindings.
 */
package com.norbetro.yingjia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import view.click.PositionClickListener;

public class FragmentRankBindingImpl extends FragmentRankBinding implements PositionClickListener.ClickCallbackListener {

    /**
     * Only show2 is found through this id table, at slot 4. The views in slots 0 to 3 are found
     * through their binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbetro.yingjia.R.id.show2, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array of views. The private constructor then reads slot 0 as the root,
        // 1 as show1, 2 and 3 as the buttons, and 4 as show2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the tagged views after they have been found. show2 is left
        // alone because it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.show1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new PositionClickListener(this, 2);
        mCallback55 = new PositionClickListener(this, 3);
        mCallback53 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x4 and does not OR it in. This bit is the only one
                // that executeBindings checks, so it sets up the radius and the listeners again.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 18 goes to setPage and id 25 goes to setViewModel. Any other id leaves everything
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPage((com.norbetro.yingjia.module.ui.fragment.RankFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.norbetro.yingjia.module.ui.vm.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.norbetro.yingjia.module.ui.fragment.RankFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets bit 0x1 and asks for a rebind. executeBindings checks only bit 0x4, so a page
            // change by itself only clears the flag. The handler sees the new page anyway, because
            // it reads mPage at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norbetro.yingjia.module.ui.vm.RankViewModel ViewModel) {
        // Only stores the view model. No flag is set, no notification is raised and no rebind is
        // asked for.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observed fields: the local field
        // count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under one lock. A bit that a setter sets while this
            // method runs is then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // Runs only when bit 0x4 is set. That bit is set only by invalidateAll, which
                    // the constructor calls once.
                    BindingAdapters.setRadius(this.mboundView2, 46.0f);
                    BindingAdapters.setThrottledClick(this.mboundView2, this.mCallback54);
                    BindingAdapters.setRadius(this.mboundView3, 46.0f);
                    BindingAdapters.setThrottledClick(this.mboundView3, this.mCallback55);
                    BindingAdapters.setThrottledClick(this.show1, this.mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Page != null
        boolean PageJavaLangObjectNull = false;
        // Page
        com.norbetro.yingjia.module.ui.fragment.RankFragment Page = mPage;



        // mPage is copied once at the start, so one click works on a single page reference even if
        // setPage runs at the same time.
        switch(sourceId) {
            case 1: {
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {
                    // hide the first panel and show the second one
                    ((com.norbetro.yingjia.databinding.FragmentRankBinding) Page.getBinding()).show1.setVisibility(android.view.View.GONE);
                    ((com.norbetro.yingjia.databinding.FragmentRankBinding) Page.getBinding()).show2.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
            case 2: {
                // The button with source id 2 passes -1 and the button with source id 3 passes 1.
                // Neither does anything when no page is set.
                if (Page != null) { Page.saveResultAndClose(-1);
                }
                break;
            }
            case 3: {
                if (Page != null) { Page.saveResultAndClose(1);
                }
                break;
            }
        }
    }
}
