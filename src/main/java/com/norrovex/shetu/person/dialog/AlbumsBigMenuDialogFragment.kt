/*
 * Bottom-sheet menu for a single album photo that lets the owner change its type or delete it,
 * with each action going through UserInfoViewModel. initView labels or hides the star and
 * lightning rows based on album.type, and gates every tap behind checks on verification, audit
 * status and ownership. A successful request posts a list refresh on LiveEventBus, updates the
 * shared album and realCount fields, reports through callback and closes the sheet. The
 * constructor arguments are not restored after process death, which is why a restored instance
 * dismisses itself.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.launcher.ARouter

import app.draft.UserManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.dialog.AuthUnRealDialog
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogAlbumsBigMenuBinding
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

/**
 * realCount is the number of the user's own (self == 1) photos that the caller knows about;
 * deletePic keeps it in step so callback can pass the new value back.
 */
class AlbumsBigMenuDialogFragment(
    var album: PersonAlbumsBean.PersonAlbumsBean1 = PersonAlbumsBean.PersonAlbumsBean1(0, "", sort = 0, type = 0, amount = 0, auditStatus = 0, self = 0),
    var realCount: Int = 0,
    val callback: (deleted: Boolean, realCount: Int) -> Unit = { _, _ -> }
) :
    BaseBottomSheet<ModulePersonDialogAlbumsBigMenuBinding>(R.layout.module_person_dialog_albums_big_menu) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // PersonAlbumsBigActivity's menu button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    val viewModel: UserInfoViewModel by viewModels()

    override fun initData() {

    }

    // A type outside 1 to 3 matches no branch, so both rows keep their layout text and stay
    // visible.
    override fun initView() {
        // album type: 1 ordinary, 2 star photo, 3 flash photo
        when (album.type) {
            1 -> {
                // Male users never see the star option on an ordinary photo, because both the row
                // and its divider are hidden.
                if (!UserManager.isMale) {
                    mBinding.tvStar.text = "设为星芒照片"
                } else {
                    mBinding.tvStar.visibility = View.GONE
                    mBinding.lineStar.visibility = View.GONE
                }
                mBinding.tvLightning.text = "设为闪电照片"
            }
            2 -> {
                mBinding.tvStar.text = "取消星芒照片"
                mBinding.tvLightning.visibility = View.GONE
                mBinding.lineStar.visibility = View.GONE
            }
            3 -> {
                mBinding.tvLightning.text = "取消闪照"
                mBinding.tvStar.visibility = View.GONE
            }
        }
        mBinding.tvStar.setDebouncedClickListener {
            // This check runs before the audit and ownership checks, so an unverified female user
            // is sent to real-name verification first.
            if (UserManager.isMale || UserManager.isRealVerified) {
                if (album.auditStatus == 1) {
                    SimpleDialog(DialogConfig(content = "该照片正在审核中，请稍后再尝试操作", positiveText = "确定", negativeText = "", negativeAction = {
                        dismiss()
                    })).show(childFragmentManager)
                } else {
                    if (album.self != 1) {
                        SimpleDialog(DialogConfig(content = "只有本人照片可以设置为星芒照片哦", negativeText = "", positiveText = "确定", negativeAction = {
                            dismiss()
                        })).show(childFragmentManager)
                    } else {
                        // Type 1 asks for a price and sets type 2 with that amount. Any other type
                        // reaches this row only as 2, so the photo is reset to type 1 with amount
                        // 0.
                        if (album.type == 1) {
                            PersonAlbumsStarPriceDialogFragment { price ->
                                albumSet(2, price)
                            }.show(childFragmentManager)
                        } else {
                            albumSet(1)
                        }
                    }
                }
            } else {
                AuthUnRealDialog({ dismiss() }, { openRealAuth() }).show(childFragmentManager)
            }
        }
        // Unlike the star row, this toggle does not check gender, verification or ownership.
        mBinding.tvLightning.setDebouncedClickListener {
            if (album.auditStatus == 1) {
                SimpleDialog(DialogConfig(content = "该照片正在审核中，请稍后再尝试操作", positiveText = "确定", negativeText = "", negativeAction = {
                    dismiss()
                })).show(childFragmentManager)
            } else {
                // Type 1 becomes 3, and any other type becomes 1 with amount 0, so cancelling also
                // clears the price.
                albumSet(if (album.type == 1) 3 else 1)
            }
        }
        mBinding.tvDelete.setDebouncedClickListener {
            // When deleting the last own photo, the warning dialog uses its negative button as the
            // confirm action, so deletePic is wired to negativeAction instead of positiveAction.
            if (album.self == 1 && realCount == 1) {
                SimpleDialog(DialogConfig(content = "相册中至少要保留一张真人照片，删除所有真人照片后，你的所有认证状态将被撤销，请谨慎操作哦", negativeText = "确定删除", positiveText = "取消", negativeAction = {
                    deletePic()
                })).show(childFragmentManager)
            } else {
                SimpleDialog(DialogConfig(content = "照片删除后无法恢复，确定要删除所选中的照片吗？", negativeText = "取消", positiveText = "确定", positiveAction = {
                    deletePic()
                })).show(childFragmentManager)
            }
        }
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
    }

    // mBinding, which every view access in initView relies on, is bound here to the inflated
    // layout.
    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogAlbumsBigMenuBinding.bind(view)
    }

    // The local album is changed only inside collectMsg after the request succeeds, so a failed
    // request leaves the menu's state and the caller's data unchanged.
    fun albumSet(type: Int, amount: Int = 0) {
        launchFromFragment {
            viewModel.updateAmount(arrayListOf(album.id), type, amount).collectMsg {
                LiveEventBus.get<String>("event_person_albums_list_refresh").post("")
                showConfiguredToast(it ?: "")
                album.type = type
                album.amount = amount
                callback(false, realCount)
                dismiss()
            }
        }
    }

    // The id is sent as a one-element JSON-style array string. For example, deleting an own photo
    // with realCount 2 calls callback(true, 1), and the next delete of an own photo then shows the
    // last-photo warning.
    fun deletePic() {
        launchFromFragment {
            viewModel.deleteUserPhotos("[${album.id}]").collectMsg {
                LiveEventBus.get<String>("event_person_albums_list_refresh").post("")
                if (album.self == 1) realCount--
                showConfiguredToast(it ?: "")
                callback(true, realCount)
                dismiss()
            }
        }
    }

    fun openRealAuth() {
        ARouter.getInstance().build("/auth/real/auth/act").navigation()
    }
}
