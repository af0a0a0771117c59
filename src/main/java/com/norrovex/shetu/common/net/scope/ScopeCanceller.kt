/*
 * Cancels the given NetScope when the observed lifecycle emits lifeEvent. Registering the observer
 * replays events the owner has already passed, so ON_START added to a resumed owner cancels the
 * scope at once.
 */
package com.norrovex.shetu.common.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel

internal class ScopeCanceller(
    private val lifeEvent:Lifecycle.Event,
    private val scope:NetScope
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifeEvent == event){
            scope.cancel()
        }
    }
}
