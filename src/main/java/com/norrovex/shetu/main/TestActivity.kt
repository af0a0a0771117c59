package com.norrovex.shetu.main

import com.norrovex.shetu.user.test.TestBaseUserActivity

/**
 * Description    : 首页测试页
 */
class TestActivity : TestBaseUserActivity() {
    /**
     * Returns the route path this test activity opens, the main page.
     */
    override fun getTargetPath(): String {
        return "/main/main/act"
    }
}
