/*
 * Gates the PictureSelector gallery and camera screens behind one runtime-permission request and
 * hands the picked media back through plain Kotlin lambdas. Each public picker first calls
 * requestPermissions. It builds a selector only when every requested permission is granted, and
 * otherwise calls the caller's onDenied. Gallery flows all start from createGalleryModel, which
 * applies the shared style, format filters and video length limits; camera flows call openCamera
 * directly. In every flow the optional configurator runs after these defaults, so it can override
 * them. Results come back through small listener classes that forward the list and ignore
 * cancellation.
 */
package picker.selection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.callback.RequestCallback
import com.blankj.utilcode.util.AppUtils
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.dialog.RequestPermissionRationaleDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import com.permissionx.guolindev.PermissionX

@Suppress("unused")
object PictureSelectHelper {

    /**
     * 打开相机拍照
     */
    fun takePhoto(
        activity: FragmentActivity,
        configurator: ((PictureSelectionCameraModel) -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        callback: (List<LocalMedia>) -> Unit
    ) {
        // The request always covers the camera and the media or storage permissions together, even
        // when only the camera is opened. If the user grants CAMERA but refuses READ_MEDIA_IMAGES,
        // allGranted is false and only onDenied runs. grantedList and deniedList are not read.
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .apply {
                        // Original-quality control is switched on first; configurator comes last,
                        // so it can turn this off or add more camera options.
                        isOriginalControl(true)
                        configurator?.invoke(this)
                    }
                    .forResultActivity(CameraPhotoCallback(callback))
            } else {
                onDenied?.invoke()
            }
        })
    }

    /**
     * 打开相机拍照 + 裁切
     */
    fun takePhotoWithCrop(
        activity: FragmentActivity,
        configurator: ((PictureSelectionCameraModel) -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        callback: (List<LocalMedia>) -> Unit
    ) {
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .apply {
                        // The crop engine is attached before configurator runs, so a caller could
                        // replace or clear it. The result goes through CameraCropCallback rather
                        // than CameraPhotoCallback.
                        setCropEngine(UCropFileEngine)
                        isOriginalControl(true)
                        configurator?.invoke(this)
                    }
                    .forResultActivity(CameraCropCallback(callback))
            } else {
                onDenied?.invoke()
            }
        })
    }

    /**
     * 打开相机录像
     */
    fun recordVideo(
        activity: FragmentActivity,
        configurator: ((PictureSelectionCameraModel) -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        callback: (List<LocalMedia>) -> Unit
    ) {
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // Same permission gate and ordering as takePhoto, but the camera is opened in
                // video mode and results go to CameraVideoCallback.
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofVideo())
                    .apply {
                        isOriginalControl(true)
                        configurator?.invoke(this)
                    }
                    .forResultActivity(CameraVideoCallback(callback))
            } else {
                onDenied?.invoke()
            }
        })
    }

    /**
     * 创建统一风格的PictureSelector配置
     */
    private fun createSelectorStyle(context: Context): PictureSelectorStyle {
        // A fresh style object is built on every call from the given context's color resources.
        // createGalleryModel calls this each time a gallery opens, so nothing is cached between
        // pickers.
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle().apply {
            setTitleBackgroundColor(ContextCompat.getColor(context, R.color.color_28292b))
            setTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_back)
            setTitleTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            titleTextSize = 18
            titleCancelTextSize = 14
            // 58 dp is turned into pixels for the current screen density; the bottom bar below
            // uses the same height.
            titleBarHeight = AutoSizeUtils.dp2px(context, 58f)
            titleCancelTextColor = ContextCompat.getColor(context, R.color.color_cccccc)
            isDisplayTitleBarLine = false
        }
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.color_28292b))
            setBottomNarBarHeight(AutoSizeUtils.dp2px(context, 58f))
            bottomPreviewSelectTextColor =
                ContextCompat.getColor(context, R.color.color_28292b)
            bottomPreviewNormalTextColor =
                ContextCompat.getColor(context, R.color.color_cccccc)
            bottomPreviewSelectTextColor =
                ContextCompat.getColor(context, R.color.color_ba944e)
            setCompleteCountTips(false)
            setBottomEditorTextColor(ContextCompat.getColor(context, R.color.color_ba944e))
            setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.color_ba944e))
            setBottomPreviewNormalTextSize(16)
            setBottomOriginalTextSize(16)
        }
        // The flags below turn off numbered selection badges in the list and in preview, and show
        // the strip of selected items while previewing.
        val selectMainStyle = SelectMainStyle().apply {
            isSelectNumberStyle = false
            isPreviewSelectNumberStyle = false
            isPreviewDisplaySelectGallery = true
            navigationBarColor =
                ContextCompat.getColor(context, R.color.color_28292b)
            statusBarColor = ContextCompat.getColor(context, R.color.color_ffffff)
            isDarkStatusBarBlack = false
            selectNormalTextColor =
                ContextCompat.getColor(context, R.color.color_cccccc)
            selectTextColor = ContextCompat.getColor(context, R.color.color_ba944e)
            mainListBackgroundColor =
                ContextCompat.getColor(context, R.color.color_28292b)
            setSelectTextSize(16)
            previewSelectTextSize = 16
            selectNormalTextSize = 16
        }
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    /**
     * 选择视频
     */
    fun selectVideos(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        list: List<LocalMedia>? = null,
        configurator: ((PictureSelectionModel) -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        callback: (List<LocalMedia>) -> Unit
    ) {
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // The camera tile is hidden, so videos can only be picked from existing media.
                // list preselects earlier picks and may be null, and maxSelectNum (default 9) caps
                // the total, preselected items included.
                createGalleryModel(activity, SelectMimeType.ofVideo())
                    .isDisplayCamera(false)
                    .isSyncCover(true)
                    .setMaxSelectNum(maxSelectNum)
                    .setSelectedData(list)
                    .apply { configurator?.invoke(this) }
                    .forResult(VideoSelectCallback(callback))
            } else {
                onDenied?.invoke()
            }
        })
    }

    /**
     * 选择单张图片
     */
    fun selectSingleImage(
        activity: FragmentActivity,
        configurator: ((PictureSelectionModel) -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        callback: (List<LocalMedia>) -> Unit
    ) {
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // SINGLE mode together with isDirectReturnSingle returns as soon as one image is
                // tapped. The crop engine is set here, so the picked image can be cropped before
                // the result arrives.
                createGalleryModel(activity, SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(false)
                    .isSyncCover(true)
                    .isDirectReturnSingle(true)
                    .setCropEngine(UCropFileEngine)
                    .apply { configurator?.invoke(this) }
                    .forResult(SingleImageCallback(callback))
            } else {
                onDenied?.invoke()
            }
        })
    }

    /**
     * 选择多张图片
     */
    fun selectImages(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        list: List<LocalMedia>? = null,
        configurator: ((PictureSelectionModel) -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        callback: (List<LocalMedia>) -> Unit
    ) {
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                createGalleryModel(activity, SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .isSyncCover(true)
                    .setMaxSelectNum(maxSelectNum)
                    .setSelectedData(list)
                    .apply { configurator?.invoke(this) }
                    .forResult(ImageSelectCallback(callback))
            } else {
                onDenied?.invoke()
            }
        })
    }

    /**
     * 通用的媒体选择
     */
    fun selectMedia(
        activity: FragmentActivity,
        maxSelectNum: Int,
        list: List<LocalMedia>,
        chooseMode: Int,
        configurator: (List<LocalMedia>) -> Unit
    ) {
        // Unlike the other pickers there is no denial branch, so a refused permission simply does
        // nothing. The last parameter receives the picked list and is not applied to the model.
        // chooseMode goes straight to openGallery, and the camera tile keeps the library's
        // default.
        requestPermissions(activity, RequestCallback { allGranted, grantedList, deniedList ->
            if (allGranted) {
                createGalleryModel(activity, chooseMode)
                    .setMaxSelectNum(maxSelectNum)
                    .setSelectedData(list)
                    .forResult(GenericSelectCallback(configurator))
            }
        })
    }

    /**
     * 显示权限申请说明
     */
    private fun showPermissionRationale(explainScope: ExplainScope, permissions: List<String>) {
        // Branch order picks the label. The combined label needs both CAMERA and
        // READ_EXTERNAL_STORAGE, so on API 33+ a list of [CAMERA, READ_MEDIA_IMAGES] falls to the
        // image branch, because READ_MEDIA_IMAGES is tested before CAMERA alone.
        // [READ_MEDIA_VIDEO] gives the video label. A list with none of these permissions takes
        // the else label.
        val authority = when {
            permissions.contains(Manifest.permission.CAMERA) &&
                    permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                "相机/文件和媒体"
            }

            permissions.contains(Manifest.permission.READ_MEDIA_IMAGES) -> {
                "图片"
            }

            permissions.contains(Manifest.permission.READ_MEDIA_VIDEO) -> {
                "视频"
            }

            permissions.contains(Manifest.permission.CAMERA) -> {
                "相机"
            }

            else -> {
                "文件和媒体"
            }
        }

        // The message combines the app name with the chosen label. The same permissions list is
        // handed to the dialog so that PermissionX can ask for exactly those again when the user
        // confirms.
        explainScope.showRequestReasonDialog(
            RequestPermissionRationaleDialogFragment(
                "",
                "${AppUtils.getAppName()}需要您同意${authority}权限才能正常使用",
                "取消",
                "确定",
                permissions
            )
        )
    }

    /**
     * 跳转系统设置页面的处理
     */
    private fun openAppSettings(forwardScope: ForwardScope, permissions: List<String>) {
        // The start goes through the application context rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set. forwardScope and permissions are not used, so the
        // settings page opens at once with no explanatory dialog first.
        BaseApp.app.startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A "package:<this app's package name>" URI makes the settings action open this
                // app's own details page.
                data = Uri.fromParts("package", BaseApp.app.packageName, null)
            }
        )
    }

    /**
     * 判断是否为视频
     */
    fun LocalMedia.isVideoMedia(): Boolean {
        // Decided only by the item's MIME type through the library's check; for example
        // "video/mp4" counts as video and "image/jpeg" does not.
        return PictureMimeType.isHasVideo(mimeType)
    }

    /**
     * 创建相册模型
     */
    private fun createGalleryModel(act: Activity, chooseMode: Int): PictureSelectionModel {
        // Shared base for every gallery picker; callers chain their own mode, limits and callback
        // after it. GIF, WebP and BMP files are excluded. Videos are filtered to 1–30 seconds, and
        // in-gallery recording uses the same range. Once the maximum is reached, the remaining
        // items are masked.
        return PictureSelector.create(act)
            .openGallery(chooseMode)
            .setImageEngine(GlideImageEngine)
            .setSelectorUIStyle(createSelectorStyle(act))
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .setRecordVideoMinSecond(1)
            .setRecordVideoMaxSecond(30)
            .setFilterVideoMaxSecond(30)
            .setFilterVideoMinSecond(1)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .isSyncCover(true)
            .isPreviewVideo(true)
            .apply {
                isPreviewImage(true)
            }
    }

    /**
     * 统一权限申请
     */
    fun requestPermissions(activity: FragmentActivity, callback: RequestCallback) {
        val requestBuilder = PermissionX.init(activity).run {
            // From API 33 (TIRAMISU) the single storage read permission is replaced by separate
            // image and video permissions, so the set requested depends on the running SDK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
        // onExplainRequestReason shows the rationale dialog for permissions that can still be asked for.
        // onForwardToSettings handles permissions the system will no longer prompt for by sending
        // the user to settings.
        requestBuilder.onExplainRequestReason { explainScope, permissions ->
            showPermissionRationale(
                explainScope,
                permissions
            )
        }.onForwardToSettings { forwardScope, permissions ->
            openAppSettings(
                forwardScope,
                permissions
            )
        }.request(
            callback
        )
    }

    // 内部类实现各种图片选择回调

    /**
     * 视频选择结果
     */
    class VideoSelectCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Every result class in this object has the same shape: onResult passes the library's
         * ArrayList on as a List, and onCancel is empty. Backing out of any picker therefore never
         * calls the caller's callback, so callers cannot tell a cancel from "no result yet".
         */
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }

    /**
     * 单张图片选择结果
     */
    class SingleImageCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }

    /**
     * 多张图片选择结果
     */
    class ImageSelectCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }

    /**
     * 通用媒体选择结果
     */
    class GenericSelectCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Used only by selectMedia, whose result lambda it wraps.
         */
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }

    /**
     * 相机拍照结果
     */
    class CameraPhotoCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Receives the result of takePhoto's camera launch, started with forResultActivity rather
         * than forResult.
         */
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }

    /**
     * 相机拍照带裁切结果
     */
    class CameraCropCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Receives takePhotoWithCrop's result, delivered after the crop engine set there has had
         * its turn.
         */
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }

    /**
     * 相机录像结果
     */
    class CameraVideoCallback(private val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Receives recordVideo's camera result; the list comes from a video-mode capture.
         */
        override fun onResult(list: ArrayList<LocalMedia>) = callback.invoke(list)
        override fun onCancel() {}
    }
}
