/*
 * Robolectric tests that drive the launcher activity through its privacy dialog and check that
 * ARouter resolves its routes. Consent is withheld by the rule, so the dialog appears and
 * AppInitManager.isUserAllowed starts false. The agree path idles the main looper after each click
 * and only peeks at the started activity. The refuse path swaps in ExitRecorder so System.exit
 * unwinds to the test as an exception, and removes it in finally.
 */
package com.norrovex.shetu.splash

import android.view.View
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.App
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * With consent false, before() skips runDelayedInit, and its clearing of the MMKV stores keeps
     * an earlier test's consent from carrying over.
     */
    @get:Rule
    val rule = AppRule(consent = false)

    /** First launch: the terms are shown; agreeing stores consent; "start" with the box ticked opens login. */
    @Test
    fun firstLaunchAsksConsentThenOpensLogin() {
        assertTrue(rule.app is App)
        val splash = rule.launch()
        assertEquals("com.norrovex.shetu.splash.SplashActivity", splash.javaClass.name)
        // single fails the test if the dialog fragment is missing or added twice.
        val ensure = splash.supportFragmentManager.fragments.single { it.javaClass.simpleName == "PrivacyEnsureDialog" }
        assertFalse(AppInitManager.isUserAllowed)
        ensure.requireView().findViewById<View>(R.id.positive_text).performClick()
        rule.idle(2500)
        assertTrue(AppInitManager.isUserAllowed)

        // The box is ticked before start is clicked, as the test expects LoginActivity only with
        // the box ticked.
        splash.findViewById<View>(R.id.ivCheck).performClick()
        splash.findViewById<View>(R.id.tvStart).performClick()
        rule.idle(4000)
        // nextStarted only peeks at the intent, so LoginActivity is never created here.
        assertEquals("com.norrovex.shetu.login.ui.LoginActivity", rule.nextStarted())
    }

    /** First launch: refusing the terms leaves consent unset and exits the app (utilcode's AppUtils.exitApp: System.exit(0)). */
    @Test
    fun refusingConsentExits() {
        val splash = rule.launch()
        val ensure = splash.supportFragmentManager.fragments.single { it.javaClass.simpleName == "PrivacyEnsureDialog" }
        val exit = ExitRecorder()
        System.setSecurityManager(exit)
        try {
            ensure.requireView().findViewById<View>(R.id.negative_text).performClick()
            // This line runs only if the click returned without calling System.exit.
            fail("the app did not exit")
        } catch (exited: ExitRecorder.Exited) {
        } finally {
            System.setSecurityManager(null)
        }
        // The status is recorded before Exited is thrown, so it survives the unwinding.
        assertEquals(0, exit.status)
        assertFalse(AppInitManager.isUserAllowed)
    }

    /** ARouter finds the screen of one route of every group registered now (the lead adds the others as their tables return). */
    @Test
    fun everyGroupResolvesARoute() {
        val routes = mapOf(
            "/global/web/act" to "com.norrovex.shetu.common.base.WebActivity",
            "/login/login/act" to "com.norrovex.shetu.login.ui.LoginActivity",
            "/main/main/act" to "com.norrovex.shetu.main.ui.MainActivity",
            "/auth/auth/act" to "com.norrovex.shetu.auth.ui.AuthActivity",
            "/center/about/act" to "com.norrovex.shetu.center.ui.AboutActivity",
            "/dynamic/add/topic/act" to "com.norrovex.shetu.dynamic.ui.AddTopicActivity",
            "/message/chat/act" to "com.norrovex.shetu.message.ui.ChatActivity",
            "/person/add/tag/act" to "com.norrovex.shetu.person.ui.AddTagActivity",
            "/wallet/bill/detail/act" to "com.norrovex.shetu.wallet.ui.BillDetailActivity",
        )
        for ((path, screen) in routes) {
            val postcard = ARouter.getInstance().build(path)
            // completion fills the postcard's destination from the tables that the rule's
            // ARouter.init loaded; each assertion carries the path as its message.
            LogisticsCenter.completion(postcard)
            assertNotNull(path, postcard.destination)
            assertEquals(path, screen, postcard.destination.name)
        }
    }

    /** Turns the app's System.exit into an exception the test catches, keeping the JVM alive. */
    private class ExitRecorder : SecurityManager() {
        class Exited : SecurityException()

        /**
         * This stays null unless checkExit runs.
         */
        var status: Int? = null

        /**
         * Allowing every other permission means only exit is intercepted.
         */
        override fun checkPermission(perm: java.security.Permission) {}

        override fun checkExit(status: Int) {
            this.status = status
            throw Exited()
        }
    }
}
