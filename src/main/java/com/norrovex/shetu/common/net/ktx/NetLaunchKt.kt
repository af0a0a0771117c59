/*
 * Extension functions that start a coroutine block tied to an Android lifecycle. The dialog forms
 * build a DialogScope on the activity, which shows a loading dialog before the block and dismisses
 * it when the block ends or the activity is destroyed. The lifecycle forms build a NetScope that
 * is cancelled when the chosen owner emits lifeEvent. Each scope-based call makes a new scope, and
 * the short forms at the end only forward to these or to the owner's lifecycleScope.
 */
package com.norrovex.shetu.common.net.ktx

import android.app.Dialog
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norrovex.shetu.common.net.scope.BuildScope
import com.norrovex.shetu.common.net.scope.DialogScope
import com.norrovex.shetu.common.net.scope.NetScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch

/**
 * 在Fragment所在Activity的生命周期内执行，默认Dispatchers.Main
 */
fun Fragment.launchFromFragment(
    message: String = "",
    dialog: Dialog? = null,
    amount: Float = 0.5f,
    cancelable: Boolean = false,
    showDialog: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    isShowWhiteBg: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
) = DialogScope(requireActivity(), message, amount, dialog, showDialog, cancelable,dispatcher,isShowWhiteBg).launch(block)

/**
 * Call this on the main thread, because building the scope registers lifecycle observers on the
 * activity. At run time the block's receiver is the DialogScope itself, so a launch inside the
 * block starts a sibling in the same SupervisorJob, not a child of the block.
 */
@MainThread
fun FragmentActivity.launchFromActivity(
    message: String = "",
    amount: Float = 0.5f,
    dialog: android.app.Dialog? = null,
    cancelable: Boolean = false,
    showDialog: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    isShowWhiteBg: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
) = DialogScope(this, message, amount, dialog, showDialog, cancelable,dispatcher,isShowWhiteBg).launch(block)

/**
 * 在DialogFragment生命周期内执行，默认Dispatchers.Main
 */
fun DialogFragment.launchFromDialogFragment(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = NetScope(this, lifeEvent, dispatcher).launch(block)

/**
 * 在Fragment的ViewLifecycle内执行，默认Dispatchers.Main
 */
fun Fragment.launchFromViewLifecycle(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = NetScope(viewLifecycleOwner, lifeEvent, dispatcher).launch(block)

/**
 * With the default ON_DESTROY, every coroutine of the scope is cancelled when the owner is
 * destroyed. No dialog is shown, and because no errorCallback or errorListener is set, a failure
 * only has its stack trace printed.
 */
@MainThread
fun LifecycleOwner.launchFromLifecycle(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = NetScope(this, lifeEvent, dispatcher).launch(block)

/*
 * The launch forms the screens call. Plain ones run in the owner's lifecycleScope (cancelled when
 * it is destroyed); the WithLoading ones show the loading dialog of launchFromActivity /
 * launchFromFragment while the block runs.
 */

fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.coroutineLaunch(block = block)

/**
 * Works like launch: the Job belongs to the owner's lifecycleScope and ends when the owner is
 * destroyed, and a failure goes to that scope's handling, not to BuildScope's handler.
 */
fun LifecycleOwner.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.coroutineLaunch(block = block)

/**
 * Also identical to launch; the three LifecycleOwner forms differ only in name.
 */
fun LifecycleOwner.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.coroutineLaunch(block = block)

/**
 * Uses the fragment's own lifecycleScope, which can outlive the fragment's view, unlike
 * launchFromFragmentSimple.
 */
fun Fragment.launchInFragment(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.coroutineLaunch(block = block)

/**
 * Reads viewLifecycleOwner, which throws when the fragment has no view. The scope is cancelled at
 * the view's ON_DESTROY, and the result is the scope rather than a Job.
 */
fun Fragment.launchFromFragmentSimple(block: suspend CoroutineScope.() -> Unit) = launchFromViewLifecycle(block = block)

/**
 * Takes every default: empty message, amount 0.5, a dialog that is shown and not cancelable, the
 * Main dispatcher, and isShowWhiteBg true.
 */
fun FragmentActivity.launchWithLoading(block: suspend CoroutineScope.() -> Unit) = launchFromActivity(block = block)

/**
 * Binds the dialog scope to the host activity, not the fragment, so the block keeps running after
 * the fragment goes away until the activity is destroyed or the dialog is dismissed.
 */
fun Fragment.launchWithLoading(block: suspend CoroutineScope.() -> Unit) = launchFromFragment(block = block)
