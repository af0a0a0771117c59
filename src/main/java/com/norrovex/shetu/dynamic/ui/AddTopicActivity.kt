/*
 * Shows the add-topic screen with a back button, a title and a search bar that routes to the topic
 * search page. It listens for a topic posted on the "event_add_topic" bus key and closes itself
 * when one arrives, so any screen that posts a topic there ends this one.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityAddTopicBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 添加话题
 */
@Route(path = "/dynamic/add/topic/act")
class AddTopicActivity : ViewBindingActivity<ModuleDynamicActivityAddTopicBinding>() {

    override fun initData() {
        // The observer is tied to this activity's lifecycle. The posted topic is ignored; only its
        // arrival matters.
        LiveEventBus.get<TopicBean>("event_add_topic")
            .observe(this) {
                finish()
            }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleView.apply {
            btnBack.setDebouncedClickListener {
                finish()
            }
            tvTitle.text = "添加话题"
        }

        binding.searchBar.setDebouncedClickListener {
            // Opens the topic search page
            ARouter.getInstance().build("/dynamic/search/topic/act").navigation()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicActivityAddTopicBinding {
        return ModuleDynamicActivityAddTopicBinding.inflate(inflater)
    }
}
