/*
 * Hosts the album fragment and switches it between browsing, uploading, star, lightning and delete
 * modes; mode sets the title, shows or hides the selection bar and is copied into frg.listType.
 * The fragment reports selection counts back through onSelected, which updates the counter label.
 * Uploading runs requestMediaPermission, then selectMedia, then viewModel.uploadPersonAlbums, and
 * ends with frg.refresh. The tvOk button acts on the current mode: star opens a price dialog and
 * then submitAlbumsSet, lightning calls submitAlbumsSet at once, and delete asks for confirmation
 * before frg.deletePics.
 */
package com.norrovex.shetu.person.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.dialog.AuthUnRealDialog
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.replaceAndShow
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonUserAlbumsBinding
import com.norrovex.shetu.person.dialog.PersonAlbumsStarPriceDialogFragment
import com.norrovex.shetu.person.dialog.PersonAlbumsUploadSucPartDialogFragment
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import picker.selection.PictureSelectHelper

@Route(path = "/person/person/albums/act")
class PersonAlbumsActivity : ViewBindingActivity<ModulePersonUserAlbumsBinding>(),OnSelectListener {

    /**
     * Assigned only in initView. switchMode, the tvOk handler and the upload and submit paths all
     * read it, so using them before initView throws UninitializedPropertyAccessException.
     */
    lateinit var frg:PersonAlbumsFragment
    private val viewModel: UserInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * The setter is private, so only switchMode changes the mode. The same value is copied into
     * frg.listType.
     */
    var mode = 0// 0 相册展示 1上传照片 2 设置星芒照片 3 设置闪电照片 4 删除照片
        private set

    private val onClickListener = View.OnClickListener { v ->
        switchMode(v.id)
    }

    /**
     * Resets selectedCount to 0 and sets the adapter's selectMode to 2 before branching, so star,
     * lightning and delete keep selectMode 2, while upload and the fallback set it to 0. Any
     * unmatched id, such as the 0 passed by the back handling, returns to browsing. Example:
     * switchMode(R.id.tv_delete) gives selectMode 2, mode 4 and listType 4.
     */
    fun switchMode(id:Int) {
        selectedCount = 0
        frg.albumsAdapter.selectMode = 2
        when (id) {
            R.id.tv_upload -> {
                // 上传
                binding.rlSelect.visibility = View.GONE
                mode = 1
                frg.albumsAdapter.selectMode = 0
                binding.titleBar.tvTitle.text = "上传照片"
                // The picker opens at once, and mode stays 1 after the upload finishes until back
                // is pressed.
                requestMediaPermission()
            }
            R.id.tv_star -> {
                // 设置星芒
                binding.rlSelect.visibility = View.VISIBLE
                binding.tvLabel.text = "批量设置星芒照片"
                // Always shows 0 here, because selectedCount was reset at the top of this method.
                binding.tvLabelCount.text = "当前选择照片数量" + selectedCount
                mode = 2
                binding.titleBar.tvTitle.text = "设置星芒照片"
                // Female users who are not real-name verified get the auth dialog instead. The
                // early return skips the frg.listType assignment, so the list keeps its previous type.
                // Cancelling the dialog calls switchMode(0) to leave this mode.
                if (!UserManager.isMale && !UserManager.isRealVerified) {
                    AuthUnRealDialog(
                        negativeAction = { switchMode(0) },
                        positiveAction = { navigateToRealAuth() }
                    ).show(supportFragmentManager)
                    return
                }
            }
            R.id.tv_lightning -> {
                // 设置闪电
                binding.rlSelect.visibility = View.VISIBLE
                binding.tvLabel.text = "闪电照片（查看5秒后焚毁）"
                binding.tvLabelCount.text = "当前选择照片数量" + selectedCount
                mode = 3
                binding.titleBar.tvTitle.text = "设置闪电照片"
            }
            R.id.tv_delete -> {
                // 删除
                binding.rlSelect.visibility = View.VISIBLE
                binding.tvLabel.text = "批量删除照片"
                binding.tvLabelCount.text = "当前选择照片数量" + selectedCount
                mode = 4
                binding.titleBar.tvTitle.text = "删除照片"
            }
            else -> {
                frg.albumsAdapter.selectMode = 0
                binding.titleBar.tvTitle.text = "我的相册"
                mode = 0
                binding.rlSelect.visibility = View.GONE
            }
        }
        // Reached by every branch except the early return in the star branch, so the fragment's
        // listType matches mode.
        frg.listType = mode
    }

