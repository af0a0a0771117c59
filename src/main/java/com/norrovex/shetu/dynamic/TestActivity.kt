package com.norrovex.shetu.dynamic

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {
    override fun getTargetPath(): String {
        return "/dynamic/test/entrance/act"
    }
}
