/*
 * Shows a web page in a WebView and exposes this activity to the page's JavaScript as "android",
 * so the page can read the token and status bar height, request an image upload, save or share an
 * image, open app pages or close the screen. The route fills the URL, title and title bar flag,
 * then initView loads the page behind a loading dialog that onPageFinished dismisses. Results go
 * back by loading "javascript:" URLs that call page functions such as uploadResult, refreshPage,
 * hideKeyboard and getKeyboardHeight. Bridge methods run on a WebView thread, so those touching
 * views or dialogs switch to the UI thread with runOnUiThread.
 */
package com.norrovex.shetu.common.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.core.graphics.scale
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.bean.JsJumpPageCallBackBean
import com.norrovex.shetu.common.bean.JsShareCallBackBean
import com.norrovex.shetu.common.databinding.WebActivityBinding
import com.norrovex.shetu.common.dialog.LoadingDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.KeyboardListener
import com.norrovex.shetu.common.util.KeyboardObserver
import com.norrovex.shetu.common.util.MediaFileUtil
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.common.vm.UploadViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

import com.permissionx.guolindev.PermissionX
import picker.selection.PictureSelectHelper

/**
 * Reached through ARouter at this path; the Autowired names are the extra keys a caller sets when
 * building the route.
 */
@Route(path = "/global/web/act")
class WebActivity : ViewBindingActivity<WebActivityBinding>(), JsInterface {

    /**
     * Loaded in initView, and also the reference for navigation: its host decides which links stay
     * in this view, and being on exactly this URL makes back leave the activity.
     */
    @Autowired(name = "web_url")
    @JvmField
    var webUrl = ""

    @Autowired(name = "web_title")
    @JvmField
    var webTitle = ""

    @Autowired(name = "show_title")
    @JvmField
    var showTitle = true

    /**
     * Key-value store with the id "user", read only by getToken.
     */
    private val userKv: MMKV = MMKV.mmkvWithID("user")

    private val uploadViewModel by viewModels<UploadViewModel>()

