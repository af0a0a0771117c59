package com.norrovex.shetu.auth

import com.alibaba.android.arouter.facade.Postcard
import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {
    // Route this test activity opens. configurePostcard adds no extras.
    override val targetPath: String = "/auth/goddess/auth/vote1/act"

    override fun configurePostcard(postcard: Postcard) {

    }
}
