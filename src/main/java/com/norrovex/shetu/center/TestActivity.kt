/*
 * Supplies the targetPath used by TestBaseUserActivity; its value matches the @Route path declared
 * on TestEntranceActivity.
 */
package com.norrovex.shetu.center

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {
    override val targetPath: String = "/center/test/entrance/act"
}
