/*
 * Hosts a person's photo album screen: it embeds one PersonAlbumsFragment1 that shows the photos,
 * and adds a bottom bar of upload, star, lightning and delete actions, shown only when the album
 * belongs to the signed-in user. Bar taps go through onMenuSelected, which starts the upload flow
 * or opens the child album screen with list type 2, 3 or 4. The tvOk button runs onActionClick,
 * which acts on the fragment's selected photos according to listType and calls the view model or
 * the fragment's deletePic. Uploads pass through requestMediaPermission, then openMediaPicker,
 * then uploadPersonAlbums, and end with fragment.refresh(). The fragment reports selection changes
 * back through onSelected, which updates the count label.
 */
package com.norrovex.shetu.person.ui

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.norrovex.shetu.common.ktx.setCompoundDrawableSized
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonUserAlbums1Binding
import com.norrovex.shetu.person.dialog.PersonAlbumsStarPriceDialogFragment
import com.norrovex.shetu.person.dialog.PersonAlbumsUploadSucPartDialogFragment
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import picker.selection.PictureSelectHelper

@Route(path = "/person/person/albums1/act")
class PersonAlbumsActivity1 : ViewBindingActivity<ModulePersonUserAlbums1Binding>(), OnSelectListener {

    private val viewModel by viewModels<UserInfoViewModel>()
    lateinit var fragment: PersonAlbumsFragment1
    /**
     * Current action mode: 0 is normal browsing, and 2, 3 and 4 select what onActionClick does.
     * Back handling and the empty overlay depend on it being non-zero.
     */
    var listType: Int = 0
    private var selectedCount = 0
    private var isMine = false
    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonUserAlbums1Binding {
        return ModulePersonUserAlbums1Binding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    @JvmField
    @Autowired(name = "identification")
    var identification: String = ""

    @JvmField
    @Autowired(name = "nick_name")
    var nickName: String = ""

    override fun initView(bundle: Bundle?) {
        // An empty identification means the signed-in user's own album, as does an id equal to
        // UserManager.identification2; only then is the bottom action bar visible.
        isMine = identification.isEmpty() || identification == UserManager.identification2
        binding.rlBottomNav.isVisible = isMine
        // Any post of this event, from anywhere in the app, starts the same permission-then-picker
        // upload flow as the upload button, bound to this activity's lifecycle.
        LiveEventBus.get<String>("event_person_albums_upload").observe(this) {
            requestMediaPermission()
        }

        val titleBar = binding.titleBar
        titleBar.btnBack.setDebouncedClickListener {
            // In an action mode, back returns to normal browsing instead of closing the screen,
            // matching onKeyDown.
            if (listType != 0) {
                onMenuSelected(0)
            } else finish()
        }
        titleBar.tvTitle.text = if (isMine) "我的相册" else "个人相册"
        // The star action is hidden for male users; onMenuSelected also gates it behind real
        // verification for non-male users.
        binding.tvStar.isVisible = !UserManager.isMale
        binding.tvDelete.setOnClickListener(clickListener)
        binding.tvUpload.setOnClickListener(clickListener)
        binding.tvStar.setOnClickListener(clickListener)
        binding.tvLightning.setOnClickListener(clickListener)
        binding.tvOk.setOnClickListener { onActionClick(it) }

        // The activity passes itself as the second argument and implements OnSelectListener, so
        // selection counts reach onSelected. identification, nickName and self must be set before
        // replaceAndShow, because the fragment is configured only here.
        fragment = PersonAlbumsFragment1(0, this)
        fragment.identification = identification
        fragment.nickName = nickName
        fragment.self = isMine
        replaceAndShow(R.id.fragment_container, fragment)
    }

    /**
     * While editing, the delete, lightning and star entries stop taking clicks and switch to grey
     * text (ARGB 0x66 alpha, about 40% black) and grey 24x24 top icons. Leaving edit mode restores
     * black text and normal icons.
     */
    fun setEditMode(edit: Boolean) {
        // The empty overlay appears only while editing inside an action mode, never in normal
        // browsing.
        binding.empty.isVisible = edit && listType != 0
        binding.tvDelete.isClickable = !edit
        binding.tvLightning.isClickable = !edit
        binding.tvStar.isClickable = !edit
        if (edit) {
            binding.tvDelete.setTextColor(Color.parseColor("#66000000"))
            binding.tvLightning.setTextColor(Color.parseColor("#66000000"))
            binding.tvStar.setTextColor(Color.parseColor("#66000000"))
            binding.tvDelete.setCompoundDrawableSized(
                ContextCompat.getDrawable(
                    this, R.mipmap.module_person_img_delete_gray
                ), 24f, 24f, Gravity.TOP
            )
            binding.tvLightning.setCompoundDrawableSized(
                ContextCompat.getDrawable(
                    this, R.mipmap.module_person_img_lightning_gray
                ), 24f, 24f, Gravity.TOP
            )
            binding.tvStar.setCompoundDrawableSized(
                ContextCompat.getDrawable(
                    this, R.mipmap.module_person_img_star_gray
                ), 24f, 24f, Gravity.TOP
            )
        } else {
            binding.tvDelete.setTextColor(Color.BLACK)
            binding.tvLightning.setTextColor(Color.BLACK)
            binding.tvStar.setTextColor(Color.BLACK)
            binding.tvDelete.setCompoundDrawableSized(
                ContextCompat.getDrawable(
                    this, R.mipmap.module_person_img_delete
                ), 24f, 24f, Gravity.TOP
            )
            binding.tvLightning.setCompoundDrawableSized(
                ContextCompat.getDrawable(
                    this, R.mipmap.module_person_img_lightning
                ), 24f, 24f, Gravity.TOP
            )
            binding.tvStar.setCompoundDrawableSized(
                ContextCompat.getDrawable(
                    this, R.mipmap.module_person_img_star_black
                ), 24f, 24f, Gravity.TOP
            )
        }
    }

    /**
     * Dispatches on a clicked view id, and any other id, 0 included, resets to normal browsing.
     * Every call first clears selectedCount.
     */
    fun onMenuSelected(itemId: Int) {
        selectedCount = 0
        if (itemId == R.id.tv_upload) {
            binding.rlSelect.visibility = View.GONE
            // Upload first leaves selection mode, then goes straight to the permission and picker
            // flow.
            fragment.mAdapter.selectionMode = 0
            binding.titleBar.tvTitle.text = "上传照片"
            requestMediaPermission()
        } else if (itemId == R.id.tv_star) {
            // A non-male user without real verification gets a dialog instead of navigation: one
            // callback returns to normal mode, the other opens real-name auth.
            if (!UserManager.isMale && !UserManager.isRealVerified) {
                AuthUnRealDialog({
                    onMenuSelected(0)
                }, {
                    navigateToRealAuth()
                }).show(supportFragmentManager)
                return
            }
            // Star, lightning and delete each open the same child album route and differ only in
            // the list type extra, 2, 3 or 4. These match the listType cases in onActionClick.
            ARouter.getInstance().build("/person/person/albums/child/act").withInt(
                "albums_child_list_type", 2
            ).navigation()
        } else if (itemId == R.id.tv_lightning) {
            ARouter.getInstance().build("/person/person/albums/child/act").withInt(
                "albums_child_list_type", 3
            ).navigation()
        } else if (itemId == R.id.tv_delete) {
            ARouter.getInstance().build("/person/person/albums/child/act").withInt(
                "albums_child_list_type", 4
            ).navigation()
        } else {
            // Normal mode: no selection, default title, listType 0 and the selection bar hidden.
            fragment.mAdapter.selectionMode = 0
            binding.titleBar.tvTitle.text = "我的相册"
            listType = 0
            binding.rlSelect.visibility = View.GONE
        }
    }

    private fun onActionClick(view: View) {
        when (listType) {
            2 -> {
                // Star needs a price first, so the request is sent only from the dialog's positive
                // action, with the chosen amount.
                PersonAlbumsStarPriceDialogFragment(positiveAction = {
                    albumsSet(2, it)
                }).show(supportFragmentManager)
            }

            3 -> {
                albumsSet(3)
            }

            4 -> {
                // Delete builds a comma-separated id string and counts selected photos whose self
                // flag is 1. For example, ids 5 and 8 give "5,8,", which is trimmed to "5,8",
                // split to ["5","8"] and sent as the JSON array ["5","8"].
                val list = fragment.getSelectedAlbums()
                if (!list.isNullOrEmpty()) {
                    var ids = ""
                    var count = 0
                    list.forEach {
                        ids = ids + it.id + ","
                        if (it.self == 1) {
                            count++
                        }
                    }
                    val split = ids.substring(0, ids.length - 1).split(",")
                    // When the album has real photos and the selection would remove all of them, a
                    // stronger warning is shown. For example, reals 2 with count 2 gives 0 and the
                    // warning, while reals 3 with count 1 gives the ordinary confirm. In the
                    // warning the delete runs from the negative button; in the ordinary dialog it
                    // runs from the positive one.
                    if (fragment.reals > 0 && fragment.reals - count <= 0) {
                        SimpleDialog(
                            DialogConfig(
                                content = "相册中至少要保留一张真人照片，删除所有真人照片后，你的所有认证状态将被撤销，请谨慎操作哦",
                                negativeText = "确定删除",
                                positiveText = "取消",
                                negativeAction = {
                                    fragment.deletePic(Gson().toJson(split), count)
                                })
                        ).show(supportFragmentManager)
                        return
                    }
                    SimpleDialog(
                        DialogConfig(
                            content = "照片删除后无法恢复，确定要删除所选中的照片吗？",
                            negativeText = "取消",
                            positiveText = "确定",
                            positiveAction = {
                                fragment.deletePic(Gson().toJson(split), count)
                            })
                    ).show(supportFragmentManager)
                } else {
                    // Nothing selected: only a toast, and no request is made.
                    showConfiguredToast("请选择要删除的图片")
                }
            }

            else -> {}
        }
    }

    /**
     * type is the list type, 2 or 3. amount defaults to 0 and is only meaningful for the star
     * price.
     */
    private fun albumsSet(type: Int, amount: Int = 0) {
        launchFromActivity {
            // The ids are the selected photos at the moment the request runs.
            val list = fragment.getSelectedAlbums()
            val idsArray = arrayListOf<Int>()
            list.forEach {
                idsArray.add(it.id)
            }
            // When a message comes back, a list refresh event is broadcast and the message is
            // toasted; a null message becomes an empty toast.
            viewModel.updateAmount(idsArray, type, amount).collectMsg {
                LiveEventBus.get<String>("event_person_albums_list_refresh").post("")
                showConfiguredToast(it ?: "")
            }
        }
    }

    /**
     * Shared by the four bottom bar entries; the view id is what onMenuSelected dispatches on.
     */
    private val clickListener = View.OnClickListener {
        onMenuSelected(it.id)
    }

    private fun navigateToRealAuth() {
        ARouter.getInstance().build("/auth/real/auth/act").navigation()
    }

    /**
     * Opens the image-only picker with a 9-item limit and an empty preselection. The callback runs
     * only with a non-empty result.
     */
    private fun openMediaPicker() {
        val list = arrayListOf<LocalMedia>()
        PictureSelectHelper.selectMedia(
            this, 9, list, SelectMimeType.ofImage()
        ) {
            if (!it.isNullOrEmpty()) {
                if (it.size < 9) {
                    (it as MutableList<LocalMedia>).add(LocalMedia())
                }
                // Entries with a null or empty path are dropped; if none remain, the user is told
                // to pick images and nothing is uploaded. The upload itself sends each remaining
                // item's realPath.
                val filterList = it.filter { it1 -> !it1.path.isNullOrEmpty() }
                if (filterList.isEmpty()) {
                    showConfiguredToast("请选择要上传的图片")
                    return@selectMedia
                }
                val listPath = arrayListOf<String>()
                filterList.forEach { item ->
                    listPath.add(item.realPath)
                }
                Log.d("hhhh", Gson().toJson(listPath))
                launchFromActivity {
                    viewModel.uploadPersonAlbums(listPath).collectSuccessOrFailWithData({ list2 ->
                        Log.e("hh", Gson().toJson(list2))
                        // Only non-male, real-verified users get per-photo review feedback. Items
                        // with type 3 count as accepted: none accepted offers a re-pick, and some
                        // accepted shows the partial-success dialog. This branch assumes the
                        // success data is non-null.
                        if (!UserManager.isMale && UserManager.isRealVerified) {
                            val listUp = arrayListOf<PersonAlbumsUploadResultBean>()
                            list2!!.forEach {
                                if (it.type == 3) {
                                    listUp.add(it)
                                }
                            }
                            if (listUp.isEmpty()) {
                                SimpleDialog(
                                    DialogConfig(
                                        content = "个人相册仅能上传本人五官清晰可见照片，本次上传没有符合要求的照片，请重新上传。",
                                        negativeText = "取消",
                                        positiveText = "重新选取",
                                        positiveAction = {
                                            requestMediaPermission()
                                        })
                                ).show(supportFragmentManager)
                            } else if (list2.size != listUp.size) {
                                PersonAlbumsUploadSucPartDialogFragment(listUp).show(supportFragmentManager)
                            }
                        }
                        // The fragment reloads after every successful upload, whatever the review
                        // outcome.
                        fragment.refresh()
                    }, { _, code, errorMsg ->
                        if (code == 1044) {
                            SimpleDialog(
                                DialogConfig(
                                    title = "温馨提示", negativeText = "", positiveText = "确定", content = errorMsg ?: ""
                                )
                            ).show(supportFragmentManager)
                        } else {
                            showConfiguredToast(errorMsg ?: "")
                        }
                    })
                }
            }
        }
    }

    //请求相册相机
    fun requestMediaPermission() {
        // Below Android 13 the check is CAMERA plus READ_EXTERNAL_STORAGE; from Android 13 on it
        // is CAMERA plus the granular READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. If all are granted
        // the picker opens directly; otherwise the explanatory dialog is shown, and its callback
        // opens the picker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(
                    BaseApp.appContext(), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                openMediaPicker()
            } else {
                val permissionsDialog = PermissionsDialog(
                    "权请开启文件/相机权限", "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。星帆需要申请开启相机和照片权限。",
                    com.norrovex.shetu.dynamic.R.drawable.icon_media
                ) {
                    openMediaPicker()
                }
                permissionsDialog.show(supportFragmentManager)
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    BaseApp.appContext(),
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                openMediaPicker()
            } else {
                val permissionsDialog = PermissionsDialog(
                    "权请开启文件/相机权限", "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。星帆需要申请开启相机和照片权限。",
                    com.norrovex.shetu.dynamic.R.drawable.icon_media
                ) {
                    openMediaPicker()
                }
                permissionsDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Hardware back in an action mode is consumed and returns to normal mode; otherwise default
     * handling closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && listType != 0) {
            onMenuSelected(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called by the fragment with the current selection size, which is stored and shown in the
     * count label.
     */
    override fun onSelected(selectNum: Int) {
        selectedCount = selectNum
        binding.tvLabelCount.text = "当前选择照片数量$selectedCount"
    }
}
