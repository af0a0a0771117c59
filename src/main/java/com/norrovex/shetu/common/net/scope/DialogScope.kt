/*
 * Provides a NetScope bound to a FragmentActivity that shows a loading dialog before each block
 * and is cancelled when the activity is destroyed. onStart sends showDialog to the UI thread and
 * waits 350 ms before the block runs. handleError dismisses the dialog once the coroutine
 * finishes, and the activity's ON_DESTROY dismisses it too. The dismiss listener set in showDialog
 * cancels the whole scope, so closing the dialog, whether by the user when cancelable or by
 * completion, stops every coroutine still in it.
 */
package com.norrovex.shetu.common.net.scope

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dialog.DialogUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * 带加载Dialog的协程CoroutineScope，与FragmentActivity的生命周期关联
 * @property activity FragmentActivity
 * @property dialog Dialog?
 * @property showDialog Boolean
 * @property cancelable Boolean
 * @property dispatcher CoroutineDispatcher
 * @constructor
 */
class DialogScope(
    private val activity: FragmentActivity,
    var message:String = "",
    var amount:Float = 0.5f,
    private var dialog: Dialog? = null,
    private var showDialog: Boolean = true,
    val cancelable: Boolean = false,
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main,
    var isShowWhiteBg: Boolean = true,
) : NetScope(activity, Lifecycle.Event.ON_DESTROY,dispatcher),LifecycleEventObserver{

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun handleError(e: Throwable?) {
        super.handleError(e)
        dismissDialog()
    }
    /**
     * 加载dialog，此时在消息队列执行
     */
     companion object{
        fun showDialog(scope: DialogScope) {
            scope.dialog =
                scope.dialog ?: scope.createDialog(scope.activity, scope.isShowWhiteBg)
            // Replaces any dismiss listener that a passed-in dialog already had.
            scope.dialog?.setOnDismissListener { onDialogDismiss(scope, it) }
            scope.dialog?.setCancelable(scope.cancelable)
            scope.dialog?.setCanceledOnTouchOutside(scope.cancelable)
            scope.dialog?.show()
        }
        private fun onDialogDismiss(scope: DialogScope, di: DialogInterface?) {
            scope.cancel()
        }
    }


    override suspend fun onStart() {
        super.onStart()
        if (!showDialog) return
        // runOnUiThread runs at once when already on the UI thread, as with the default Main
        // dispatcher, and posts the call otherwise.
        activity.runOnUiThread { showDialog(this@DialogScope) }
        delay(350L)
    }

    fun createDialog(act: Activity, isShowWhiteBg: Boolean): Dialog {
        return DialogUtil.instance.create(act, message, amount, isShowWhiteBg)
    }

    /**
     * 关闭正在显示的Dialog
     */
    fun dismissDialog() {
        // Does nothing when no dialog was ever created, as with showDialog false.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_DESTROY == event){
            dismissDialog()
        }
    }
}