    /**
     * Dialog for the first page load only; onPageFinished or onDestroy dismisses it, while uploads
     * create their own local dialogs.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Stays null until initData runs, and shareBitmapToWeChat then skips sending through the safe
     * call.
     */
    private var wxApi: IWXAPI? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        // Remote debugging of the page only in a debuggable (debug) build.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // The title bar's back button repeats onBackPressed, except that with no history it calls
        // finish directly.
        binding.titleBar.isVisible = showTitle
        binding.titleBar.btnBack.setDebouncedClickListener {
            // 判断该WebView是否能返回(是否有上一个页面)
            if (binding.webView.canGoBack()) {
                // 有上一个页面则返回
                if (binding.webView.url == webUrl) {
                    // Even when history exists, being on the start URL leaves the activity instead
                    // of stepping back to a page before it.
                    super.onBackPressed()
                } else {
                    binding.webView.goBack()
                }
            } else {
                // 无上一个页面,直接关闭activity
                this.finish()
            }
        }
        binding.titleBar.tvTitle.text = webTitle
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // This fires for every finished load, including later navigations; the isVisible check
            // means only a dialog still shown is dismissed.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadingDialog?.apply {
                    if (isVisible) {
                        dismiss()
                    }
                }
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 兼容http和https,但是存在安全隐患
                binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only the opened page's own site stays in this view with the bridge; any other
                // site opens outside the app, and a link nothing can open is dropped.
                if (Uri.parse(url).host == Uri.parse(webUrl).host) {
                    // Same host as webUrl, so the link loads here and the page keeps the "android"
                    // bridge; a link to another path of the start site is one such case.
                    view.loadUrl(url)
                } else {
                    // A different host goes to whatever app handles ACTION_VIEW; runCatching
                    // swallows the failure when no app can open it, so the tap simply does
                    // nothing.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                // True in both branches, so the WebView never loads the URL itself; this method
                // decides every time.
                return true
            }
        }
        //web 属性设置
        val webSettings: WebSettings = binding.webView.settings
        // 必须是启用状态才能够和h5交互，否则h5里面的js代码不起效
        webSettings.javaScriptEnabled = true
        // 存储开关必须打开，这样localStorage.setItem存储的数据就会保存在本地
        webSettings.domStorageEnabled = true
        // Together with loadWithOverviewMode this honors the page's viewport and fits wide content
        // to the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Used only when a page does not declare its own encoding.
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        // 设置支持zoom
        webSettings.setSupportZoom(true)
        // Makes this activity reachable as window.android; only methods marked JavascriptInterface
        // are callable from the page.
        binding.webView.addJavascriptInterface(this, "android")
        // A payment success posted elsewhere makes the page refresh itself; observing with this
        // activity ties the subscription to its lifecycle.
        LiveEventBus.get<String>("event_member_recharge_pay_success").observe(this) {
            reloadPage()
        }
        binding.webView.loadUrl(webUrl)
        // Cancelable, so the user can dismiss the wait while the first page is still loading.
        val dialog = LoadingDialog().withCancelable(true)
        loadingDialog = dialog
        dialog.show(supportFragmentManager, "loadingDialog")
        KeyboardObserver.observe(this, object : KeyboardListener {
            override fun onKeyboardHidden() {
                binding.webView.loadUrl("javascript:hideKeyboard()")
            }

            override fun onKeyboardHeight(height: Int, type: Int) {
                // The height is converted from px to dp and passed as a quoted string; for example
                // 840 px at density 3 arrives as getKeyboardHeight('280').
                binding.webView.loadUrl("javascript:getKeyboardHeight('${ConvertUtils.px2dp(height.toFloat())}')")
            }
        })
    }

    /**
     * Calls the page's own refreshPage function instead of reloading the WebView, so the current
     * URL and history stay as they are.
     */
    private fun reloadPage() {
        binding.webView.loadUrl("javascript:refreshPage()")
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): WebActivityBinding {
        return WebActivityBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.apply {
            if (isVisible) {
                dismiss()
            }
        }
        // The WebView is destroyed first and then detached from its parent so the destroyed view
        // is no longer in the layout.
        binding.webView.destroy()
        if (binding.webView.parent != null) {
            val parent = binding.webView.parent as ViewGroup
            parent.removeView(binding.webView)
        }
    }

    /**
     * source 0 means camera and 1 means album, as startUpload reads it; type is only passed
     * through to the result. On Android 13 and later the check covers camera plus media images and
     * video, below that camera plus external storage. If any is missing, PermissionsDialog is
     * shown and its callback starts the upload.
     */
    fun checkPermissionAndUpload(source: Int, type: Int) {
        val permissionTips = if (source == 0) "请开启文件/相机权限" else "请开启文件/相机权限"
        // The camera icon goes with the camera source, the media icon with the album.
        val permissionIcon = if (source == 0) R.drawable.icon_camera else R.drawable.icon_media
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            if (PermissionUtils.hasPermissions(BaseApp.context, *permissions.toTypedArray())) {
                startUpload(source, type)
            } else {
                PermissionsDialog(
                    permissionTips,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。奢途需要申请开启相机和照片权限。",
                    permissionIcon,
                ) {
                    startUpload(source, type)
                }.show(supportFragmentManager)
            }
        } else if (PermissionUtils.hasPermissions(
                BaseApp.context,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        ) {
            startUpload(source, type)
        } else {
            PermissionsDialog(
                permissionTips,
                "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。奢途需要申请开启相机和照片权限。",
                permissionIcon,
            ) {
                startUpload(source, type)
            }.show(supportFragmentManager)
        }
    }

    /**
     * Each outcome calls uploadResult with one string that joins type and URL with a comma: type 3
     * with url U gives uploadResult('3,U'), and a cancelled pick, an empty result or a failed
     * upload gives uploadResult('3,""'). A source other than 0 or 1 does nothing, so the page gets
     * no result.
     */
    private fun startUpload(source: Int, type: Int) {
        when (source) {
            0 -> {
                PictureSelectHelper.takePhoto(
                    this,
                    null,
                    {
                        // The first callback reports an empty result without uploading.
                        binding.webView.loadUrl("javascript:uploadResult('$type,\"\"')")
                    },
                    {
                        // Only the first item's cutPath is uploaded, even if several come back.
                        if (!it.isNullOrEmpty()) {
                            // launchWhenStarted holds the work until the activity is started
                            // again, for example after returning from the camera, so showing the
                            // dialog does not happen while it is stopped.
                            lifecycleScope.launchWhenStarted {
                                // Not cancelable, so the user waits until the upload reports
                                // success or failure and the page gets its result.
                                val loadingDialog = LoadingDialog().withCancelable(false)
                                loadingDialog.show(supportFragmentManager, "uploadCameraImage")
                                uploadViewModel.uploadImage(it[0].cutPath).collectSuccessOrFail(
                                    onSuccess = { url ->
                                        loadingDialog.dismiss()
                                        binding.webView.loadUrl("javascript:uploadResult('$type,$url')")
                                    },
                                    onFail = { _, _ ->
                                        loadingDialog.dismiss()
                                        binding.webView.loadUrl("javascript:uploadResult('$type,\"\"')")
                                    },
                                )
                            }
                        } else {
                            binding.webView.loadUrl("javascript:uploadResult('$type,\"\"')")
                        }
                    },
                )
            }

            // Same flow as the camera branch, but the picture comes from a single album selection
            // and the dialog has its own tag.
            1 -> {
                PictureSelectHelper.selectSingleImage(
                    this,
                    null,
                    {
                        binding.webView.loadUrl("javascript:uploadResult('$type,\"\"')")
                    },
                    {
                        if (!it.isNullOrEmpty()) {
                            lifecycleScope.launchWhenStarted {
                                val loadingDialog = LoadingDialog().withCancelable(false)
                                loadingDialog.show(supportFragmentManager, "uploadAlbumImage")
                                uploadViewModel.uploadImage(it[0].cutPath).collectSuccessOrFail(
                                    onSuccess = { url ->
                                        loadingDialog.dismiss()
                                        binding.webView.loadUrl("javascript:uploadResult('$type,$url')")
                                    },
                                    onFail = { _, _ ->
                                        loadingDialog.dismiss()
                                        binding.webView.loadUrl("javascript:uploadResult('$type,\"\"')")
                                    },
                                )
                            }
                        } else {
                            binding.webView.loadUrl("javascript:uploadResult('$type,\"\"')")
                        }
                    },
                )
            }
        }
    }

    /**
     * Lets the page close this screen; finish must run on the UI thread.
     */
    @JavascriptInterface
    override fun wbViewGoBackAction() {
        runOnUiThread {
            finish()
        }
    }

    /**
     * The page's numbering is the reverse of startUpload's: uploadImage(1, 3) calls
     * checkPermissionAndUpload(0, 3) and opens the camera, and any other source opens the album.
     */
    @JavascriptInterface
    override fun uploadImage(source: Int, type: Int) {
        runOnUiThread {
            if (source == 1) {
                checkPermissionAndUpload(0, type)
            } else {
                checkPermissionAndUpload(1, type)
            }
        }
    }

    /**
     * param is JSON read into JsJumpPageCallBackBean, and its pageName picks the route; an unknown
     * name opens the main page. An empty param or a JSON string that parses to null is ignored.
     */
    @JavascriptInterface
    override fun jumpAppPage(param: String) {
        if (param.isNotEmpty()) {
            runOnUiThread {
                val jsJumpInfo = GsonUtils.fromJson(param, JsJumpPageCallBackBean::class.java)
                if (jsJumpInfo != null) {
                    when (jsJumpInfo.pageName) {
                        "authCenter" -> {
                            ARouter.getInstance().build("/auth/auth/act").navigation()
                        }

                        "openVip" -> {
                            (ARouter.getInstance().build("/wallet/open/vip/dialog").navigation() as BaseDialogFragment<*>)
                                .show(supportFragmentManager)
                        }

                        "customerServer" -> {
                            openCustomerService()
                        }

                        "walletBills" -> {
                            ARouter.getInstance().build("/wallet/bill/detail/act").navigation()
                        }

                        "editUserInfo" -> {
                            ARouter.getInstance().build("/person/edit/info/act").navigation()
                        }

                        "album" -> {
                            ARouter.getInstance().build("/person/person/albums1/act").navigation()
                        }

                        "travelList" -> {
                            ARouter.getInstance().build("/dynamic/plan/list/act").navigation()
                        }

                        "checkStarPhoto" -> {
                            ARouter.getInstance().build("/main/main/act").navigation()
                            // After opening the main page, index 0 is posted on "change_index" for
                            // whatever observes it.
                            LiveEventBus.get<Int>("change_index").post(0)
                        }

                        else -> {
                            ARouter.getInstance().build("/main/main/act").navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * The "office_notice" account is first looked up in the local user cache. If it is missing,
     * one fetch runs and the method calls itself again only if the account is then present, so a
     * failed fetch ends the attempt without looping. With the info available, the chat route opens
     * with that account, name and avatar.
     */
    fun openCustomerService() {
        val customerService = NIMClient.getService(UserService::class.java).getUserInfo("office_notice")
        if (customerService == null) {
            fetchUserInfos(arrayListOf("office_notice")) {
                if (NIMClient.getService(UserService::class.java).getUserInfo("office_notice") != null) {
                    openCustomerService()
                }
            }
        } else {
            ARouter.getInstance().build("/message/chat/act")
                .withSerializable("chat_account", UserInfo(customerService.account, customerService.name, customerService.avatar))
                .navigation()
        }
    }

    /**
     * On success every returned user is added to ChatUserCache before the callback runs. A null
     * list, a failure or an exception skips the callback, so the caller gets no signal in those
     * cases.
     */
    private fun fetchUserInfos(accounts: List<String>, callback: (() -> Unit)?) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts).setCallback(
            object : RequestCallback<List<NimUserInfo>> {
                override fun onSuccess(param: List<NimUserInfo>?) {
                    if (param != null) {
                        val users = mutableListOf<UserInfo>()
                        for (i in param.indices) {
                            val user = param[i]
                            users.add(UserInfo(user.account, user.name, user.avatar))
                        }
                        ChatUserCache.addUserInfo(users)
                        callback?.invoke()
                    }
                }

                // Failures are ignored; the caller's callback is simply never invoked.
                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            }
        )
    }

    @JavascriptInterface
    override fun getToken(): String {
        // Reads "st_app_token" from the "user" store; the page gets an empty string when no token
        // is saved.
        return MmkvHelper.getString("st_app_token", "", userKv)
    }

    @JavascriptInterface
    override fun getStatusHeight(): Int {
        // The top of the visible window frame, usually the status bar height, converted to dp; for
        // example 72 px at density 3 gives 24.
        return ConvertUtils.px2dp(getVisibleFrameTop().toFloat())
    }

    private fun getVisibleFrameTop(): Int {
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

    @JavascriptInterface
    override fun shareImageToWechat(param: String) {
        if (param.isNotEmpty()) {
            runOnUiThread {
                // param is JSON holding a base64 image and a scene. An empty param, a failed parse
                // or an image that does not decode is dropped without any message to the page.
                val shareInfo = GsonUtils.fromJson(param, JsShareCallBackBean::class.java)
                if (shareInfo != null) {
                    val realImage = MediaFileUtil.decodeBase64Bitmap(shareInfo.imageBase64String)
                    if (realImage != null) {
                        shareBitmapToWeChat(realImage, shareInfo.scene)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Creates the WeChat API handle used by shareBitmapToWeChat; the false argument turns off
        // signature checking.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    @SuppressLint("QueryPermissionsNeeded")
    @JavascriptInterface
    override fun checkWXAppInstalled(): Int {
        // Scans the installed packages for a name containing "com.tencent.mm", ignoring case; on
        // newer Android the list holds only packages the system lets this app see. It returns 1 on
        // the first match, else 0.
        for (packageInfo in BaseApp.context.packageManager.getInstalledPackages(0)) {
            if (packageInfo.packageName?.contains("com.tencent.mm", ignoreCase = true) == true) {
                return 1
            }
        }
        return 0
    }

    @JavascriptInterface
    override fun saveImage(param: String) {
        runOnUiThread {
            // Below Android 10, saving to the album needs WRITE_EXTERNAL_STORAGE; from 10 on, the
            // image is saved directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveImage2(param)
                } else {
                    PermissionsDialog(
                        "请开启文件/相机权限",
                        "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。奢途需要申请开启相机和照片权限。",
                        R.drawable.icon_media,
                    ) {
                        // The explanation dialog's callback makes the actual request through
                        // PermissionX; a grant saves, a denial only shows a toast.
                        PermissionX.init(this@WebActivity)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onExplainRequestReason { _, _ ->
                            }
                            .onForwardToSettings { _, _ ->
                            }
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    saveImage2(param)
                                } else {
                                    showConfiguredToast("权限申请被拒绝,保存失败")
                                }
                            }
                    }.show(supportFragmentManager)
                }
            } else {
                saveImage2(param)
            }
        }
    }

    private fun saveImage2(param: String) {
        // param is the base64 image itself, not JSON.
        val realImage = MediaFileUtil.decodeBase64Bitmap(param)
        if (realImage != null) {
            // Saved as JPEG to the album under the folder name "shetu"; the success toast appears
            // only when a file comes back, and a failed save is silent.
            val imageFile = ImageUtils.save2Album(realImage, "shetu", Bitmap.CompressFormat.JPEG)
            if (imageFile != null) {
                showConfiguredToast("保存成功")
            }
        }
    }

    /**
     * The prefix is joined to the current time in milliseconds, for example "img" and 123456 give
     * "img123456"; a null prefix returns the time alone.
     */
    private fun generateTransactionId(userType: String?): String {
        var uuidTxt = System.currentTimeMillis().toString()
        if (userType != null) {
            uuidTxt = "$userType${System.currentTimeMillis()}"
        }
        return uuidTxt
    }

    private fun shareBitmapToWeChat(shareBitmap: Bitmap, type: Int) {
        // The image object is built from the full bitmap before that bitmap is recycled below.
        val wxImageObject = WXImageObject(shareBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = wxImageObject
        // bitmap 压缩
        val thumbBmp = shareBitmap.scale(150, 150, true)
        // recycle 原始 bitmap
        shareBitmap.recycle()
        // 将压缩后的 bitmap 设为缩略图
        msg.thumbData = MediaFileUtil.bitmapToJpegBytes(thumbBmp, true)
        val req = SendMessageToWX.Req().apply {
            transaction = generateTransactionId("img")
            message = msg
            // Scene 0 sends to a chat; any other value posts to the timeline.
            scene = when (type) {
                0 -> SendMessageToWX.Req.WXSceneSession // 会话列表
                else -> SendMessageToWX.Req.WXSceneTimeline // 朋友圈
            }
        }
        // Nothing is sent when initData has not set wxApi.
        wxApi?.sendReq(req) // 实际发起分享
    }

    /**
     * With history, the start URL leaves the activity and any other page steps back; with no
     * history, the default back handling runs.
     */
    override fun onBackPressed() {
        // 判断该WebView是否能返回(是否有上一个页面)
        if (binding.webView.canGoBack()) {
            // 有上一个页面则返回
            if (binding.webView.url == webUrl) {
                super.onBackPressed()
            } else {
                binding.webView.goBack()
            }
        } else {
            // 无上一个页面,直接关闭activity
            super.onBackPressed()
        }
    }
}
