package com.norrovex.shetu.center

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {
    override fun getTargetPath(): String {
        return "/center/test/entrance/act"
    }
}
