/*
 * Sets up a screen that hosts one dynamic list fragment under a title bar with a back button and a
 * filter button. The fragment and the filter screen are both looked up by ARouter path rather than
 * by class. Loading the list is left to the fragment, since initData does nothing.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.BaseFragmentActivityBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.constant.DynamicListType

@Route(
    path = "/dynamic/world/wall/act"
)
class WorldWallActivity : ViewBindingActivity<BaseFragmentActivityBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.let {
            it.titleBar.run {
                btnBack.setDebouncedClickListener { finish() }
                tvTitle.text = "世界墙"
                ivRightBtn.setImageResource(R.mipmap.img_filter_icon)
                ivRightBtn.setDebouncedClickListener {// 跳转过滤器Activity
                    // The filter screen gets the same Square type id as the list fragment added
                    // below, so both refer to the same kind of list.
                    ARouter.getInstance()
                        .build("/dynamic/filter/act")
                        .withInt("type", DynamicListType.Square.id)
                        .navigation()
                }
                ivRightBtn.visibility = View.VISIBLE
            }
            // On re-creation the FragmentManager restores the fragment already in the container,
            // so a new one is added only on first creation; adding it again would stack a second
            // list over the restored one.
            if (savedInstanceState == null) (ARouter.getInstance().build("/dynamic/dynamic/list/frag")
                .withInt("type", DynamicListType.Square.id)
                .navigation() as Fragment).apply {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, this)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): BaseFragmentActivityBinding {
        return BaseFragmentActivityBinding.inflate(layoutInflater)
    }
}
