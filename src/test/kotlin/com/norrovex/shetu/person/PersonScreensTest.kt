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
        synchronized(BackendServer.state()) {
            repeat(2) {
                val id = BackendServer.state().nextId()
                BackendServer.state().user(me).photos.add(mutableMapOf("id" to id, "src" to rule.serverFile("album$id.jpg"),
                    "file_type" to 1, "sort" to it + 1, "type" to 1, "amount" to 0, "audit_status" to 0))
            }
        }
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act")
        rule.waitFor("the album") { albums.fragment.mAdapter.data.size == 2 }
        val root = albums.window.decorView
        rule.assertApart(root, "title_bar", "fragment_container", "tv_upload", "tv_delete", "tv_lightning", "tv_star")
        assertTrue(top(albums.binding.titleBar) < top(albums.binding.fragmentContainer) && top(albums.binding.fragmentContainer) < top(albums.binding.tvUpload))
        assertTrue(albums.binding.fragmentContainer.height > root.height / 2)
        assertEquals(listOf("我的相册", "上传照片", "删除", "设置闪电照片", "设置星芒照片"),
            listOf(albums.binding.titleBar.tvTitle, albums.binding.tvUpload, albums.binding.tvDelete, albums.binding.tvLightning, albums.binding.tvStar).map { it.text.toString() })

        albums.binding.tvDelete.performClick()
        rule.waitFor("the delete screen") { rule.nextStarted() == PersonAlbumsChildActivity::class.java.name }
        val delete = rule.next() as PersonAlbumsChildActivity
        rule.waitFor("its album") { delete.frg.mAdapter.data.size == 2 }
        rule.assertApart(delete.window.decorView, "title_bar", "fragment_container", "tvLabel", "tvLabelCount", "tvOk")
        assertEquals(listOf("删除照片", "批量删除照片", "当前选择照片数量0", "确定"),
            listOf(delete.binding.titleBar.tvTitle, delete.binding.tvLabel, delete.binding.tvLabelCount, delete.binding.tvOk).map { it.text.toString() })
    }

    /** Reporting: the causes lie under the title bar; a cause opens the form (描述 with its count, 举报图片 with its count, 提交 at the bottom); a picked photo fills its cell with its delete mark on the cell's top right corner. */
    @Test
    fun reportScreensReadTopToBottomAndAPhotoFillsItsCell() {
        rule.signIn("13605000011", "举报人")
        val other = BackendServer.addUser("13605000012", "Zed", 2)
        val report = rule.open<ReportActivity>("/person/report/act") { withString("data_id", other); withInt("type", 1) }
        rule.waitFor("the causes") { (report.binding.recyclerView.adapter?.itemCount ?: 0) > 0 && report.binding.recyclerView.childCount > 0 }
        rule.assertApart(report.window.decorView, "title_bar", "rv_list")
        assertTrue(top(report.binding.titleBar) < top(report.binding.recyclerView))
        val cause = report.binding.recyclerView.getChildAt(0)
        assertTrue(cause.isShown && top(cause) >= top(report.binding.recyclerView) && (cause as? TextView ?: cause.findViewById<TextView>(R.id.tv_content)).text.isNotEmpty())

        cause.performClick()
        rule.waitFor("the form") { rule.nextStarted() == ReportSubmitActivity::class.java.name }
        val form = rule.next() as ReportSubmitActivity
        rule.assertApart(form.window.decorView, "title_bar", "tv_title", "et_input", "tv_desc_title", "rv_list", "tv_submit")
        assertEquals(listOf("举报描述", "0/200", "举报图片", "0/6", "提交"),
            listOf(form.binding.titleText, form.binding.textCountText, form.binding.descTitleText, form.binding.photoCountText, form.binding.submitText).map { it.text.toString() })

        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        form.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.fl_add).performClick()
        if (rule.await { rule.nextStarted()?.startsWith("com.luck.picture.lib") == true }) shadowOf(rule.app).nextStartedActivity
        val picked = File(rule.app.cacheDir, "report13605000011.jpg").also { f ->
            f.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        @Suppress("UNCHECKED_CAST")
        (SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>)
            .onResult(arrayListOf(LocalMedia().apply { path = picked.path; realPath = picked.path; mimeType = "image/jpeg" }))
        rule.waitFor("the photo's cell") { form.binding.recyclerView.childCount == 2 && !form.binding.recyclerView.isLayoutRequested }
        val cell = form.binding.recyclerView.getChildAt(0)
        val tile = cell.findViewById<View>(R.id.fl_add)
        val photo = cell.findViewById<View>(R.id.iv_photo)
        val delete = cell.findViewById<View>(R.id.iv_delete)
        assertTrue("the photo is ${photo.width}x${photo.height} in a ${tile.width}x${tile.height} tile",
            tile.height > 0 && photo.isShown && photo.width == tile.width && photo.height == tile.height)
        assertTrue("the delete mark lies at the cell's top right", delete.isShown && delete.width < tile.width / 2 &&
            delete.right == cell.width && delete.top == 0)
        rule.assertApart(form.window.decorView, "tv_desc_title", "rv_list", "tv_submit")
    }

    /** Adding tags: the title 添加标签 with 保存, 新建标签 and 刷新, the tabs, and the tab's tags laid out in a page that fills the pager; 新建标签 opens the input with its title, 保存 and its hint. */
    @Test
    fun addTagsShowsItsTabsTagsAndTheNewTagInput() {
        rule.signIn("13605000021", "标签")
        val tags = rule.open<com.norrovex.shetu.person.ui.AddTagActivity>("/person/add/tag/act") { withParcelableArrayList("data", arrayListOf()) }
        val pager = tags.binding.viewPager
        val page = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0))?.itemView }
        rule.waitFor("the first tab's tags") { (page()?.findViewById<RecyclerView>(R.id.rv_tag_list)?.childCount ?: 0) > 0 }
        rule.assertApart(tags.window.decorView, "title_bar", "ll_add_tags", "ll_refresh", "magic_indicator", "view_pager")
        assertEquals("添加标签" to "保存", tags.binding.titleBar.tvTitle.text.toString() to tags.binding.titleBar.tvRightText.text.toString())
        assertTrue(texts(tags.binding.llAddTags).contains("新建标签") && texts(tags.binding.llRefresh).contains("刷新"))
        assertEquals(pager.height, page()!!.height)
        val firstTag = page()!!.findViewById<RecyclerView>(R.id.rv_tag_list).getChildAt(0)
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
        assertEquals("com.norrovex.shetu.login.ui.ImproveUserInfoActivity", rule.nextStarted())
        val improve = rule.next()
        rule.idle(500)
        val root = improve.window.decorView
        rule.assertApart(root, "tv_male", "tv_female", "next_btn")
        rule.assertApart(root, "iv_male", "iv_female", "next_btn")
        val next = rule.view<TextView>(root, "next_btn")
        val text = next.text as Spanned
        val word = text.indexOf("下一步")
        val image = text.getSpans(0, text.length, android.text.style.ReplacementSpan::class.java).map { text.getSpanStart(it) }.max()
        val layout = next.layout
        assertTrue("the arrow starts before the word ends", layout.getPrimaryHorizontal(image) >= layout.getPrimaryHorizontal(word + 3))
        val line = layout.getLineBottom(0) - layout.getLineTop(0)
        assertTrue("the arrow makes the word's line $line px for a ${next.textSize} px word", line < 2 * next.textSize)
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
