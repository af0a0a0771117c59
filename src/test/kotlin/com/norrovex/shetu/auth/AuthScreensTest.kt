package com.norrovex.shetu.auth

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.ui.AuthActivity
import com.norrovex.shetu.auth.ui.GoddessAuthActivity
import com.norrovex.shetu.auth.ui.GoddessAuthResultActivity
import com.norrovex.shetu.auth.ui.GoddessAuthVoteActivity1
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Popularity-auth screens as drawn, each opened from the auth centre as the app opens it: the title bar on
 * top, the form or result under it, the button at the bottom inside the window, and each word shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthScreensTest {
    @get:Rule
    val rule = AppRule()

    /** The popularity-auth form (on a phone-sized screen): its title, the photo part's words over three photo slots, the video part's words over its slot, and 提交认证 at the bottom. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun popularityAuthFormShowsItsWordsAndSlotsAboveItsButton() {
        val goddess = fromAuthCentre<GoddessAuthActivity>("13905000001", "status" to 1, "level" to "S")
        rule.idle(300)
        val root = goddess.window.decorView
        rule.assertApart(root, "title_bar", "tv_title", "tv_desc", "rv_list", "tv_title_video", "tv_desc_video", "fl_video", "tv_confirm")
        assertEquals(listOf("人气认证", "上传3张本人照片", "上传1段本人视频", "提交认证"),
            listOf(goddess.binding.titleBar.tvTitle, goddess.binding.tvTitle, goddess.binding.tvTitleVideo, goddess.binding.tvConfirm).map { it.text.toString() })
        assertTrue(goddess.binding.tvDesc.text.isNotEmpty() && goddess.binding.tvDescVideo.text.isNotEmpty())
        val slots = goddess.binding.rvList
        assertEquals(3, slots.childCount)
        (0 until 3).forEach { assertTrue("slot $it", slots.getChildAt(it).let { s -> s.isShown && s.width > 0 && s.height > 0 }) }
    }

    /** A result screen (认证失败): the title bar on top, the result's icon, title and words under it, 重新认证 at the bottom of the window. */
    @Test
    fun resultScreenPutsItsTitleBarOnTopAndItsButtonAtTheBottom() {
        val result = fromAuthCentre<GoddessAuthResultActivity>("13905000002", "status" to 9, "desc" to "投票未通过")
        val root = result.window.decorView
        rule.assertApart(root, "title_bar", "iv_result_icon", "tv_bottom_title", "tv_bottom_desc", "tv_confirm")
        assertEquals(0, top(result.binding.titleBar))
        assertTrue(top(result.binding.titleBar) < top(result.binding.resultIcon) && top(result.binding.bottomDesc) < top(result.binding.confirm))
        assertTrue(top(result.binding.confirm) + result.binding.confirm.height > root.height * 4 / 5)
        assertEquals(listOf("认证失败", "认证失败", "重新认证"),
            listOf(result.binding.titleBar.tvTitle, result.binding.bottomTitle, result.binding.confirm).map { it.text.toString() })
    }

    /**
     * The popularity vote's card, as the auth form's preview opens it: each photo of the strip is as high as the
     * strip (240 dp, not a 48 dp band), one dot per photo shows under it, and the level line's words stand out
     * from the band behind them.
     */
    @Test
    fun theVoteCardShowsEachPhotoAtTheStripsHeightAndItsLevelReadably() {
        rule.signIn("13905000003", "会员13905000003", 2)
        val photos = (1..2).map { VoteBean.Info.Photo(path = rule.serverFile("vote03-$it.jpg")) }
        val vote = rule.open<GoddessAuthVoteActivity1>("/auth/goddess/auth/vote1/act") {
            withBoolean("is_preview_mode", true)
            withParcelable("data", VoteBean(listOf(VoteBean.Info(nickName = "候选人丙", level = "S+", score = 92.0, photos = photos))))
        }
        val pages = vote.binding.viewPager.getChildAt(0) as RecyclerView
        rule.waitFor("the candidate's card") { pages.childCount > 0 && rule.view<RecyclerView>(pages.getChildAt(0), "rvPagerView").childCount > 0 }
        rule.idle()
        val card = pages.getChildAt(0)
        val strip = rule.view<RecyclerView>(card, "rvPagerView")
        val dp = card.resources.displayMetrics.density
        assertTrue("the strip is ${strip.height} px", Math.abs(strip.height - 240 * dp) <= 1)
        for (i in 0 until strip.childCount) {
            val photo = rule.view<View>(strip.getChildAt(i), "iv_photo")
            assertTrue("photo $i is ${photo.width}x${photo.height} in a ${strip.height} px strip", photo.height == strip.height && Math.abs(photo.width - 194 * dp) <= 1)
        }
        val dots = rule.view<ViewGroup>(card, "llDots")
        assertTrue(dots.isShown && dots.height > 0 && dots.childCount == 2 && (0 until 2).all { dots.getChildAt(it).background != null })
        val level = rule.view<TextView>(card, "tv_level_desc")
        assertEquals("她的人气值已超过92.0%的用户", level.text.toString())
        val band = Bitmap.createBitmap(level.width, level.height, Bitmap.Config.ARGB_8888).also { level.draw(Canvas(it)) }.getPixel(1, 1)
        assertTrue("words ${Integer.toHexString(level.currentTextColor)} on ${Integer.toHexString(band)}", light(band) - light(level.currentTextColor) > 100)
    }

    private fun light(c: Int) = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000

    /** A verified woman with the given popularity record taps the auth centre's popularity button; the screen it opens. */
    @Suppress("UNCHECKED_CAST")
    private fun <A> fromAuthCentre(phone: String, vararg popularity: Pair<String, Any>): A {
        val id = rule.signIn(phone, "会员$phone", 2) { p["real_status"] = 1 }
        val s = BackendServer.state()
        synchronized(s) {
            val rec = s.popularity.getOrPut(id) {
                mutableMapOf("id" to s.nextId(), "status" to 0, "level" to "", "score" to 0, "percent" to 0.0, "img_url" to "",
                    "rated_day" to "", "rates_today" to 0, "until" to 0L, "photos" to mutableListOf<Any>(),
                    "video" to mutableMapOf<String, Any>(), "votes" to mutableListOf<Any>(), "desc" to "", "has_times" to 1)
            }
            popularity.forEach { (k, v) -> rec[k] = v }
        }
        val auth = rule.open<AuthActivity>("/auth/auth/act")
        rule.waitFor("the auth centre") { auth.binding.tvGoddessBtn.text.toString() == "去认证" }
        auth.binding.tvGoddessBtn.performClick()
        return rule.next() as A
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
}