    private fun navigateToRealAuth() {
        ARouter.getInstance().build("/auth/real/auth/act").navigation()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Matches onKeyDown: in any mode other than 0 the back button returns to browsing instead
        // of closing the screen.
        binding.titleBar.btnBack.setDebouncedClickListener {
            if (mode!=0){
                switchMode(0)
            }else{
                finish()
            }

        }
        binding.titleBar.tvTitle.text = "我的相册"
        // Only non-male users see the star button, which matches the gender check in the star
        // branch of switchMode.
        binding.tvStar.isVisible = UserManager.isMale.not()
        binding.tvDelete.setOnClickListener(onClickListener)
        binding.tvUpload.setOnClickListener(onClickListener)
        binding.tvStar.setOnClickListener(onClickListener)
        binding.tvLightning.setOnClickListener(onClickListener)
        // Modes 0 and 1 fall through to the empty else branch, so the button does nothing while
        // browsing or uploading.
        binding.tvOk.setOnClickListener {
            when (mode){
                2->{
                    PersonAlbumsStarPriceDialogFragment(positiveAction ={
                        submitAlbumsSet(2,it)
                    }).show(supportFragmentManager)
                }
                3 ->{
                    submitAlbumsSet(3)
                }
                4 ->{
                    // 删除照片
                    val list = frg.albumsList
                    // An empty or null list shows a toast instead of a dialog. Each entry is
                    // dereferenced with !!, and entries with self == 1 are counted into realNum.
                    if (!list.isNullOrEmpty()) {
                        var idsStr = ""
                        var realNum = 0
                        list.forEachIndexed{ _,it ->
                            idsStr+= "${it!!.id},"
                            if (it.self == 1) { // 1 真人照片
                                realNum++
                            }
                        }
                        // The list is non-empty here, so the string has at least one trailing
                        // comma to cut. Example: ids 5 and 8 give "5,8," then "5,8" then
                        // ["5","8"], which Gson sends as a JSON array of strings.
                        idsStr = idsStr.substring(0,idsStr.length-1)
                        val idsArray = idsStr.split(",")
                        // Uses the stronger warning when realCount is positive and this deletion
                        // would remove all of the real photos. Example: realCount 2 with realNum 2
                        // gives 0, so the warning appears; with realCount 0 the plain dialog is
                        // used.
                        if (frg.realCount>0&&(frg.realCount-realNum<=0)){
                            SimpleDialog(
                                DialogConfig(
                                    content = "相册中至少要保留一张真人照片，删除所有真人照片后，你的所有认证状态将被撤销，请谨慎操作哦",
                                    positiveText = "确定删除",
                                    negativeText = "取消",
                                    positiveAction = {
                                        frg.deletePics(ids = Gson().toJson(idsArray), count = realNum)
                                    }
                                )
                            ).show(supportFragmentManager)
                        }else{
                            // The labels here are swapped compared with the dialog above: the
                            // positive button reads 取消, and the deletion runs from negativeAction,
                            // whose button reads 确定.
                            SimpleDialog(
                                DialogConfig(
                                    content = "照片删除后无法恢复，确定要删除所选中的照片吗？",
                                    positiveText = "取消",
                                    negativeText = "确定",
                                    negativeAction = {
                                        frg.deletePics(ids = Gson().toJson(idsArray), count = realNum)
                                    }
                                )
                            ).show(supportFragmentManager)
                        }

                    }else{
                        showConfiguredToast("请选择要删除的图片")
                    }

                } else ->{
                }
            }
        }
        // Created after the listeners are attached; frg is already assigned by the time a user can
        // click them.
        frg = PersonAlbumsFragment(updateSelectCount = this@PersonAlbumsActivity)
        replaceAndShow(R.id.fragment_container,frg)
    }

