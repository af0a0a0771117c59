/*
 * Provides a BuildScope that, when given an owner, cancels itself once that owner emits lifeEvent.
 * With a null owner, only close or cancel stops it.
 */
package com.norrovex.shetu.common.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher:CoroutineDispatcher = Dispatchers.Main
) : BuildScope(dispatcher) {

    init {
        lifecycleOwner?.lifecycle?.addObserver(ScopeCanceller(lifeEvent, this))
    }

}
