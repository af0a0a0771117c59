package com.norrovex.shetu.main.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.databinding.ModuleMainActivityMainBinding
import com.norrovex.shetu.main.widget.spacenavigation.SpaceNavigationCallback
import com.norrovex.shetu.message.ui.MsgFragment
import com.norrovex.shetu.user.bean.UserInfoBean

/**
 * The main shell: home, social feed, messages and mine as pages of a ViewPager2 switched by the
 * bottom navigation, with the centre button opening the publish dialog. The pages of other
 * modules are fetched through their routes; the conversation list has none and is made here. A post of a page index on "change_index" switches
 * the tab.
 */
@Route(path = "/main/main/act")
class MainActivity : ViewBindingActivity<ModuleMainActivityMainBinding>(), SpaceNavigationCallback {

    /**
     * The profile just completed on registration; null on other starts. HomeFragment hands it to
     * its lists for their default filter.
     */
    @JvmField
    @Autowired(name = "register_user_info")
    var registerUserInfo: UserInfoBean? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMainActivityMainBinding =
        ModuleMainActivityMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val pages = listOf(
            HomeFragment.newInstance(registerUserInfo),
            ARouter.getInstance().build("/dynamic/social/frag").navigation() as Fragment,
            MsgFragment(),
            ARouter.getInstance().build("/center/mine/frag").navigation() as Fragment,
        )
        binding.viewPager.apply {
            // Tabs change only through the navigation bar.
            isUserInputEnabled = false
            offscreenPageLimit = pages.size
            adapter = ViewPagerFragmentAdapter(this@MainActivity, pages)
        }
        // snvBg draws the white bar and hump with its outline; snvBottomNav lies over it with the
        // items and the centre button.
        binding.snvBg.configure(Color.WHITE, true)
        binding.snvBottomNav.apply {
            configure(Color.TRANSPARENT, false)
            setSpaceNavigationCallback(this@MainActivity)
            addSpaceItem("首页", R.mipmap.module_main_img_nav_home_normal, R.mipmap.module_main_img_nav_home_select)
            addSpaceItem("发现", R.mipmap.module_main_img_nav_social_normal, R.mipmap.module_main_img_nav_social_select)
            addSpaceItem("消息", R.mipmap.module_main_img_nav_message_normal, R.mipmap.module_main_img_nav_message_select)
            addSpaceItem("我的", R.mipmap.module_main_img_nav_mine_normal, R.mipmap.module_main_img_nav_mine_select)
            setCentreButton(R.mipmap.module_main_img_nav_add) {
                (ARouter.getInstance().build("/dynamic/publish/select/dialog").navigation() as DialogFragment)
                    .show(supportFragmentManager, "publish")
            }
            changeCurrentItem(0)
        }
    }

    override fun initData() {
        LiveEventBus.get<Int>("change_index").observe(this) {
            binding.snvBottomNav.changeCurrentItem(it)
        }
        // MsgFragment posts the unread total; it shows on the messages tab.
        LiveEventBus.get<Int>("filter_msg_unread_number").observe(this) {
            binding.snvBottomNav.setBadge(2, it)
        }
        // The splash stays open under the login screens until this event closes it.
        LiveEventBus.get<String>("event_login_success_and_finish").post("")
    }

    override fun onItemAdded(id: Int, itemTag: String) {
    }

    override fun onCleared() {
    }

    override fun onItemSelected(keyId: Int, itemTag: String) {
        binding.viewPager.setCurrentItem(keyId, false)
    }
}
