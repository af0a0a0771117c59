/*
 * Test launcher whose target path is the route of the message test entrance screen.
 */
package com.norrovex.shetu.message

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {


    override val targetPath: String
        get() {
        return "/message/test/entrance/act"

    }


}
