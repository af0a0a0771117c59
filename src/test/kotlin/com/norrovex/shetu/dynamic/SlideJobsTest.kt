package com.norrovex.shetu.dynamic

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrovex.shetu.dynamic.adapter.SlideAdapter
import com.norrovex.shetu.dynamic.ui.DynamicListFragment
import com.norrovex.shetu.dynamic.ui.SlideActivity
import com.norrovex.shetu.dynamic.ui.WorldWallActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.stub.server.State
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.norrovex.shetu.wallet.dialog.FollowNoDialog
import com.norrovex.shetu.wallet.dialog.RechargeDiamondDialogFragment
import com.norrovex.shetu.wallet.dialog.SendGiftConfirmDialogFragment
import com.norrovex.shetu.wallet.dialog.SendGiftDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.net.URL

/**
 * The full-screen slide view (/dynamic/slide/act) as the app opens it: from a feed's photo (the
 * list's filter as its source) and from one post's id (as the post detail, bills, gift records and
 * chats open it); and unlocking a diamond photo there, which an unpaid member can only do after a
 * recharge. Posts and members are found by their own ids (the backend stand-in is shared by the run).
 */
@RunWith(RobolectricTestRunner::class)
class SlideJobsTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun slideFromTheWallFollowLikeCommentAndGift() {
        val b = member("13602000011", "湖畔", 2)
        val id = photoPost(b, "湖边的清晨")
        val me = rule.signIn("13602000012", "用户012", 2) { p["real_status"] = 1 }
        synchronized(BackendServer.state()) { user(me).balance = 100 }
        val wall = rule.open<WorldWallActivity>("/dynamic/world/wall/act")
        val list = { (wall as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single().mBinding.recyclerView }
        assertTrue(rule.await { textView(list(), "湖边的清晨") != null })
        rowOf(textView(list(), "湖边的清晨")!!).findViewById<View>(R.id.iv_photo).performClick()
        val slide = rule.next() as SlideActivity
        val page = page(slide, id)
        page.findViewById<View>(R.id.iv_follow).performClick()
        assertTrue(rule.await { b in user(me).follows })
        page.findViewById<View>(R.id.tv_like_count).performClick()
        assertTrue(rule.await { BackendServer.state().likes.any { it["target_id"] == id && it["identification"] == me } })
        assertTrue(rule.await { page(slide, id).findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" })
        page(slide, id).findViewById<View>(R.id.tv_input).performClick()
        rule.idle()
        val box = ShadowDialog.getLatestDialog().window!!.decorView
        rule.view<EditText>(box, "comment_content").setText("真好看")
        rule.view<View>(box, "comment_btn").performClick()
        assertTrue(rule.await { BackendServer.state().comments.any { it["post_id"] == id && it["content"] == "真好看" } })
        // the page counts the comment it sent
        assertTrue(rule.await { page(slide, id).findViewById<TextView>(R.id.tv_comment_count).text.toString() == "1" })
        // a gift to the author, paid from the balance
        page(slide, id).findViewById<View>(R.id.tv_gift).performClick()
        rule.idle()
        val gift = slide.supportFragmentManager.fragments.filterIsInstance<SendGiftDialogFragment>().single()
        assertTrue(rule.await { gift.mBinding.viewPager.adapter?.itemCount == 1 })
        rule.idle()
        val grid = ((gift.mBinding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
            .findViewById<RecyclerView>(rule.app.resources.getIdentifier("rv_list", "id", rule.app.packageName))
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 咖啡, 10
        gift.mBinding.tvSend.performClick()
        rule.idle()
        gift.childFragmentManager.fragments.filterIsInstance<SendGiftConfirmDialogFragment>().single().mBinding.tvPositive.performClick()
        assertTrue(rule.await { BackendServer.state().giftsSent.any { it["data_id"] == id && it["from"] == me } && user(me).balance == 90 })
    }

    /** A follow refused at the limit (1005: 50 followed without VIP) offers VIP. */
    @Test
    fun followAtTheLimitOffersVip() {
        val b = member("13602000041", "峰顶", 2)
        val id = photoPost(b, "峰顶的云海")
        val me = rule.signIn("13602000042", "用户042", 2)
        val followed = (1..50).map { "followed-S$it" } // ids only: the limit counts what is followed
        synchronized(BackendServer.state()) { user(me).follows.addAll(followed) }
        val slide = rule.open<SlideActivity>("/dynamic/slide/act") { withInt("send_dynamic_id", id).withInt("data_id", id) }
        page(slide, id).findViewById<View>(R.id.iv_follow).performClick()
        assertTrue(rule.await { slide.supportFragmentManager.fragments.any { it is FollowNoDialog } })
        val no = slide.supportFragmentManager.fragments.filterIsInstance<FollowNoDialog>().single()
        no.mBinding.tvOpen.performClick()
        rule.idle()
        assertTrue(no.childFragmentManager.fragments.any { it is BuyVipDialog })
        assertTrue(synchronized(BackendServer.state()) { b !in user(me).follows })
    }

    /** Paid for, the photo shows clear (its stripes, where the blurred copy is one dark block). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun unlockADiamondPhotoOnlyAfterARecharge() {
        val b = member("13602000021", "星芒", 2, real = true)
        rule.call(b, "app/dynamic/pushJson", """{"content":"星芒照片","amount":20,"photos":[{"url":"${stripedFile("slide_d1.jpg")}","isCover":false},{"url":"${stripedFile("slide_d2.jpg")}","isCover":true}]}""")
        val id = postId("星芒照片")
        val me = rule.signIn("13602000022", "用户022", 2)
        val slide = rule.open<SlideActivity>("/dynamic/slide/act") { withInt("send_dynamic_id", id).withInt("data_id", id) }
        val photo = {
            val photos = page(slide, id).findViewById<ViewPager2>(R.id.view_pager)
            rule.idle()
            (photos.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        }
        fun unlock() {
            photo().findViewById<View>(R.id.tv_unlock).performClick()
            rule.idle()
        }
        // no diamonds: once confirmed, the recharge dialog opens and nothing is paid
        unlock()
        rule.view<View>(slide.supportFragmentManager.fragments.last().requireView(), "tv_positive").performClick()
        assertTrue(rule.await { slide.supportFragmentManager.fragments.any { it is RechargeDiamondDialogFragment } })
        assertTrue(user(me).unlocked.none { it.startsWith("post:$id:") })
        (slide.supportFragmentManager.fragments.first { it is RechargeDiamondDialogFragment } as androidx.fragment.app.DialogFragment).dismiss()
        synchronized(BackendServer.state()) { user(me).balance = 50 }
        Thread.sleep(600)
        unlock() // "don't ask again" was left ticked: no confirmation this time
        assertTrue(rule.await { user(me).balance == 30 && user(me).unlocked.any { it.startsWith("post:$id:") } })
        assertTrue(rule.await { striped(photo().findViewById<ImageView>(R.id.iv_image)) })
        // the unlocked photo shows no lock: no mask, no price, no 解锁 button
        assertTrue(rule.await { listOf(R.id.view_diamond_photo_mask, R.id.tv_unlock, R.id.tv_unlock_count).none { photo().findViewById<View>(it).isShown } })
    }

    @Test
    fun slideOverMyLikesRecord() {
        val b = member("13602000031", "山间", 2)
        val me = rule.signIn("13602000032", "用户032", 2)
        val mine = photoPost(me, "山间小路")
        rule.call(b, "app/dynamic/like", """{"target_id":$mine,"type":1,"option":1}""")
        val likes = (rule.host("/dynamic/dynamic/list/frag") { withInt("type", 10005) } as DynamicListFragment).mBinding.recyclerView
        assertTrue(rule.await { textView(likes, "山间小路") != null })
        rowOf(textView(likes, "山间小路")!!).findViewById<View>(R.id.iv_photo).performClick()
        // the slide browser pages the same record
        val slide = rule.next() as SlideActivity
        page(slide, mine)
        assertTrue(BackendServer.requests("app/dynamic/likes").count { it.user == me } == 2)
    }

    // ---- helpers

    /** The slide view's page showing post [id], once loaded. */
    private fun page(slide: SlideActivity, id: Int): View {
        lateinit var view: View
        assertTrue(rule.await {
            val i = (slide.binding.viewPager.adapter as SlideAdapter).data.indexOfFirst { it.id == id }
            if (i >= 0 && slide.binding.viewPager.currentItem != i) slide.binding.viewPager.setCurrentItem(i, false)
            rule.idle()
            val holder = (slide.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)
            holder?.itemView?.also { view = it } != null
        })
        return view
    }

    /** Another member, signed in on their own phone. */
    private fun member(phone: String, nick: String, sex: Int, real: Boolean = false): String {
        val id = BackendServer.addUser(phone, nick, sex)
        synchronized(BackendServer.state()) {
            user(id).token = "token$phone"
            if (real) user(id).p["real_status"] = 1
        }
        return id
    }

    private fun user(id: String): State.User = BackendServer.state().user(id)

    /** A photo post the member sends from their phone; its id. */
    private fun photoPost(member: String, content: String): Int {
        rule.call(member, "app/dynamic/push", """{"type":2,"content":"$content","srcList":["${rule.serverFile("slide_${content.hashCode()}.jpg", 64, 96)}"]}""")
        return postId(content)
    }

    /** A photo of black and white stripes 4 px wide that the backend stand-in holds under [name]; its URL. */
    private fun stripedFile(name: String): String {
        val bitmap = Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) for (y in 0 until 96) bitmap.setPixel(x, y, if (x / 4 % 2 == 0) Color.BLACK else Color.WHITE)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        val s = BackendServer.state()
        synchronized(s) { s.files[name] = out.toByteArray() }
        return s.baseUrl + "files/" + name
    }

    /** Whether the image view's picture shows both near-black and near-white across its middle row. */
    private fun striped(image: ImageView): Boolean {
        val bitmap = (image.drawable as? BitmapDrawable)?.bitmap ?: return false
        val row = (0 until bitmap.width).map { Color.red(bitmap.getPixel(it, bitmap.height / 2)) }
        return row.min() < 60 && row.max() > 190
    }

    private fun postId(content: String) = synchronized(BackendServer.state()) { BackendServer.state().posts.last { it["content"] == content }["id"] as Int }

    private fun textView(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** The list row (a RecyclerView's child) holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
