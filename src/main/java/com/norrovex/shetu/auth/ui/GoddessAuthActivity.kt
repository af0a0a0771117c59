/*
 * Runs the screen where the user picks three photos and one video, previews them and submits them
 * for an auth review, keeping partial progress as a draft. The adapter, selectedItem and the draft
 * cache hold the shared state: restoreDraft fills them first, the picker callbacks and delete
 * buttons change them, and every change runs refreshSubmitState to enable submission. On submit, a
 * locally picked video is first compressed on a background thread, then submit sends the media
 * paths through the view model. On failure, rejected photos or the video are cleared, so the user
 * can replace them and submit again.
 */
package com.norrovex.shetu.auth.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.constant.GoddessAuthState
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityGoddessAuthBinding
import com.norrovex.shetu.auth.dialog.AddMediaDialogFragment
import com.norrovex.shetu.auth.dialog.AuthSubmitFailDialogFragment
import com.norrovex.shetu.auth.entity.AuthResultBean
import com.norrovex.shetu.auth.entity.GoddessAuthResult
import com.norrovex.shetu.auth.vm.AuthViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.MediaFileUtil
import com.norrovex.shetu.common.widget.DividerOrientation
import compress.VideoCompressor
import dialog.DialogUtil
import app.media.AuthCacheBean
import app.media.GoddessAuthAddMediaEntity
import router.Router
import app.draft.UserManager
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

@Route(path = "/auth/goddess/auth/act")
class GoddessAuthActivity : ViewBindingActivity<ModuleAuthActivityGoddessAuthBinding>() {

    /**
     * Injected by the router under the key "data". When there is no draft, restoreDraft takes its
     * approved photos and video from it; submit reads its id, and the vote preview reads its level
     * and score.
     */
    @Autowired(name = "data")
    @JvmField
    var queryResult: QueryGoddessAuthResultBean? = null

    private val viewModel: AuthViewModel by viewModels()
    /**
     * Built lazily so that its callbacks can use the activity's methods. Every list change goes
     * through setPhotoList, which pads the list to three items and refreshes the submit state.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<GoddessAuthAddMediaEntity, BaseViewHolder>(
            R.layout.module_auth_item_goddess_auth_add_photo
        ) {
            override fun convert(holder: BaseViewHolder, item: GoddessAuthAddMediaEntity) {
                // Uses the entry's file path when it has one, and falls back to availablePath
                // otherwise.
                holder.getView<ImageView>(R.id.iv_photo).loadUrl(
                    item.file?.path ?: item.availablePath
                )
                holder.getView<ImageView>(R.id.iv_delete).apply {
                    // The delete icon is hidden on entries whose isLocalPathEmpty is true, so only
                    // filled slots can be removed.
                    visibility = if (item.isLocalPathEmpty) View.GONE else View.VISIBLE
                    setDebouncedClickListener {
                        // Deletes by rebuilding a copy of the list without this item; setPhotoList
                        // then appends an empty slot to bring the count back to three.
                        setPhotoList(
                            data.toMutableList().also {
                                it.removeAt(getItemPosition(item))
                            }
                        )
                    }
                }
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as GoddessAuthAddMediaEntity
                // An empty slot opens the photo picker; a filled slot opens the preview on every
                // slot's availablePath, starting at the tapped position.
                if (item.isLocalPathEmpty) {
                    showSelectMediaDialog(true)
                } else {
                    navigateToPreview(false, data.map {
                        it.availablePath
                    }, position)
                }
            }
        }
    }

    /**
     * The chosen video entry, or null when none is chosen. Submission needs it to be non-null, and
     * submitAuth compresses it only when it has a local path.
     */
    private var selectedItem: GoddessAuthAddMediaEntity? = null

    /**
     * Set by setSelectedItem from the video's getRealPath and sent as the cover path unless the
     * video already has an approved URL.
     */
    private var coverPath = ""
    /**
     * Filled only by the compression callback; submit sends an empty list while it stays empty.
     */
    private var videoPath = ""
    /**
     * Rebuilt in submitAuth from the getCutPath values of the locally picked photos, and sent as
     * the md5Keys field.
     */
    private var md5Keys: List<String> = arrayListOf()

    /**
     * Created on the first submit that has a local video, then reused. The compression failure
     * path and both submit result paths dismiss it.
     */
    var loadingDialog: Dialog? = null


