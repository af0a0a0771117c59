package com.norrovex.shetu.message

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {


    override fun getTargetPath(): String {
        return "/message/test/entrance/act"

    }


}
