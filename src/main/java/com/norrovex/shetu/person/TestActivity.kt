/*
 * Gives TestBaseUserActivity its ARouter target path and adds a fixed "identification" string
 * extra to the Postcard passed to it.
 */
package com.norrovex.shetu.person

import com.alibaba.android.arouter.facade.Postcard
import com.norrovex.shetu.user.test.TestBaseUserActivity

/**
 * 单独调试用的入口 Activity。
 *
 * 继承 [TestBaseUserActivity]，通过 ARouter 跳转到目标页面并传入用户标识。
 */
class TestActivity : TestBaseUserActivity() {

    override fun configurePostcard(postcard: Postcard) {
        postcard.withString("identification", "26864256")
    }
    override val targetPath = "/person/person/act"
}
