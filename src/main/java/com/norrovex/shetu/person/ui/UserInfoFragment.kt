/*
 * Shows a person's profile details from a view model shared with the host activity. setupViews
 * wires the album click, a two-column grid of basic info rows and a wrapping tag list. initData
 * then observes viewModel.info, and each non-null PersonInfoBean goes through setData, which
 * refills the tags, photos and info rows in one pass. nickName and identification are read when a
 * click fires or photos are mapped, so their values at that moment are what the album screen and
 * the author check see.
 */
package com.norrovex.shetu.person.ui

import app.draft.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setThrottledClickListener
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.BasicUserInfoAdapter
import com.norrovex.shetu.person.databinding.ModulePersonFragmentUserInfoBinding
import com.norrovex.shetu.person.vm.PersonInfoViewModel
import com.norrovex.shetu.user.bean.PersonInfoBean
import entity.BasicUserInfoEntity
import app.search.DynamicPhotoConfig

class UserInfoFragment : ViewBindingFragment<ModulePersonFragmentUserInfoBinding>() {

    /**
     * activityViewModels scopes the instance to the activity, so info posted there by other
     * screens reaches this fragment too.
     */
    private val viewModel: PersonInfoViewModel by activityViewModels()

    /**
     * Sent to the album screen and compared with UserManager.identification2; both stay empty
     * strings until assigned from outside.
     */
    var nickName = ""
    var identification = ""

    private val mAdapter by lazy {
        BasicUserInfoAdapter()
    }

    private val mTagAdapter by lazy {
        UserInfoTagAdapter(R.layout.module_person_item_user_info_tag_item)
    }

    override fun inflateBinding(inflater: LayoutInflater): ModulePersonFragmentUserInfoBinding {
        return ModulePersonFragmentUserInfoBinding.inflate(inflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        // Opens the same album route as onPhotoClick, carrying the current nickName and
        // identification.
        mBinding.clAlbumList.setThrottledClickListener {
            ARouter.getInstance().build("/person/person/albums1/act")
                .withString("nick_name", nickName)
                .withString("identification", identification)
                .navigation()
        }

        mBinding.rvUserInfoList.apply {
            disableChangeAnimations()
            isNestedScrollingEnabled = false
            // Two columns, so rows fill left to right in the order setData adds them.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mAdapter
        }

        initTagRecyclerView()
    }

    private fun initTagRecyclerView() {
        mBinding.rvTagList.apply {
            disableChangeAnimations()
            // Flexbox places tags of different widths side by side and wraps them onto new rows.
            layoutManager = FlexboxLayoutManager(context)
            addDivider {
                setDivider(8, true)
            }
            adapter = mTagAdapter
        }
    }

    override fun initData() {
        // Null emissions are skipped, so the last shown profile stays on screen.
        viewModel.info.observe(this) {
            it?.let {
                setData(it)
            }
        }
    }

    private fun setData(bean: PersonInfoBean) {
        // The section is hidden for an empty list, yet setList still runs with it, so the adapter
        // is cleared rather than keeping old tags.
        mBinding.llTag.visibility = if (bean.labels.isNotEmpty()) View.VISIBLE else View.GONE
        mTagAdapter.setList(bean.labels)
        mBinding.clAlbumList.visibility = if (bean.photos.isNotEmpty()) View.VISIBLE else View.GONE
        // The count comes from the photo list size; three photos give "个人相册(3)".
        mBinding.tvAlbumCount.text = "个人相册(${bean.photos.size})"
        mBinding.userInfoPhotoListView.apply {
            // Each photo maps to one config: isLock is copied from opened, type 2 marks diamond
            // and type 3 flash, and self and auditStatus equal to 1 set isSelf and isShowStatus.
            setPhotos(bean.photos.map {
                // && binds tighter than ||. A photo is shown as the author sees it when the viewed identification
                // equals the signed-in one, or when it is type 3 while flash is disabled.
                DynamicPhotoConfig(
                    photoUrl = it.src,
                    isLock = it.opened,
                    isDiamondPhoto = it.type == 2,
                    isFlashPhoto = it.type == 3,
                    isAuthor = UserManager.identification2 == identification || it.type == 3 && !AppConfig.getFlashSwitch(),
                    diamondPhotoValue = it.amount,
                    isSelf = it.self == 1,
                    isShowStatus = it.auditStatus == 1
                )
            })
            // Both callback arguments are ignored; tapping any photo opens the album screen rather
            // than that photo.
            onPhotoClick = { _, _ ->
                ARouter.getInstance().build("/person/person/albums1/act")
                    .withString("nick_name", nickName)
                    .withString("identification", identification)
                    .navigation()

            }
        }

        // A fresh list is built on every emission. The first five rows are always added, even when
        // their fields are blank, and the optional rows follow in a fixed order.
        mAdapter.setList(arrayListOf<BasicUserInfoEntity>().apply {
            add(
                BasicUserInfoEntity(
                    type = 2,
                    icon = R.mipmap.module_person_img_info,
                    title = "关于我",
                    body = bean.userSign,
                )
            )
            // Province and city names are joined with no separator.
            add(
                BasicUserInfoEntity(
                    type = 1,
                    icon = R.mipmap.module_person_img_city,
                    title = "居住于",
                    body = bean.provinceName + bean.cityName,
                )
            )
            // The icon is resolved by the view model from the constellation text; the body puts a
            // space between constellation and birthday.
            add(
                BasicUserInfoEntity(
                    type = 1,
                    icon = viewModel.getConstellationIcon(bean.constellation),
                    title = "星座",
                    body = "${bean.constellation} ${bean.birthday}",
                )
            )
            // An empty likeCity list yields an empty body, but the row is still added.
            add(
                BasicUserInfoEntity(
                    type = 2,
                    icon = R.mipmap.module_person_img_like_city,
                    title = "想去",
                    body = bean.likeCity.joinToString("、"),
                )
            )
            // Profession and income are joined by a full-width comma even when either one is
            // empty.
            add(
                BasicUserInfoEntity(
                    type = 2,
                    icon = R.mipmap.module_person_img_job,
                    title = "工作",
                    body = bean.professionName + "，" + bean.incomeName,
                )
            )
            // Unlike the first five rows, this row is left out when there are no hobbies.
            if (bean.dailyHobbies.isNotEmpty()) {
                add(
                    BasicUserInfoEntity(
                        type = 2,
                        icon = R.mipmap.module_person_img_hobby,
                        title = "爱好",
                        body = bean.dailyHobbies.joinToString("、"),
                    )
                )
            }
            // Same rule as hobbies: the row appears only when expectedObject has entries.
            if (bean.expectedObject.isNotEmpty()) {
                add(
                    BasicUserInfoEntity(
                        type = 2,
                        icon = R.mipmap.module_person_img_like_type,
                        title = "理想型",
                        body = bean.expectedObject.joinToString("、"),
                    )
                )
            }

            // 仅女性且填写了三围时展示
            if (bean.sex == 2 && bean.bust != 0){
                // The body reads bust-waist-hip, for example 86-60-88. Only bust is checked, so a
                // zero waist or hip prints as 0.
                add(
                    BasicUserInfoEntity(
                        type = 2,
                        icon = R.mipmap.module_person_img_three_sides,
                        title = "三围",
                        body = "${bean.bust}-${bean.waist}-${bean.hip}",
                    )
                )
            }

        })
    }
}
