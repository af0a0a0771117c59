/*
 * Fragment base that holds a binding only from onCreateView until onDestroyView. It runs
 * setupViews and then initData on the new binding before returning its root.
 */
package com.norrovex.shetu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 可用于DataBinding,VB可以使用简单的ViewBinding
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment() {
    /**
     * onDestroyView后为null
     */
    private var binding: VB? = null

    /**
     * This throws once the binding is cleared, so code that may run after onDestroyView should
     * check isBindingNull first.
     */
    val mBinding: VB
        get() = binding!!

    val isBindingNull: Boolean
        @JvmName("isBindingNullValue") get() = binding == null

    fun isBindingNull(): Boolean = binding == null

    abstract fun inflateBinding(inflater: LayoutInflater): VB
    abstract fun initData()

    /**
     * final覆写时注意调用父类方法
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = inflateBinding(inflater)
        setupViews(savedInstanceState)
        initData()
        return binding?.root!!
    }

    /**
     * FragmentViewLifecycleOwner的lifecycle被destroy的时候 binding = null
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on.
        binding = null
    }

    abstract fun setupViews(savedInstanceState: Bundle?)
}
