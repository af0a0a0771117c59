/*
 * Shows a web statement in a bottom sheet and, when agreement is needed, gates an agree button
 * behind a countdown. initView configures the WebView, wires the close and agree buttons and loads
 * the address from the arguments, while initData either starts the countdown on a first viewing or
 * enables the button at once. Accepting clears the first-viewing flag in UserManager and posts on
 * the "agree_plan_statement" bus event before tearing the WebView down. countDown drives the
 * button through its start, tick and end callbacks from a lifecycle-bound flow.
 */
package com.norrovex.shetu.dynamic.dialog

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.draft.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.databinding.DialogWebviewBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PlanStatementDialog() : BaseBottomSheet<DialogWebviewBinding>(R.layout.dialog_webview) {
    // The address and showBtn are kept in arguments, so the dialog the system restores still
    // shows the statement.
    constructor(url: String, showBtn: Boolean = true) : this() {
        arguments = Bundle().apply {
            putString("url", url)
            putBoolean("show_btn", showBtn)
        }
    }
    /**
     * Throws when the "url" argument is missing, which only the secondary constructor fills in.
     */
    private val url get() = requireArguments().getString("url")!!
    /**
     * Defaults to true when the argument is absent, so a dialog built with the no-argument
     * constructor shows both buttons.
     */
    val showBtn get() = requireArguments().getBoolean("show_btn", true)

    override fun initData() {
        if (UserManager.isFirstTimeViewingStatement()) {
            // The button text is set to 5s on start, then ticks 5, 4, 3, 2, 1, 0 one second apart,
            // so it is enabled after about six seconds.
            countDown(5,
                {
                    mBinding.btIAgree.isEnabled = false
                    mBinding.btIAgree.text = "我已阅读并同意以上协议（5s）"
                },
                { s ->
                    mBinding.btIAgree.text = "我已阅读并同意以上协议（${s}s）"
                },
                {
                    mBinding.btIAgree.isEnabled = true
                    mBinding.btIAgree.text = "我已阅读并同意以上协议"
                })
        } else {
            mBinding.btIAgree.isEnabled = true
            mBinding.btIAgree.text = "我已阅读并同意以上协议"
        }
    }

    override fun initView() {
        // This is a static WebView switch, so it applies to every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.allowFileAccess = true

        mBinding.ivClose.setDebouncedClickListener() {
            dismiss()
            // The WebView is destroyed and detached after dismissing, so it does not stay alive
            // with the closed sheet.
            mBinding.webview.destroy()
            if (mBinding.webview.parent != null) {
                (mBinding.webview.parent as ViewGroup).removeView(mBinding.webview)
            }
        }

        mBinding.btIAgree.setDebouncedClickListener() {
            // Cleared before dismissing, so later openings skip the countdown and enable the
            // button immediately.
            UserManager.setFirstTimeViewingStatement(false)
            // Listeners on this key receive an empty string as the signal that the statement was
            // accepted.
            LiveEventBus.get<String>("agree_plan_statement").post("")

            dismiss()
            mBinding.webview.destroy()
            if (mBinding.webview.parent != null) {
                (mBinding.webview.parent as ViewGroup).removeView(mBinding.webview)
            }
        }

        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The sheet's title follows the page's own title, updating as each page reports
                // it.
                mBinding.tvTitle.text = title
            }
        }

        mBinding.webview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            //处理https请求
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                mBinding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every link is loaded into this same WebView, and returning true marks the
                // navigation as handled here; a null url throws.
                view?.loadUrl(url!!)
                return true
            }
        }
        // With showBtn false both the agree and close buttons are hidden.
        mBinding.btIAgree.visibility = if (showBtn) View.VISIBLE else View.GONE
        mBinding.ivClose.visibility = if (showBtn) View.VISIBLE else View.GONE
        mBinding.webview.loadUrl(url!!)
    }

    override fun onBindView(view: View) {
        mBinding = DialogWebviewBinding.bind(view)
    }


    /**
     * Launched in lifecycleScope, so the countdown is cancelled with the fragment's lifecycle;
     * onCompletion then still runs end, and catch sits after it so a failure still reaches end
     * before being swallowed.
     */
    fun countDown(time: Int, start: CoroutineScope.() -> Unit, next: (String) -> Unit, end: () -> Unit) {

        lifecycleScope.launch {
            flow {
                for (i in time downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.onStart {
                start()
            }.onCompletion {
                end()
            }.catch {
                it.message
            }.collect(CountCollector(next))
        }
    }

    /**
     * Receives only the Int values the countdown flow emits and passes each to next as text.
     */
    private class CountCollector<T>(val next: (String) -> Unit) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            emitValue(value as Int)
        }

        private suspend fun emitValue(i: Int) {
            next(i.toString())
        }

    }

}