    /**
     * Opens the image picker with a limit of 9 and a new empty preselection list every time.
     */
    private fun selectMedia(){
        val selectList = arrayListOf<LocalMedia>()
        PictureSelectHelper.selectMedia(
            activity = this@PersonAlbumsActivity,
            maxSelectNum = 9,
            list = selectList,
            chooseMode = SelectMimeType.ofImage()
        ) { resultList ->
            if (!resultList.isNullOrEmpty()) {
                if (resultList.size < 9) {
                    (resultList as MutableList<LocalMedia>).add(LocalMedia())
                }
                // Keeps only the results whose path is non-empty; if none remain, the method shows
                // a toast and stops before any upload.
                val newList = arrayListOf<LocalMedia>()
                resultList.forEach {
                    if (it.path.isNullOrEmpty().not()) {
                        newList.add(it)
                    }
                }
                if (newList.isEmpty()) {
                    showConfiguredToast("请选择要上传的图片")
                    return@selectMedia
                }

                // Uploads each item's realPath, even though the filter above checked path.
                val pathList = arrayListOf<String>().apply {
                    newList.forEach {
                        add(it.realPath)
                    }
                }

                Log.d("hhhh",Gson().toJson(pathList))
                launchFromActivity {
                    viewModel.uploadPersonAlbums(pathList).collect{
                        val list = it.data
                        Log.e("hh", Gson().toJson(list))
                        // Only female, real-verified users get the result check, where type == 3
                        // counts as a success. With no successes, a dialog offers to pick again
                        // through requestMediaPermission. With some successes, the partial dialog
                        // lists them, for example 1 success out of 4. When all succeed, no dialog
                        // is shown. frg.refresh runs in every case.
                        if (UserManager.isMale.not() && UserManager.isRealVerified){
                            val successList = arrayListOf<PersonAlbumsUploadResultBean>()
                            list!!.forEach {
                                if (it.type == 3){
                                    successList.add(it)
                                }
                            }
                            if(successList.isEmpty()){
                                SimpleDialog(
                                    DialogConfig(
                                        content = "个人相册仅能上传本人五官清晰可见照片，本次上传没有符合要求的照片，请重新上传。",
                                        positiveText = "取消",
                                        negativeText = "重新选取",
                                        negativeAction = { requestMediaPermission() }
                                    )
                                ).show(supportFragmentManager)
                            }else if (list.size != successList.size){
                                PersonAlbumsUploadSucPartDialogFragment(successList).show(supportFragmentManager)
                            }
                        }

                        frg.refresh()
                    }
                }
            }
        }
    }

    /**
     * On API 33 and above it requires CAMERA, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; below that,
     * CAMERA and READ_EXTERNAL_STORAGE. If these are granted, the picker opens directly; otherwise
     * PermissionsDialog opens it from its callback.
     */
    fun requestMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              if (PermissionUtils.hasPermissions(
                    BaseApp.getAppContext(),
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                selectMedia()
            } else {
                PermissionsDialog(
                    "权请开启文件/相机权限",
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。",
                    com.norrovex.shetu.dynamic.R.drawable.icon_media
                ) {
                    selectMedia()
                }.show(this@PersonAlbumsActivity.supportFragmentManager)
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    BaseApp.getAppContext(),
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                selectMedia()
            } else {
                PermissionsDialog(
                    "权请开启文件/相机权限",
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。",
                    com.norrovex.shetu.dynamic.R.drawable.icon_media
                ) {
                    selectMedia()
                }.show(this@PersonAlbumsActivity.supportFragmentManager)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModulePersonUserAlbumsBinding {
        return ModulePersonUserAlbumsBinding.inflate(inflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key in any mode other than 0 and returns to browsing; in mode 0 the
        // default handling runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mode != 0) {
            switchMode(0)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Sends every id in frg.albumsList with amountType 2 for star or 3 for lightning. amount is
     * the price from the star dialog and stays 0 for lightning. On response, it posts the
     * list-refresh event and toasts the message, or an empty string when the message is null.
     */
    private fun submitAlbumsSet(amountType:Int,amount:Int = 0){
        launchFromActivity {
           val idsArray = arrayListOf<Int>().apply {
                frg.albumsList.forEachIndexed { _, bean ->
                    this.add(bean!!.id)
                }
            }
            viewModel.updateAmount(idsArray,amountType,amount).collectMsg {
                LiveEventBus.get<String>("event_person_albums_list_refresh").post("")
                showConfiguredToast(it ?: "")
            }
        }
    }

    /**
     * Called by the fragment as the selection changes; it keeps the counter label in step with the
     * current count.
     */
    override fun onSelected(count: Int) {
        selectedCount = count
        binding.tvLabelCount.text = "当前选择照片数量$selectedCount"
    }

    /**
     * Reset to 0 on every switchMode call.
     */
    private var selectedCount = 0
}
