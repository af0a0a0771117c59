package com.norrovex.shetu.dynamic

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norrovex.shetu.common.CommonJobsTest
import com.norrovex.shetu.dynamic.adapter.DynamicCommentNodeAdapter
import com.norrovex.shetu.dynamic.dialog.ChooseDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.ui.BigPictureDialogFragment
import com.norrovex.shetu.dynamic.ui.CommentListFragment
import com.norrovex.shetu.dynamic.ui.DynamicDetailActivity
import com.norrovex.shetu.dynamic.ui.DynamicListFragment
import com.norrovex.shetu.dynamic.ui.WorldWallActivity
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.main.MainTest
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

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
    fun detailCommentReplyLikeAndDelete() {
        val me = rule.signIn("13700000341", "用户341")
        val id = post(me, "我的旅行日记")
        val detail = rule.open<DynamicDetailActivity>("/dynamic/dynamic/detail/act") { withInt("data_id", id) }
        assertTrue(rule.await { textView(detail.window.decorView, "我的旅行日记") != null })
        rule.view<View>(detail.window.decorView, "tv_input").performClick()
        send("第一条评论")
        assertTrue(rule.await { BackendServer.state().comments.any { it["content"] == "第一条评论" } })
        val comments = { detail.supportFragmentManager.fragments.filterIsInstance<CommentListFragment>().single().mBinding.recyclerView }
        assertTrue(rule.await { textView(comments(), "第一条评论") != null })
        rowOf(textView(comments(), "第一条评论")!!).findViewById<View>(R.id.cl_like_btn).performClick()
        assertTrue(rule.await { BackendServer.state().likes.any { it["target_type"] == 2 } })
        rowOf(textView(comments(), "第一条评论")!!).findViewById<View>(R.id.tv_reply_btn).performClick()
        send("一条回复")
        assertTrue(rule.await { BackendServer.state().replies.any { it["content"] == "一条回复" } })
        // a long press deletes my reply, then my comment
        comments().scrollToPosition(1)
        assertTrue(rule.await { textView(comments(), "一条回复") != null })
        rowOf(textView(comments(), "一条回复")!!).performLongClick()
        assertTrue(rule.await { BackendServer.state().replies.none { it["content"] == "一条回复" } })
        rowOf(textView(comments(), "第一条评论")!!).performLongClick()
        assertTrue(rule.await { BackendServer.state().comments.none { it["content"] == "第一条评论" } })
        assertTrue(rule.await { textView(comments(), "第一条评论") == null && textView(comments(), "一条回复") == null })
    }

    /** A reply the comment helper adds carries the id the server gave it, so a long press deletes that reply. */
    @Test
    fun aReplyTheHelperAddsDeletesByItsOwnId() {
        val me = rule.signIn("13700000421", "用户421")
        val id = post(me, "等回复的动态")
        rule.call(me, "app/dynamic/comment", """{"data_id":$id,"type":1,"content":"等回复的评论"}""")
        val comment = synchronized(BackendServer.state()) { BackendServer.state().comments.single { it["content"] == "等回复的评论" }["id"] as Int }
        val detail = rule.open<DynamicDetailActivity>("/dynamic/dynamic/detail/act") { withInt("data_id", id) }
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<CommentListFragment>().single().mBinding.recyclerView
        assertTrue(rule.await { textView(comments, "等回复的评论") != null })
        (comments.adapter as DynamicCommentNodeAdapter).itemHelper.replyCommentReq(comment, 2, "助手加的回复", 0, {}, 0)
        comments.scrollToPosition(1)
        assertTrue(rule.await { textView(comments, "助手加的回复") != null })
        rowOf(textView(comments, "助手加的回复")!!).performLongClick()
        assertTrue(rule.await { BackendServer.state().replies.none { it["content"] == "助手加的回复" } })
    }

    /** The view model's comment like sends a like of the comment (type 2) and deletes no post. */
    @Test
    fun likeCommentLikesTheComment() {
        val me = rule.signIn("13700000395", "用户395")
        val id = post(me, "等评论点赞")
        rule.call(me, "app/dynamic/comment", """{"data_id":$id,"type":1,"content":"赞这条评论"}""")
        val comment = synchronized(BackendServer.state()) { BackendServer.state().comments.single { it["content"] == "赞这条评论" }["id"] as Int }
        runBlocking { DynamicViewModel().likeComment(comment).first() }
        assertTrue(BackendServer.state().likes.any { it["target_type"] == 2 && it["target_id"] == comment })
        assertTrue(BackendServer.state().posts.any { it["id"] == id })
    }

    @Test
    fun moreMenuHatePrivateAndDelete() {
        val other = post(member("13700000371", "别人", 2), "不想再看的动态")
        val me = rule.signIn("13700000372", "用户372")
        val mine = post(me, "我自己的动态")
        // not interested: the post leaves my square and the detail closes
        val hate = moreMenu(other, "不感兴趣")
        assertTrue(rule.await { hate.isFinishing })
        assertTrue(BackendServer.requests("app/dynamic/hate").any { it.user == me && (it.params["id"] as Number).toInt() == other })
        assertTrue(wallContents().none { it == "不想再看的动态" })
        // make private: only I still see it
        val d = moreMenu(mine, "设为私密")
        assertTrue(rule.await { BackendServer.state().posts.single { it["id"] == mine }["only_own"] == true })
        assertTrue(rule.await { rule.view<View>(d.window.decorView, "ivPrivate").isShown })
        // delete: the post is gone and the detail closes
        val del = moreMenu(mine, "删除")
        assertTrue(rule.await { BackendServer.state().posts.none { it["id"] == mine } && del.isFinishing })
    }

    @Test
    fun publishTextWithTopicAndNoComments() {
        rule.signIn("13700000361", "用户361")
        val publish = rule.open<Activity>("/dynamic/publish/dynamic/act") { withString("topic", "旅行日记") }
        val input = rule.view<EditText>(publish.window.decorView, "et_input")
        input.append("海边日落")
        rule.view<CompoundButton>(publish.window.decorView, "switch_allow_comment").isChecked = false
        rule.view<View>(publish.window.decorView, "tv_send").performClick()
        // The stand-in's posts are shared by the whole run: this one is found by its text.
        rule.waitFor("the text post") { BackendServer.state().posts.any { it["content"].toString().contains("海边日落") } }
        val p = BackendServer.state().posts.last { it["content"].toString().contains("海边日落") }
        assertEquals(listOf("旅行日记"), (p["topics"] as Collection<*>).toList())
        assertEquals(false, p["can_comment"])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [MainTest.Phone::class, CommonJobsTest.Places::class])
    fun publishPhotosWithLocationAndADiamondPhoto() {
        rule.signIn("13700000381", "用户381", 2) { p["real_status"] = 1 }
        // the main screen's publish button opens the publish dialog
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        (ARouter.getInstance().build("/dynamic/publish/select/dialog").navigation() as DialogFragment).show(host.supportFragmentManager, null)
        rule.idle()
        rule.view<View>(host.supportFragmentManager.fragments.single().requireView(), "ll_publish_dynamic").performClick()
        val publish = rule.next()
        val root = publish.window.decorView
        rule.view<EditText>(root, "et_input").append("山顶看日出")
        rule.pickTwoPhotos(root, "sunrise")
        // diamond photos: both pass the check; the second is left free
        rule.view<View>(root, "switch_diamond_photo").performClick()
        rule.idle()
        val fm = publish.supportFragmentManager
        rule.view<View>(fm.fragments.last().requireView(), "tv_positive").performClick()
        rule.waitFor("the diamond photo chooser") { fm.fragments.lastOrNull() is ChooseDiamondPhotoDialogFragment }
        val choose = fm.fragments.last().requireView()
        rule.view<RecyclerView>(choose, "rv_list").findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        rule.view<View>(choose, "tv_positive").performClick()
        // a diamond photo's price goes up by 5 beside its + and -; the text's counter stays the text's
        rule.view<View>(root, "iv_plus").performClick()
        assertEquals(listOf("10", "5/150"), listOf("tv_set_diamond_value_num", "tv_input_count").map { rule.view<TextView>(root, it).text.toString() })
        // the place: the location search lists the places near the phone, and the one tapped is the post's
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        rule.view<View>(root, "fl_location").performClick()
        val places = rule.view<RecyclerView>(rule.next().window.decorView, "recycler_view")
        rule.waitFor("places near the phone") { textView(places, "西湖文化广场") != null }
        rowOf(textView(places, "西湖文化广场")!!).performClick()
        rule.idle()
        rule.view<View>(root, "tv_send").performClick()
        rule.waitFor("the photo post") { BackendServer.state().posts.any { it["content"].toString().contains("山顶看日出") } }
        val p = BackendServer.state().posts.last { it["content"].toString().contains("山顶看日出") }
        assertEquals(listOf("杭州市", "西湖文化广场", 10), listOf(p["city"], p["position"], p["amount"]))
        assertEquals(listOf(true, false), (p["files"] as List<*>).map { (it as Map<*, *>)["star"] })
    }

    @Test
    fun moreMenuOpensReport() {
        val other = post(member("13700000351", "别人", 2), "别人的动态")
        rule.signIn("13700000352", "用户352")
        moreMenu(other, "举报")
        assertEquals("com.norrovex.shetu.person.ui.ReportActivity", rule.nextStarted())
        shadowOf(rule.app).nextStartedActivity
    }

    /** A photo on the publish screen opens the big picture view: its next arrow shows the following photo, its back arrow the one before. */
    @Test
    fun bigPictureArrowsStepForwardAndBack() {
        rule.signIn("13700000411", "用户411", 2) { p["real_status"] = 1 }
        val publish = rule.open<AppCompatActivity>("/dynamic/publish/dynamic/act")
        val root = publish.window.decorView
        rule.pickTwoPhotos(root, "big411")
        rule.view<RecyclerView>(root, "rv_media_list").findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_photo).performClick()
        rule.idle()
        val big = publish.supportFragmentManager.fragments.filterIsInstance<BigPictureDialogFragment>().single().requireView()
        val pager = rule.view<ViewPager2>(big, "vp_media")
        rule.view<View>(big, "next").performClick()
        rule.idle()
        assertEquals(1, pager.currentItem)
        rule.view<View>(big, "pre").performClick()
        rule.idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun publishAVideo() {
        rule.signIn("13700000391", "用户391")
        val root = rule.open<Activity>("/dynamic/publish/dynamic/act").window.decorView
        rule.view<EditText>(root, "et_input").append("海边的浪")
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        rule.view<RecyclerView>(root, "rv_media_list").findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_add).performClick()
        rule.idle()
        // the picker (an outside library's screen) hands back a video; the phone's decoder gives its frame
        val video = File(rule.app.cacheDir, "waves.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.path), 1, Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888))
        @Suppress("UNCHECKED_CAST")
        (SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>)
            .onResult(arrayListOf(LocalMedia().apply { path = video.path; realPath = video.path; mimeType = "video/mp4" }))
        rule.idle()
        rule.view<View>(root, "tv_send").performClick()
        rule.waitFor("the video post") { BackendServer.state().posts.any { it["content"] == "海边的浪" } }
        val p = BackendServer.state().posts.last { it["content"] == "海边的浪" }
        val f = (p["files"] as List<*>).single() as Map<*, *>
        assertEquals(listOf(3, 3, 48, 32), listOf(p["type"], p["file_type"], f["width"], f["height"]))
        val stored = { url: Any? -> BackendServer.state().files[url.toString().substringAfterLast("/")] }
        assertTrue(video.readBytes().contentEquals(stored(f["path"])) && stored(f["cover"]) != null)
    }

    // ---- helpers

    /** Opens post [id]'s detail and picks [item] from its more menu; the detail screen. */
    private fun moreMenu(id: Int, item: String): DynamicDetailActivity {
        val d = rule.open<DynamicDetailActivity>("/dynamic/dynamic/detail/act") { withInt("data_id", id) }
        // the menu offers the author's items or the reader's once the post has loaded
        assertTrue(rule.await { d.dynamicBean.id == id })
        rule.view<View>(d.window.decorView, "iv_more").performClick()
        rule.idle()
        rowOf(textView(shadowOf(rule.app).latestPopupWindow.contentView, item, true)!!).performClick()
        return d
    }

    /** The contents the world wall lists for the signed-in member. */
    private fun wallContents(): List<String> {
        val wall = rule.open<WorldWallActivity>("/dynamic/world/wall/act")
        rule.await { wallList(wall).listAdapter.data.isNotEmpty() }
        return wallList(wall).listAdapter.data.map { it.data.content }
    }

    /** Types [text] into the open comment box and sends it (its button ignores a second tap within 500 ms). */
    private fun send(text: String) {
        rule.idle()
        val box = ShadowDialog.getLatestDialog().window!!.decorView
        rule.view<EditText>(box, "comment_content").setText(text)
        Thread.sleep(550)
        rule.view<View>(box, "comment_btn").performClick()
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

/** On the publish screen [root], taps the add tile and has the picker (an outside library's screen) hand back two photos, [name]_a and [name]_b. */
internal fun AppRule.pickTwoPhotos(root: View, name: String) {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    view<RecyclerView>(root, "rv_media_list").findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_add).performClick()
    idle()
    val photos = listOf("a", "b").map { n ->
        val f = File(app.cacheDir, "${name}_$n.jpg")
        f.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/jpeg" }
    }
    @Suppress("UNCHECKED_CAST")
    (SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>).onResult(ArrayList(photos))
    idle()
}