    //选择视频自动压缩，压缩成功后回调。压缩及回调都在子线程执行
    fun startCompressVideo(ctx: Context, originvideo: String, onSuccess: ResultCallback) {
        val localOriginvideo = originvideo
        val localOnsuccess = onSuccess
        // Each call writes to a new file in the video cache folder, so recursive passes never
        // overwrite their own input.
        val outFile: File? = createTempVideoFile(this, "")
        val newFilePath = outFile!!.path
        // Metadata reading and compression block, so they run on a new raw thread. The callback is
        // invoked on that thread too, and callers must switch back to the UI thread themselves.
        Thread {
            //获取原视频大小
            val finalOriginFile = File(localOriginvideo)
            val finalOriginSize = finalOriginFile.length()

            var finalStartTime = 0L
            var result = false
            try {
                // Missing metadata makes the !! or toInt calls throw, and the catch below turns
                // that into the failure branch.
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(localOriginvideo)
                var wString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                var hString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val rString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                val w = wString!!.toInt()
                val h = hString!!.toInt()
                val r = rString!!.toInt()
                // Each pass halves width, height and bitrate. For example, 1920x1080 at 8000000
                // becomes 960x540 at 4000000.
                val destWidth = w / 2
                val destHeight = h / 2


                finalStartTime = System.currentTimeMillis()
                var plg = 0
                VideoCompressor.builder(ctx).input(localOriginvideo)
                    .outHeight(destHeight)
                    .outWidth(destWidth)
                    .output(newFilePath)
                    .progressListener { v ->
                        val vInt = (v * 100).toInt()
                        // The fraction is turned into whole percents, and the log line is written
                        // only when that percent changes.
                        if (vInt != plg) {
                            plg = vInt
                            Log.e("hhhh", "压缩中。。    $plg 。，耗时=${System.currentTimeMillis() - finalStartTime}")
                        }
                    }
                    .bitrate(r / 2)
                    .process()
                // Reached only if process() returned without throwing.
                result = true
            } catch (t: Exception) {
                t.printStackTrace()
            }

            if (result) {
                val outFilePath = File(newFilePath)
                //输出视频大小
                val size = outFilePath.length().toInt() / 1024 / 1024
                if (size >= 15) {
                    //如果压缩后还大于15M，则继续压缩
                    startCompressVideo(ctx, newFilePath, localOnsuccess)
                } else {
                    //小于15M则压缩成功
                    localOnsuccess.onResult(newFilePath)
                }
            } else {
                //压缩失败
                runOnUiThread {
                    // Runs on the UI thread because dialogs and toasts must be touched there.
                    loadingDialog!!.dismiss()
                    showConfiguredToast("视频压缩失败，请重新选择视频")
                }
            }
        }.start()
    }

    /**
     * Receives the final compressed file path from startCompressVideo, on its background thread.
     */
    interface ResultCallback {
        fun onResult(videoPath: String?)
    }

    /**
     * Returns null when external storage has no cache dir, and createTempVideoFile then throws on
     * !!.
     */
    fun getVideoCacheDir(context: Context): File? {
        return getDiskCacheDir(context, "luban_disk_cache")
    }

    private fun getDiskCacheDir(context: Context, cacheName: String): File? {
        val externalCacheDir = context.externalCacheDir
        var cacheDir: File? = null
        if (externalCacheDir != null) {
            val dir = File(externalCacheDir, cacheName)
            // mkdirs returns false for a folder that already exists, so the second check accepts
            // an existing directory.
            if (dir.mkdirs() || dir.exists() && dir.isDirectory) {
                cacheDir = dir
            }
        }
        return cacheDir
    }

