package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.bean.TopicBean
import e.a

object TopicClickHandler : (TopicBean) -> Unit {
    /**
     * Opens the publish route, passing the topic content as its topic extra.
     */
    override fun invoke(bean: TopicBean) {
        a.c()
            .a("/dynamic/publish/dynamic/act")
            .withString("topic", bean.content)
            .navigation()
    }
}
