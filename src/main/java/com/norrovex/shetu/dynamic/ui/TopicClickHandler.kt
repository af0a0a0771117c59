/*
 * Navigates with ARouter to the publish-dynamic route and passes the topic bean's content as the
 * "topic" string extra.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.bean.TopicBean
import com.alibaba.android.arouter.launcher.ARouter

object TopicClickHandler : (TopicBean) -> Unit {
    override fun invoke(bean: TopicBean) {
        ARouter.getInstance()
            .build("/dynamic/publish/dynamic/act")
            .withString("topic", bean.content)
            .navigation()
    }
}
