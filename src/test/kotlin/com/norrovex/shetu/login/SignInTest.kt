package com.norrovex.shetu.login

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.norrovex.shetu.auth.ui.RealAuthResultActivity
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.face.FaceLivenessExpActivity
import com.norrovex.shetu.main.MainTest
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val rule = AppRule()

    private val main = "com.norrovex.shetu.main.ui.MainActivity"

    /** Phone and password: a wrong password is refused, the right one opens main; the link opens password recovery. */
    @Test
    fun passwordLoginAndForgotLink() {
        val phone = "13800000071"
        val id = BackendServer.addUser(phone, "Pia", 2)
        BackendServer.state().let { s -> synchronized(s) { s.user(id).password = "abc12345" } }
        val root = rule.open<AppCompatActivity>("/login/login/act").window.decorView
        rule.view<View>(root, "tv_right_text").performClick()
        rule.idle(300)
        rule.view<EditText>(root, "et_phone").setText(phone)
        rule.view<EditText>(root, "et_password").setText("abc99999")
        rule.view<CheckBox>(root, "cb_privacy").isChecked = true
        rule.view<View>(root, "tv_confirm").performClick()
        assertTrue(rule.await(15000) { BackendServer.requests("app/auth/passwordLogin").isNotEmpty() })
        rule.idle(500)
        assertNull(rule.nextStarted())
        rule.view<EditText>(root, "et_password").setText("abc12345")
        Thread.sleep(510)
        rule.view<View>(root, "tv_confirm").performClick()
        assertTrue(rule.await(15000) { rule.nextStarted() == main })
        assertEquals("abc12345", BackendServer.requests("app/auth/passwordLogin").last().params["password"])
        shadowOf(rule.app).nextStartedActivity
        rule.view<View>(root, "tvLabel").performClick()
        assertEquals("com.norrovex.shetu.center.ui.PasswordForgetActivity", rule.nextStarted())
        val forget = rule.next().window.decorView
        rule.view<EditText>(forget, "edtPhone").setText(phone)
        rule.view<View>(forget, "tvConfirm").performClick()
        assertEquals("com.norrovex.shetu.center.ui.PasswordForgetCodeActivity", rule.nextStarted())
    }

    /** One-key login from the launch: the SIM's carrier token signs in the number the carrier knows. */
    @Test
    fun oneKeyLoginFromLaunch() {
        val phone = "13800000072"
        BackendServer.addUser(phone, "Quin", 1)
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(rule.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSubscriberId("460001234567890")
        BackendServer.setOneKeyPhone("460001234567890", phone)
        val splash = rule.launch()
        rule.idle(2500)
        rule.view<View>(splash.window.decorView, "ivCheck").performClick()
        rule.view<View>(splash.window.decorView, "tvStart").performClick()
        assertTrue("${rule.nextStarted()}", rule.await(15000) { rule.nextStarted() == "com.norrovex.shetu.login.ui.OneKeyLoginActivity" })
        rule.next()
        assertTrue(rule.await(15000) { rule.nextStarted() == main })
        assertEquals("460001234567890", BackendServer.requests("app/auth/oauthPhone").last().params["token"])
    }

    /**
     * A new woman fills in every profile step (each sent as its step; a social account is required), turns on location
     * at the city step (its place goes with the steps after it), reaches real-person auth and may skip into main.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [MainTest.Phone::class])
    fun womanIsAskedForRealAuthAndMaySkip() {
        val improve = womanAtRealAuth("13800000074")
        rule.view<View>(improve.window.decorView, "skip_btn").performClick()
        rule.idle(300)
        val skip = improve.supportFragmentManager.fragments.single { it.javaClass.simpleName == "ConfirmSkipDialog" }
        rule.view<View>(skip.requireView(), "btn_continue_skip").performClick()
        assertTrue(rule.await(15000) { rule.nextStarted() == main })
    }

    /** Real-person auth ends registration on the result page: her liveness frames pass against her photo, and its 开始 opens main. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [MainTest.Phone::class])
    fun womanPassesRealAuthOnTheResultPage() {
        val improve = womanAtRealAuth("13800000076")
        // the auth page's photo picker is an outside library screen: the page posts the URL of the photo the server checked
        LiveEventBus.get<String>("event_real_auth_upload_avatar_success").post(rule.serverFile("face-13800000076.jpg"))
        rule.idle()
        Thread.sleep(510)
        rule.view<View>(improve.window.decorView, "next_btn").performClick()
        assertEquals(FaceLivenessExpActivity::class.java.name, rule.nextStarted())
        Robolectric.buildActivity(FaceLivenessExpActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup()
        assertTrue(rule.await(15000) { rule.nextStarted() == "com.norrovex.shetu.auth.ui.RealAuthResultActivity" })
        val result = rule.next() as RealAuthResultActivity
        assertEquals("认证成功", result.binding.titleBar.tvTitle.text.toString())
        assertEquals("开始", result.binding.tvConfirm.text.toString())
        result.binding.tvConfirm.performClick()
        assertTrue(rule.await(15000) { rule.nextStarted() == main })
    }

    /** Location refused on the city step is remembered: back at the name step and on again, the city step asks no more. */
    @Test
    fun refusedLocationIsNotAskedAgain() {
        val improve = register("13800000077")
        val root = improve.window.decorView
        rule.view<View>(root, "layout_male").performClick()
        next(root, 1)
        rule.view<EditText>(root, "et_nick_name").setText("Lee77")
        pickAvatar(improve.supportFragmentManager.fragments, root)
        assertTrue(rule.await(15000) { rule.view<View>(root, "avatar_placeholder").visibility == View.GONE })
        next(root, 2)
        val ask = { improve.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().lastOrNull { it.isAdded } }
        assertEquals("您的定位权限未开启，无法使用城市定位功能，请同意开启位置权限。", ask()!!.mBinding.tvContent.text.toString())
        ask()!!.mBinding.bottomButtonLayout.tvNegative.performClick()
        rule.idle(300)
        improve.onBackPressed()
        rule.idle(300)
        next(root, 3) // the name step again
        assertNull(ask())
    }

    /** A new woman through every profile step up to real-person auth. */
    private fun womanAtRealAuth(phone: String): FragmentActivity {
        val improve = register(phone)
        val root = improve.window.decorView
        rule.view<View>(root, "layout_female").performClick()
        next(root, 1)
        rule.view<EditText>(root, "et_nick_name").setText("Sue${phone.takeLast(2)}") // nicknames are unique
        pickAvatar(improve.supportFragmentManager.fragments, root)
        assertTrue(rule.await(15000) { rule.view<View>(root, "avatar_placeholder").visibility == View.GONE })
        next(root, 2)
        val prompt = improve.supportFragmentManager.fragments.single { it.javaClass.simpleName == "SimpleDialog" }.requireView()
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        rule.view<TextView>(prompt, "tv_positive").apply { assertEquals("开启定位", text.toString()) }.performClick()
        next(root, 3)
        assertEquals("330106", BackendServer.requests("app/auth/completing").last().params["adcode"])
        repeat(3) {
            rule.idle(100)
            rule.view<View>(rule.view<RecyclerView>(root, "rv_hot_cities").getChildAt(0), "ll_root").performClick()
        }
        next(root, 4)
        next(root, 5)
        next(root, 6)
        Thread.sleep(510)
        rule.view<View>(root, "next_btn").performClick()
        rule.idle(500)
        assertEquals(6, completing())
        rule.view<EditText>(root, "et_wechat").setText("sue_wechat")
        next(root, 7)
        rule.idle(500)
        assertNull(rule.nextStarted())
        return improve
    }

    /** Logging out from settings restarts at the splash, which leads to login; signed in again, the next start opens main. */
    @Test
    fun logoutThenTheStoredSessionDecides() {
        val phone = "13800000075"
        rule.signIn(phone, "Tia", 2)
        val settings = rule.open<AppCompatActivity>("/center/settings/act")
        rule.view<View>(settings.window.decorView, "tvExit").performClick()
        rule.idle(300)
        val dialog = settings.supportFragmentManager.fragments.single { it.javaClass.simpleName == "SimpleDialog" }
        rule.view<View>(dialog.requireView(), "tv_positive").performClick()
        assertTrue(rule.await(15000) { rule.nextStarted() == "com.norrovex.shetu.splash.SplashActivity" })
        val splash = rule.next()
        rule.idle(2500)
        rule.view<View>(splash.window.decorView, "ivCheck").performClick()
        rule.view<View>(splash.window.decorView, "tvStart").performClick()
        assertTrue(rule.await(15000) { rule.nextStarted() == "com.norrovex.shetu.login.ui.LoginActivity" })
        shadowOf(rule.app).nextStartedActivity
        rule.loginBySms(phone)
        shadowOf(rule.app).nextStartedActivity
        rule.launch()
        assertTrue(rule.await(15000) { rule.nextStarted() == main })
    }

    /** Logs in a new number with the SMS code and opens the profile screen the login started. */
    private fun register(phone: String) = rule.run {
        loginBySms(phone)
        me = synchronized(BackendServer.state()) { BackendServer.state().byPhone(phone).id }
        assertEquals("com.norrovex.shetu.login.ui.ImproveUserInfoActivity", nextStarted())
        next()
    }

    /** The member registering, and the profile steps the server received from them. */
    private var me = ""
    private fun completing() = BackendServer.requests("app/auth/completing").count { it.user == me }

    /** Taps "next" and waits until the server received this step and the page moved on. */
    private fun next(root: View, step: Int) {
        val host = (rule.view<View>(root, "next_btn").context as FragmentActivity).supportFragmentManager.fragments
            .single { it is NavHostFragment }.childFragmentManager
        val page = host.fragments.last()
        Thread.sleep(510) // the button ignores a second tap within 500 ms
        rule.view<View>(root, "next_btn").performClick()
        assertTrue("step $step", rule.await(15000) { completing() == step })
        rule.await(15000) { host.fragments.lastOrNull() != page || rule.nextStarted() != null }
        rule.idle(300)
    }

    /** Opens the avatar sheet, picks "album", and returns a cropped photo as the picker does. */
    private fun pickAvatar(fragments: List<Fragment>, root: View) {
        shadowOf(rule.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        rule.view<View>(root, "avatar_container").performClick()
        rule.idle(300)
        val sheet = fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .single { it.javaClass.simpleName == "SelectAvatarDialogFragment" }
        rule.view<View>(sheet.requireView(), "tv_album").performClick()
        assertTrue(rule.await(15000) { rule.nextStarted()?.startsWith("com.luck.picture.lib") == true })
        shadowOf(rule.app).nextStartedActivity
        val photo = File(rule.app.cacheDir, "avatar.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 90)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val picked = LocalMedia().apply { path = photo.path; realPath = photo.path; cutPath = photo.path; isCut = true; mimeType = "image/jpeg" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
    }
}
