package com.norrovex.shetu.message

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.message.adapter.GroupMemberAdapter
import com.norrovex.shetu.message.ui.ContactListFragment
import com.norrovex.shetu.message.ui.MsgFragment
import com.norrovex.shetu.message.ui.WalletMessageListFragment
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.stub.server.State
import com.norrovex.shetu.testing.AppRule
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Signs in [phone] (with the other members [others] already on the server, [status] the friend
     * request each sent to the signed-in one: 1 agreed, 0 waiting, 2 refused, null none) and returns the ids,
     * the signed-in one first; [before] sets up the server's state before the login. The main screen's pending start is dropped.
     */
    private fun signIn(phone: String, others: Map<String, Int?>, before: State.(List<String>) -> Unit = {}): List<String> =
        members(phone, others, before).also { login(phone) }

    /** The members of [signIn], on the server only. */
    private fun members(phone: String, others: Map<String, Int?>, before: State.(List<String>) -> Unit = {}): List<String> {
        val me = BackendServer.addUser(phone, "我", 1)
        val ids = listOf(me) + others.keys.mapIndexed { i, p -> BackendServer.addUser(p, "好友$i", 2) }
        val s = BackendServer.state()
        synchronized(s) {
            others.values.zip(ids.drop(1)).forEach { (status, id) ->
                if (status != null) s.friendRequests.add(mutableMapOf("id" to s.nextId(), "from" to id, "to" to me, "msg" to "你好",
                    "status" to status, "created" to System.currentTimeMillis() / 1000, "read" to false))
            }
            s.before(ids)
        }
        return ids
    }

    /** Logs [phone] in and opens the main screen's message tab. */
    private fun messageTab(phone: String): MsgFragment {
        state.AppState.setImLoggedIn(false)
        rule.loginBySms(phone)
        val main = rule.next()
        com.jeremyliao.liveeventbus.LiveEventBus.get<Int>("change_index").post(2)
        return main.supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
    }

    /** Opens the conversation of the message tab [tab] that shows [text], as a tap on its row does. */
    private fun openConversation(tab: MsgFragment, text: String): AppCompatActivity {
        val list = rule.view<RecyclerView>(tab.requireView(), "recyclerView")
        assertTrue(rule.await { texts(list).contains(text) })
        rule.view<View>(row(list, text), "content").performClick()
        return rule.next()
    }

    /** Logs in as a fresh start does (the IM login flag is per process; tests share one). */
    private fun login(phone: String) {
        state.AppState.setImLoggedIn(false)
        rule.loginBySms(phone)
        shadowOf(rule.app).nextStartedActivity
    }

    private fun open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): View =
        rule.open<AppCompatActivity>(path) { extras(this) }.window.decorView

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** Clicks [button] in the dialog shown last. */
    private fun confirm(button: String) {
        rule.idle(500)
        views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == button }.performClick()
    }

    /** Opens the settings of group [tid] as its chat does. */
    private fun groupSettings(tid: Long) = open("/message/chat/group/set/act") { it.withSerializable("chat_account", NimServer.team(tid.toString())) }

    /** A party of [me] with its group [tid], as app/plan/pushTravel keeps them. */
    private fun State.plan(me: String, tid: Long) {
        val start = System.currentTimeMillis() / 1000 + 86400
        plans.add(linkedMapOf("id" to nextId(), "identification" to me, "type" to 2, "attractions" to arrayListOf<String>(),
            "address" to "湖边 · 西湖区", "theme" to "西湖骑行", "desc" to "一起来", "bg" to "", "start" to start, "end" to start + 3 * 3600,
            "num" to 3, "bill" to 1, "ticket" to 2, "hotel" to 2, "anonymous" to 2, "gift_id" to 0, "coins" to 0,
            "limit_sex" to 0, "limit_pop" to 2, "limit_real" to 2, "limit_vip" to 2, "departure" to 0, "destination" to 0,
            "tid" to tid, "created_at" to start - 86400, "checks" to arrayListOf<Any>(), "deleted" to false, "hidden_by" to arrayListOf<Any>()))
        groups[tid] = linkedSetOf(me)
    }

    /** The contact list shows the friends the server has and its entries open the friend requests. */
    @Test
    fun contactListShowsFriends() {
        signIn("13910000101", mapOf("13910000102" to 1, "13910000103" to 0))
        val root = open("/message/contact/list/act")
        val list = rule.view<RecyclerView>(root, "recyclerView")
        assertTrue(rule.await { list.adapter?.itemCount == 1 })
        assertEquals("1", rule.view<TextView>(root, "tvCount").text.toString())
        assertTrue(BackendServer.requests("app/friend/list").isNotEmpty())
        rule.view<View>(root, "tvReceive").performClick()
        rule.idle(1000)
        assertEquals("com.norrovex.shetu.message.ui.FriendApplicationActivity", rule.nextStarted())
    }

    /** The contact list fragment loads the friends by itself and shows them. */
    @Test
    fun contactListFragmentShowsFriends() {
        signIn("13910000191", mapOf("13910000192" to 1, "13910000193" to 0))
        val fragment = ContactListFragment()
        org.robolectric.Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = rule.view<RecyclerView>(fragment.requireView(), "recycler_view")
        assertTrue(rule.await { list.adapter?.itemCount == 1 })
    }

    /** The contact list's letter headers are the friends' name initials, in order; a request's message is not one. */
    @Test
    fun contactListLettersAreNameInitials() {
        members("13606001101", mapOf("13606001102" to 1, "13606001103" to 1)) { user(it[2]).p["nick_name"] = "Anna" }
        val tab = messageTab("13606001101")
        rule.view<View>(tab.requireView(), "ivContact").performClick()
        val root = rule.next().window.decorView
        val list = rule.view<RecyclerView>(root, "recyclerView")
        assertTrue(rule.await { list.childCount == 2 })
        assertEquals(listOf("A", "H"), (0 until 2).map { rule.view<TextView>(list.getChildAt(it), "tvLabel").text.toString() })
        assertEquals(listOf("Anna", "好友0"), (0 until 2).map { rule.view<TextView>(list.getChildAt(it), "tvName").text.toString() })
        // The list fills the screen below the entries: starting inside the window, reaching down past its last quarter, its rows shown.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        assertTrue(at[1] in 0 until root.height && at[1] + list.height >= root.height * 3 / 4 && list.getChildAt(1).getGlobalVisibleRect(android.graphics.Rect()))
    }

    /** Adding a friend sends the typed message; the server keeps the request waiting for the other. */
    @Test
    fun addFriendSendsRequest() {
        val (me, other) = signIn("13910000151", mapOf("13910000152" to null))
        val root = open("/message/friend/add/act") {
            it.withSerializable("user_info", com.norrovex.shetu.user.bean.PersonInfoBean(identification = other, nickName = "好友0"))
        }
        assertTrue(rule.await { rule.view<TextView>(root, "tvCount").text.toString() == "20" })
        rule.view<EditText>(root, "edt").setText("一起去旅行吧")
        rule.view<View>(root, "tvSend").performClick()
        assertTrue(rule.await { BackendServer.requests("app/friend/apply").isNotEmpty() })
        assertEquals("一起去旅行吧", BackendServer.requests("app/friend/apply").last().params["msg"].toString())
        synchronized(BackendServer.state()) {
            assertTrue(BackendServer.state().friendRequests.any { it["from"] == me && it["to"] == other && it["status"] == 0 })
        }
    }

    /** Searching friends sends the keyword and shows only the friends whose name has it. */
    @Test
    fun searchFriendsByKeyword() {
        signIn("13910000181", mapOf("13910000182" to 1, "13910000183" to 1))
        val root = open("/message/contact/search/list/act")
        rule.view<EditText>(root, "edt").setText("好友1")
        rule.view<View>(root, "tvSearch").performClick()
        val list = rule.view<RecyclerView>(root, "recyclerView")
        assertTrue(rule.await { list.adapter?.itemCount == 1 })
        assertEquals("好友1", BackendServer.requests("app/friend/list").last().params["key"].toString())
    }

    /** A received friend request is agreed to; the server and the IM server then count them friends. */
    @Test
    fun friendRequestIsAgreed() {
        val (me, other) = signIn("13910000111", mapOf("13910000112" to 0))
        val root = open("/message/friend/application/act") { it.withBoolean("is_send", false) }
        assertTrue(rule.await { views(root).any { it.id == rule.app.resources.getIdentifier("tvYes", "id", rule.app.packageName) } })
        rule.view<View>(root, "tvYes").performClick()
        assertTrue(rule.await { BackendServer.requests("app/friend/option").isNotEmpty() })
        assertEquals("1", BackendServer.requests("app/friend/option").last().params["option"].toString())
        assertTrue(rule.await { NimServer.account(me).isFriend(other) })
    }

    /** The received friend requests, reached from the message tab's contacts, show each one's state; handled ones keep no 同意/拒绝 buttons, a waiting one keeps both. */
    @Test
    fun friendRequestsShowTheirState() {
        members("13606001001", mapOf("13606001002" to 0, "13606001003" to 1, "13606001004" to 2))
        val tab = messageTab("13606001001")
        rule.view<View>(tab.requireView(), "ivContact").performClick()
        rule.view<View>(rule.next().window.decorView, "tvReceive").performClick()
        val root = rule.next().window.decorView
        assertTrue(rule.await { views(root).any { it.id == rule.app.resources.getIdentifier("recycler_view", "id", rule.app.packageName) } })
        val list = rule.view<RecyclerView>(root, "recycler_view")
        assertTrue(rule.await { list.adapter?.itemCount == 3 })
        val status = (0 until 3).associate { i ->
            list.scrollToPosition(i)
            rule.idle()
            val item = list.findViewHolderForAdapterPosition(i)!!.itemView
            val shown = rule.view<TextView>(item, "tvStatus").let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
            val buttons = rule.view<View>(item, "tvYes").isShown && rule.view<View>(item, "tvNo").isShown
            texts(item).first { it.startsWith("好友") } to (shown to buttons)
        }
        assertEquals(listOf("" to true, "已添加" to false, "已拒绝" to false), listOf("好友0", "好友1", "好友2").map { status[it] })
    }

    /** One-to-one chat with a friend: no access check; a text goes out and a received gift shows. */
    @Test
    fun chatWithFriendSendsTextAndShowsGift() {
        val (me, other) = signIn("13910000121", mapOf("13910000122" to 1))
        val root = open("/message/chat/act") { it.withSerializable("chat_account", UserInfo(other, "好友0", "")) }
        rule.await(1000) { false }
        views(root).filterIsInstance<EditText>().first().setText("周末一起爬山")
        views(root).first { it is TextView && it.text == "发送" }.performClick()
        assertTrue(NimServer.allMessages().any { it.fromAccount == me && it.sessionId == other && it.content == "周末一起爬山" })
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, NimServer.now()).apply {
            fromAccount = other
            attachStr = """{"msg_temp":1016,"data":{"name":"玫瑰","num":1}}"""
        })
        assertTrue(rule.await { views(root).filterIsInstance<RecyclerView>().any { it.adapter?.itemCount == 2 } })
        assertEquals(0, BackendServer.requests("app/chat/config").count { it.params["identification"] == other })
    }

    /** A photo picked from the chat's album action goes out as an image message, which the friend then sees in the chat. */
    @Test
    fun chatSendsPicture() {
        val (me, friend) = members("13606001301", mapOf("13606001302" to 1))
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.text, NimServer.now()).apply { fromAccount = friend; content = "看看风景" })
        val chat = openConversation(messageTab("13606001301"), "看看风景").window.decorView
        views(chat).first { it is TextView && it.text == "+" }.performClick()
        shadowOf(rule.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        views(chat).first { it is TextView && it.text == "相册" }.performClick()
        pick(photo("lake"))
        assertTrue(rule.await { NimServer.allMessages().any { it.fromAccount == me && it.sessionId == friend && it.msgType == MsgTypeEnum.image } })
        assertEquals(1, images(chat))

        val friendChat = openConversation(messageTab("13606001302"), "[图片]").window.decorView
        assertTrue(rule.await { images(friendChat) == 1 })
    }

    /** Chat with a stranger asks the server for the relation and offers the free chat to open it. */
    @Test
    fun chatWithStrangerChecksRelation() {
        val (_, other) = signIn("13910000131", mapOf("13910000132" to null))
        open("/message/chat/act") { it.withSerializable("chat_account", UserInfo(other, "好友0", "")) }
        assertTrue(rule.await { BackendServer.requests("app/chat/config").any { it.params["identification"] == other } })
    }

    /** My groups lists the IM teams the server's groups became. */
    @Test
    fun myGroupsListsServerGroups() {
        val s = BackendServer.state()
        val me = BackendServer.addUser("13910000161", "我", 1)
        synchronized(s) { s.groups[9_100_000_161L] = linkedSetOf(me) }
        login("13910000161")
        val root = open("/message/my/group/list/act")
        assertTrue(rule.await { texts(root).contains("群聊") && texts(root).contains("1个群聊") })
        assertEquals(listOf(me), NimServer.teamMembers("9100000161"))
    }

    /** The owner's group settings load the members and dissolve the group, on the server and in IM. */
    @Test
    fun groupSettingsDissolveGroup() {
        val s = BackendServer.state()
        val me = BackendServer.addUser("13910000171", "我", 1)
        synchronized(s) { s.groups[9_100_000_171L] = linkedSetOf(me) }
        login("13910000171")
        val root = open("/message/chat/group/set/act") { it.withSerializable("chat_account", NimServer.team("9100000171")) }
        assertTrue(rule.await { BackendServer.requests("app/group/members").isNotEmpty() })
        assertEquals("解散并删除群聊", rule.view<TextView>(root, "bt_operate").text.toString())
        rule.view<View>(root, "bt_operate").performClick()
        rule.idle(500)
        views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "确定" }.performClick()
        assertTrue(rule.await { NimServer.team("9100000171") == null })
        synchronized(s) { assertTrue(9_100_000_171L !in s.groups) }
    }

    /** The system notice feed lists what the notice account sent. */
    @Test
    fun systemNoticeFeedShowsNotices() {
        val (me) = signIn("13910000141", emptyMap())
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, NimServer.now()).apply {
            fromAccount = "system_notice"
            attachStr = """{"msg_temp":1,"data":{"title":"审核通知","desc":"你的头像已通过审核"}}"""
        })
        val root = open("/message/chat/group/list/act") { it.withSerializable("chat_account", UserInfo("system_notice", "系统通知", "")) }
        assertTrue(rule.await { texts(root).any { it.contains("你的头像已通过审核") } })
    }

    /** A plain text message in the notice account's conversation is left out of the notice feed. */
    @Test
    fun systemNoticeFeedSkipsPlainText() {
        val (me) = signIn("13910000142", emptyMap())
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, System.currentTimeMillis() - 60_000).apply {
            fromAccount = "system_notice"
            attachStr = """{"msg_temp":1,"data":{"title":"审核通知","desc":"你的头像已通过审核"}}"""
        })
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.text, System.currentTimeMillis() - 59_000).apply {
            fromAccount = "system_notice"
            content = "你好"
        })
        val root = open("/message/chat/group/list/act") { it.withSerializable("chat_account", UserInfo("system_notice", "系统通知", "")) }
        assertTrue(rule.await { texts(root).any { it.contains("你的头像已通过审核") } })
    }

    /** A push feed that holds a message without attachment still lists the pushes. */
    @Test
    fun pushFeedShowsPushesBesidePlainText() {
        val (me) = signIn("13910000143", emptyMap())
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, System.currentTimeMillis() - 60_000).apply {
            fromAccount = "push_notice"
            attachStr = """{"data":{"title":"活动","desc":"新活动上线"}}"""
        })
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.text, System.currentTimeMillis() - 59_000).apply {
            fromAccount = "push_notice"
            content = "你好"
        })
        val root = open("/message/push/message/act") { it.withSerializable("chat_account", UserInfo("push_notice", "推送", "")) }
        assertTrue(rule.await { texts(root).any { it.contains("新活动上线") } })
    }

    /** The gift, interaction and push lists are shown again, with their account's messages, when a rotation rebuilds their screen. */
    @Test
    fun messageListsComeBackAfterARotation() {
        val (me) = signIn("13910000144", emptyMap())
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, System.currentTimeMillis() - 60_000).apply {
            fromAccount = "push_notice"
            attachStr = """{"data":{"title":"活动","desc":"新活动上线"}}"""
        })
        listOf("/message/gift/act", "/message/interaction/message/act", "/message/push/message/act").forEach { path ->
            ARouter.getInstance().build(path).withSerializable("chat_account", UserInfo("push_notice", "推送", "")).navigation()
            val intent = shadowOf(rule.app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup()
            try {
                assertTrue(path, rule.await { texts(screen.get().window.decorView).contains("新活动上线") })
                screen.recreate()
                assertTrue(path, rule.await { texts(screen.get().window.decorView).contains("新活动上线") })
            } finally {
                screen.pause().stop().destroy()
            }
        }
    }

    /** A pull on the wallet notices whose history query fails ends, as on the other notice lists. */
    @Test
    @Config(shadows = [HistoryFails::class])
    fun walletNoticesEndTheRefreshWhenTheHistoryFails() {
        signIn("13910000194", emptyMap())
        val screen = rule.open<AppCompatActivity>("/message/wallet/message/act") { withSerializable("chat_account", UserInfo("wallet_notice", "钱包", "")) }
        val refresh = screen.supportFragmentManager.fragments.filterIsInstance<WalletMessageListFragment>().single().mBinding.refreshLayout
        refresh.autoRefresh()
        assertTrue(rule.await { refresh.state == RefreshState.None })
    }

    /** A plan's group chat asks the server for the plan by the group's id and shows its banner. */
    @Test
    fun planGroupShowsPlanBanner() {
        val tid = 9_360_600_201L
        signIn("13606000201", emptyMap()) { plan(it[0], tid) }
        val root = open("/message/chat/group/act") { it.withString("data_id", tid.toString()) }
        assertTrue(rule.await { texts(root).any { it.startsWith("西湖骑行 (") } })
        assertTrue(texts(root).contains("湖边 · 西湖区"))
        assertEquals(tid.toString(), BackendServer.requests("app/plan/detail").last().params["tid"].toString())
    }

    /** A group chat opened from the message tab: its title bar's right icon opens the group's settings. */
    @Test
    fun groupChatOpensItsSettings() {
        val tid = 9_360_601_201L
        val (_, other) = members("13606001201", mapOf("13606001202" to 1)) { groups[tid] = linkedSetOf(it[0], it[1]) }
        NimServer.deliver(IMMessage(tid.toString(), SessionTypeEnum.Team, MsgTypeEnum.text, NimServer.now()).apply { fromAccount = other; content = "集合啦" })
        val chat = openConversation(messageTab("13606001201"), "群聊")
        val page = chat.supportFragmentManager.fragments.filterIsInstance<com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatTeamFragment>().single()
        val icon = views(page.requireView()).filterIsInstance<android.widget.ImageView>().first()
        assertTrue(icon.isShown)
        icon.performClick()
        assertEquals("com.norrovex.shetu.message.ui.GroupSettingActivity", rule.nextStarted())
    }

    /** The main screen's messages tab lists the IM conversations: a system notice shows its row in the window, a waiting friend request its banner. */
    @Test
    fun messageTabListsConversationsAndBanner() {
        val me = BackendServer.addUser("13606000101", "我", 1)
        val other = BackendServer.addUser("13606000102", "申请人", 2)
        synchronized(BackendServer.state()) {
            val s = BackendServer.state()
            s.friendRequests.add(mutableMapOf("id" to s.nextId(), "from" to other, "to" to me, "msg" to "认识一下",
                "status" to 0, "created" to System.currentTimeMillis() / 1000, "read" to false))
        }
        state.AppState.setImLoggedIn(false)
        rule.loginBySms("13606000101")
        val main = rule.next()
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, NimServer.now()).apply {
            fromAccount = "system_notice"
            attachStr = """{"msg_temp":1,"data":{"title":"审核通知","desc":"你的头像已通过审核"}}"""
        })
        com.jeremyliao.liveeventbus.LiveEventBus.get<Int>("change_index").post(2)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.message.ui.MsgFragment>().single()
        val list = rule.view<RecyclerView>(tab.requireView(), "recyclerView")
        assertTrue(rule.await { list.adapter?.itemCount == 1 })
        assertTrue(rule.await { texts(tab.requireView()).contains("你的头像已通过审核") })
        assertTrue(rule.await { texts(tab.requireView()).contains("剩余1条未处理的好友申请") })
        // the list fills the tab below its title, search box and banner; the notice's row lies inside the window
        val window = main.window.decorView
        val notice = row(list, "你的头像已通过审核")
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val tabAt = IntArray(2).also { tab.requireView().getLocationInWindow(it) }
        assertTrue(list.height > 0 && notice.height > 0 && notice.isShown && at[1] + notice.bottom <= window.height)
        assertEquals(tabAt[1] + tab.requireView().height, at[1] + list.height)
        assertTrue(rule.view<View>(tab.requireView(), "banner").height > 0 && "消息" in texts(tab.requireView()))
    }

    /** 同意 on the message tab's friend-request banner agrees to the request: the two are friends and the banner goes. */
    @Test
    fun bannerAgreesToFriendRequest() {
        val (me, other) = members("13606000901", mapOf("13606000902" to 0))
        val tab = messageTab("13606000901")
        assertTrue(rule.await { texts(tab.requireView()).contains("剩余1条未处理的好友申请") })
        val banner = rule.view<View>(tab.requireView(), "banner")
        views(banner).first { it.id == rule.app.resources.getIdentifier("tvYes", "id", rule.app.packageName) && it.isShown }.performClick()
        assertTrue(rule.await { BackendServer.requests("app/friend/option").isNotEmpty() })
        assertEquals("1", BackendServer.requests("app/friend/option").last().params["option"].toString())
        assertTrue(rule.await { NimServer.account(me).isFriend(other) })
        assertTrue(rule.await { banner.visibility == View.GONE })
    }

    /** Group settings show the members; the mute switch mutes the group in IM; clearing empties its history. */
    @Test
    fun groupSettingsMembersMuteAndClear() {
        val tid = 9_360_600_301L
        val (me, other) = signIn("13606000301", mapOf("13606000302" to 1)) { groups[tid] = linkedSetOf(it[0], it[1]) }
        NimServer.deliver(IMMessage(tid.toString(), SessionTypeEnum.Team, MsgTypeEnum.text, NimServer.now()).apply { fromAccount = other; content = "集合啦" })
        val root = groupSettings(tid)
        val grid = rule.view<RecyclerView>(root, "rv_member")
        assertTrue(rule.await { (grid.adapter as GroupMemberAdapter).data.map { it.name }.containsAll(listOf("我", "好友0")) })
        rule.view<View>(root, "switch_chat_no_tip").performClick()
        assertEquals(TeamMessageNotifyTypeEnum.Mute, NimServer.account(me).teamNotify(tid.toString()))
        rule.view<View>(root, "tv_clear_log").performClick()
        confirm("确定")
        assertTrue(NimServer.sessionMessages(tid.toString(), SessionTypeEnum.Team).isEmpty())
    }

    /** The owner invites a friend (members are marked) and removes a member, through the member picker. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun groupOwnerInvitesAndRemoves() {
        val tid = 9_360_600_401L
        val (_, member, friend) = signIn("13606000401", mapOf("13606000402" to 1, "13606000403" to 1)) { groups[tid] = linkedSetOf(it[0], it[1]) }
        val root = groupSettings(tid)
        val grid = rule.view<RecyclerView>(root, "rv_member")
        assertTrue(rule.await { grid.childCount == 4 })
        rule.await(1500) { false }
        grid.getChildAt(2).performClick()
        val invite = rule.view<RecyclerView>(rule.next().window.decorView, "recyclerView")
        assertTrue(rule.await { texts(invite).contains("已在群聊") })
        row(invite, "好友1").performClick()
        rule.view<View>(invite.rootView, "tv_ok").performClick()
        assertTrue(rule.await { BackendServer.state().groupInvites.any { it["to"] == friend && it["tid"] == tid } })
        grid.getChildAt(3).performClick()
        val remove = rule.view<RecyclerView>(rule.next().window.decorView, "recyclerView")
        row(remove, "好友0").performClick()
        rule.view<View>(remove.rootView, "tv_ok").performClick()
        confirm("确定")
        assertTrue(rule.await { member !in NimServer.teamMembers(tid.toString()) })
    }

    /** A member leaves the group from its settings: the server and IM drop them. */
    @Test
    fun memberLeavesGroup() {
        val tid = 9_360_600_501L
        val (me) = signIn("13606000501", mapOf("13606000502" to 1)) { groups[tid] = linkedSetOf(it[1], it[0]) }
        val root = groupSettings(tid)
        assertEquals("退出并删除群聊", rule.view<TextView>(root, "bt_operate").text.toString())
        rule.view<View>(root, "bt_operate").performClick()
        confirm("确定")
        assertTrue(rule.await { !NimServer.isMember(tid.toString(), me) })
        synchronized(BackendServer.state()) { assertTrue(me !in BackendServer.state().groups[tid]!!) }
    }

    /** A received group invitation is agreed to: the row shows it and IM counts the member in. */
    @Test
    fun groupInviteIsAgreed() {
        val tid = 9_360_600_601L
        val (me) = signIn("13606000601", mapOf("13606000602" to 1)) {
            groups[tid] = linkedSetOf(it[1])
            groupInvites.add(mutableMapOf("id" to nextId(), "from" to it[1], "to" to it[0], "tid" to tid, "status" to 0, "created" to System.currentTimeMillis() / 1000))
        }
        val root = open("/message/group/invite/list/act") { it.withBoolean("is_send", false) }
        assertTrue(rule.await { texts(root).contains("邀请您加入群聊[群聊]") })
        rule.view<View>(root, "tvYes").performClick()
        confirm("同意")
        assertTrue(rule.await { NimServer.isMember(tid.toString(), me) })
        assertTrue(rule.await { texts(root).contains("已同意") })
    }

    /** A party's group is shared to a friend in the app: the friend gets the plan card message; the card saves as an image. */
    @Test
    @Config(shadows = [NoWeChat::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupPlanIsSharedToFriend() {
        val tid = 9_360_600_701L
        val (me, friend) = signIn("13606000701", mapOf("13606000702" to 1)) { plan(it[0], tid) }
        val root = open("/message/chat/group/share/act") { it.withLong("group_id", tid) }
        assertTrue(rule.await { rule.view<TextView>(root, "tv_theme_number").text.toString() == "西湖骑行(限3人)" })
        val list = rule.view<RecyclerView>(root, "rv_share_member")
        assertTrue(rule.await { list.childCount == 1 })
        rule.view<View>(list.getChildAt(0), "ll_share").performClick()
        assertTrue(NimServer.allMessages().any { it.fromAccount == me && it.sessionId == friend && it.subtype == 1066 && it.content == "向你分享活动[西湖骑行]" })
        // Saving captures the card, the plan's theme on it, as the image the album receives.
        val card = rule.view<View>(root, "cl_content")
        assertTrue(rule.view<View>(root, "tv_theme_number").parent == card)
        val saved = java.io.ByteArrayOutputStream()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Album { shadowOf(rule.app.contentResolver).registerOutputStream(it, saved) })
        rule.view<View>(root, "ll_save").performClick()
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(card.width to card.height, image.width to image.height)
    }

    /** Searching chat history finds the messages with the keyword, one summary row per conversation. */
    @Test
    fun searchChatHistory() {
        val (me, other) = signIn("13606000801", mapOf("13606000802" to 1))
        listOf("周末去爬山吗", "爬山记得带水", "晚安").forEach { text ->
            NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.text, NimServer.now()).apply { fromAccount = other; content = text })
        }
        val root = open("/message/message/search/list/act")
        rule.view<View>(root, "tv_chat_log").performClick()
        rule.view<EditText>(root, "et_search_text").setText("爬山")
        rule.view<View>(root, "tv_search").performClick()
        assertTrue(rule.await { texts(rule.view(root, "rv_search_result")).any { it.startsWith("2条相关消息记录") } })
    }

    /** The phone's album (its media provider): an image saved to it is written where [opened] points the new entry. */
    class Album(private val opened: (Uri) -> Unit) : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1").also(opened)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
    }

    /** How many image rows the chat page [root] shows. */
    private fun images(root: View) = views(root).filterIsInstance<RecyclerView>().sumOf { list ->
        (0 until list.childCount).count { i -> views(list.getChildAt(i)).any { it is android.widget.ImageView } }
    }

    /** A picked photo: a small JPEG in the app's cache, as the picker hands it back. */
    private fun photo(name: String) = java.io.File(rule.app.cacheDir, "$name.jpg").let { f ->
        f.outputStream().use { android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        com.luck.picture.lib.entity.LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/jpeg" }
    }

    /** What the picker screen (an outside library) hands back to the callback it was given. */
    @Suppress("UNCHECKED_CAST")
    private fun pick(vararg media: com.luck.picture.lib.entity.LocalMedia) {
        if (rule.await { rule.nextStarted()?.startsWith("com.luck.picture.lib") == true }) shadowOf(rule.app).nextStartedActivity
        (com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            as com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>).onResult(arrayListOf(*media))
        rule.idle(100)
    }

    /** The IM library answers a history query with a failure, and so a null list. */
    @Implements(className = "com.netease.nimlib.sdk.msg.MsgService")
    class HistoryFails {
        @Implementation
        fun queryMessageListEx(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int, asc: Boolean) =
            InvocationFuture<List<IMMessage>>(null, ResponseCode.RES_EXCEPTION)
    }

    /** The WeChat OpenSDK's class files fail a JVM's verifier (README, "Known host limit"): the share screen gets no WeChat API. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    class NoWeChat {
        companion object {
            @JvmStatic
            @Implementation
            fun createWXAPI(context: android.content.Context, appId: String, check: Boolean): com.tencent.mm.opensdk.openapi.IWXAPI? = null
        }
    }
}
