package com.norrovex.shetu.user

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import app.draft.UserManager
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserTest {
    @get:Rule
    val rule = AppRule()

    private val main = "com.norrovex.shetu.main.ui.MainActivity"

    /** The main module's test screen signs in with a password, stores the session and opens the screen it lists. */
    @Test
    fun mainTestScreenSignsInAndOpensMain() {
        val phone = "13800000091"
        val id = BackendServer.addUser(phone, "Uma", 2)
        BackendServer.state().let { s -> synchronized(s) { s.user(id).password = "pass1234" } }
        val root = Robolectric.buildActivity(com.norrovex.shetu.main.TestActivity::class.java).setup().get().window.decorView
        rule.view<CompoundButton>(root, "switch_material").isChecked = false
        rule.view<EditText>(root, "et_phone").setText(phone)
        rule.view<EditText>(root, "et_other").setText("pass1234")
        rule.view<View>(root, "tv_confirm").performClick()
        assertTrue(rule.await(15000) { rule.nextStarted() == main })
        assertTrue(UserManager.isLoggedIn())
        shadowOf(rule.app).nextStartedActivity
        // Signed in, the test screen goes straight to its target.
        val again = Robolectric.buildActivity(com.norrovex.shetu.main.TestActivity::class.java).setup().get()
        assertEquals(main, rule.nextStarted())
        assertTrue(again.isFinishing)
    }

    /** The login module's test screen sends a signed-in user whose profile is incomplete back to the profile steps. */
    @Test
    fun loginTestScreenResumesProfileCompletion() {
        rule.loginBySms("13800000092")
        shadowOf(rule.app).nextStartedActivity
        Robolectric.buildActivity(com.norrovex.shetu.login.TestActivity::class.java).setup()
        assertTrue(rule.await(15000) { rule.nextStarted() == "com.norrovex.shetu.login.ui.ImproveUserInfoActivity" })
        assertTrue(BackendServer.requests("app/user/info").isNotEmpty())
    }

    /** When that user's profile cannot be read (the session is no longer known), the test screen goes to login. */
    @Test
    fun loginTestScreenGoesToLoginWhenTheProfileCannotBeRead() {
        rule.loginBySms("13800000093")
        shadowOf(rule.app).nextStartedActivity
        synchronized(BackendServer.state()) { BackendServer.state().byPhone("13800000093").token = "" }
        sdk.SdkInit().initialize(rule.app) // as the module's TestApp starts the one-key SDK the screen waits on
        Robolectric.buildActivity(com.norrovex.shetu.login.TestActivity::class.java).setup()
        assertTrue(rule.await(15000) { rule.nextStarted() == "com.norrovex.shetu.login.ui.LoginActivity" })
    }
}
