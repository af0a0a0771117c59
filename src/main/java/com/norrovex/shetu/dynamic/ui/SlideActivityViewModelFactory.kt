/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, in the () -> Factory
 * shape that viewModels accepts as its factory producer.
 */
package com.norrovex.shetu.dynamic.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 辅助内部类：提供Activity默认的ViewModel工厂。
 */
internal class SlideActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