    /**
     * 在视频缓存目录下生成临时视频文件
     * @param suffix 文件后缀，为空时使用 .mp4
     */
    private fun createTempVideoFile(ctx: Context, suffix: String): File? {
        // The path always starts empty here, so the cache directory is looked up on every call.
        var videoCacheDirPath = ""
        if (TextUtils.isEmpty(videoCacheDirPath)) videoCacheDirPath =
            getVideoCacheDir(ctx)!!.absolutePath
        // The name is the current millis followed by a random number from 0 to 999, plus ".mp4"
        // when the suffix is empty.
        return File(
            videoCacheDirPath + "/" + System.currentTimeMillis() + (Math.random() * 1000).toInt() + if (TextUtils.isEmpty(
                    suffix
                )
            ) ".mp4" else suffix
        )
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleAuthActivityGoddessAuthBinding.inflate(layoutInflater)

    /**
     * Also called the binding's setup entry; the last step attaches the photo grid.
     */
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        // 标题返回按钮

        titleBar.btnBack.setDebouncedClickListener {
            // Choosing "保存退出" saves the draft, posts the finish event that initData also observes,
            // and closes the screen; "继续上传" just dismisses.
            SimpleDialog(
                DialogConfig(
                    title = "确定退出吗？",
                    content = "现在退出系统会自动保存已经上传的资料信息。 退出后重新操作进入上传完整资料信息即可提交人气认证审核。",
                    negativeText = "保存退出",
                    positiveText = "继续上传",
                    negativeAction = {
                        saveDraft()
                        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").post("")
                        finish()
                    }
                )
            ).show(supportFragmentManager)
        }
        // With a video chosen, this previews it as a single video; otherwise it opens the video
        // picker.
        flVideo.setDebouncedClickListener {
            selectedItem?.apply {
                navigateToPreview(true, listOf(availablePath), 0)
            } ?: showSelectMediaDialog(false)
        }
        llRetryUploadVideo.setDebouncedClickListener {
            showSelectMediaDialog(false)
        }
        tvConfirm.setDebouncedClickListener {
            // The selected state is set by refreshSubmitState, so taps are ignored until three
            // photos and a video are present.
            if (it.isSelected) {
                SimpleDialog(
                    DialogConfig(
                        content = "人气评选的照片是否同步到相册？",
                        negativeText = "不了",
                        positiveText = "同步",
                        negativeAction = {
                            submitAuth(false)
                        },
                        positiveAction = {
                            submitAuth(true)
                        }
                    )
                ).show(supportFragmentManager)
            }
        }
        llPreview.setDebouncedClickListener {
            navigateToVote()
        }


        initRecyclerView()
    }

    /**
     * 保存草稿
     */
    fun saveDraft() {
        // Stores the query result, the video and the full adapter list, padding slots included, as
        // one JSON string that restoreDraft reads back.
        val targetData = AuthCacheBean(
            queryResult, selectedItem, mAdapter.data.toMutableList<GoddessAuthAddMediaEntity?>()
        )
        UserManager.setCachedAuthInfo(Gson().toJson(targetData))
    }

    /**
     * 跳转网络图片预览
     */
    private fun navigateToPreview(isSingleVideo: Boolean, data: List<String>, position: Int) {
        // Each path becomes one preview entry, and the flag marks every entry as a video or as a
        // photo.
        Router.getInstance().build("/global/preview/media/act")
            .withParcelableArrayList("data",
                ArrayList(data.map {
                    PreviewMediaEntity(it, isSingleVideo)
                })
            )
            .withInt("position", position)
            .navigation()
    }

    /**
     * 跳转预览
     */
    private fun navigateToVote() {


        // Opens the vote screen in preview mode with one profile card built from the user's stored
        // details and the current media; with no video, it passes an empty Video.
        Router.getInstance().build("/auth/goddess/auth/vote1/act")
            .withBoolean("is_preview_mode", true)
            .withParcelable(
                "data",
                VoteBean(
                    listOf(VoteBean.Info(
                        age = UserManager.formattedBirthday,
                        nickName = UserManager.nickName2,
                        level = queryResult?.level ?: "",
                        photos = mAdapter.data.map { VoteBean.Info.Photo(path = it.availablePath) },
                        video = selectedItem?.let { VoteBean.Info.Video(path = it.availablePath) }
                            ?: VoteBean.Info.Video(),
                        position = UserManager.cityName2,
                        profession = UserManager.professionName2,
                        score = queryResult?.score ?: 0.0
                    ))
                )
            )
            .navigation()
    }

    private fun initRecyclerView() {
        binding.rvList.apply {
            disableChangeAnimations()
            overScrollMode = View.OVER_SCROLL_NEVER
            // Three columns match the three photo slots.
            layoutManager = GridLayoutManager(this@GoddessAuthActivity, 3)
            addDivider {
                setDivider(10, true)
                setOrientation(DividerOrientation.GRID)
            }
            adapter = mAdapter
        }
    }

