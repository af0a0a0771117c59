package com.norrovex.shetu.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = AppRule()

    /** A new user logs in with the SMS code and goes on to complete the profile. */
    @Test
    fun smsCodeLogsInAndOpensProfileCompletion() {
        val phone = "13800000011"
        rule.loginBySms(phone)
        assertEquals(phone, BackendServer.requests("app/third/sms/sendLoginCaptcha").last().params["phone"].toString())
        assertEquals("com.norrovex.shetu.login.ui.ImproveUserInfoActivity", rule.nextStarted())
    }

    /** A wrong code is refused by the server: the code screen says so and the user stays on it. */
    @Test
    fun wrongCodeIsRefused() {
        val phone = "13800000012"
        rule.loginBySms(phone) { sent -> if (sent == "000000") "111111" else "000000" }
        assertEquals(phone, BackendServer.requests("app/auth/captchaLogin").last().params["phone"].toString())
        rule.idle(500)
        assertNull(rule.nextStarted())
        assertTrue(rule.await { ShadowToast.getLatestToast()?.view?.let { "验证码错误" in texts(it) } == true })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
