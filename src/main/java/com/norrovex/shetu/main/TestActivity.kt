package com.norrovex.shetu.main

import com.norrovex.shetu.user.test.TestBaseUserActivity

/**
 * Description    : 首页测试页
 */
class TestActivity : TestBaseUserActivity() {
    /**
     * The route path this test activity opens, the main page.
     */
    override val targetPath: String
        get() = "/main/main/act"
}
