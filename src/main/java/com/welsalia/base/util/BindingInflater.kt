/*
 * Creates a page's view binding by reflection. It walks up the page's class chain to the first
 * parameterized superclass with a ViewBinding class among its type arguments. It then calls that
 * class's static inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false.
 * BaseVMFragment calls this from onCreateView.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding a page declares as a type argument of its base class, through the
 * binding class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
object BindingInflater {

    fun inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val bindingClass = bindingClassOf(owner.javaClass)
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static; false leaves adding the root to the
        // fragment framework.
        return inflate.invoke(null, inflater, container, false) as ViewBinding
    }

    private fun bindingClassOf(start: Class<*>): Class<*> {
        var type: Class<*>? = start
        while (type != null) {
            val superType = type.genericSuperclass
            // For a page declared as Home : BaseVMFragment<FragmentHomeBinding, HomeVM>, the first
            // argument matches. An argument that is still a type variable is not a Class, so it is
            // skipped and the search moves one class up.
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        // Reached when no class in the chain binds a concrete ViewBinding type.
        throw IllegalArgumentException("${start.name} declares no binding type")
    }
}
