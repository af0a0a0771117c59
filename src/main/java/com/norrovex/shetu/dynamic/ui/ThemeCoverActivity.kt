/*
 * Lets the user choose a cover, either from server covers grouped into tabs or by picking and
 * uploading one photo. initData loads the covers for the routed type and builds one
 * ThemeCoverFragment per group in a ViewPager2. A fragment's selection callback stores coverPath
 * and clears the other pages, using the currentPage value kept by the page callback. The OK button
 * and the upload route both post AnyTypeData(type, path) on "select_theme_cover" and then finish.
 */
package com.norrovex.shetu.dynamic.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.LoadingDialog
import com.norrovex.shetu.common.entity.AnyTypeData
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.vm.UploadViewModel
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.ThemeCoverBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityThemeCoverBinding
import com.norrovex.shetu.dynamic.entity.ThemeCoverItemEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import picker.selection.PictureSelectHelper

// 封面选择
@Route(path = "/dynamic/plan/theme/cover/act")
class ThemeCoverActivity : ViewBindingActivity<ModuleDynamicActivityThemeCoverBinding>() {
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityThemeCoverBinding {
        return ModuleDynamicActivityThemeCoverBinding.inflate(layoutInflater)
    }

    /**
     * Kept as a plain public field so the ARouter injector can assign it. It chooses which covers
     * are queried and is sent back in every posted result.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1

    /**
     * Index of the visible tab. It is set by onPageSelected and read when one fragment's selection
     * must clear the others.
     */
    private var currentPage = 0

    /**
     * Empty means no cover has been chosen yet, and the OK button won't post until a fragment
     * callback sets it.
     */
    private var coverPath: String = ""

    private val planViewModel: PlanViewModel by lazy {
        PlanViewModel()
    }

    private val uploadViewModel: UploadViewModel by lazy {
        UploadViewModel()
    }

    private fun albumSelect() {
        // From Android 13, storage access is split into per-media permissions, so the set checked
        // depends on the SDK level. If everything is granted, the upload starts at once; otherwise
        // uploadImage is passed to the dialog's onOpen callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(
                    BaseApp.appContext(),
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )) {
                //已获取到权限，直接进行相关操作
                uploadImage()
            } else {
                PermissionsDialog(title = "权请开启文件/相机权限",
                    content = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。示例应用需要申请开启相机和照片权限。",
                    topIcon = R.drawable.icon_media,
                    onOpen = {
                        uploadImage()
                    }).show(supportFragmentManager)
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    BaseApp.appContext(),
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {
                //已获取到权限，直接进行相关操作
                uploadImage()
            } else {
                PermissionsDialog(title = "权请开启文件/相机权限",
                    content = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。示例应用需要申请开启相机和照片权限。",
                    topIcon = R.drawable.icon_media,
                    onOpen = {
                        uploadImage()
                    }).show(supportFragmentManager)
            }
        }
    }

    private fun initViewPager(list: List<ThemeCoverBean>) {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<ThemeCoverFragment>()
        list.forEach {
            titles.add(it.label)
            val images = mutableListOf<ThemeCoverItemEntity>()
            // Null images give an empty tab, and each image's position in its group becomes its
            // item index.
            it.images?.forEachIndexed { i, s ->
                images.add(ThemeCoverItemEntity(i, s))
            }
            // The callback closes over fragments, which is complete by the time a user taps. For
            // example, choosing a cover in tab 1 of 3 sets coverPath and clears tabs 0 and 2.
            fragments.add(
                ThemeCoverFragment(images) { path ->
                    coverPath = path
                    fragments.forEachIndexed { i, f ->
                        if (currentPage != i) {
                            f.clearSelection()
                        }
                    }
                }
            )
        }
        // Keeps every tab's fragment alive off screen. initData only calls this with a non-empty
        // list, so the limit is at least 1, as ViewPager2 requires.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = ViewPagerFragmentAdapter(this, fragments)
        binding.magicIndicator.setupWithViewPager(binding.viewPager, titles, margin = 10)
        binding.viewPager.setCurrentItem(0, false)
    }

    private fun uploadImage() {
        PictureSelectHelper.selectSingleImage(this) { list ->
            if (!list.isNullOrEmpty()) {
                // The block suspends while the activity is below STARTED, and only the first
                // picked image's crop path is uploaded.
                lifecycleScope.launchWhenStarted {
                    val uploadList = listOf(list.first().cutPath.toString())
                    // The dialog can't be cancelled, so the user waits for the result; both the
                    // success and failure branches dismiss it.
                    val dialog = LoadingDialog().cancelable(false)
                    dialog.show(supportFragmentManager, "upload")
                    uploadViewModel.uploadImages(uploadList)
                        .collectSuccessOrFail({ path ->
                            dialog.dismiss()
                            // 上传结果为空时使用本地裁剪路径
                            val imagePath = if (!path?.getOrNull(0).isNullOrEmpty()) {
                                path!![0]
                            } else {
                                list.first().cutPath
                            }
                            LiveEventBus.get<AnyTypeData>("select_theme_cover")
                                .post(AnyTypeData(type, imagePath))
                            // The uploaded image is posted instead of coverPath, so it replaces
                            // any tab selection made earlier.
                            finish()
                        }, { _, msg ->
                            dialog.dismiss()
                            // On failure the activity stays open, so the user can retry or pick a
                            // preset cover.
                            showToast(msg)
                        })
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            // An empty or null result leaves the pager without an adapter.
            planViewModel.queryThemeCovers(type).collectSuccess {
                if (!it.isNullOrEmpty()) {
                    initViewPager(it)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.btOk.setDebouncedClickListener {
            if (coverPath.isNotEmpty()) {
                // Uses the same channel and AnyTypeData(type, path) shape as the upload route.
                LiveEventBus.get<AnyTypeData>("select_theme_cover").post(AnyTypeData(type, coverPath))
                finish()
            } else {
                showToast("请选择封面")
            }
        }
        binding.btUpload.setDebouncedClickListener {
            albumSelect()
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })
    }

}
