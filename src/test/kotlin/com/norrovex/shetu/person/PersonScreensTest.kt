/*
 * Checks how the person screens are laid out under Robolectric's native graphics mode, which
 * measures views and lays out text with the platform's real graphics code. Each test seeds
 * BackendServer's state, opens a screen by its route or by tapping through to it, and waits with
 * rule.waitFor until the content is laid out. It then compares view boxes, vertical order and
 * shown texts. Position checks go through AppRule's assertApart, assertInside, assertOneLine and
 * box, together with the local top and texts helpers. Taps use either performClick, with a pause
 * before a repeat tap, or rule.tapAt.
 */
package com.norrovex.shetu.person

import android.Manifest
import android.graphics.Bitmap
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norrovex.shetu.person.ui.EditInputTypeActivity
import com.norrovex.shetu.person.ui.PersonAlbumsActivity1
import com.norrovex.shetu.person.ui.PersonAlbumsChildActivity
import com.norrovex.shetu.person.ui.ReportActivity
import com.norrovex.shetu.person.ui.ReportSubmitActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Person-part screens as drawn, each reached as the app reaches it: the title bar on top, the content in the
 * space left, the bottom buttons inside the window, and each word shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonScreensTest {
    @get:Rule
    val rule = AppRule()

    /** My album: the title bar, the album filling the screen under it, and 上传照片/删除/闪电/星芒 along the bottom inside the window; 删除 opens the delete screen with its label, count and 确定 under the album. */
    @Test
    fun albumsKeepTheirTitleAndBottomActionsAroundTheAlbum() {
        val me = rule.signIn("13605000001", "相册", 2) { p["real_status"] = 1 }
        // Holds the state's lock while both photos are added, so the server never sees the album
        // half filled.
        synchronized(BackendServer.state()) {
            repeat(2) {
                val id = BackendServer.state().nextId()
                // Sort runs 1 and 2, following the order the photos are added in.
                BackendServer.state().user(me).photos.add(mutableMapOf("id" to id, "src" to rule.serverFile("album$id.jpg"),
                    "file_type" to 1, "sort" to it + 1, "type" to 1, "amount" to 0, "audit_status" to 0))
            }
        }
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act")
        // Waits until both seeded photos are in the album's adapter, so the layout checks below
        // see a filled album.
        rule.waitFor("the album") { albums.fragment.mAdapter.data.size == 2 }
        val root = albums.window.decorView
        rule.assertApart(root, "title_bar", "fragment_container", "tv_upload", "tv_delete", "tv_lightning", "tv_star")
        // Vertical order from the top is title bar, album, then the bottom buttons.
        assertTrue(top(albums.binding.titleBar) < top(albums.binding.fragmentContainer) && top(albums.binding.fragmentContainer) < top(albums.binding.tvUpload))
        // The album takes more than half of the window's height.
        assertTrue(albums.binding.fragmentContainer.height > root.height / 2)
        assertEquals(listOf("我的相册", "上传照片", "删除", "设置闪电照片", "设置星芒照片"),
            listOf(albums.binding.titleBar.tvTitle, albums.binding.tvUpload, albums.binding.tvDelete, albums.binding.tvLightning, albums.binding.tvStar).map { it.text.toString() })

        albums.binding.tvDelete.performClick()
        // The wait passes only when the started activity is the delete screen's class.
        rule.waitFor("the delete screen") { rule.nextStarted() == PersonAlbumsChildActivity::class.java.name }
        val delete = rule.next() as PersonAlbumsChildActivity
        rule.waitFor("its album") { delete.frg.mAdapter.data.size == 2 }
        rule.assertApart(delete.window.decorView, "title_bar", "fragment_container", "tvLabel", "tvLabelCount", "tvOk")
        // Nothing is selected yet, so the count reads 0.
        assertEquals(listOf("删除照片", "批量删除照片", "当前选择照片数量0", "确定"),
            listOf(delete.binding.titleBar.tvTitle, delete.binding.tvLabel, delete.binding.tvLabelCount, delete.binding.tvOk).map { it.text.toString() })
    }

    /** Reporting: the causes lie under the title bar; a cause opens the form (描述 with its count, 举报图片 with its count, 提交 at the bottom); a picked photo fills its cell with its delete mark on the cell's top right corner. */
    @Test
    fun reportScreensReadTopToBottomAndAPhotoFillsItsCell() {
        rule.signIn("13605000011", "举报人")
        val other = BackendServer.addUser("13605000012", "Zed", 2)
        val report = rule.open<ReportActivity>("/person/report/act") { withString("data_id", other); withInt("type", 1) }
        // Waits for both adapter items and laid-out children, so there is a cause row to measure.
        rule.waitFor("the causes") { (report.binding.recyclerView.adapter?.itemCount ?: 0) > 0 && report.binding.recyclerView.childCount > 0 }
        rule.assertApart(report.window.decorView, "title_bar", "rv_list")
        assertTrue(top(report.binding.titleBar) < top(report.binding.recyclerView))
        val cause = report.binding.recyclerView.getChildAt(0)
        // A cause row is either a TextView itself or holds tv_content; its text must not be empty.
        assertTrue(cause.isShown && top(cause) >= top(report.binding.recyclerView) && (cause as? TextView ?: cause.findViewById<TextView>(R.id.tv_content)).text.isNotEmpty())

        cause.performClick()
        rule.waitFor("the form") { rule.nextStarted() == ReportSubmitActivity::class.java.name }
        val form = rule.next() as ReportSubmitActivity
        rule.assertApart(form.window.decorView, "title_bar", "tv_title", "et_input", "tv_desc_title", "rv_list", "tv_submit")
        // Both counters start at zero: 0 of 200 characters, 0 of 6 photos.
        assertEquals(listOf("举报描述", "0/200", "举报图片", "0/6", "提交"),
            listOf(form.binding.titleText, form.binding.textCountText, form.binding.descTitleText, form.binding.photoCountText, form.binding.submitText).map { it.text.toString() })

        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        form.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.fl_add).performClick()
        // Takes the picker's start off Robolectric's queue when it was started.
        if (rule.await { rule.nextStarted()?.startsWith("com.luck.picture.lib") == true }) shadowOf(rule.app).nextStartedActivity
        val picked = File(rule.app.cacheDir, "report13605000011.jpg").also { f ->
            f.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Hands the file to the picker's result callback, as the picker would after a choice.
        @Suppress("UNCHECKED_CAST")
        (SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>)
            .onResult(arrayListOf(LocalMedia().apply { path = picked.path; realPath = picked.path; mimeType = "image/jpeg" }))
        // Two cells (the photo and the add cell), and no layout still pending, so the sizes read
        // below are final.
        rule.waitFor("the photo's cell") { form.binding.recyclerView.childCount == 2 && !form.binding.recyclerView.isLayoutRequested }
        // The picked photo takes the first cell, ahead of the add cell.
        val cell = form.binding.recyclerView.getChildAt(0)
        val tile = cell.findViewById<View>(R.id.fl_add)
        val photo = cell.findViewById<View>(R.id.iv_photo)
        val delete = cell.findViewById<View>(R.id.iv_delete)
        // The photo must match its tile in both width and height.
        assertTrue("the photo is ${photo.width}x${photo.height} in a ${tile.width}x${tile.height} tile",
            tile.height > 0 && photo.isShown && photo.width == tile.width && photo.height == tile.height)
        // The delete mark is narrower than half the tile and touches the cell's right and top
        // edges.
        assertTrue("the delete mark lies at the cell's top right", delete.isShown && delete.width < tile.width / 2 &&
            delete.right == cell.width && delete.top == 0)
        // Adding the photo must not push the description title, the photo list or submit into each
        // other.
        rule.assertApart(form.window.decorView, "tv_desc_title", "rv_list", "tv_submit")
    }

    /** Adding tags: the title 添加标签 with 保存, 新建标签 and 刷新, the tabs, and the tab's tags laid out in a page that fills the pager; 新建标签 opens the input with its title, 保存 and its hint. */
    @Test
    fun addTagsShowsItsTabsTagsAndTheNewTagInput() {
        rule.signIn("13605000021", "标签")
        // An empty list is passed as the data extra, so the tags screen opens with no tags chosen.
        val tags = rule.open<com.norrovex.shetu.person.ui.AddTagActivity>("/person/add/tag/act") { withParcelableArrayList("data", arrayListOf()) }
        val pager = tags.binding.viewPager
        // Reads the pager's inner RecyclerView on each call and returns the first page's view, or
        // null while that page is not bound.
        val page = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0))?.itemView }
        rule.waitFor("the first tab's tags") { (page()?.findViewById<RecyclerView>(R.id.rv_tag_list)?.childCount ?: 0) > 0 }
        rule.assertApart(tags.window.decorView, "title_bar", "ll_add_tags", "ll_refresh", "magic_indicator", "view_pager")
        assertEquals("添加标签" to "保存", tags.binding.titleBar.tvTitle.text.toString() to tags.binding.titleBar.tvRightText.text.toString())
        assertTrue(texts(tags.binding.llAddTags).contains("新建标签") && texts(tags.binding.llRefresh).contains("刷新"))
        // The first tab's page is exactly as tall as the pager.
        assertEquals(pager.height, page()!!.height)
        val firstTag = page()!!.findViewById<RecyclerView>(R.id.rv_tag_list).getChildAt(0)
        // A tag is a visible chip narrower than the pager with one non-empty text.
        assertTrue(firstTag.isShown && firstTag.width < pager.width && texts(firstTag).single().isNotEmpty())

        Thread.sleep(550) // past the buttons' click throttle, which counts wall-clock time
        tags.binding.llAddTags.performClick()
        rule.waitFor("the new-tag input") { rule.nextStarted() == EditInputTypeActivity::class.java.name }
        val input = rule.next() as EditInputTypeActivity
        rule.assertApart(input.window.decorView, "title_bar", "et_input")
        assertEquals(listOf("新建标签", "保存", "填写你的独特标签"),
            listOf(input.binding.titleBar.tvTitle.text, input.binding.titleBar.tvRightText.text, input.binding.etInput.hint).map { it.toString() })
    }

    /** Profile completion, the gender step: 男 and 女 both lie above 下一步 inside the window, and the button's arrow follows its word on the word's own line. */
    @Test
    fun genderStepKeepsBothChoicesAboveTheNextButtonAndItsArrowBesideItsWord() {
        rule.loginBySms("13605000031")
        // A new number signing in by SMS is sent to the profile completion screen.
        assertEquals("com.norrovex.shetu.login.ui.ImproveUserInfoActivity", rule.nextStarted())
        val improve = rule.next()
        rule.idle(500)
        val root = improve.window.decorView
        rule.assertApart(root, "tv_male", "tv_female", "next_btn")
        rule.assertApart(root, "iv_male", "iv_female", "next_btn")
        val next = rule.view<TextView>(root, "next_btn")
        // The button's text is a Spanned carrying an image span for the arrow.
        val text = next.text as Spanned
        val word = text.indexOf("下一步")
        // Takes the largest start among the replacement spans, so with several images the last one
        // counts.
        val image = text.getSpans(0, text.length, android.text.style.ReplacementSpan::class.java).map { text.getSpanStart(it) }.max()
        val layout = next.layout
        // word + 3 is the index just past the three-character word. The arrow's x must not lie
        // left of the point where the word ends.
        assertTrue("the arrow starts before the word ends", layout.getPrimaryHorizontal(image) >= layout.getPrimaryHorizontal(word + 3))
        val line = layout.getLineBottom(0) - layout.getLineTop(0)
        // The line must stay under twice the text size, so the image does not make the word's line
        // tall.
        assertTrue("the arrow makes the word's line $line px for a ${next.textSize} px word", line < 2 * next.textSize)
    }

    /**
     * Hiding from members (privacy settings, 对指定的人隐身): each card of the list lays its photo on top, then the
     * name, the 奢途号 and, on the last line, the label and the 取消 button, apart inside the card; 从关注中选择
     * shows the same cards with the tick in the button's place.
     */
    @Test
    fun aMemberCardKeepsItsPhotoNameLabelAndButtonApart() {
        // VIP is set to expire one day from now, which gives access to hiding from members.
        val me = rule.signIn("13605000041", "隐身", 2) { vipExpireMillis = System.currentTimeMillis() + 86_400_000 }
        val a = BackendServer.addUser("13605000042", "Ada", 1)
        val b = BackendServer.addUser("13605000043", "Bea长长的名字有点长", 1)
        // Both members are followed, and the viewer hides from a only; so the hidden list holds
        // a's card, and both show up when picking from follows.
        synchronized(BackendServer.state()) { BackendServer.state().user(me).apply { follows.add(a); follows.add(b); hideFrom.add(a) } }
        val secret = rule.open<com.norrovex.shetu.center.ui.SecretActivity>("/center/secret/set/act")
        rule.view<View>(secret.window.decorView, "tv_assigner").performClick()
        rule.waitFor("the hidden list") { rule.nextStarted() == com.norrovex.shetu.center.ui.HideMemberActivity::class.java.name }
        val hidden = rule.next()
        val list = { screen: android.app.Activity -> rule.view<RecyclerView>(screen.window.decorView, "recycler_view") }
        // Waits for more than one child, so the first card is laid out.
        rule.waitFor("the hidden card") { list(hidden).childCount > 1 }
        val card = list(hidden).getChildAt(0)
        rule.assertInside(card, "iv_avatar", "user_basic_info_view", "tv_id", "tv_follow")
        assertEquals("取消", rule.view<TextView>(card, "tv_follow").text.toString())
        assertEquals("the photo spans the card", card.width, rule.view<View>(card, "iv_avatar").width)
        // The 取消 button starts right of the card's centre.
        assertTrue("取消 stands at the end of the card", rule.box(rule.view(card, "tv_follow")).left > rule.box(card).centerX())

        Thread.sleep(550) // past the buttons' click throttle, which counts wall-clock time
        // The title bar's right text opens the same activity class again, this time for picking.
        rule.view<View>(hidden.window.decorView, "tv_right_text").performClick()
        rule.waitFor("the picking list") { rule.nextStarted() == com.norrovex.shetu.center.ui.HideMemberActivity::class.java.name }
        val picking = rule.next()
        rule.waitFor("the followed cards") { list(picking).childCount > 2 }
        // The first two followed cards are checked.
        val cards = (0 until 2).map { list(picking).getChildAt(it) }
        cards.forEach {
            rule.assertInside(it, "iv_avatar", "user_basic_info_view", "tv_id", "iv_icon", "iv_select")
            // The label icon and the tick sit on one line, below the member number.
            rule.assertOneLine(it, "iv_icon", "iv_select")
            assertTrue(top(rule.view(it, "tv_id")) < top(rule.view(it, "iv_icon")))
        }
        val (left, right) = cards.map { rule.box(it) }
        // The two cards' boxes must not intersect.
        assertTrue("$left overlaps $right", !android.graphics.Rect.intersects(left, right))
    }

    /**
     * Editing my profile: each row holds its name on the left and its value (or photo) and arrow on the right,
     * on one line inside the row; the list reaches the window's bottom, and after it + 添加标签 shows its word
     * over my tags and opens the tags page.
     */
    @Test
    fun aProfileRowKeepsItsNameValueAndArrowOnOneLine() {
        rule.signIn("13605000051", "资料") {
            // Two labels put on the profile before sign-in; they come back as the tags shown after
            // the list.
            p["labels"] = listOf(mapOf("id" to 1, "kind" to 1, "label" to "爱旅行", "type" to 1), mapOf("id" to 2, "kind" to 2, "label" to "会做饭", "type" to 1))
        }
        val edit = rule.open<com.norrovex.shetu.person.ui.EditInfoActivity>("/person/edit/info/act")
        val rows = edit.binding.rvList
        // Waits for more than ten rows in the adapter and more than three laid out.
        rule.waitFor("the rows") { (rows.adapter?.itemCount ?: 0) > 10 && rows.childCount > 3 }
        rule.idle()
        val root = edit.window.decorView
        // The bottom of the list's box equals the window's height.
        assertEquals("the list reaches the window's bottom", root.height, rule.box(rows).bottom)
        // getChildAt follows layout order, so with the list at its top, children 1 and 2 are the
        // avatar and nickname rows.
        val avatar = rows.getChildAt(1)
        val nick = rows.getChildAt(2)
        rule.assertOneLine(avatar, "tv_title", "iv_avatar", "iv_arrow")
        rule.assertOneLine(nick, "tv_title", "tv_desc", "iv_arrow")
        assertEquals(listOf("头像", "昵称", "资料"), listOf(rule.view<TextView>(avatar, "tv_title"), rule.view<TextView>(nick, "tv_title"),
            rule.view<TextView>(nick, "tv_desc")).map { it.text.toString() })

        // Scrolls to the last item so that the tags section after the rows is laid out.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        rule.idle(300)
        rule.assertApart(root, "title_bar", "ll_add_tags", "rv_tag_list")
        assertTrue(texts(rule.view(root, "ll_add_tags")).contains("+ 添加标签"))
        // The tags appear in the order of the profile's labels.
        assertEquals(listOf("爱旅行", "会做饭"), texts(rule.view(root, "rv_tag_list")))
        // The same pause as before this file's other repeat taps, so the throttle does not swallow
        // this click.
        Thread.sleep(550)
        rule.view<View>(root, "ll_add_tags").performClick()
        rule.waitFor("the tags page") { rule.nextStarted() == com.norrovex.shetu.person.ui.AddTagActivity::class.java.name }
    }

    /** Another member's profile: the album strip shows its first six photos as tiles apart from each other, the sixth with +3 over its whole face. */
    @Test
    fun theProfileAlbumShowsItsPhotosAndTheCountOfTheRest() {
        rule.signIn("13605000061", "访客")
        val other = BackendServer.addUser("13605000062", "Mia", 2)
        synchronized(BackendServer.state()) {
            // Nine photos, three more than the strip shows.
            repeat(9) {
                val id = BackendServer.state().nextId()
                BackendServer.state().user(other).photos.add(mutableMapOf("id" to id, "src" to rule.serverFile("strip$id.jpg"),
                    "file_type" to 1, "sort" to it + 1, "type" to 1, "amount" to 0, "audit_status" to 0))
            }
        }
        val page = rule.open<com.norrovex.shetu.person.ui.PersonActivity>("/person/person/act") { withString("identification", other) }
        val strip = { page.window.decorView.findViewById<View>(R.id.user_info_photo_list_view)?.findViewById<RecyclerView>(R.id.rv_list) }
        // The wait passes only at six laid-out tiles with no layout pending, so the boxes read
        // below are final.
        rule.waitFor("the album strip") { (strip()?.childCount ?: 0) == 6 && !strip()!!.isLayoutRequested }
        rule.idle()
        val tiles = (0 until 6).map { strip()!!.getChildAt(it) }
        val boxes = tiles.map { rule.box(it) }
        val outer = rule.box(strip()!!)
        // Every tile has a size and lies inside the strip, and no two tiles intersect.
        boxes.forEachIndexed { i, a ->
            assertTrue("tile $i is $a in the strip $outer", a.width() > 0 && a.height() > 0 && outer.contains(a))
            boxes.drop(i + 1).forEach { b -> assertTrue("$a overlaps $b", !android.graphics.Rect.intersects(a, b)) }
        }
        // Exactly one tile shows the more count.
        val more = tiles.map { it.findViewById<TextView>(R.id.tv_more_count) }.single { it.isShown }
        // Nine photos with six shown leaves 9 − 6 = 3.
        assertEquals("+3", more.text.toString())
        // The count's box equals its tile's box, so it covers the whole tile.
        assertEquals(rule.box(tiles.last { it.findViewById<View>(R.id.tv_more_count).isShown }), rule.box(more))
    }

    /** A member's page: a tap where 个人相册 shows opens the album; on the more sheet, a tap where 举报 shows opens the report screen. */
    @Test
    fun aTapOnAMembersRowWordsDoesItsJob() {
        rule.signIn("13605000071", "看客")
        val other = BackendServer.addUser("13605000072", "Noa", 2)
        photos(other, 1 to 0)
        val page = rule.open<com.norrovex.shetu.person.ui.PersonActivity>("/person/person/act") { withString("identification", other) }
        // Looked up on every call, because the album section may be bound again after the profile
        // loads.
        val count = { page.window.decorView.findViewById<TextView>(R.id.tv_album_count) }
        rule.waitFor("the album's title") { count()?.isShown == true && count()!!.text.startsWith("个人相册") }
        rule.idle(300)
        rule.tapAt(count()!!, 1000)
        rule.waitFor("the album") { rule.nextStarted() == PersonAlbumsActivity1::class.java.name }
        // Takes the album start off the queue, so the next wait sees only the report screen.
        shadowOf(rule.app).nextStartedActivity

        rule.tapAt(page.binding.moreIcon, 1000)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.person.dialog.UserInfoMoreOperationDialogFragment>().single()
        assertEquals(listOf("拉黑", "对其隐身", "举报", "取消"), listOf(sheet.mBinding.tvBlack, sheet.mBinding.tvHide, sheet.mBinding.tvReport, sheet.mBinding.tvCancel).map { it.text.toString() })
        // The sheet's four rows are laid out without overlapping.
        rule.assertApart(sheet.mBinding.root, "cl_black", "cl_hide", "cl_report", "cl_cancel")
        rule.tapAt(sheet.mBinding.tvReport, 1000)
        rule.waitFor("the report screen") { rule.nextStarted() == ReportActivity::class.java.name }
    }

    /** My album's big photo: the title bar lies over the pager's top inside the window, and its menu opens from there with 删除 and 取消 in rows that have a size. */
    @Test
    fun theBigPhotosTitleBarOpensMyMenu() {
        val me = rule.signIn("13605000081", "大图", 2)
        photos(me, 1 to 0)
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act")
        // Waits for both the adapter item and its bound holder, because the holder's view is
        // clicked next.
        rule.waitFor("my album") { albums.fragment.mAdapter.data.size == 1 && albums.fragment.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        albums.fragment.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rule.waitFor("the big photo") { rule.nextStarted() == com.norrovex.shetu.person.ui.PersonAlbumsBigActivity::class.java.name }
        val big = rule.next() as com.norrovex.shetu.person.ui.PersonAlbumsBigActivity
        rule.assertApart(big.window.decorView, "title_back_btn", "title_name_text", "iv_right_btn")
        // The title bar starts at the same height as the pager, so it lies over the pager's top.
        assertEquals(top(big.binding.viewPager), top(big.binding.titleBar))
        // The title reads the shown photo's position over the total: 1 of 1.
        assertEquals("1/1", big.binding.titleBar.tvTitle.text.toString())
        rule.tapAt(big.binding.titleBar.ivRightBtn, 1000)
        val menu = big.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.person.dialog.AlbumsBigMenuDialogFragment>().single()
        rule.assertApart(menu.mBinding.root, "tv_star", "tv_lightning", "tv_delete", "tv_cancel")
        assertEquals(listOf("设为星芒照片", "设为闪电照片", "删除", "取消"),
            listOf(menu.mBinding.tvStar, menu.mBinding.tvLightning, menu.mBinding.tvDelete, menu.mBinding.tvCancel).map { it.text.toString() })
    }

    /** Another's locked star photo, big: whose it is, its price and 立即解锁 in a block with a size; a tap on 立即解锁 asks to unlock it. */
    @Test
    fun aLockedBigPhotoUnlocksByATap() {
        rule.signIn("13605000091", "解锁")
        val other = BackendServer.addUser("13605000092", "Ola", 2)
        photos(other, 2 to 20)
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act") { withString("identification", other); withString("nick_name", "Ola") }
        rule.waitFor("the album") { albums.fragment.mAdapter.data.size == 1 && albums.fragment.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        albums.fragment.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rule.waitFor("the big photo") { rule.nextStarted() == com.norrovex.shetu.person.ui.PersonAlbumsBigActivity::class.java.name }
        val big = rule.next() as com.norrovex.shetu.person.ui.PersonAlbumsBigActivity
        val root = big.window.decorView
        // The lock block appears only once the locked photo's page is bound.
        rule.waitFor("the locked page") { root.findViewById<View>(R.id.tvStarUnlock)?.isShown == true }
        rule.idle(300)
        rule.assertApart(root, "tvStarLabel", "tvPrice1", "tvStarUnlock")
        // The label carries the owner's nick, and the price is the photo's amount of 20.
        assertEquals(listOf("Ola的真实照片", "20", "立即解锁"), listOf("tvStarLabel", "tvPrice1", "tvStarUnlock").map { rule.view<TextView>(root, it).text.toString() })
        // The unlock button's box lies inside the star block's box.
        assertTrue(rule.box(rule.view(root, "rlStar")).contains(rule.box(rule.view(root, "tvStarUnlock"))))
        rule.tapAt(rule.view(root, "tvStarUnlock"), 1000)
        assertTrue(big.supportFragmentManager.fragments.any { it is com.norrovex.shetu.dynamic.dialog.UnlockDiamondPhotoDialogFragment })
    }

    /** Unlocking a member's social account (not a VIP): the title, the masked account, the words, 取消 beside 30钻石解锁 and 开通VIP apart; a tap on the unlock row asks to confirm the price. */
    @Test
    fun theSocialAccountDialogShowsItsWordsAndItsUnlockRowWorks() {
        rule.signIn("13605000101", "微信", 1) { balance = 100 }
        val other = BackendServer.addUser("13605000102", "Wen", 2)
        synchronized(BackendServer.state()) { BackendServer.state().user(other).apply { privacy["display_wechat"] = 1; privacy["wechat_price"] = 30; p["social_media_accounts"] = "wen_88" } }
        val page = rule.open<com.norrovex.shetu.person.ui.PersonActivity>("/person/person/act") { withString("identification", other) }
        // The page shows the account masked: the first letter of wen_88 followed by six stars.
        rule.waitFor("the account") { page.binding.wechatText.text.toString() == "w******" }
        rule.idle(300)
        rule.tapAt(page.binding.wechatText, 1000)
        val unlock = page.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.person.dialog.UnlockWechatDialogFragment>().single()
        rule.assertApart(unlock.mBinding.root, "tv_title", "ll_wechat", "tv_tip", "tv_cancel", "ll_unlock", "tv_buy_vip")
        assertEquals(listOf("查看TA的社交账号", "w******", "取消"), listOf(unlock.mBinding.titleText, unlock.mBinding.wechatAccountText, unlock.mBinding.cancelText).map { it.text.toString() })
        // The unlock row's visible texts, joined, read the price of 30 from wechat_price and then
        // the words.
        assertEquals("30钻石解锁", texts(unlock.mBinding.unlockLayout).joinToString(""))
        assertTrue(unlock.mBinding.tipText.text.isNotEmpty() && unlock.mBinding.buyVipText.text.contains("VIP"))
        rule.tapAt(unlock.mBinding.unlockLayout, 1000)
        // A tap on the unlock row opens the price confirm as a child of the unlock dialog.
        assertTrue(unlock.childFragmentManager.fragments.any { it is com.norrovex.shetu.person.dialog.UnlockWechatDiamondDialogFragment })
    }

    /** Puts served photos of the given (type, amount) into [owner]'s album. */
    private fun photos(owner: String, vararg photos: Pair<Int, Int>) = synchronized(BackendServer.state()) {
        photos.forEach { (type, amount) ->
            val id = BackendServer.state().nextId()
            BackendServer.state().user(owner).photos.add(mutableMapOf("id" to id, "src" to rule.serverFile("big$id.jpg"),
                "file_type" to 1, "sort" to id, "type" to type, "amount" to amount, "audit_status" to 0))
        }
    }

    /**
     * The view's top in window coordinates.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /**
     * Collects visible texts depth-first. A view that is not shown adds nothing, and neither does
     * anything under it.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
