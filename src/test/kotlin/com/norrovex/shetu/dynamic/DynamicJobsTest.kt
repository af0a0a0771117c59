package com.norrovex.shetu.dynamic

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchLocationEntity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norrovex.shetu.dynamic.dialog.ChooseDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.ui.CommentListFragment
import com.norrovex.shetu.dynamic.ui.DynamicDetailActivity
import com.norrovex.shetu.dynamic.ui.DynamicListFragment
import com.norrovex.shetu.dynamic.ui.FindListFragment
import com.norrovex.shetu.dynamic.ui.WorldWallActivity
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The dynamic part's jobs on the running app against the backend stand-in: a member signs in by SMS,
 * other members' posts go to the stand-in as their phones would send them, and each screen is opened
 * through its route. Until the main screen's tabs are back, a route fragment is shown in a bare
 * activity, as MainActivity would show it.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicJobsTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun likeAndUnlikeFromTheFeed() {
        val id = post(member("13700000251", "阿紫", 2), "点个赞吧")
        rule.signIn("13700000252", "用户252")
        val wall = rule.open<WorldWallActivity>("/dynamic/world/wall/act")
        val list = { wallList(wall).mBinding.recyclerView }
        assertTrue(rule.await { textView(list(), "点个赞吧") != null })
        rowOf(textView(list(), "点个赞吧")!!).findViewById<View>(R.id.tv_like_count).performClick()
        assertTrue(rule.await { likesOf(id) == 1 })
        rule.await { wallList(wall).listAdapter.data[0].data.meLike == 1 }
        rowOf(textView(list(), "点个赞吧")!!).findViewById<View>(R.id.tv_like_count).performClick()
        assertTrue(rule.await { likesOf(id) == 0 })
    }

    @Test
    fun myPostsOnesPostsAndMyLikes() {
        val b = member("13700000311", "别人", 2)
        post(b, "别人发的")
        val me = rule.signIn("13700000312", "用户312")
        val liked = post(me, "我发的")
        val mine = rule.open<Activity>("/dynamic/dynamic/my/act")
        assertTrue(rule.await { textView(mine.window.decorView, "我发的") != null })
        val person = rule.host("/dynamic/dynamic/list/frag") { withInt("type", 10000).withString("identification", b) } as DynamicListFragment
        assertTrue(rule.await { person.listAdapter.data.map { it.data.content } == listOf("别人发的") })
        // the likes record lists my posts others liked
        rule.call(b, "app/dynamic/like", """{"target_id":$liked,"type":1,"option":1}""")
        val likes = rule.host("/dynamic/dynamic/list/frag") { withInt("type", 10005) } as DynamicListFragment
        assertTrue(rule.await { likes.listAdapter.data.map { it.data.content } == listOf("我发的") })
    }


    @Test
    fun moreMenuOpensReport() {
        val other = post(member("13700000351", "别人", 2), "别人的动态")
        rule.signIn("13700000352", "用户352")
        moreMenu(other, "举报")
        assertEquals("com.norrovex.shetu.person.ui.ReportActivity", rule.nextStarted())
        shadowOf(rule.app).nextStartedActivity
    }

    // ---- helpers

    /** Opens post [id]'s detail and picks [item] from its more menu; the detail screen. */
    private fun moreMenu(id: Int, item: String): DynamicDetailActivity {
        val d = rule.open<DynamicDetailActivity>("/dynamic/dynamic/detail/act") { withInt("data_id", id) }
        assertTrue(rule.await { rule.view<View>(d.window.decorView, "iv_more").isShown })
        rule.view<View>(d.window.decorView, "iv_more").performClick()
        rule.idle()
        rowOf(textView(shadowOf(rule.app).latestPopupWindow.contentView, item, true)!!).performClick()
        return d
    }

    /** Another member, signed in on their own phone (a session token the stand-in knows). */
    private fun member(phone: String, nick: String, sex: Int): String {
        val id = BackendServer.addUser(phone, nick, sex)
        synchronized(BackendServer.state()) { BackendServer.state().user(id).token = "token$phone" }
        return id
    }

    /** A text post sent to the stand-in as the member's phone sends it; its id. */
    private fun post(member: String, content: String): Int {
        rule.call(member, "app/dynamic/push", """{"type":1,"content":"$content"}""")
        return synchronized(BackendServer.state()) { BackendServer.state().posts.last { it["content"] == content }["id"] as Int }
    }

    private fun likesOf(post: Int) = BackendServer.state().likes.count { it["target_type"] == 1 && it["target_id"] == post }

    private fun wallList(wall: Activity) =
        (wall as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()

    private fun textView(root: View, text: String, exact: Boolean = false): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && (if (exact) root.text.toString() == text else root.text.contains(text)) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text, exact) }
        else -> null
    }

    /** The list row (a RecyclerView's child) holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
