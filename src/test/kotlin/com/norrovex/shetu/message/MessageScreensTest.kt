package com.norrovex.shetu.message

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The message screens, the main search and the test forms as drawn: title bar on top, words shown, nothing off the window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageScreensTest {
    @get:Rule
    val rule = AppRule()

    /** Adds [phone] and [friends] (friends of theirs) to the server, [before] sets more, and logs [phone] in. */
    private fun signIn(phone: String, friends: List<String>, before: com.norrovex.shetu.stub.server.State.(List<String>) -> Unit = {}): List<String> {
        val me = BackendServer.addUser(phone, "我", 1)
        val ids = listOf(me) + friends.mapIndexed { i, p -> BackendServer.addUser(p, "好友$i", 2) }
        val s = BackendServer.state()
        synchronized(s) {
            ids.drop(1).forEach { id ->
                s.friendRequests.add(mutableMapOf("id" to s.nextId(), "from" to id, "to" to me, "msg" to "你好", "status" to 1,
                    "created" to System.currentTimeMillis() / 1000, "read" to false))
            }
            s.before(ids)
        }
        state.AppState.setImLoggedIn(false)
        rule.loginBySms(phone)
        shadowOf(rule.app).nextStartedActivity
        return ids
    }

    private fun open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): View =
        rule.open<AppCompatActivity>(path) { extras(this) }.window.decorView

    private fun text(root: View, name: String) = rule.view<TextView>(root, name).text.toString()

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    private fun bottom(v: View) = top(v) + v.height

    /** [b] lies to the right of [a] on the same line (their heights overlap), as a row puts them. */
    private fun assertBeside(root: View, a: String, b: String) {
        val (va, vb) = rule.view<View>(root, a) to rule.view<View>(root, b)
        val left = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        assertTrue("$b beside $a", left(vb) >= left(va) + va.width && top(vb) < bottom(va) && top(va) < bottom(vb))
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Each search screen shows its back icon, a search box with its hint and 搜索 side by side at the top, inside the window, and its results below them. */
    @Test
    fun searchScreensShowBoxHintAndSearch() {
        signIn("13607002001", listOf("13607002002"))
        // route, back, box, search, results
        listOf(
            listOf("/main/user/search/act", "iv_back", "et_search", "tv_search", "rv_search_list"),
            listOf("/message/contact/search/list/act", "ivBack", "edt", "tvSearch", "recyclerView"),
            listOf("/message/group/search/list/act", "ivBack", "edt", "tvSearch", "recyclerView"),
            listOf("/message/message/search/list/act", "iv_back", "et_search_text", "tv_search", "rv_search_result"),
        ).forEach { (route, back, box, search, results) ->
            val root = open(route)
            rule.assertApart(root, back, box, search)
            assertTrue(route, rule.view<ImageView>(root, back).drawable != null)
            assertTrue(route, rule.view<EditText>(root, box).hint?.isNotEmpty() == true)
            assertEquals(route, "搜索", text(root, search))
            assertTrue(route, top(rule.view(root, results)) >= bottom(rule.view(root, box)))
        }
        // A search fills the results under the box, inside the window.
        val root = open("/message/contact/search/list/act")
        rule.view<EditText>(root, "edt").setText("好友")
        rule.view<View>(root, "tvSearch").performClick()
        val list = rule.view<RecyclerView>(root, "recyclerView")
        assertTrue(rule.await { list.childCount == 1 })
        rule.assertApart(root, "edt", "recyclerView")
        rule.assertApart(list.getChildAt(0), "ivPhoto", "tvName")
    }

    /** Group settings: the title bar on top, each switch beside its name, and the bottom button under them, inside the window. */
    @Test
    fun groupSettingsTitleOnTopAndSwitchesNamed() {
        val tid = 9_360_700_2011L
        signIn("13607002011", listOf("13607002012")) { groups[tid] = linkedSetOf(it[0], it[1]) }
        val root = open("/message/chat/group/set/act") { it.withSerializable("chat_account", NimServer.team(tid.toString())) }
        val grid = rule.view<RecyclerView>(root, "rv_member")
        assertTrue(rule.await { grid.childCount == 4 })
        rule.assertApart(root, "ctv_title_bar", "tv_group_member", "rv_member", "tv_chat_no_tip", "switch_chat_no_tip",
            "tv_chat_top", "switch_chat_top", "tv_clear_log", "bt_operate")
        assertEquals(listOf("消息免打扰", "置顶聊天"), listOf(text(root, "tv_chat_no_tip"), text(root, "tv_chat_top")))
        val title = rule.view<View>(root, "ctv_title_bar")
        assertTrue(listOf("rv_member", "switch_chat_no_tip", "bt_operate").all { top(rule.view(root, it)) >= bottom(title) })
        assertTrue(bottom(rule.view(root, "switch_chat_top")) <= top(rule.view(root, "bt_operate")))
        assertEquals("解散并删除群聊", text(root, "bt_operate"))
        // A member's cell shows the photo with the name under it.
        rule.assertApart(grid.getChildAt(1), "iv_head_photo", "tv_name")
    }

    /** A chat shows the kit's title bar on top, the messages under it and the input at the bottom, inside the window; a group the member has left shows its note over the input. */
    @Test
    fun chatTitleOnTopInputInsideWindow() {
        val tid = 9_360_700_2021L
        val (me, friend) = signIn("13607002021", listOf("13607002022")) { groups[tid] = linkedSetOf(it[1]) }
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.text, NimServer.now()).apply { fromAccount = friend; content = "看看风景" })
        val root = open("/message/chat/act") { it.withSerializable("chat_account", UserInfo(friend, "好友0", "")) }
        assertTrue(rule.await { !rule.view<View>(root, "empty").isShown })
        val title = views(root).filterIsInstance<TextView>().first { it.text == "好友0" }
        val message = views(root).filterIsInstance<TextView>().first { it.text == "看看风景" }
        val input = views(root).filterIsInstance<EditText>().single()
        val send = views(root).filterIsInstance<Button>().first { it.text == "发送" }
        assertEquals(0, top(title.parent as View))
        assertTrue(top(message) >= bottom(title) && bottom(message) <= top(input))
        assertTrue(input.isShown && send.isShown && bottom(input) <= root.height && bottom(send) <= root.height)
        assertFalse(rule.view<View>(root, "title_bar").isShown)

        val group = open("/message/chat/group/act") { it.withSerializable("chat_account", NimServer.team(tid.toString())).withString("data_id", tid.toString()) }
        val groupInput = views(group).filterIsInstance<EditText>().single()
        rule.assertApart(group, "tv_tip")
        assertEquals("当前群聊无法发送消息", text(group, "tv_tip"))
        val note = rule.view<View>(group, "ll_empty")
        assertTrue(top(note) <= top(groupInput) && bottom(note) == group.height)
    }

    /** Forms read top to bottom: the title bar, then their fields and buttons with their words, inside the window. */
    @Test
    fun formsShowTitleOnTopAndWords() {
        val (_, other) = signIn("13607002031", listOf("13607002032"))
        val add = open("/message/friend/add/act") { it.withSerializable("user_info", com.norrovex.shetu.user.bean.PersonInfoBean(identification = other, nickName = "好友0")) }
        assertTrue(rule.await { text(add, "tvCount") == "20" })
        rule.assertApart(add, "title_bar", "edt", "tvSend", "tvTip", "llUnlock", "rlNow")
        assertEquals(listOf("添加好友", "发送好友申请"), listOf(rule.view<com.norrovex.shetu.common.widget.CommonTitleView>(add, "title_bar").tvTitle.text.toString(), text(add, "tvSend")))
        assertEquals(0, top(rule.view(add, "title_bar")))

        val code = open("/center/password/forget/code/act") { it.withString("phone", "13607002031") }
        rule.assertApart(code, "title_bar", "tvPasswordLabel", "edtCode", "tvSend", "tvConfirm")
        assertEquals(0, top(rule.view(code, "title_bar")))
        assertEquals("下一步", text(code, "tvConfirm"))

        app.draft.UserManager.clear()
        val form = Robolectric.buildActivity(TestActivity::class.java).setup().get().window.decorView
        rule.assertApart(form, "title_bar", "et_phone", "et_other", "switch_material", "tv_confirm")
        assertEquals(0, top(rule.view(form, "title_bar")))
        assertEquals(listOf("验证码登录", "登录"), listOf(rule.view<CompoundButton>(form, "switch_material").text.toString(), text(form, "tv_confirm")))
        assertEquals("请输入手机号", rule.view<EditText>(form, "et_phone").hint.toString())
    }

    /** The invite list, reached from group settings: the title bar, the search box, the rows (box, photo, name apart) and 全选/确定 at the bottom, inside the window. */
    @Test
    fun memberListBetweenTitleAndBottomBar() {
        val tid = 9_360_700_2041L
        signIn("13607002041", listOf("13607002042", "13607002043")) { groups[tid] = linkedSetOf(it[0], it[1]) }
        val settings = open("/message/chat/group/set/act") { it.withSerializable("chat_account", NimServer.team(tid.toString())) }
        val grid = rule.view<RecyclerView>(settings, "rv_member")
        assertTrue(rule.await { grid.childCount == 4 })
        rule.await(1500) { false }
        grid.getChildAt(2).performClick()
        val root = rule.next().window.decorView
        val list = rule.view<RecyclerView>(root, "recyclerView")
        assertTrue(rule.await { list.childCount >= 2 })
        rule.assertApart(root, "title_bar", "llSearch", "scrollView", "cb_all_select", "tv_ok")
        assertEquals(listOf("全选", "确定"), listOf(text(root, "cb_all_select"), text(root, "tv_ok")))
        assertTrue(bottom(rule.view(root, "scrollView")) <= top(rule.view(root, "rl_bottom_operate")))
        rule.assertApart(list.getChildAt(0), "cb_selected", "iv_head_photo", "tv_name")
    }

    /** A notice screen (系统通知) shows its title bar on top and each notice row laid out as its binder fills it: the suggestion's time, title row (icon, words, 查看更多) and the cards under it; text, gift, wallet and comment rows with photo, name, words, time and amount apart; friend request, visitor and plan invitation rows with the photo beside the name and words, their album cells side by side, the plan's price at the end of its row. */
    @Test
    fun noticeRowsLaidOutAsFilled() {
        val (me) = signIn("13607002051", emptyList())
        val av = rule.serverFile("n51.jpg", 100, 140)
        val user = """"user_info":{"identification":"u51","nick_name":"Ann","avatar":"$av","sex":2,"real_status":1}"""
        listOf(
            """{"msg_temp":1063,"data":{"desc":"为你推荐","users":[{"identification":"u51","nick_name":"Ann","avatar":"$av","height":165,"weight":48}]}}""",
            """{"msg_temp":1,"data":{"title":"审核通知","desc":"你的头像已通过审核"}}""",
            """{"msg_temp":4,$user,"data":{"desc":"送了你 玫瑰","icon":"$av","file":{"path":"$av"}}}""",
            """{"msg_temp":1004,$user,"data":{"title":"钻石消耗","desc":"解锁了照片","total":30,"type":1}}""",
            """{"msg_temp":3,$user,"data":{"title":"Ann","desc":"评论了你的动态","content":"今天去看海","file":{"path":"$av"}}}""",
            """{"msg_temp":1060,$user,"data":{"msg":"想认识你","files":[{"src":"$av"},{"src":"$av","type":2}]}}""",
            """{"msg_temp":1061,$user,"data":{"distance":800,"files":[{"src":"$av"},{"src":"$av"},{"src":"$av"},{"src":"$av"}]}}""",
            """{"msg_temp":1064,$user,"data":{"bg":"$av","sub_title":"Ann","title":"邀请你参加计划","desc":"西湖骑行","num":3,"price":10,"ticket":1}}""",
        ).forEachIndexed { i, json ->
            // sent a minute ago: the list asks for messages older than the clock, and NimServer.now() can run ahead of it
            NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, System.currentTimeMillis() - 60_000 + i).apply { fromAccount = "system_notice"; attachStr = json })
        }
        val root = open("/message/chat/group/list/act") { it.withSerializable("chat_account", UserInfo("system_notice", "系统通知", "")) }
        val list = { views(root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is com.norrovex.shetu.message.adapter.ChatGroupListAdapter1 } }
        rule.waitFor("the notices") { (list()?.childCount ?: 0) > 0 }
        val title = rule.view<View>(root, "title_bar")
        assertEquals(0, top(title))
        assertTrue(top(list()!!) >= bottom(title))
        // Newest first: each row scrolled into the window, then its parts checked.
        val row = { type: Int ->
            val rv = list()!!
            val at = (0 until rv.adapter!!.itemCount).first { rv.adapter!!.getItemViewType(it) == type }
            rv.scrollToPosition(at)
            rule.idle(100)
            rv.findViewHolderForAdapterPosition(at)!!.itemView
        }
        val suggestion = row(1063)
        rule.waitFor("the cards") { rule.view<RecyclerView>(suggestion, "rv_member").childCount > 0 }
        rule.assertApart(suggestion, "tv_time", "iv_title", "tv_info", "tv_watch_more", "rv_member")
        assertEquals(listOf("为你推荐", "查看更多"), listOf(text(suggestion, "tv_info"), text(suggestion, "tv_watch_more")))
        assertBeside(suggestion, "iv_title", "tv_info")
        assertTrue(top(rule.view(suggestion, "rv_member")) >= bottom(rule.view(suggestion, "tv_info")))
        val notice = row(1)
        rule.assertApart(notice, "tvTitle", "tvTime", "tvMessage")
        assertBeside(notice, "tvTitle", "tvTime")
        assertEquals(listOf("审核通知", "你的头像已通过审核"), listOf(text(notice, "tvTitle"), text(notice, "tvMessage")))
        val gift = row(4)
        rule.assertApart(gift, "ivPhoto", "info", "ivReal", "tvMsg", "tvTime", "ivGift", "ivPic")
        listOf("info", "tvMsg").forEach { assertBeside(gift, "ivPhoto", it) }
        val wallet = row(1004)
        rule.assertApart(wallet, "ivPhoto", "tvTitle", "tvDesc", "tvTime", "tvCount")
        assertEquals(listOf("钻石消耗", "-30"), listOf(text(wallet, "tvTitle"), text(wallet, "tvCount")))
        listOf("tvTitle", "tvDesc").forEach { assertBeside(wallet, "ivPhoto", it) }
        val comment = row(3)
        rule.assertApart(comment, "ivPhoto", "tvName", "tvLabel", "tvTime", "ivRight")
        assertEquals("评论了你的动态", text(comment, "tvLabel"))
        assertBeside(comment, "ivPhoto", "tvName")
        assertBeside(comment, "tvLabel", "ivRight")
        val apply = row(1060)
        rule.waitFor("the album") { rule.view<RecyclerView>(apply, "rv_album").childCount == 2 }
        rule.assertApart(apply, "tv_time", "iv_head_photo", "tv_name", "tv_other_info", "tv_content", "rv_album")
        assertEquals("想认识你", text(apply, "tv_content"))
        listOf("tv_name", "tv_other_info").forEach { assertBeside(apply, "iv_head_photo", it) }
        val right = IntArray(2).also { rule.view<View>(apply, "iv_head_photo").getLocationInWindow(it) }[0] + rule.view<View>(apply, "iv_head_photo").width
        assertTrue(listOf("tv_content", "rv_album").all { IntArray(2).also { at -> rule.view<View>(apply, it).getLocationInWindow(at) }[0] >= right })
        val album = rule.view<RecyclerView>(apply, "rv_album")
        assertTrue(album.getChildAt(1).left >= album.getChildAt(0).right && album.getChildAt(1).top == album.getChildAt(0).top)
        rule.assertApart(album.getChildAt(1), "iv_head_photo")
        rule.assertApart(album.getChildAt(1), "iv_lock")
        val visit = row(1061)
        rule.waitFor("the visitor's album") { rule.view<RecyclerView>(visit, "rv_album").childCount == 3 }
        rule.assertApart(visit, "tv_time", "tv_title", "iv_head_photo", "tv_name", "tv_distance", "tv_other_info", "rv_album")
        assertEquals("人气用户查看了你的资料", text(visit, "tv_title"))
        listOf("tv_name", "tv_other_info", "rv_album").forEach { assertBeside(visit, "iv_head_photo", it) }
        val third = rule.view<RecyclerView>(visit, "rv_album").getChildAt(2)
        rule.assertApart(third, "iv_head_photo")
        assertEquals("+1", text(third, "tv_number"))
        val plan = row(1064)
        rule.assertApart(plan, "tv_time", "tv_plan_tip", "iv_head_photo", "tv_name", "tv_other", "tv_price", "tv_plan_info")
        assertEquals(listOf("邀请你参加计划", "30"), listOf(text(plan, "tv_plan_tip"), text(plan, "tv_price")))
        listOf("tv_name", "tv_other").forEach { assertBeside(plan, "iv_head_photo", it) }
        assertBeside(plan, "tv_name", "tv_price")
        assertTrue(top(rule.view(plan, "tv_plan_info")) >= bottom(rule.view(plan, "iv_head_photo")))
    }

    /** The phone contacts picker (手机通讯录), opened with the contacts MaskContactActivity read: each row shows its letter over the box, photo, name and number side by side. */
    @Test
    fun contactBookRowsShowBoxPhotoNameAndNumber() {
        signIn("13607002061", emptyList())
        val contacts = arrayListOf(com.norrovex.shetu.center.bean.ContactBookEntity("A", "13911112222", "阿明"),
            com.norrovex.shetu.center.bean.ContactBookEntity("B", "13911114444", "北北"))
        val root = open("/center/contact/book/member/act") { it.withParcelableArrayList("data", contacts) }
        val first = (rule.view<View>(root, "scrollView") as ViewGroup).let { views(it).filterIsInstance<RecyclerView>().single() }.getChildAt(0)
        rule.assertApart(first, "tv_label", "cb_selected", "iv_head_photo", "tv_name", "tv_number")
        assertEquals(listOf("A", "阿明", "13911112222"), listOf(text(first, "tv_label"), text(first, "tv_name"), text(first, "tv_number")))
        assertTrue(top(rule.view(first, "cb_selected")) >= bottom(rule.view(first, "tv_label")))
        assertBeside(first, "cb_selected", "iv_head_photo")
        listOf("tv_name", "tv_number").forEach { assertBeside(first, "iv_head_photo", it) }
    }

    /** The account search (from home): a result row puts the photo beside the name and the ID under the name; a history chip keeps its word beside its delete mark. */
    @Test
    fun accountSearchRowsReadAcross() {
        val (_, friend) = signIn("13607002071", listOf("13607002072")) { user(it[1]).p["nick_name"] = "Zora71" }
        val root = open("/main/account/search/act")
        rule.view<EditText>(root, "search_input").setText("Zora71")
        rule.view<View>(root, "search_label").performClick()
        val results = rule.view<RecyclerView>(root, "search_result_list")
        rule.waitFor("the results") { results.childCount == 1 }
        val user = results.getChildAt(0)
        rule.assertApart(user, "iv_head_photo", "tv_name", "tv_info")
        assertEquals(listOf("Zora71", friend), listOf(text(user, "tv_name"), text(user, "tv_info")))
        listOf("tv_name", "tv_info").forEach { assertBeside(user, "iv_head_photo", it) }
        assertTrue(top(rule.view(user, "tv_info")) >= bottom(rule.view(user, "tv_name")))
        rule.view<EditText>(root, "search_input").setText("")
        val history = rule.view<RecyclerView>(root, "history_search_list")
        rule.waitFor("the history") { history.childCount > 0 }
        val chip = history.getChildAt(0)
        rule.assertApart(chip, "tv_info", "iv_delete")
        assertEquals("Zora71", text(chip, "tv_info"))
        assertBeside(chip, "tv_info", "iv_delete")
    }

    // ---- the chat's dialogs: a stranger's chat opens them as the relation asks

    /** Signs in [phone] ([edit] sets more of their record), adds the stranger [otherPhone] ([before] sets the server up with both ids), opens the chat with them and returns both ids and the dialog's view. */
    private fun chatDialog(phone: String, otherPhone: String, edit: com.norrovex.shetu.stub.server.State.User.() -> Unit = {},
                           before: com.norrovex.shetu.stub.server.State.(String, String) -> Unit = { _, _ -> }): Triple<String, String, View> {
        val me = rule.signIn(phone, "我", 1, edit)
        val other = BackendServer.addUser(otherPhone, "对方", 2)
        synchronized(BackendServer.state()) { BackendServer.state().before(me, other) }
        val a = rule.open<AppCompatActivity>("/message/chat/act") { withSerializable("chat_account", UserInfo(other, "对方", "")) }
        val dialog = { a.supportFragmentManager.fragments.lastOrNull { it is com.norrovex.shetu.common.base.BaseDialogFragment<*> && it.view?.isShown == true } }
        rule.waitFor("the chat's dialog") { dialog() != null }
        rule.idle(300)
        return Triple(me, other, dialog()!!.requireView())
    }

    /** Whether a view named [name] is shown in [root] (none yet counts as not shown). */
    private fun shown(root: View, name: String) = root.findViewById<View>(rule.app.resources.getIdentifier(name, "id", rule.app.packageName))?.isShown == true

    /** The activity a tap started, taken off the queue. */
    private fun started() = shadowOf(rule.app).nextStartedActivity?.component?.className?.substringAfterLast('.')

    /** A chat card holds its picture and words at a tappable size and a tap where it shows opens what it stands for (a group
     *  invitation the invitations, a shared plan the plan, with its times of day); a received gift's 感谢 puts 太感谢了 into the input; the chat-log
     *  search's contact row holds the name and opens the person. */
    @Test
    fun chatCardsOpenWhatTheyStandForOnTap() {
        val (me, friend) = signIn("13607002081", listOf("13607002082"))
        val start = java.time.LocalDateTime.of(2026, 12, 16, 9, 30).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
        listOf(1018 to """{"data":{"bg":"","title":"邀请你加入群聊","expire":"7天","desc":"西湖骑行群"}}""",
            1066 to """{"type":2,"travelId":5,"theme":"西湖骑行","address":"湖边","bg":"","start":$start,"end":${start + 7200}}""",
            0 to """{"msg_temp":1016,"data":{"title":"","name":"玫瑰","num":1,"icon":"","to":"$me"}}""").forEach { (sub, json) ->
            NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, NimServer.now()).apply { fromAccount = friend; subtype = sub; attachStr = json })
        }
        val root = open("/message/chat/act") { it.withSerializable("chat_account", UserInfo(friend, "好友0", "")) }
        val cardId = rule.app.resources.getIdentifier("cl_root", "id", rule.app.packageName)
        val cards = { views(root).filter { it.id == cardId && it.isShown } }
        rule.waitFor("the cards") { cards().size == 2 && shown(root, "tvThanks") }
        val dp40 = 40 * root.resources.displayMetrics.density
        cards().zip(listOf("邀请你加入群聊" to "GroupInviteActivity", "西湖骑行" to "PlanDetailsActivity")).forEach { (card, expected) ->
            assertTrue(card.height >= dp40 && views(card).any { it is TextView && it.text == expected.first && it.isShown })
            rule.tapAt(card)
            assertEquals(expected.second, started())
        }
        assertEquals("09:30 - 11:30", rule.view<TextView>(cards()[1], "tv_time").text.toString())
        val thanks = rule.view<TextView>(root, "tvThanks")
        assertTrue(thanks.text == "感谢" && thanks.height >= 28 * root.resources.displayMetrics.density)
        rule.tapAt(thanks)
        assertEquals("太感谢了", views(root).filterIsInstance<EditText>().single().text.toString())

        val log = open("/message/message/search/many/list/act") {
            it.withSerializable("data", arrayListOf<com.norrovex.shetu.message.bean.SearchBean>()).withString("identification", friend)
                .withString("nick_name", "好友0").withString("search_text", "")
        }
        val contact = rule.view<View>(log, "ll_contact")
        assertTrue(contact.height >= dp40 && rule.view<View>(log, "tv_name").parent == contact && text(log, "tv_name") == "好友0")
        rule.tapAt(contact)
        assertEquals("PersonActivity", started())
    }

    /** The group chat's plan banner shows the plan's theme, place and time beside its cover and 查看详情, which opens the plan;
     *  a gift sent to me in the group shows its line and 感谢 under the gift. */
    @Test
    fun planBannerAndGroupGiftShowTheirWords() {
        val tid = 9_360_700_2091L
        val (me, friend) = signIn("13607002091", listOf("13607002092")) { ids ->
            val start = System.currentTimeMillis() / 1000 + 86400
            plans.add(linkedMapOf("id" to nextId(), "identification" to ids[0], "type" to 2, "attractions" to arrayListOf<String>(),
                "address" to "湖边", "theme" to "西湖骑行", "desc" to "一起来", "bg" to "", "start" to start, "end" to start + 3600,
                "num" to 3, "bill" to 1, "ticket" to 2, "hotel" to 2, "anonymous" to 2, "gift_id" to 0, "coins" to 0,
                "limit_sex" to 0, "limit_pop" to 2, "limit_real" to 2, "limit_vip" to 2, "departure" to 0, "destination" to 0,
                "tid" to tid, "created_at" to start - 86400, "checks" to arrayListOf<Any>(), "deleted" to false, "hidden_by" to arrayListOf<Any>()))
            groups[tid] = linkedSetOf(ids[0], ids[1])
        }
        NimServer.deliver(IMMessage(tid.toString(), SessionTypeEnum.Team, MsgTypeEnum.custom, NimServer.now()).apply {
            fromAccount = friend; fromNick = "好友0"; attachStr = """{"msg_temp":1016,"data":{"title":"","name":"玫瑰","num":1,"icon":"","to":"$me"}}"""
        })
        val root = open("/message/chat/group/act") { it.withSerializable("chat_account", NimServer.team(tid.toString())).withString("data_id", tid.toString()) }
        rule.waitFor("the banner and the gift") { views(root).any { it is TextView && it.text.startsWith("西湖骑行 (") } && shown(root, "tv_thanks_group") }
        rule.assertApart(root, "iv_cover", "tv_theme_number", "tv_from_to", "tv_start_end", "tv_details")
        listOf("tv_theme_number", "tv_from_to", "tv_start_end").forEach { assertBeside(root, "iv_cover", it) }
        assertTrue(text(root, "tv_start_end").contains(" - "))
        rule.assertApart(root, "tv_title_group", "iv_gift_group", "tv_name_group", "tv_thanks_group")
        assertEquals(listOf("查看详情", "感谢"), listOf(text(root, "tv_details"), text(root, "tv_thanks_group")))
        assertBeside(root, "iv_gift_group", "tv_name_group")
        assertTrue(top(rule.view(root, "tv_thanks_group")) >= bottom(rule.view(root, "iv_gift_group")))
        val details = rule.view<View>(root, "tv_details")
        rule.tapAt(details)
        var opened = started()
        // The banner is built again when the page's second fetch of the plan (onResume's) comes in; a tap that lands
        // just then goes with the old banner, and the user taps the new one.
        if (opened == null && !details.isAttachedToWindow) {
            rule.idle(100)
            rule.tapAt(rule.view(root, "tv_details"))
            opened = started()
        }
        assertEquals("PlanDetailsActivity", opened)
    }

    /** With free chats left, the chat asks 是否使用今日的免费私聊次数…: the question and count over 取消 and 确定 side by side; a tap where 确定 is drawn opens the chat (a free chat on the server) and closes the dialog. */
    @Test
    fun chatOpenConfirmOkTappedOpensChat() {
        val (me, other, d) = chatDialog("13631033001", "13631033002")
        rule.assertApart(d, "ivPhotoBig", "tvLabel", "tvLabelCount", "tvCancel", "tvOk")
        assertEquals(listOf("取消", "确定"), listOf(text(d, "tvCancel"), text(d, "tvOk")))
        assertBeside(d, "tvCancel", "tvOk")
        rule.tapAt(rule.view(d, "tvOk"))
        rule.waitFor("the free chat") { BackendServer.state().openedChats.any { it.startsWith("$me:$other:free:") } }
        rule.waitFor("the dialog to close") { !d.isShown }
    }

    /** Free chats used up: the unlock row beside 申请添加好友 holds the diamond price and its word at a tappable size, and a tap where it is drawn pays the unlock. */
    @Test
    fun chatOpenUnlockRowTappedPaysUnlock() {
        val (me, other, d) = chatDialog("13631033011", "13631033012", { balance = 100 }) { me, _ -> openedChats.add("$me:x:free:" + java.time.LocalDate.now()) }
        app.draft.UserManager.setChatUnlockTipChecked(true)
        rule.assertApart(d, "tvTitle", "tvContent", "tvVipLabel", "tvVip", "tvAdd", "llUnlock")
        assertEquals(listOf("解锁私聊", "开通会员", "申请添加好友"), listOf(text(d, "tvTitle"), text(d, "tvVip"), text(d, "tvAdd")))
        val row = rule.view<ViewGroup>(d, "llUnlock")
        assertEquals(listOf("20", "钻石解锁私聊"), listOf(text(row, "tvCount"), text(row, "tvCountLabel")))
        assertTrue(row.height >= row.resources.displayMetrics.density * 40)
        assertBeside(d, "tvAdd", "llUnlock")
        rule.tapAt(row)
        rule.waitFor("the paid unlock") { BackendServer.state().openedChats.any { it.startsWith("$me:$other:paid:") } }
    }

    /** A friendship that ended (解除关系) shows a dialog on its own background: its title over the text, the VIP note, then 申请加好友, the diamond unlock and 开通会员 side by side with their words. */
    @Test
    fun chatDissolvedDialogReadsTitleTextButtons() {
        val (_, _, d) = chatDialog("13631033021", "13631033022") { me, other ->
            friendRequests.add(mutableMapOf("id" to nextId(), "from" to me, "to" to other, "msg" to "你好", "status" to 3, "created" to 0L, "read" to true))
        }
        assertTrue(d.background != null)
        rule.assertApart(d, "tvTitle", "ivPhoto", "ivPhoto1", "tvContent", "tvVipLabel", "tvAdd", "llUnlock1", "tvOpen")
        assertEquals(listOf("好友关系已解除", "申请加好友", "开通会员"), listOf(text(d, "tvTitle"), text(d, "tvAdd"), text(d, "tvOpen")))
        assertTrue(text(d, "tvContent").isNotEmpty() && top(rule.view(d, "tvContent")) >= bottom(rule.view(d, "tvTitle")))
        assertEquals("20", text(d, "tvCount1"))
        assertBeside(d, "tvAdd", "llUnlock1")
        assertBeside(d, "llUnlock1", "tvOpen")
    }
}
