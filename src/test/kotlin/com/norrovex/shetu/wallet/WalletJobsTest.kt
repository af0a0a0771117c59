/*
 * Drives the wallet module's screens and dialogs in Robolectric against BackendServer, checking
 * both the request each user action sends and the balances, VIP state, gift totals and bill rows
 * that follow. Each test signs in its own phone number through AppRule, opens a screen or dialog
 * by its router path, taps rows through the click helper, then waits with rule.await for the
 * recorded request or server state. Server state is shared with the server thread, so writes to it
 * happen inside synchronized(BackendServer.state()). Payment outcomes arrive by posting a
 * WechatPayEvent on the key the wallet observes, and two tests recreate the activity to check that
 * open dialogs come back.
 */
package com.norrovex.shetu.wallet

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.wallet.dialog.BillDetailFilterDialogFragment
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.norrovex.shetu.wallet.dialog.OpenMemberSuccessDialogFragment
import com.norrovex.shetu.wallet.dialog.PayDialogFragment
import com.norrovex.shetu.wallet.dialog.PayResultDialog
import com.norrovex.shetu.wallet.dialog.RechargeDiamondDialogFragment
import com.norrovex.shetu.wallet.dialog.SendGiftConfirmDialogFragment
import com.norrovex.shetu.wallet.dialog.SendGiftDialogFragment
import com.norrovex.shetu.wallet.ui.BillDetailActivity
import com.norrovex.shetu.wallet.ui.BillDetailFragment
import com.norrovex.shetu.wallet.ui.MyWalletActivity
import model.WechatPayEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet part's jobs on the running app against the backend stand-in. Payment stays unpaid
 * until the test itself marks the order paid (BackendServer.markOrderPaid); WeChat's return to the
 * app is the WechatPayEvent the pay screens observe. (The WeChat OpenSDK does not load on this JVM:
 * its launch fails with a VerifyError, so the pay sheet never learns its WeChat order id.)
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * The rule supplies the app, sign-in, routing, waiting, idling and direct API calls that the
     * tests and helpers below rely on.
     */
    @get:Rule
    val rule = AppRule()

    // ---- my wallet: diamond recharge and the order check

    @Test
    fun diamondRechargeIsCreditedOnlyOnceTheOrderIsPaid() {
        // Each test uses its own phone number because the server keeps users, orders and requests
        // across tests, and lookups below filter by this user id.
        val me = rule.signIn("13700000201", "会员13700000201")
        val wallet = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        // The three recharge packages must be loaded before row 1 has a view holder to click.
        assertTrue(rule.await { wallet.binding.rvList.adapter!!.itemCount == 3 })
        click(wallet.binding.rvList, 1)
        wallet.binding.llWechatPay.performClick()
        wallet.binding.tvConfirm.performClick()
        val order = orderPlaced(me)
        // Both values come back as JSON numbers of unknown boxed type, hence the Number cast
        // before comparing; way 1 follows the WeChat choice tapped above.
        assertEquals(listOf(2, 1), listOf(order.params["type"], order.params["way"]).map { (it as Number).toInt() })
        // The id is read from the server's order table, as the last order owned by this user.
        val orderId = lastOrderId(me)

        // WeChat comes back without payment: the server still holds the order unpaid.
        LiveEventBus.get<WechatPayEvent>("event_diamond_recharge_wechat_pay_callback_result").post(WechatPayEvent(orderId))
        // With the order still unpaid, the event yields a failed result sheet and no diamonds are
        // credited.
        assertEquals("支付失败", payResult(wallet.supportFragmentManager).mBinding.tvStatus.text.toString())
        assertEquals(0, user(me).balance)

        // The assertion requires the server to have found this order and marked it paid before the
        // same event is posted again.
        assertTrue(BackendServer.markOrderPaid(orderId))
        LiveEventBus.get<WechatPayEvent>("event_diamond_recharge_wechat_pay_callback_result").post(WechatPayEvent(orderId))
        // The success sheet arrives asynchronously and the earlier failed sheet may still be
        // present, hence any rather than a single sheet.
        assertTrue(rule.await { wallet.supportFragmentManager.fragments.any { it is PayResultDialog && it.isSuccess } })
        assertEquals(330, user(me).balance)
        // The server credit is checked first, then the wallet's own text once it has refreshed.
        assertTrue(rule.await { wallet.binding.tvBalance.text.toString() == "330" })
    }

    /** A failed payment's result sheet is shown again, with its result, when a rotation rebuilds the wallet. */
    @Test
    fun theFailedPayResultSurvivesTheWalletBeingRecreated() {
        val me = rule.signIn("13700000208", "会员13700000208")
        ARouter.getInstance().build("/wallet/my/wallet/act").navigation()
        // Building the activity from the routed intent keeps its controller, so the test can
        // recreate and destroy it.
        val screen = Robolectric.buildActivity(MyWalletActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup()
        try {
            val wallet = screen.get()
            assertTrue(rule.await { wallet.binding.rvList.adapter!!.itemCount == 3 })
            click(wallet.binding.rvList, 1)
            wallet.binding.llWechatPay.performClick()
            wallet.binding.tvConfirm.performClick()
            // Waits for the order request so that lastOrderId reads this order and not an earlier
            // one.
            orderPlaced(me)
            LiveEventBus.get<WechatPayEvent>("event_diamond_recharge_wechat_pay_callback_result").post(WechatPayEvent(lastOrderId(me)))
            // The failed sheet must be on screen before the rotation, or there is nothing to
            // restore.
            payResult(wallet.supportFragmentManager)

            screen.recreate()
            // Lets the recreated activity restore and attach its fragments before they are looked
            // up.
            rule.idle()
            // The lookup runs on the new activity's fragment manager, so the sheet found is the
            // restored instance.
            val again = payResult(screen.get().supportFragmentManager)
            assertFalse(again.isSuccess)
            assertEquals("支付失败", again.mBinding.tvStatus.text.toString())
        } finally {
            // The controller was built outside the rule, so the test tears it down itself even
            // when an assertion fails.
            screen.pause().stop().destroy()
        }
    }

    // ---- the recharge dialog other parts open, and its pay sheet

    @Test
    fun rechargeDialogOpensThePaySheetForTheChosenPrice() {
        val me = rule.signIn("13700000202", "会员13700000202")
        val host = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        val recharge = dialog<RechargeDiamondDialogFragment>("/wallet/recharge/diamond/dialog", host.supportFragmentManager)
        // Without a choice nothing is ordered.
        recharge.mBinding.tvConfirm.performClick()
        // No child fragment means no pay sheet was opened for an empty choice.
        assertTrue(recharge.childFragmentManager.fragments.isEmpty())
        assertTrue(rule.await { recharge.mBinding.rvList.adapter!!.itemCount == 3 })
        click(recharge.mBinding.rvList, 0)
        // Waits past the buttons' wall-clock click throttle, since tvConfirm was already tapped
        // above.
        Thread.sleep(600)
        recharge.mBinding.tvConfirm.performClick()
        rule.idle()
        val pay = recharge.childFragmentManager.fragments.filterIsInstance<PayDialogFragment>().single()
        // Row 0, the first package, shows 60 on the pay sheet.
        assertEquals("60", pay.mBinding.tvDiamondDesc.text.toString())
        // Alipay and WeChat only: the balance pays memberships, not diamonds.
        assertEquals(2, pay.mBinding.rvList.adapter!!.itemCount)
        // Row 1 is the second way to pay, which the order records as way 1.
        click(pay.mBinding.rvList, 1)
        pay.mBinding.tvConfirm.performClick()
        // A WeChat order waits unpaid: nothing is credited until the order is paid.
        assertEquals(listOf(2, 1, 1), listOf("type", "way", "data_id").map { (orderPlaced(me).params[it] as Number).toInt() })
        // The order record is read under the state lock because the server thread writes the same
        // map.
        assertEquals(1, synchronized(BackendServer.state()) { (BackendServer.state().orders.values.last { it["owner"] == me }["status"] as Number).toInt() })
        assertEquals(0, user(me).balance)
    }

    // ---- buy or renew VIP

    @Test
    fun vipIsBoughtFromTheBalanceAndAShortBalanceOpensRecharge() {
        val me = rule.signIn("13700000203", "会员13700000203")
        // A balance of 100 is below the 780 the purchase later takes, so the first attempt must
        // fall short.
        synchronized(BackendServer.state()) { user(me).balance = 100 }
        val host = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        val vip = dialog<BuyVipDialog>("/wallet/open/vip/dialog", host.supportFragmentManager)
        assertEquals("立即开通", vip.mBinding.tvNow.text.toString())
        assertTrue(rule.await { vip.mBinding.recyclerView.adapter!!.itemCount == 3 })
        vip.mBinding.tvNow.performClick()
        rule.idle()
        // The pay sheet is a child of the VIP dialog, not of the wallet activity.
        val pay = vip.childFragmentManager.fragments.filterIsInstance<PayDialogFragment>().single()
        // Members may pay from the balance: Alipay, WeChat and the balance.
        assertTrue(rule.await { pay.mBinding.rvList.adapter!!.itemCount == 3 })
        // Row 2 is the balance, recorded in the order as way 4.
        click(pay.mBinding.rvList, 2)
        pay.mBinding.tvConfirm.performClick()
        assertEquals(listOf(1, 4), listOf("type", "way").map { (orderPlaced(me).params[it] as Number).toInt() })
        assertTrue(rule.await { pay.childFragmentManager.fragments.any { it is RechargeDiamondDialogFragment } })
        // The short balance opens recharge instead of paying, so the user is still not VIP.
        assertFalse(user(me).isVip)

        // Raising the balance lets the same pay sheet succeed; the sleep clears the click throttle
        // before tapping confirm again.
        synchronized(BackendServer.state()) { user(me).balance = 5000 }
        Thread.sleep(600)
        pay.mBinding.tvConfirm.performClick()
        assertTrue(rule.await { pay.childFragmentManager.fragments.any { it is OpenMemberSuccessDialogFragment } })
        assertTrue(user(me).isVip)
        // 5000 minus the 780 taken leaves 4220.
        assertEquals(5000 - 780, user(me).balance)
    }

    // ---- bill details and their filter

    @Test
    fun billDetailsFilterTheSpendingList() {
        val me = rule.signIn("13700000204", "会员13700000204")
        // Two spending rows with different sources, so filtering on one source leaves one row.
        bill(me, "expense", 32, 52)
        bill(me, "expense", 2, 300)
        val bills = rule.open<BillDetailActivity>("/wallet/bill/detail/act")
        // Page 2 is the third tab, whose fragment reports billType 3.
        bills.binding.viewPager.setCurrentItem(2, false)
        val tabs = { bills.supportFragmentManager.fragments.filterIsInstance<BillDetailFragment>() }
        // The message lists attached tabs, the pager's size and all fragments, shown only if the
        // spending tab never attaches.
        assertTrue("tabs: " + tabs().map { it.billType } + " pager " + bills.binding.viewPager.width + "x" + bills.binding.viewPager.height +
            " " + bills.supportFragmentManager.fragments, rule.await { tabs().any { it.billType == 3 } })
        val spending = tabs().single { it.billType == 3 }
        // rows counts the adapter's data, so the check does not depend on how many rows were laid
        // out.
        assertTrue(rule.await { rows(spending) == 2 })

        bills.binding.titleBar.ivRightBtn.performClick()
        rule.idle()
        val filter = bills.supportFragmentManager.fragments.filterIsInstance<BillDetailFilterDialogFragment>().single()
        click(filter.mBinding.rvList, 3) // 开通会员
        filter.mBinding.tvConfirm.performClick()
        // After confirming the filter, only the row whose source matches it remains.
        assertTrue(rule.await { rows(spending) == 1 })
    }

    @Test
    fun aGiftRowShowsHowManyGiftsWereGiven() {
        val me = rule.signIn("13700000207", "会员13700000207")
        val to = BackendServer.addUser("13700000217", "收礼人乙", 2)
        synchronized(BackendServer.state()) { user(me).balance = 100 }
        // The gift is sent straight through the API, so its bill row exists before the bill screen
        // loads.
        rule.call(me, "app/gift/send", """{"gift_id":2,"data_id":$to,"num":2,"type":4}""") // two coffees, 20 diamonds
        val bills = rule.open<BillDetailActivity>("/wallet/bill/detail/act")
        bills.binding.viewPager.setCurrentItem(2, false)
        val tabs = { bills.supportFragmentManager.fragments.filterIsInstance<BillDetailFragment>() }
        assertTrue(rule.await { tabs().any { it.billType == 3 } })
        val spending = tabs().single { it.billType == 3 }
        assertTrue(rule.await { rows(spending) == 1 })
        rule.idle()
        // Idling first lets the list lay out, as findViewHolderForAdapterPosition returns null for
        // rows not yet bound.
        val row = spending.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The count view is found by its id name resolved at runtime; the num 2 sent above must
        // show as x2.
        assertEquals("x2", row.findViewById<TextView>(rule.app.resources.getIdentifier("tv_count", "id", rule.app.packageName)).text.toString())
    }

    // ---- gifts, paid from the balance

    @Test
    fun giftToOneUserIsPaidFromTheBalance() {
        val me = rule.signIn("13700000205", "会员13700000205")
        val to = BackendServer.addUser("13700000215", "收礼人", 2)
        synchronized(BackendServer.state()) { user(me).balance = 100 }
        // Type 4 with the recipient's id and no members, so giftDialog passes an empty group_id.
        val gift = giftDialog(4, to.toInt(), null)
        pickGift(gift, 2) // 蛋糕, 52
        gift.mBinding.tvSend.performClick()
        rule.idle()
        val confirm = gift.childFragmentManager.fragments.filterIsInstance<SendGiftConfirmDialogFragment>().single()
        // Plus raises the count to 2, making the cost 104 against a balance of 100.
        confirm.mBinding.ivPlus.performClick()
        confirm.mBinding.tvPositive.performClick()
        // 2 x 52 is more than the balance: the recharge dialog opens instead.
        assertTrue(rule.await { confirm.childFragmentManager.fragments.any { it is RechargeDiamondDialogFragment } })
        // The refused attempt leaves the balance untouched.
        assertEquals(100, user(me).balance)

        // Minus brings the count back to 1; the sleep clears the click throttle before confirming
        // again.
        confirm.mBinding.ivMinus.performClick()
        Thread.sleep(600)
        confirm.mBinding.tvPositive.performClick()
        // Both confirms reached the server, so two send requests are recorded; only the second is
        // paid, 100 − 52 = 48.
        assertTrue(rule.await { BackendServer.requests("app/gift/send").size == 2 && user(me).balance == 48 })
        val sent = BackendServer.requests("app/gift/send").last().params
        // Grid index 2 is sent as gift_id 3, and type 4 is the type the dialog was opened with.
        assertEquals(listOf(3, to.toInt(), 1, 4), listOf("gift_id", "data_id", "num", "type").map { (sent[it] as Number).toInt() })
        // The recipient's flower total rises by exactly the gift's 52, compared with zero
        // tolerance.
        assertEquals(52.0, user(to).flower, 0.0)
    }

    @Test
    fun giftToAGroupGoesToEveryChosenMember() {
        val me = rule.signIn("13700000206", "会员13700000206")
        val a = BackendServer.addUser("13700000216", "成员甲", 2)
        val b = BackendServer.addUser("13700000226", "成员乙", 1)
        synchronized(BackendServer.state()) { user(me).balance = 100 }
        val members = arrayListOf(MemberEntity(identification = a, name = "成员甲"), MemberEntity(identification = b, name = "成员乙"))
        // Type 5 with data id 0 makes giftDialog pass group_id "9001" and the chosen members.
        val gift = giftDialog(5, 0, members)
        gift.mBinding.tvSend.performClick()
        // Sending before members are chosen opens no confirm dialog.
        assertTrue(gift.childFragmentManager.fragments.isEmpty())
        // The member picker (/global/select/member/act) hands back the chosen members.
        LiveEventBus.get<ArrayList<MemberEntity>>("select_member").post(members)
        // The member count label updates only after the posted selection is observed.
        assertTrue(rule.await { gift.mBinding.tvMemberNum.text.toString() == "赠送(2人)" })
        pickGift(gift, 1) // 咖啡, 10
        Thread.sleep(600)
        gift.mBinding.tvSend.performClick()
        rule.idle()
        gift.childFragmentManager.fragments.filterIsInstance<SendGiftConfirmDialogFragment>().single().mBinding.tvPositive.performClick()
        // Two members at 10 each: 100 − 20 = 80.
        assertTrue(rule.await { user(me).balance == 80 })
        val sent = BackendServer.requests("app/gift/sends").last().params
        // The ids go through Number to String to compare with the strings addUser returned.
        assertEquals(listOf(a, b), (sent["data_id"] as List<*>).map { (it as Number).toInt().toString() })
        // tid 9001 is the group_id that giftDialog sets for type 5.
        assertEquals(9001, (sent["tid"] as Number).toInt())
        assertEquals(listOf(10.0, 10.0), listOf(user(a).flower, user(b).flower))
    }

    /** A gift's confirm dialog is shown again, with its gift and members, when a rotation rebuilds the screen under it, and it still sends. */
    @Test
    fun giftConfirmSurvivesARotationAndSends() {
        val me = rule.signIn("13700000209", "会员13700000209")
        val a = BackendServer.addUser("13700000219", "成员甲", 2)
        val b = BackendServer.addUser("13700000229", "成员乙", 1)
        synchronized(BackendServer.state()) { user(me).balance = 100 }
        val members = arrayListOf(MemberEntity(identification = a, name = "成员甲"), MemberEntity(identification = b, name = "成员乙"))
        ARouter.getInstance().build("/wallet/my/wallet/act").navigation()
        val screen = Robolectric.buildActivity(MyWalletActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup()
        try {
            // The dialog is shown on the controller's activity, so recreating that activity also
            // recreates the dialog.
            val gift = giftDialog(5, 0, members, screen.get())
            LiveEventBus.get<ArrayList<MemberEntity>>("select_member").post(members)
            assertTrue(rule.await { gift.mBinding.tvMemberNum.text.toString() == "赠送(2人)" })
            pickGift(gift, 1) // 咖啡, 10
            gift.mBinding.tvSend.performClick()
            rule.idle()

            // Recreated while the confirm dialog is open above the gift sheet.
            screen.recreate()
            rule.idle()
            // The restored gift sheet is a new instance and must be looked up again in the new
            // activity.
            val again = screen.get().supportFragmentManager.fragments.filterIsInstance<SendGiftDialogFragment>().single()
            val confirm = again.childFragmentManager.fragments.filterIsInstance<SendGiftConfirmDialogFragment>().single()
            // The restored confirm still knows its gift, so its name shows.
            assertEquals("咖啡", confirm.mBinding.tvName.text.toString())
            confirm.mBinding.tvPositive.performClick()
            // Sending from the restored dialog charges both members' gifts, 100 − 20 = 80.
            assertTrue(rule.await { user(me).balance == 80 })
            val sent = BackendServer.requests("app/gift/sends").last().params
            assertEquals(listOf(a, b), (sent["data_id"] as List<*>).map { (it as Number).toInt().toString() })
            assertEquals(9001, (sent["tid"] as Number).toInt())
        } finally {
            screen.pause().stop().destroy()
        }
    }

    // ---- helpers

    private fun user(id: String) = BackendServer.state().user(id)

    /**
     * The cast to D is unchecked: the caller's type argument decides the type, and a wrong one
     * fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <D : BaseDialogFragment<*>> dialog(path: String, fm: FragmentManager): D =
        (ARouter.getInstance().build(path).navigation() as D).also { it.show(fm); rule.idle() }

    /**
     * The default host opens a fresh wallet screen; the rotation test passes its own activity
     * instead.
     */
    private fun giftDialog(type: Int, dataId: Int, members: ArrayList<MemberEntity>?,
                           host: MyWalletActivity = rule.open("/wallet/my/wallet/act")): SendGiftDialogFragment {
        val gift = ARouter.getInstance().build("/wallet/send/gift/dialog").withInt("type", type).withInt("data_id", dataId)
            .withString("group_id", if (type == 5) "9001" else "").withParcelableArrayList("data", members)
            .navigation() as SendGiftDialogFragment
        gift.show(host.supportFragmentManager)
        // One page in the gift pager means the gifts have loaded.
        assertTrue(rule.await { gift.mBinding.viewPager.adapter?.itemCount == 1 })
        return gift
    }

    /** Taps gift [index] on the first page of the gift pager. */
    private fun pickGift(gift: SendGiftDialogFragment, index: Int) {
        rule.idle()
        // The pager's first child is its internal RecyclerView, whose item 0 holds the first
        // page's gift grid.
        val pages = gift.mBinding.viewPager.getChildAt(0) as RecyclerView
        val grid = pages.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(rule.app.resources.getIdentifier("rv_list", "id", rule.app.packageName))
        click(grid, index)
    }

    /**
     * Counts loaded data rather than drawn rows.
     */
    private fun rows(list: BillDetailFragment) = (list.mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size

    private fun click(list: RecyclerView, position: Int) {
        // Idling before lays out the list so the holder exists; idling after runs the click's
        // effects.
        rule.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        rule.idle()
    }

    /** The last order the member placed (the stand-in keeps requests across tests). */
    private fun orderPlaced(me: String): BackendServer.Recorded {
        // Waits for this user's order request, then returns the latest one.
        assertTrue(rule.await { BackendServer.requests("app/order/order").any { it.user == me } })
        return BackendServer.requests("app/order/order").last { it.user == me }
    }

    /**
     * Read under the state lock, since the server thread adds orders to the same map.
     */
    private fun lastOrderId(me: String): Int = synchronized(BackendServer.state()) {
        (BackendServer.state().orders.values.last { it["owner"] == me }["id"] as Number).toInt()
    }

    private fun payResult(fm: FragmentManager): PayResultDialog {
        assertTrue(rule.await { fm.fragments.any { it is PayResultDialog } })
        // The last result sheet is taken because earlier ones may still be attached.
        return fm.fragments.filterIsInstance<PayResultDialog>().last()
    }

    /** A bill row as the stand-in keeps it after a payment. */
    private fun bill(owner: String, kind: String, source: Int, amount: Int) {
        val s = BackendServer.state()
        // The row is added under the state lock with every field a bill row carries, its time in
        // epoch seconds.
        synchronized(s) {
            s.bills.add(mutableMapOf("id" to s.nextId(), "identification" to owner, "kind" to kind, "source" to source, "amount" to amount,
                "other" to "", "data_id" to 0, "text" to "", "gift_icon" to "", "gift_num" to 0, "time" to System.currentTimeMillis() / 1000))
        }
    }
}