    private fun restoreDraft() = binding.apply {
        val draft = UserManager.getCachedAuthInfo()
        // A non-empty cached string wins over queryResult. An empty one rebuilds state from the
        // query, keeping only photos and the video whose audit flag is true.
        if (draft.isNotEmpty()) {
            val targetData = Gson().fromJson(
                draft, AuthCacheBean::class.java
            )
            queryResult = targetData.resultBean
            selectedItem = targetData.selectedVideo
            mAdapter.setList(targetData.videoList?.filterNotNull())
            setSelectedItem(selectedItem)
        } else {
            val photos = queryResult?.photos
            if (!photos.isNullOrEmpty()) {
                // 查询到的照片
                val historyPhoto = arrayListOf<GoddessAuthAddMediaEntity>()

                // Approved photos come back as pass-URL entries, and setPhotoList pads the list to
                // three slots.
                historyPhoto.addAll(photos.filter {
                    it.audit
                }.map { GoddessAuthAddMediaEntity(passUrl = it.path) })
                setPhotoList(historyPhoto)
            } else {
                setPhotoList(emptyList())
            }
            val video = queryResult?.video
            // A video is preset only when its path is non-empty and it passed audit; otherwise no
            // video is selected.
            if (video != null && video.path.isNotEmpty()
                && video.audit) {
                setSelectedItem(
                    GoddessAuthAddMediaEntity(passUrl = video.path)
                )
            }
        }
    }

