/*
 * Gives TestBaseUserActivity the wallet route string as its targetPath.
 */
package com.norrovex.shetu.wallet

import com.norrovex.shetu.user.test.TestBaseUserActivity

class TestActivity : TestBaseUserActivity() {

    override val targetPath: String
        get() = "/wallet/my/wallet/act"

}
