package com.norrovex.shetu.login

import android.widget.CheckBox
import android.widget.EditText
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = AppRule()

    private fun requestCode(phone: String): View {
        ARouter.getInstance().build("/login/login/act").navigation()
        val login = rule.next().window.decorView
        rule.view<EditText>(login, "et_phone").setText(phone)
        rule.view<CheckBox>(login, "cb_privacy").isChecked = true
        rule.view<View>(login, "tv_confirm").performClick()
        assertTrue(rule.await { rule.nextStarted() != null })
        assertEquals(phone, BackendServer.requests("app/third/sms/sendLoginCaptcha").last().params["phone"].toString())
        assertEquals("com.norrovex.shetu.login.ui.VerifyCodeLoginActivity", rule.nextStarted())
        return rule.next().window.decorView
    }

    /** A new user logs in with the SMS code and goes on to complete the profile. */
    @Test
    fun smsCodeLogsInAndOpensProfileCompletion() {
        val phone = "13800000011"
        val verify = requestCode(phone)
        rule.view<EditText>(verify, "edtCode").setText(BackendServer.lastSmsCode(phone))
        rule.view<View>(verify, "tv_confirm").performClick()
        assertTrue(rule.await { rule.nextStarted() != null })
        assertEquals("com.norrovex.shetu.login.ui.ImproveUserInfoActivity", rule.nextStarted())
    }

    /** A wrong code is refused by the server and the user stays on the code screen. */
    @Test
    fun wrongCodeIsRefused() {
        val phone = "13800000012"
        val verify = requestCode(phone)
        val wrong = if (BackendServer.lastSmsCode(phone) == "000000") "111111" else "000000"
        rule.view<EditText>(verify, "edtCode").setText(wrong)
        rule.view<View>(verify, "tv_confirm").performClick()
        assertTrue(rule.await { BackendServer.requests("app/auth/captchaLogin").any { it.params["phone"].toString() == phone } })
        rule.idle(500)
        assertEquals(null, rule.nextStarted())
    }
}
