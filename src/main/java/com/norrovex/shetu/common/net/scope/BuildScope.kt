/*
 * Provides a coroutine scope whose coroutines share one SupervisorJob, the given dispatcher and an
 * exception handler, so one failing coroutine leaves its siblings and the scope running. launch
 * runs onStart and then the block in a new coroutine, and it passes every outcome to handleError,
 * which subclasses override for cleanup. close stops all coroutines and leaves the scope spent.
 */
package com.norrovex.shetu.common.net.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BuildScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope, Closeable {

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)

    override val coroutineContext: CoroutineContext =
        dispatcher + exceptionHandler + SupervisorJob()
    var errorCallback: ((BuildScope.(Throwable) -> Unit))? = null

    var errorListener: ((BuildScope, Throwable?) -> Unit)? = null

    open fun handleError(e: Throwable?) {
        errorListener?.also { listener ->
            listener(this, e)
        }
    }

    /**
     * 启动协程：先执行onStart，再执行block，结束时回调handleError
     */
    fun launch(block: suspend BuildScope.() -> Unit): BuildScope {
        launch(EmptyCoroutineContext) {
            onStart()
            block()
        }
            .invokeOnCompletion {
                // Runs on success too: it receives null on success, a CancellationException on
                // cancel, and the failure otherwise.
                handleError(it)
            }
        return this
    }

    override fun close() {
        // Cancels the SupervisorJob. After this, a later launch starts already cancelled, so its
        // block never runs, but handleError still fires.
        cancel()
    }


    open suspend fun onStart() {
    }

    class ExceptionHandler(private val scope: BuildScope) : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            scope.errorCallback?.invoke(scope, exception)
        }

    }
}
