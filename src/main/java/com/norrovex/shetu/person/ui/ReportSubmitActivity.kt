/*
 * Screen for filing a report: the user picks up to six images and writes a description, then
 * submit sends the image paths, the routed type, data id and cause id and the text through
 * UserInfoViewModel. The grid starts with one empty LocalMedia as its add slot. A picker result
 * replaces the list and gets an empty slot appended while it holds fewer than six items. A delete
 * appends a slot again when hasNoTrailingPlaceholder returns true. The photo counter is refreshed
 * after each picker result and each delete, and a successful submit posts on LiveEventBus and
 * closes the screen.
 */
package com.norrovex.shetu.person.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonActivityReportSubmitBinding
import com.norrovex.shetu.person.vm.ReportViewModel
import com.norrovex.shetu.user.vm.UserInfoViewModel
import picker.selection.PictureSelectHelper

@Route(path = "/person/report/submit/act")
class ReportSubmitActivity : ViewBindingActivity<ModulePersonActivityReportSubmitBinding>() {

    /**
     * In this class ReportViewModel only supplies helpers over adapter.data:
     * hasNoTrailingPlaceholder, filterWithPath and getRealPaths.
     */
    private val reportViewModel: ReportViewModel by viewModels()

    @Autowired(name = "type")
    @JvmField
    var reportType: Int = 0

    @Autowired(name = "data_id")
    @JvmField
    var dataId: String = ""


    @Autowired(name = "cause_id")
    @JvmField
    var causeId: Int = 0


    @Autowired(name = "cause_text")
    @JvmField
    var causeText: String = ""


    /**
     * Holds submitReport, whose flow is collected inside launchFromActivity in submit.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Built on first access, in initView where it is attached to the RecyclerView, so the child
     * click listener is set exactly once.
     */
    private val adapter by lazy {
        ReportPhotoAdapter(R.layout.module_person_item_report_photo).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item: LocalMedia = adapter.getItem(position) as LocalMedia
                when (view.id) {
                    R.id.fl_add -> {
                        requestPermissionsAndAddMedia()
                    }

                    R.id.iv_photo -> {

                    }

                    R.id.iv_delete -> {
                        // After a removal the list can lack an add slot, e.g. six picked photos
                        // get no slot appended, so deleting one leaves five photos and no slot; in
                        // that case an empty LocalMedia is appended before the counter is
                        // refreshed.
                        adapter.removeAt(position)
                        if (reportViewModel.hasNoTrailingPlaceholder(data)) {
                            addData(LocalMedia())
                        }
                        updateCount()
                    }
                }
            }
        }
    }


    private fun requestPermissionsAndAddMedia() {
        // TIRAMISU is API 33, where media access is asked through READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 需要 CAMERA、READ_MEDIA_IMAGES 和 READ_MEDIA_VIDEO
            if (PermissionUtils.hasPermissions(
                    BaseApp.instance,
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
                )
            ) {
                // 最终执行相机和相册操作
                openMediaPicker()
            } else {
                // The picker opens here only through onOpen.
                PermissionsDialog(
                    title = "权请开启文件/相机权限",
                    content = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。云舟需要申请开启相机和照片权限。",
                    topIcon = com.norrovex.shetu.dynamic.R.drawable.icon_media,
                    onOpen = { openMediaPicker() }
                ).show(supportFragmentManager)
            }
        } else {
            // Android 12 及以下需要 CAMERA 和 READ_EXTERNAL_STORAGE
            if (PermissionUtils.hasPermissions(
                    BaseApp.instance,
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            ) {
                // 最终执行相机和相册操作
                openMediaPicker()
            } else {
                // Same dialog as the API 33+ branch; only the permission set checked above
                // differs.
                PermissionsDialog(
                    title = "权请开启文件/相机权限",
                    content = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。云舟需要申请开启相机和照片权限。",
                    topIcon = com.norrovex.shetu.dynamic.R.drawable.icon_media,
                    onOpen = { openMediaPicker() }
                ).show(supportFragmentManager)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateCount() {
        // The numerator is the size of filterWithPath(adapter.data), not of adapter.data itself,
        // and 6 matches maxSelectNum in openMediaPicker.
        binding.photoCountText.text = "${reportViewModel.filterWithPath(adapter.data).size}/6"
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityReportSubmitBinding {
        return ModulePersonActivityReportSubmitBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    /**
     * Passes the current filterWithPath items as list, with a cap of six and image-only mode.
     */
    private fun openMediaPicker() {
        PictureSelectHelper.selectMedia(
            activity = this@ReportSubmitActivity,
            maxSelectNum = 6,
            list = reportViewModel.filterWithPath(adapter.data),
            chooseMode = SelectMimeType.ofImage()
        ) {
            // A null or empty result leaves the grid unchanged. Otherwise the result replaces the
            // data: 4 picks become 4 photos plus one empty slot (5 items), while 6 picks get no
            // slot.
            if (!it.isNullOrEmpty()) {
                if (it.size < 6) {
                    (it as MutableList<LocalMedia>).add(LocalMedia())
                }
                adapter.setList(it)
                updateCount()
            }
        }
    }

    private fun submit() {
        // At least one image is needed and the text may be empty; this check returns before any
        // network call.
        if (reportViewModel.filterWithPath(adapter.data).isEmpty()) {
            showConfiguredToast("请提交举报图片")
            return
        }
        launchFromActivity {
            // Arguments go in this order: getRealPaths(adapter.data), reportType, dataId, causeId,
            // then the current input text.
            userInfoViewModel.submitReport(
                reportViewModel.getRealPaths(adapter.data),
                reportType,
                dataId,
                causeId,
                binding.inputEditText.text.toString()
            ).collectMsg {
                // A null message shows an empty toast; the empty-string post on
                // event_report_result notifies any observer of that key before the activity
                // finishes.
                showConfiguredToast(it ?: "")
                LiveEventBus.get<String>("event_report_result").post("")
                finish()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.btnBack.setDebouncedClickListener {
                finish()
            }
            // The title is the causeText passed in the route, empty if the extra was missing.
            titleBar.tvTitle.text = causeText
            recyclerView.run {
                disableChangeAnimations()
                // Three columns with 9-unit grid dividers, so six photos fill two rows.
                layoutManager = GridLayoutManager(this@ReportSubmitActivity, 3)
                addDivider {
                    setDivider(9, true)
                    setOrientation(DividerOrientation.GRID)
                }
                adapter = this@ReportSubmitActivity.adapter
                // Seeds the grid with one empty LocalMedia so the add slot shows before anything
                // is picked; updateCount is not called here, so the counter keeps its layout text
                // until the first pick or delete.
                this@ReportSubmitActivity.adapter.setList(listOf(LocalMedia()))
            }

            inputEditText.addTextChangedListener(object : TextWatcher {
                // Shows the text length after each edit against 200, e.g. typing "hello" shows
                // "5/200".
                override fun afterTextChanged(s: Editable?) {
                    val count = s.toString().length
                    binding.textCountText.text = "$count/200"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Debounced so rapid taps are less likely to start several submitReport calls.
            submitText.setDebouncedClickListener {
                submit()
            }
        }
    }

}
