package com.norrovex.shetu.auth

import com.alibaba.android.arouter.facade.Postcard
import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {
    override fun getTargetPath(): String {
        // Route this test activity returns. configurePostcard adds no extras.
        return "/auth/goddess/auth/vote1/act"
    }

    override fun configurePostcard(postcard: Postcard) {

    }
}
