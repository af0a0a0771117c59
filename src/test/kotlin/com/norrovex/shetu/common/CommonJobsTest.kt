package com.norrovex.shetu.common

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.SelectorProviders
import com.norrovex.shetu.common.base.JsInterface
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The common part's jobs on the running app (App from the manifest) against the backend stand-in on
 * loopback: a member signs in by SMS, then each shared screen is opened through its route with the
 * extras its callers give it.
 */
@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {
    @get:Rule
    val rule = AppRule()

    /** The web page's JS bridge: the token, page jumps, an album upload through UploadApi, saving an image. */
    @Test
    @Config(shadows = [NoWeChat::class])
    fun webPageBridge() {
        val me = signIn("13700000001")
        val web = rule.open<AppCompatActivity>("/global/web/act") { withString("web_url", "https://app.example/vip.html").withString("web_title", "会员") }
        assertEquals("会员", text(web, "title_name_text"))
        val webView = rule.view<WebView>(web.window.decorView, "web_view")
        assertEquals("https://app.example/vip.html", shadowOf(webView).lastLoadedUrl)
        val js = shadowOf(webView).getJavascriptInterface("android") as JsInterface

        assertEquals(synchronized(BackendServer.state()) { BackendServer.state().user(me).token }, js.getToken())

        js.jumpAppPage("""{"pageName":"checkStarPhoto"}""")
        assertEquals("com.norrovex.shetu.main.ui.MainActivity", shadowOf(rule.app).nextStartedActivity.component!!.className)

        // Page source 0 is the album: the picker returns the cropped photo, which goes to app/flower/upload.
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        js.uploadImage(0, 7)
        rule.idle()
        val photo = File(rule.app.cacheDir, "crop.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        pick(LocalMedia().apply { cutPath = photo.path; isCut = true })
        assertTrue(rule.await { shadowOf(webView).lastLoadedUrl.startsWith("javascript:uploadResult('7,http") })
        val url = shadowOf(webView).lastLoadedUrl.removePrefix("javascript:uploadResult('7,").removeSuffix("')")
        assertEquals(me, BackendServer.requests("app/flower/upload").last().user)
        assertTrue(served(url).contentEquals(photo.readBytes()))

        val gallery = Gallery(rule.app.cacheDir).apply { attachInfo(rule.app, android.content.pm.ProviderInfo().apply { authority = android.provider.MediaStore.AUTHORITY }) }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, gallery)
        val picture = java.io.ByteArrayOutputStream()
        // The phone's shared storage or, unmounted as here, its internal one.
        for (images in listOf(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI))
            shadowOf(rule.app.contentResolver).registerOutputStream(android.content.ContentUris.withAppendedId(images, 1), picture)
        js.saveImage("data:image/png;base64," + Base64.encodeToString(png(), Base64.NO_WRAP))
        rule.idle()
        assertEquals(1, gallery.saved.size)
        assertTrue(picture.size() > 0)
    }

    /**
     * Uploading from a page without the camera/media permissions: the app explains first, the user refuses
     * the system's request, the shared rationale dialog asks again, and refusing that gives the page an empty result.
     */
    @Test
    @Config(shadows = [NoWeChat::class])
    fun uploadAsksForThePermissionsFirst() {
        val me = signIn("13700000015")
        val web = rule.open<AppCompatActivity>("/global/web/act") { withString("web_url", "https://app.example/flower.html") }
        val js = shadowOf(rule.view<WebView>(web.window.decorView, "web_view")).getJavascriptInterface("android") as JsInterface
        val media = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        media.forEach { shadowOf(rule.app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        js.uploadImage(0, 2)
        rule.idle()
        val ask = dialog(web)!!.requireView()
        assertEquals("请开启文件/相机权限", ask.findViewById<TextView>(R.id.tv_title).text.toString())
        ask.findViewById<View>(R.id.tv_positive).performClick()
        rule.idle()

        answer(web, PackageManager.PERMISSION_DENIED)
        val rationale = web.supportFragmentManager.findFragmentByTag("PermissionXRationaleDialogFragment") as DialogFragment
        assertTrue(rationale.requireView().findViewById<TextView>(R.id.tv_content).text.endsWith("需要您同意图片权限才能正常使用"))
        // Refused again: the page gets an empty result and nothing is uploaded.
        rationale.requireView().findViewById<View>(R.id.tv_negative).performClick()
        rule.idle()
        assertEquals("javascript:uploadResult('2,\"\"')", shadowOf(rule.view<WebView>(web.window.decorView, "web_view")).lastLoadedUrl)
        assertTrue(BackendServer.requests("app/flower/upload").none { it.user == me })
    }

    /** A link on the page stays in the bridged view on the page's own site; another site opens outside the app. */
    @Test
    @Config(shadows = [NoWeChat::class])
    fun webPageOpensOtherSitesOutsideTheBridge() {
        val web = rule.open<AppCompatActivity>("/global/web/act") { withString("web_url", "https://app.example/vip.html") }
        val webView = rule.view<WebView>(web.window.decorView, "web_view")
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://app.example/pay.html")
        assertEquals("https://app.example/pay.html", shadowOf(webView).lastLoadedUrl)
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://other.example/page.html")
        assertEquals("https://app.example/pay.html", shadowOf(webView).lastLoadedUrl)
        val outside = shadowOf(rule.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://other.example/page.html", outside.dataString)
    }

    /** The page's remote debugging is on only in a debuggable build; this manifest's build is not one. */
    @Test
    @Config(shadows = [NoWeChat::class, WebDebugging::class])
    fun webPageDebuggingOnlyInDebugBuilds() {
        rule.open<AppCompatActivity>("/global/web/act") { withString("web_url", "https://app.example/vip.html") }
        assertEquals(false, WebDebugging.enabled)
        rule.app.applicationInfo.flags = rule.app.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        rule.open<AppCompatActivity>("/global/web/act") { withString("web_url", "https://app.example/vip.html") }
        assertEquals(true, WebDebugging.enabled)
    }

    /** Inviting picks members; one already in a plan (status 6) is listed in the result dialog instead of invited. */
    @Test
    fun inviteGroupMembers() {
        val me = signIn("13700000002")
        val ann = BackendServer.addUser("13700000003", "Ann", 2)
        val bob = BackendServer.addUser("13700000004", "Bob", 1)
        val tid = group(me)
        val list = rule.open<AppCompatActivity>("/global/select/member/act") {
            withString("group_id", "$tid").withInt("type", 1).withParcelableArrayList("data",
                arrayListOf(MemberEntity(identification = ann, name = "Ann"), MemberEntity(identification = bob, name = "Bob", status = 6)))
        }
        assertEquals("邀请加入群聊", text(list, "title_name_text"))
        row(list, 0).performClick()
        row(list, 1).performClick()
        assertEquals("确定（2）", text(list, "tv_ok"))
        click(list, "tv_ok")
        assertTrue(rule.await { BackendServer.requests("app/group/inviteGroup").isNotEmpty() })
        assertEquals(listOf(ann), BackendServer.requests("app/group/inviteGroup").last().params["identifications"])
        val dialog = rule.await { dialog(list) != null }.let { dialog(list)!! }
        assertEquals("SimpleListDialog", dialog.javaClass.simpleName)
        val shown = dialog.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!
        assertEquals(1, shown.itemCount)
        synchronized(BackendServer.state()) {
            assertTrue(BackendServer.state().groupInvites.any { it["to"] == ann && it["tid"] == tid })
        }
    }

    /** Removing from the member list's search: the remark matches, the confirm dialog sends kickOut, both screens close. */
    @Test
    fun removeGroupMembersFromSearch() {
        val me = signIn("13700000005")
        val ann = BackendServer.addUser("13700000006", "Ann", 2)
        val tid = group(me, ann)
        val list = rule.open<AppCompatActivity>("/global/select/member/act") {
            withString("group_id", "$tid").withInt("type", 2).withParcelableArrayList("data",
                arrayListOf(MemberEntity(identification = ann, name = "Ann", remark = "Ann")))
        }
        assertEquals("成员管理", text(list, "title_name_text"))
        click(list, "llSearch")
        val search = rule.next()
        rule.view<EditText>(search.window.decorView, "et_search").setText("An")
        rule.idle(400)
        row(search, 0).performClick()
        click(search, "tv_ok")
        val confirm = dialog(search)!!
        assertEquals("确定要移除选定的1名成员吗？", confirm.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        confirm.requireView().findViewById<View>(R.id.tv_positive).performClick()
        assertTrue(rule.await { search.isFinishing && list.isFinishing })
        assertEquals(listOf(ann), BackendServer.requests("app/group/kickOut").last().params["identification"])
        synchronized(BackendServer.state()) { assertEquals(setOf(me), BackendServer.state().groups[tid]) }
    }

    /** The member search opened from 全部成员 lists all the members before anything is typed. */
    @Test
    fun memberSearchListsAllMembersBeforeTyping() {
        val me = signIn("13700000016")
        val ann = BackendServer.addUser("13700000017", "Ann", 2)
        val bob = BackendServer.addUser("13700000018", "Bob", 1)
        val tid = group(me, ann, bob)
        val list = rule.open<AppCompatActivity>("/global/select/member/act") {
            withString("group_id", "$tid").withInt("type", 3).withParcelableArrayList("data",
                arrayListOf(MemberEntity(identification = ann, name = "Ann", remark = "Ann"), MemberEntity(identification = bob, name = "Bob", remark = "Bob")))
        }
        click(list, "llSearch")
        val search = rule.next()
        assertTrue(texts(row(search, 0)).contains("Ann"))
        assertTrue(texts(row(search, 1)).contains("Bob"))
    }

    /** A newer release: About shows it, checking again opens the update dialog, and "update" downloads its link. */
    @Test
    fun appUpdateDownloadsTheNewRelease() {
        signIn("13700000007")
        val link = synchronized(BackendServer.state()) {
            val s = BackendServer.state()
            s.files["shetu-1.2.0.apk"] = byteArrayOf(0x50, 0x4b, 3, 4)
            s.releases += mapOf("app_version" to "1.2.0", "link" to s.baseUrl + "files/shetu-1.2.0.apk", "desc" to "修复问题", "force_update" to false)
            s.baseUrl + "files/shetu-1.2.0.apk"
        }
        // About is the center part's screen (its route table is not back yet): opened by its class, as the route would.
        rule.app.startActivity(Intent().setClassName(rule.app, "com.norrovex.shetu.center.ui.AboutActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val about = rule.next()
        assertTrue(rule.await { text(about, "tvVersion") == "v1.2.0" })
        assertEquals("1.0.0", BackendServer.requests("app/basic/appVersion").last().params["app_version"])
        click(about, "tvCheckVersion")
        assertTrue(rule.await { dialog(about) != null })
        val update = dialog(about)!!.requireView()
        assertEquals("v1.2.0", update.findViewById<TextView>(R.id.tvTipVersion).text.toString())
        assertEquals("修复问题", update.findViewById<TextView>(R.id.tvContent).text.toString())
        update.findViewById<View>(R.id.tvUpdate).performClick()
        val downloads = shadowOf(rule.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = (0L..3L).mapNotNull { downloads.getRequest(it) }.single()
        assertEquals(link, shadowOf(request).uri.toString())
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.progressBar).visibility)
    }

    /** Update rules: an installed version that is the newest shows nothing; a forced release's dialog cannot be put off. */
    @Test
    fun updateIsForcedOnlyWhenTheReleaseSaysSo() {
        signIn("13700000011")
        // The stand-in outlives a test: none of the other tests' releases is published now.
        synchronized(BackendServer.state()) { BackendServer.state().releases.clear() }
        rule.app.startActivity(Intent().setClassName(rule.app, "com.norrovex.shetu.center.ui.AboutActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val about = rule.next()
        assertTrue(rule.await(20000) { rule.view<View>(about.window.decorView, "redPoint").visibility == View.GONE })
        synchronized(BackendServer.state()) {
            BackendServer.state().releases += mapOf("app_version" to "1.0.10", "link" to "", "desc" to "必须更新", "force_update" to true)
        }
        click(about, "tvCheckVersion")
        assertTrue(rule.await { dialog(about) != null })
        val update = dialog(about)!!
        assertEquals(View.GONE, update.requireView().findViewById<View>(R.id.tvNo).visibility)
        assertFalse(update.isCancelable)
    }

    /** Only the group's owner may remove members: the server refuses anyone else, and the list stays open. */
    @Test
    fun onlyTheOwnerRemovesMembers() {
        val me = signIn("13700000012")
        val owner = BackendServer.addUser("13700000013", "Owner", 2)
        val ann = BackendServer.addUser("13700000014", "Ann", 2)
        val tid = group(owner, me, ann)
        val list = rule.open<AppCompatActivity>("/global/select/member/act") {
            withString("group_id", "$tid").withInt("type", 2).withParcelableArrayList("data", arrayListOf(MemberEntity(identification = ann, name = "Ann")))
        }
        row(list, 0).performClick()
        assertEquals("移除（1）", text(list, "tv_ok"))
        click(list, "tv_ok")
        dialog(list)!!.requireView().findViewById<View>(R.id.tv_negative).performClick()
        assertTrue(rule.await { BackendServer.requests("app/group/kickOut").isNotEmpty() })
        rule.idle(300)
        assertFalse(list.isFinishing)
        synchronized(BackendServer.state()) { assertTrue(BackendServer.state().groups[tid]!!.contains(ann)) }
    }

    /** Preview of a photo and a video: the title counts pages, and the video page plays through DKPlayer. */
    @Test
    fun previewImagesAndVideo() {
        signIn("13700000008")
        val base = BackendServer.baseUrl()
        val preview = rule.open<AppCompatActivity>("/global/preview/media/act") {
            withParcelableArrayList("data", arrayListOf(PreviewMediaEntity(base + "files/a.jpg"), PreviewMediaEntity(base + "files/b.mp4", true)))
                .withInt("position", 0)
        }
        assertEquals("1/2", text(preview, "title_name_text"))
        val pager = rule.view<androidx.viewpager2.widget.ViewPager2>(preview.window.decorView, "view_pager")
        // A swipe to the video page.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        rule.idle(1000)
        assertEquals("2/2", text(preview, "title_name_text"))
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val container = page.findViewById<android.view.ViewGroup>(R.id.fl_media_container)
        assertTrue((0 until container.childCount).any { container.getChildAt(it) is xyz.doikki.videoplayer.player.VideoView })
    }

    /** The shared city picker and its search, as the home filter opens them for a VIP's want-go cities (cities from app/basic/city); a blank search keeps one hot-city header and the start list. */
    @Test
    fun cityPickerAndSearch() {
        val me = BackendServer.addUser("13700000010", "Vip", 1)
        synchronized(BackendServer.state()) { BackendServer.state().user(me).vipExpireMillis = System.currentTimeMillis() + 86_400_000 }
        signIn("13700000010")
        val filter = rule.open<AppCompatActivity>("/main/filter/act")
        assertTrue(rule.await { BackendServer.requests("app/basic/city").isNotEmpty() })
        rule.idle(500)
        val cities = rule.view<RecyclerView>(filter.window.decorView, "recyclerView")
        cities.findViewHolderForAdapterPosition(cities.adapter!!.itemCount - 1)!!.itemView.performClick()
        rule.idle()
        var picker = dialog(filter)!!
        assertEquals("添加城市", picker.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        cityRow(picker.requireView(), 0).performClick()
        rule.idle()
        assertTrue(texts(cities).contains("北京市"))

        cities.findViewHolderForAdapterPosition(cities.adapter!!.itemCount - 1)!!.itemView.performClick()
        rule.idle()
        picker = dialog(filter)!!
        picker.requireView().findViewById<View>(R.id.ll_search).performClick()
        rule.idle()
        val search = picker.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        val found = search.findViewById<RecyclerView>(R.id.rv_city_list)
        // A blank search keeps the one hot-city header and the start list; a query cleared brings that list back.
        val list = found.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val start = list.data.toList()
        search.findViewById<EditText>(R.id.et_input).setText(" ")
        assertFalse(rule.await(1000) { list.data != start })
        assertEquals(1, list.headerLayout!!.childCount)
        search.findViewById<EditText>(R.id.et_input).setText("丽江")
        assertTrue(rule.await { list.data.size < start.size })
        search.findViewById<EditText>(R.id.et_input).setText("")
        assertTrue(rule.await { list.data == start })
        search.findViewById<EditText>(R.id.et_input).setText("丽江")
        val row = { (0 until found.childCount).map { found.getChildAt(it) }.firstOrNull { texts(it).contains("丽江市") } }
        assertTrue(rule.await { row() != null })
        row()!!.performClick()
        rule.idle()
        assertTrue(texts(cities).contains("丽江市"))
        assertTrue(filter.supportFragmentManager.fragments.none { it is DialogFragment && it.isAdded && it.javaClass.simpleName.startsWith("SelectCity") })
    }

    /** A member not real-name verified who sets star photos in her album gets the shared AuthUnRealDialog: cancel goes back to the album, confirm opens real-name auth. */
    @Test
    fun starPhotosAskForRealNameFirst() {
        BackendServer.addUser("13607000011", "Ivy", 2)
        signIn("13607000011")
        // Mine's album entry opens this route.
        val albums = rule.open<AppCompatActivity>("/person/person/albums1/act")
        click(albums, "tv_star")
        var ask = dialog(albums)!!
        assertEquals("AuthUnRealDialog", ask.javaClass.simpleName)
        ask.requireView().findViewById<View>(R.id.tv_negative).performClick()
        rule.idle()
        assertEquals("我的相册", text(albums, "title_name_text"))
        assertTrue(dialog(albums)?.isAdded != true)
        click(albums, "tv_star")
        ask = dialog(albums)!!
        ask.requireView().findViewById<View>(R.id.tv_positive).performClick()
        rule.idle()
        assertEquals("com.norrovex.shetu.auth.ui.RealAuthActivity", shadowOf(rule.app).nextStartedActivity.component!!.className)
    }

    /** The party page's meeting place: the shared address picker lists the places near the phone, and the one tapped becomes the place. */
    @Test
    @Config(shadows = [com.norrovex.shetu.main.MainTest.Phone::class, Places::class])
    fun partyPlaceFromTheAddressPicker() {
        signIn("13607000021")
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val form = rule.open<AppCompatActivity>("/dynamic/publish/plan/act")
        rule.idle(500)
        val party = form.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.dynamic.ui.PartyFragment>().first { it.buildPlanEntity().type == 2 }
        rule.view<View>(party.requireView(), "tv_spots_select").performClick()
        rule.idle()
        val picker = party.childFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.common.dialog.LocationAddressDialog>().single().requireView()
        assertEquals("杭州市", picker.findViewById<TextView>(R.id.tv_location).text.toString())
        val places = picker.findViewById<RecyclerView>(R.id.rv_content)
        rule.idle(100)
        (0 until places.childCount).map { places.getChildAt(it) }.first { texts(it).contains("湖滨银泰") }.performClick()
        rule.idle()
        assertEquals("湖滨银泰", rule.view<TextView>(party.requireView(), "tv_spots_select").text.toString())
        assertEquals("杭州市 · 湖滨银泰", party.buildPlanEntity().address)
        assertTrue(party.childFragmentManager.fragments.none { it is com.norrovex.shetu.common.dialog.LocationAddressDialog })
    }

    // ---- helpers

    private fun cityRow(root: View, position: Int): View {
        rule.idle(100)
        return root.findViewById<RecyclerView>(R.id.rv_city_list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** rule.loginBySms with longer waits (the first requests of a run are slow on a busy machine). */
    private fun signIn(phone: String): String {
        val id = synchronized(BackendServer.state()) { BackendServer.state().byPhone(phone)?.id } ?: BackendServer.addUser(phone, "Me$phone".takeLast(6), 1)
        val login = rule.open<AppCompatActivity>("/login/login/act").window.decorView
        rule.view<EditText>(login, "et_phone").setText(phone)
        rule.view<android.widget.CheckBox>(login, "cb_privacy").isChecked = true
        rule.view<View>(login, "tv_confirm").performClick()
        check(rule.await(30000) { rule.nextStarted() != null }) { "the code screen did not open" }
        val verify = rule.next().window.decorView
        rule.view<EditText>(verify, "edtCode").setText(BackendServer.lastSmsCode(phone))
        rule.view<View>(verify, "tvConfirm").performClick()
        check(rule.await(30000) { rule.nextStarted() != null }) { "not signed in" }
        shadowOf(rule.app).nextStartedActivity
        return id
    }

    /** An IM team with these members, the first its owner (as a plan's group is made). */
    private fun group(vararg members: String): Long = synchronized(BackendServer.state()) {
        val s = BackendServer.state()
        val tid = s.nextId().toLong()
        s.groups[tid] = LinkedHashSet(members.toList())
        tid
    }

    private fun text(screen: AppCompatActivity, id: String) = rule.view<TextView>(screen.window.decorView, id).text.toString()

    private fun click(screen: AppCompatActivity, id: String) {
        rule.view<View>(screen.window.decorView, id).performClick()
        rule.idle()
    }

    private fun row(screen: AppCompatActivity, position: Int): View {
        rule.idle(100)
        return rule.view<RecyclerView>(screen.window.decorView, "recyclerView").findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialog(screen: AppCompatActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.javaClass.simpleName != "LoadingDialog" }

    /** The user's answer to the system's permission request the screen made last. */
    private fun answer(screen: AppCompatActivity, result: Int) {
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        rule.idle()
    }

    /** What the picker screen (an outside library) hands back to the callback the app gave it. */
    @Suppress("UNCHECKED_CAST")
    private fun pick(media: LocalMedia) {
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>
        listener.onResult(arrayListOf(media))
        rule.idle()
    }

    private fun served(url: String): ByteArray = java.net.URL(url).readBytes()

    private fun png(): ByteArray {
        val bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        return java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * The WeChat OpenSDK jar (6.8.34) does not load on a JVM: its classes are Java 7 class files without
     * stack map frames, which the JVM's verifier refuses (on the phone they are dex). The web page only
     * keeps the API for sharing, which these jobs do not use, so here it gets none.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    class NoWeChat {
        companion object {
            @JvmStatic
            @Implementation
            fun createWXAPI(context: Context, appId: String, check: Boolean): com.tencent.mm.opensdk.openapi.IWXAPI? = null
        }
    }

    /** WebView's remote-debugging switch, as the web page last set it. */
    @Implements(WebView::class)
    class WebDebugging : org.robolectric.shadows.ShadowWebView() {
        companion object {
            var enabled: Boolean? = null

            @JvmStatic
            @Implementation(methodName = "setWebContentsDebuggingEnabled")
            fun debugging(on: Boolean) {
                enabled = on
            }
        }
    }

    /** AMap's place search (a web service out of the test's reach): two places a few hundred metres from the point searched around (the phone is at West Lake). */
    @Implements(className = "com.amap.api.services.poisearch.PoiSearchV2")
    class Places {
        private var query: com.amap.api.services.poisearch.PoiSearchV2.Query? = null
        private var bound: com.amap.api.services.poisearch.PoiSearchV2.SearchBound? = null
        private var listener: com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener? = null

        @Implementation
        fun __constructor__(context: Context, query: com.amap.api.services.poisearch.PoiSearchV2.Query) { this.query = query }

        @Implementation
        fun setOnPoiSearchListener(l: com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener) { listener = l }

        @Implementation
        fun setBound(b: com.amap.api.services.poisearch.PoiSearchV2.SearchBound) { bound = b }

        @Implementation
        fun searchPOIAsyn() {
            val c = bound!!.center
            val pois = listOf("西湖文化广场" to 0.002, "湖滨银泰" to -0.003).mapTo(ArrayList()) { (name, d) ->
                com.amap.api.services.core.PoiItemV2(name, com.amap.api.services.core.LatLonPoint(c.latitude + d, c.longitude), name, "杭州市上城区").apply { cityName = "杭州市" }
            }
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                listener?.onPoiSearched(com.amap.api.services.poisearch.PoiResultV2.createPagedResult(query, bound, 1, pois), 1000)
            }
        }
    }

    /** The phone's gallery (MediaStore) as a saved picture reaches it: each insert is a new entry (its bytes go to the stream the test registers). */
    class Gallery(private val dir: File) : android.content.ContentProvider() {
        val saved = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
            saved += File(dir, "gallery-${saved.size}-" + values?.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
            return android.content.ContentUris.withAppendedId(uri, saved.size.toLong())
        }
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            android.database.MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(saved.last().path)) }
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: android.net.Uri) = "image/jpeg"
    }
}
