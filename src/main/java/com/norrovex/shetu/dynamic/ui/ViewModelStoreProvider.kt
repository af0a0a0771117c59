/*
 * Returns the view model store of the owner the producer gives, calling the producer again on
 * every invoke.
 */
package com.norrovex.shetu.dynamic.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
