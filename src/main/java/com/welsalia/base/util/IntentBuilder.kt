/*
 * Collects extras and flags, then starts an activity from the fragment, activity or context it was
 * built with. A fragment class is not started directly: its name is put under
 * FragmentContainActivity.EXTRA_FRAGMENT, and that host activity is started instead. The source
 * decides both the context used for the intent and which startActivity is called.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts an activity, or a fragment inside [FragmentContainActivity], from a fragment, an
 * activity or a context, with the extras put here.
 */
class IntentBuilder(private val source: Any) {

    var flags: Int = 0

    private val extras = Bundle()

    /**
     * Only Int, Boolean and String are stored, and a repeated key overwrites the earlier value;
     * null or any other type throws.
     */
    fun put(key: String, value: Any?): IntentBuilder {
        when (value) {
            is Int -> extras.putInt(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is String -> extras.putString(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value?.javaClass?.name}")
        }
        return this
    }

    fun putExtra(key: String, value: Any?): IntentBuilder = put(key, value)

    /**
     * A fragment source must be attached here, because requireContext throws otherwise.
     */
    private fun context(): Context = when (source) {
        is Fragment -> source.requireContext()
        is Context -> source
        else -> throw IllegalArgumentException("cannot start from ${source.javaClass.name}")
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(context(), cls).putExtras(extras).addFlags(flags)
        // A plain context, such as the application, also gets FLAG_ACTIVITY_NEW_TASK, which
        // Android needs to start an activity from outside an activity.
        when (source) {
            is Fragment -> source.startActivity(intent, options)
            is Activity -> source.startActivity(intent, options)
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }

    /** Starts [cls]: a fragment class in the fragment host, an activity class directly. */
    fun ktxStartActivity(cls: Class<*>) {
        // True for Fragment and every subclass, so WebPageFragment, for example, goes through the
        // fragment host.
        if (Fragment::class.java.isAssignableFrom(cls)) {
            startFragment(this, cls)
        } else {
            startActivity(cls, null)
        }
    }

    companion object {
        @JvmStatic
        fun startFragment(builder: IntentBuilder, cls: Class<*>) {
            // The host reads this name back to instantiate the fragment, and every extra put here
            // becomes its arguments.
            builder.put(FragmentContainActivity.EXTRA_FRAGMENT, cls.name)
            builder.startActivity(FragmentContainActivity::class.java, null)
        }

        /**
         * start and startParentActivity both do exactly what startFragment does.
         */
        @JvmStatic
        fun start(builder: IntentBuilder, cls: Class<*>) = startFragment(builder, cls)

        @JvmStatic
        fun startParentActivity(builder: IntentBuilder, cls: Class<*>) = startFragment(builder, cls)
    }
}
