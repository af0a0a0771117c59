/*
 * Shows a user's album photos full screen in a swipeable pager, with a title counter such as "3/5"
 * and a menu shown only when isSelf is true. The route arguments fill the list, the start position
 * and the owner details. A page-change callback keeps album and position pointing at the visible
 * photo, and showMenu and the unlock flow act on that pair. Unlocking calls savePersonSrc, marks
 * the photo opened, refreshes its page and posts a list refresh event.
 */
package com.norrovex.shetu.person.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.draft.UserManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launch
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.dialog.UnlockDiamondPhotoDialogFragment
import com.norrovex.shetu.person.adapter.PersonAlbumsBigAdapter
import com.norrovex.shetu.person.databinding.ModulePersonAlbumsBigActivityBinding
import com.norrovex.shetu.person.dialog.AlbumsBigMenuDialogFragment
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/person/albums/act/big")
class PersonAlbumsBigActivity : ViewBindingActivity<ModulePersonAlbumsBigActivityBinding>() {

    @JvmField
    @Autowired(name = "identification")
    var identification: String = ""

    @JvmField
    @Autowired(name = "nick_name")
    var nickName: String = ""

    /**
     * Must hold at least one item, because initData indexes it at position.
     */
    @JvmField
    @Autowired(name = "albums_big_list")
    var albumsBigList = ArrayList<PersonAlbumsBean.PersonAlbumsBean1>()

    /**
     * Passed into the menu dialog and replaced by the value the dialog returns, so each new menu
     * starts from the latest count.
     */
    @JvmField
    @Autowired(name = "albums_big_list_reals")
    var albumsBigListReals: Int = 0

    @JvmField
    @Autowired(name = "position")
    var position: Int = 0

    @JvmField
    @Autowired(name = "is_self")
    var isSelf: Boolean = false


    /**
     * Lazy, so isSelf and nickName are read on first access, which happens in setupViewPager.
     */
    private val bigPicAdapter by lazy { PersonAlbumsBigAdapter().apply {
        selectMode = isSelf
        ownerName = nickName
    } }

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Holds only the latest delayed refresh so that onDestroy can cancel it.
     */
    var pendingRunnable: Runnable? = null

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModulePersonAlbumsBigActivityBinding.inflate(layoutInflater)

    /**
     * Set in initData and on every page change, and read by showMenu for the photo on screen.
     */
    lateinit var album: PersonAlbumsBean.PersonAlbumsBean1

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        titleBar.run {
            // Starts the counter at 1, and onPageSelected later replaces it with the real page.
            tvTitle.text = "1/${albumsBigList.size}"

            ivRightBtn.run {
                isVisible = isSelf
                setImageResource(R.mipmap.menu_black)
                setDebouncedClickListener {
                    showMenu()
                }
            }

            btnBack.setDebouncedClickListener { finish() }
        }

        setupViewPager()
    }

    /**
     * Jumps to the page without animation, then caches its item.
     */
    override fun initData() {
        binding.viewPager.setCurrentItem(position, false)
        album = albumsBigList[position]
    }

    private fun setupViewPager() = binding.run {
        viewPager.run {
            // Keeps every page alive. An empty list gives 0, which ViewPager2 rejects because the
            // limit must be at least 1.
            offscreenPageLimit = albumsBigList.size
            adapter = bigPicAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Builds the counter from the one-based page and the adapter's current size,
                    // so index 2 of 5 items gives "3/5".
                    setTitleText("${position + 1}/${bigPicAdapter.data.size}")
                    album = bigPicAdapter.data[position]
                    this@PersonAlbumsBigActivity.position = position
                }
            })
        }
        // Hands the list to the adapter after the callback is registered, so page changes caused
        // by the new data also reach the callback.
        bigPicAdapter.setList(albumsBigList)
    }

    private fun showMenu() {
        // The callback receives whether the photo was deleted and the new count.
        AlbumsBigMenuDialogFragment(album, albumsBigListReals) { isDelete, reals ->
            albumsBigListReals = reals
            if (isDelete) {
                // Deleting the only photo closes the screen instead of leaving an empty pager.
                if (bigPicAdapter.data.size == 1) {
                    finish()
                } else {
                    bigPicAdapter.removeAt(position)
                }
            } else {
                // Redraws the page when the menu changed the photo without deleting it.
                bigPicAdapter.notifyItemChanged(position)
            }
        }.show(supportFragmentManager)
    }

    fun onPhotoClick(position: Int, bean: PersonAlbumsBean.PersonAlbumsBean1) {
        // When the user has chosen to skip the confirmation, the request goes out at once.
        // Otherwise it is sent only after the dialog confirms it.
        if (UserManager.isNotShowDiamondPhotoUnlock()) {
            unlockDiamondPhotoRequest(position, bean, false)
        } else {
            UnlockDiamondPhotoDialogFragment(nickName, bean.amount) {
                unlockDiamondPhotoRequest(position, bean, false)
            }.show(supportFragmentManager)
        }
    }

    /**
     * isLight hides the success toast and delays the page refresh. Calls from onPhotoClick always
     * pass false.
     */
    fun unlockDiamondPhotoRequest(position: Int, bean: PersonAlbumsBean.PersonAlbumsBean1, isLight: Boolean) {
        launch {
            userInfoViewModel.savePersonSrc(identification, bean.src)
                .collectSuccessWithMsgOrFailWithData(
                    onSuccess = { _, msg ->
                        if (!isLight) {
                            showConfiguredToast(msg ?: "")
                        }
                        bean.opened = true

                        // refresh the unlocked item after a delay
                        if (isLight) {
                            // Captures position so that the page is redrawn even if the user
                            // swipes away within the 5000 ms.
                            pendingRunnable = Runnable { bigPicAdapter.notifyItemChanged(position) }
                            binding.titleBar.postDelayed(pendingRunnable, 5000)
                        } else {
                            bigPicAdapter.notifyItemChanged(position)
                        }

                        LiveEventBus.get<String>("event_person_albums_list_refresh").post("")
                    },
                    onFail = { _, errorCode, msg ->
                        // code 1200 opens the diamond recharge dialog
                        if (errorCode == 1200) {
                            (ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>)
                                .show(supportFragmentManager)
                        } else {
                            showConfiguredToast(msg ?: "")
                        }
                    }
                )
        }
    }

    /**
     * Removes the delayed refresh before the view is torn down.
     */
    override fun onDestroy() {
        if (pendingRunnable != null) {
            binding.titleBar.removeCallbacks(pendingRunnable)
        }
        super.onDestroy()
    }

    fun setTitleText(text: String) = binding.run {
        titleBar.tvTitle.text = text
    }

    /**
     * Hiding slides the bar up by its own height over 500 ms and only then marks it gone. Showing
     * makes it visible first so it can slide back down by the same height.
     */
    fun toggleTitleBar(): Unit = binding.run {
        if (titleBar.isVisible) {
            titleBar.animate().apply {
                yBy(-titleBar.height.toFloat())
                duration = 500
                withEndAction { titleBar.isGone = true }
            }
        } else {
            titleBar.isVisible = true
            titleBar.animate().apply {
                yBy(titleBar.height.toFloat())
                duration = 500
            }
        }
    }
}
