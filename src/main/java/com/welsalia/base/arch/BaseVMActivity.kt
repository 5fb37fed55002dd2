package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingInflater

/**
 * An activity whose content is the binding inflated from its VB type; the subclass builds its
 * views in [setupViews].
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    abstract fun getViewModel(): VM

    abstract fun setupViews(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = BindingInflater.inflate(this, layoutInflater, null) as VB
        setContentView(mViewBinding.root)
        setupViews(savedInstanceState)
    }
}