    /**
     * Restores state before observing, so the first refreshSubmitState runs on restored data. The
     * observer closes this screen whenever the finish event is posted, including by its own exit
     * dialog.
     */
    override fun initData() {
        restoreDraft()
        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").observe(this) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key and shows the same exit dialog as the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SimpleDialog(
                DialogConfig(
                    title = "确定退出吗？",
                    content = "现在退出系统会自动保存已经上传的资料信息。 退出后重新操作进入上传完整资料信息即可提交人气认证审核。",
                    negativeText = "保存退出",
                    positiveText = "继续上传",
                    negativeAction = {
                        saveDraft()
                        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").post("")
                        finish()
                    }
                )
            ).show(supportFragmentManager)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 字节数组转16进制字符串（十六进制字符串的长度刚好是字节数组长度的两倍）
     *
     * @param src 需要转换的byte数组
     * @return 转换后的Hex字符串，数组为空时返回null
     */
    private fun toHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        // Null or empty input gives null, not an empty string.
        if (src == null || src.isEmpty()) {
            return null
        }
        for (b in src) {
            // Masking with 0xFF makes the value unsigned, and short results get a leading zero.
            // For example, byte -5 gives "fb" and byte 10 gives "0a", so a 16-byte MD5 gives 32
            // characters.
            val v = b.toInt() and 0xFF
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

    /**
     * 获取单个文件的MD5值！
     */
    fun computeMd5(file: File): String? {
        var md5: String? = null
        // Returns null for a path that is not a regular file, and also when reading fails, because
        // md5 is still null then.
        if (!file.isFile) {
            return null
        }
        var digest: MessageDigest? = null
        var `in`: FileInputStream? = null
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            // Reads in 1024-byte chunks and feeds only the bytes actually read into the digest.
            while (`in`.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            `in`.close()
            md5 = toHexString(digest.digest())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return md5
    }

    /**
     * 设置选中的视频
     */
    private fun setSelectedItem(selectedItem: GoddessAuthAddMediaEntity?) {
        // Null or an empty availablePath clears the thumbnail and the cover path and hides the
        // play and retry controls.
        if (selectedItem == null || selectedItem.availablePath.isEmpty()) {

            binding.ivVideoPhoto.setImageResource(0)
            coverPath = ""
            binding.ivPlayIcon.visibility = View.GONE
            binding.llRetryUploadVideo.visibility = View.GONE
        } else {
            // The cover path comes from getRealPath, while the thumbnail is loaded from
            // availablePath.
            coverPath = selectedItem.getRealPath()
            binding.ivVideoPhoto.loadUrl(selectedItem.availablePath)
            binding.ivPlayIcon.visibility = View.VISIBLE
            binding.llRetryUploadVideo.visibility = View.VISIBLE
        }
        this.selectedItem = selectedItem
        refreshSubmitState()
    }

    /**
     * 设置照片
     */
    private fun setPhotoList(photoList: List<GoddessAuthAddMediaEntity>) {
        val newList: MutableList<GoddessAuthAddMediaEntity> = photoList.toMutableList()
        // Fills up to three slots with no-argument entries. For example, one photo gets two empty
        // slots. Lists of three or more are kept as they are.
        if (photoList.size < 3) {
            for (index in 0 until 3 - photoList.size) {
                newList.add(GoddessAuthAddMediaEntity())
            }
        }
        mAdapter.setList(newList)
        refreshSubmitState()
    }

    private fun refreshSubmitState() {
        // Ready only when a video entry exists and exactly three adapter items have a non-empty
        // availablePath.
        val isSubmitReady = selectedItem != null
            && mAdapter.data.filter {
                it.availablePath.isNotEmpty()
            }.size == 3
        binding.tvConfirm.isSelected = isSubmitReady
        binding.llPreview.visibility = if (isSubmitReady) View.VISIBLE else View.GONE
    }

    /**
     * 选择媒体文件
     */
    private fun showSelectMediaDialog(isSelectPhoto: Boolean) {
        // Locally picked media are passed back to the picker as already selected: the photos with
        // local paths, or the current local video.
        val selectedList = if (isSelectPhoto) {
            mAdapter.data.filter {
                it.hasLocalPath()
            }.map {
                it.localMedia
            }
        } else {
            selectedItem?.run {
                if (hasLocalPath()) listOf(localMedia) else emptyList()
            } ?: emptyList()
        }
        // Photos that already have an approved URL take up slots, so the picker allows 3 minus
        // their count. For example, one approved photo leaves 2 picks.
        val passUrlEntityList = mAdapter.data.filter {
            it.hasPassUrl()
        }
        AddMediaDialogFragment(
            isSelectPhoto = isSelectPhoto,
            maxCount = if (isSelectPhoto) 3 - passUrlEntityList.size else 1,
            selectedMedia = selectedList,
            onSelectAvatar = { list ->
                val result = arrayListOf<GoddessAuthAddMediaEntity>()
                if (isSelectPhoto) {
                    // Runs in a coroutine because each picked image is compressed before it is
                    // added.
                    launchFromActivity {
                        list.forEach { localMedia ->
                            val fireBasePhoto = GoddessAuthAddMediaEntity(localMedia)
                            val compressFile = MediaFileUtil.compressImages(
                                listOf(localMedia.realPath)
                            )
                            // The compressed file's path becomes the cut path, and the MD5 of that
                            // file is stored with setCompressPath.
                            fireBasePhoto.setCutPath(compressFile[0].path)
                            // 对压缩的照片计算MD5值
                            fireBasePhoto.setCompressPath(computeMd5(compressFile[0])!!)
                            result.add(fireBasePhoto)
                        }
                        // 地址不为空则直接添加入列表
                        if (list.size < 3 && passUrlEntityList.isNotEmpty()) {
                            // Approved-URL photos are placed ahead of the new picks only when
                            // fewer than three were picked, and setPhotoList then pads any gap.
                            result.addAll(0, passUrlEntityList)
                        }
                        setPhotoList(result)
                    }
                } else {
                    result.addAll(list.map { localMedia ->
                        GoddessAuthAddMediaEntity(localMedia)
                    })
                    // A video pick uses only the first selected item.
                    setSelectedItem(GoddessAuthAddMediaEntity(list.first()))
                }
            }
        ).show(supportFragmentManager)
    }

    /**
     * 设置视频路径
     */
    fun setVideoPath(path: String) {
        // Called from the compression thread.
        videoPath = path
    }

    /**
     * 提交认证
     */
    private fun submitAuth(isSync: Boolean) {
        // Collected before any video compression starts, so it reflects the photos at the moment
        // of submitting.
        md5Keys = mAdapter.data.filter {
            it.hasLocalPath()
        }.map {
            // 压缩后照片
            it.getCutPath()
        }.toMutableList()
        // Only a video with a local path is compressed first; otherwise the request is sent
        // directly, with no loading dialog.
        selectedItem?.takeIf {
            it.hasLocalPath()
        }?.let {
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.createLoadingDialog(
                    this, "", 0.5f
                )
            }
            loadingDialog!!.show()

            // The callback arrives on the compression thread. Both the path and the submit
            // coroutine wait for the final pass under 15 MB.
            startCompressVideo(this, it.getRealPath(), object : ResultCallback{
                override fun onResult(videoPath: String?) {
                    setVideoPath(videoPath!!)
                    // 回到主线程提交
                    runOnUiThread {
                        // Posted to the UI thread before the coroutine starts.
                        launchFromActivity { submit(isSync) }
                    }
                }
            })
        } ?: launchFromActivity { submit(isSync) }
    }

    /**
     * Sends the request through the view model and handles success and failure in the collector
     * lambdas.
     */
    suspend fun submit(isSync: Boolean) {
        // 视频已有通过的地址时不再提交封面
        var hasVideoPassUrl = false
        // Arguments are evaluated in order, so the imgPaths builder sets hasVideoPassUrl before
        // videoCoverPath reads it. Moving videoCoverPath above imgPaths would always send
        // coverPath.
        viewModel.submitAuth(
                md5Keys = md5Keys,
                videoPath = if (videoPath.isNotEmpty()) listOf(videoPath) else emptyList(),
                imgPaths = arrayListOf<String>().also { list ->
                    val selectablePhotos = mAdapter.data.filter {
                        // imgPaths carries only approved URLs: the photos' URLs first, then the
                        // video's URL when it is non-empty.
                        it.hasPassUrl()
                    }
                    selectablePhotos.map { it.passUrl } .let {
                        list.addAll(it)
                    }
                    selectedItem?.passUrl?.let {
                        hasVideoPassUrl = it.isNotEmpty()
                        if (hasVideoPassUrl) {
                            list.add(it)
                        }
                    }
                },
                resumeId = queryResult?.run { if (id > 0) "$id" else "" } ?: "",
                videoCoverPath = if (hasVideoPassUrl) "" else coverPath,
                isSync = if (isSync) "1" else "2"
            ).collectSuccessOrFailWithData(
            onSuccess = {
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    // The dialog is shown only on the local-video path, hence the null and
                    // visibility checks.
                    loadingDialog!!.dismiss()
                }
                Log.e("hhhh", Gson().toJson(it))
                // 上传成功
                UserManager.setCachedAuthInfo("")

                LiveEventBus.get<String>("event_goddess_auth_success_and_finish_re").post("")


                Router.getInstance().build("/auth/goddess/auth/result/act")
                    .withParcelable(
                    "data",
                    GoddessAuthResult(GoddessAuthState.SubmitSuccess.id)
                ).navigation()
            },
            onFail = { data: AuthResultBean?, realAuthState: Int, message: String? ->
                UserManager.setCachedAuthInfo("")
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    // The draft is cleared on failure too, before rejected items are removed.
                    loadingDialog!!.dismiss()
                }
                Log.e("hhhh", Gson().toJson(data))
                if (data == null) {
                    // 显示常规提示
                    showConfiguredToast(message ?: "")
                } else {
                    // Collects the rejected photo entries so the fail dialog can show them.
                    val maskList = arrayListOf<GoddessAuthAddMediaEntity>()
                    var errorTitle = ""
                    // Each returned key is compared with the MD5 recomputed from every slot's
                    // cut-path file.
                    if (data.md5Key.isNotEmpty()) {
                        data.md5Key.forEach { md5Item ->
                            // 遍历返回的Key，在已有照片中删除和该Key对应的照片
                            for (photoItemIndex in mAdapter.data.size - 1 downTo 0) {
                                // The loop walks from the last index down, so removing an item
                                // never shifts the slots that are still to be checked.
                                val selectedPhotoItem = mAdapter.data[photoItemIndex]
                                val md5 = computeMd5(File(selectedPhotoItem.getCutPath()))
                                Log.e("hhhh", "md5     $md5")
                                if (md5Item == md5) {
                                    maskList.add(selectedPhotoItem)
                                    // The last slot is replaced in place; any other match is
                                    // removed and an empty slot appended, so the list stays at
                                    // three items.
                                    if(photoItemIndex == mAdapter.data.size - 1) {
                                        mAdapter.setData(
                                            index = photoItemIndex,
                                            data = GoddessAuthAddMediaEntity()
                                        )
                                    } else {
                                        mAdapter.removeAt(photoItemIndex)
                                        mAdapter.addData(GoddessAuthAddMediaEntity())
                                    }
                                }
                            }
                        }
                        // Rejected slots are now empty, so submission stays disabled until they
                        // are refilled.
                        refreshSubmitState()
                        errorTitle = "照片检测未通过"
                    }
                    // A false video flag clears the selected video. When photos also failed, the
                    // photo title is kept.
                    if (!data.video) {
                        // The photo error takes precedence: this title is used only if no photo
                        // was rejected.
                        if (errorTitle.isEmpty()) {
                            errorTitle = "视频检测未通过"
                        }
                        // 清除小视频选择
                        setSelectedItem(null)
                    }
                    // The fail dialog is shown only when something was rejected. If the returned
                    // data rejected nothing, only the server message is shown as a toast.
                    if (errorTitle.isNotEmpty()) {
                        AuthSubmitFailDialogFragment(
                            title = errorTitle,
                            content = message ?: "",
                            // 上传失败的照片
                            picList = maskList,
                            positiveAction = {
                            }
                        ).show(supportFragmentManager)
                    } else {
                        // 显示常规提示
                        showConfiguredToast(message ?: "")
                    }
                }
            }
        )
    }
}
