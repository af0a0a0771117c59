package com.norrovex.shetu.person

import android.content.ClipboardManager
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.person.ui.PersonActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The person part's jobs, on the running app against the backend stand-in, each screen reached by its route. */
@RunWith(RobolectricTestRunner::class)
class PersonJobsTest {
    @get:Rule
    val rule = AppRule()

    /** Signs [phone] in (the pending main screen is dropped) and returns the member's identification. */
    private fun signIn(phone: String, sex: Int = 1, profile: Map<String, Any>? = null): String {
        val id = BackendServer.addUser(phone, "Me$phone".takeLast(8), sex, profile)
        rule.loginBySms(phone)
        shadowOf(rule.app).nextStartedActivity
        return id
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> open(route: String, args: Postcard.() -> Unit = {}): T {
        ARouter.getInstance().build(route).apply(args).navigation()
        return rule.next() as T
    }

    @Test
    fun homepageShowsTheProfileAndCopiesTheId() {
        val me = signIn("13800000201")
        val other = BackendServer.addUser("13800000202", "Lily", 2)
        val page = open<PersonActivity>("/person/person/act") { withString("identification", other) }
        assertTrue(rule.await { page.binding.nameTitleText.text.toString() == "Lily" })
        val sent = BackendServer.requests("app/other/info").last()
        assertEquals(other, sent.params["identification"].toString())
        assertEquals(me, sent.user)
        page.binding.idText.performClick()
        val clip = rule.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(other, clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
