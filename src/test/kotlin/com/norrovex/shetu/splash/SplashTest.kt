package com.norrovex.shetu.splash

import android.view.View
import com.norrovex.shetu.App
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val rule = AppRule(consent = false)

    /** First launch: the terms are shown; agreeing stores consent; "start" with the box ticked opens login. */
    @Test
    fun firstLaunchAsksConsentThenOpensLogin() {
        assertTrue(rule.app is App)
        val splash = rule.launch()
        assertEquals("com.norrovex.shetu.splash.SplashActivity", splash.javaClass.name)
        val ensure = splash.supportFragmentManager.fragments.single { it.javaClass.simpleName == "PrivacyEnsureDialog" }
        assertFalse(AppInitManager.isUserAllowed)
        ensure.requireView().findViewById<View>(R.id.positive_text).performClick()
        rule.idle(2500)
        assertTrue(AppInitManager.isUserAllowed)

        splash.findViewById<View>(R.id.ivCheck).performClick()
        splash.findViewById<View>(R.id.tvStart).performClick()
        rule.idle(4000)
        assertEquals("com.norrovex.shetu.login.ui.LoginActivity", rule.nextStarted())
    }
}
