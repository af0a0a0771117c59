package com.norrovex.shetu.message

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Signs in [phone] (with the other members [others] already on the server, [status] the friend
     * request each sent to the signed-in one: 1 agreed, 0 waiting, null none) and returns the ids,
     * the signed-in one first. The main screen's pending start is dropped.
     */
    private fun signIn(phone: String, others: Map<String, Int?>): List<String> {
        val me = BackendServer.addUser(phone, "我", 1)
        val ids = listOf(me) + others.keys.mapIndexed { i, p -> BackendServer.addUser(p, "好友$i", 2) }
        val s = BackendServer.state()
        synchronized(s) {
            others.values.zip(ids.drop(1)).forEach { (status, id) ->
                if (status != null) s.friendRequests.add(mutableMapOf("id" to s.nextId(), "from" to id, "to" to me, "msg" to "你好",
                    "status" to status, "created" to System.currentTimeMillis() / 1000, "read" to false))
            }
        }
        login(phone)
        return ids
    }

    /** Logs in as a fresh start does (the IM login flag is per process; tests share one). */
    private fun login(phone: String) {
        state.AppState.setImLoggedIn(false)
        rule.loginBySms(phone)
        shadowOf(rule.app).nextStartedActivity
    }

    private fun open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): View {
        ARouter.getInstance().build(path).also(extras).navigation()
        return rule.next().window.decorView
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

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
        assertTrue(NimServer.account(me).isFriend(other))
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

    /** A plan's group chat asks the server for the plan by the group's id and shows its banner. */
    @Test
    fun planGroupShowsPlanBanner() {
        val s = BackendServer.state()
        val me = BackendServer.addUser("13900000201", "我", 1)
        val tid = 9_000_000_201L
        synchronized(s) {
            // As app/plan/pushTravel keeps a published party and its group.
            val start = System.currentTimeMillis() / 1000 + 86400
            s.plans.add(linkedMapOf("id" to s.nextId(), "identification" to me, "type" to 2, "attractions" to arrayListOf<String>(),
                "address" to "湖边 · 西湖区", "theme" to "西湖骑行", "desc" to "一起来", "bg" to "", "start" to start, "end" to start + 3 * 3600,
                "num" to 3, "bill" to 1, "ticket" to 2, "hotel" to 2, "anonymous" to 2, "gift_id" to 0, "coins" to 0,
                "limit_sex" to 0, "limit_pop" to 2, "limit_real" to 2, "limit_vip" to 2, "departure" to 0, "destination" to 0,
                "tid" to tid, "created_at" to start - 86400, "checks" to arrayListOf<Any>(), "deleted" to false, "hidden_by" to arrayListOf<Any>()))
            s.groups[tid] = linkedSetOf(me)
        }
        login("13900000201")
        val root = open("/message/chat/group/act") { it.withString("data_id", tid.toString()) }
        assertTrue(rule.await { texts(root).any { it.startsWith("西湖骑行 (") } })
        assertTrue(texts(root).contains("湖边 · 西湖区"))
        assertEquals(tid.toString(), BackendServer.requests("app/plan/detail").last().params["tid"].toString())
    }
}
