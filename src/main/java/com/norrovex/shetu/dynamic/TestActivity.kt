/*
 * Test activity whose targetPath is the route that TestEntranceActivity registers.
 */
package com.norrovex.shetu.dynamic

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {
    override val targetPath: String = "/dynamic/test/entrance/act"
}
