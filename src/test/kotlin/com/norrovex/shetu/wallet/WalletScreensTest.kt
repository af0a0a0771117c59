package com.norrovex.shetu.wallet

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.dynamic.dialog.CustomDiamondPayDialog
import com.norrovex.shetu.dynamic.dialog.ReceiveGiftDialog
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import com.norrovex.shetu.dynamic.ui.PlanGiftActivity
import com.norrovex.shetu.person.ui.PersonActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.norrovex.shetu.wallet.dialog.PayDialogFragment
import com.norrovex.shetu.wallet.dialog.PayResultDialog
import com.norrovex.shetu.wallet.dialog.RechargeDiamondDialogFragment
import com.norrovex.shetu.wallet.dialog.SendGiftConfirmDialogFragment
import com.norrovex.shetu.wallet.dialog.SendGiftDialogFragment
import com.norrovex.shetu.wallet.entity.PayResultEntity
import com.norrovex.shetu.wallet.ui.BillDetailActivity
import com.norrovex.shetu.wallet.ui.MyWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Wallet screens and sheets as a user sees them, on the running app against the backend stand-in:
 * each option of a sheet keeps its name, its price and its tick together; a tabbed screen shows its
 * title bar on top and its pages below.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletScreensTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The VIP sheet's price cards each hold their term, price and original price; the pay sheet it opens
     * shows each way to pay on one row with its icon and tick, under the amount and over 确认支付; a plan's
     * reward sheet shows the reward with its price and count on one row, the balance with its tick on another.
     */
    @Test
    fun eachSheetOptionShowsItsNamePriceAndTickTogether() {
        val me = rule.signIn("13700000251", "会员13700000251")
        synchronized(BackendServer.state()) { BackendServer.state().user(me).balance = 100 }
        val host = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        val vip = ARouter.getInstance().build("/wallet/open/vip/dialog").navigation() as BuyVipDialog
        vip.show(host.supportFragmentManager)
        rule.idle()
        val cards = vip.mBinding.recyclerView
        rule.waitFor("the price cards") { cards.adapter!!.itemCount == 3 && cards.childCount == 3 && cards.height > 0 }
        rule.idle()
        for (i in 0 until 3) {
            val card = rule.view<View>(cards.getChildAt(i), "item")
            rule.assertInside(card, "tvTitle", "tvPrice", "tvLabel")
        }
        rule.assertApart(root(vip), "view_pager", "recycler_view", "tv_now", "tv_desc")
        assertEquals("立即开通", vip.mBinding.tvNow.text.toString())

        vip.mBinding.tvNow.performClick()
        rule.idle()
        val pay = vip.childFragmentManager.fragments.filterIsInstance<PayDialogFragment>().single()
        val ways = pay.mBinding.rvList
        rule.waitFor("the ways to pay") { ways.adapter!!.itemCount == 3 && ways.childCount == 3 }
        rule.idle()
        val names = (0 until 3).map { i ->
            val row = ways.getChildAt(i)
            rule.assertOneLine(row, "iv_icon", "tv_content", "iv_check")
            rule.view<TextView>(row, "tv_content").text.toString()
        }
        assertEquals(listOf("支付宝", "微信"), names.take(2))
        assertTrue(names[2], names[2].startsWith("钱包支付"))
        rule.assertApart(root(pay), "tv_money", "tv_product", "rv_list", "tv_confirm", "tv_usage_tip")
        assertEquals("确认支付", pay.mBinding.tvConfirm.text.toString())

        val reward = rewardSheet()
        rule.waitFor("the balance") { reward.mBinding.tvBalance.text.contains("100") }
        rule.idle()
        val sheet = root(reward)
        rule.assertOneLine(rule.view(sheet, "ll_reward"), "tv_custom_diamond", "tv_diamond_price", "tv_number")
        rule.assertOneLine(rule.view(sheet, "ll_balance"), "tv_balance", "cb_agree")
        rule.assertApart(sheet, "tv_title", "ll_reward", "tv_pay_diamond", "ll_balance", "bt_ok", "tv_statement")
        assertEquals(listOf("自定义钻石数量", "20", "X2", "40"), listOf(reward.mBinding.tvCustomDiamond, reward.mBinding.tvDiamondPrice,
            reward.mBinding.tvNumber, reward.mBinding.tvPayDiamond).map { it.text.toString() })
    }

    /**
     * The recharge sheet, opened as the app opens it when a plan's reward costs more diamonds than the member
     * has: 充值钻石 and the balance on top, each package a card holding its diamonds and its price, apart from
     * the other cards, the tapped card marked over its whole face, then 立即充值 and the agreement, all inside
     * the window; 立即充值 opens the pay sheet, which keeps its ways to pay and 确认支付 inside the window.
     */
    @Test
    fun theRechargeSheetShowsEachPackageAsACardWithItsPrice() {
        rule.signIn("13700000253", "会员13700000253")
        val reward = rewardSheet()
        Thread.sleep(550) // past the buttons' click throttle, which counts wall-clock time
        reward.mBinding.btOk.performClick() // 40 diamonds to pay, none held: 余额不足 and the recharge sheet
        rule.idle()
        val sheet = reward.childFragmentManager.fragments.filterIsInstance<RechargeDiamondDialogFragment>().single()
        val cards = sheet.mBinding.rvList
        rule.waitFor("the packages") { cards.adapter!!.itemCount == 3 && cards.childCount == 3 }
        rule.idle()
        cards.getChildAt(1).performClick()
        rule.idle()
        val root = root(sheet)
        rule.assertApart(root, "tv_recharge_title", "ll_balance", "rv_list", "tv_confirm", "tv_recharge_tip")
        assertEquals(listOf("充值钻石", "立即充值"), listOf(rule.view<TextView>(root, "tv_recharge_title").text.toString(), sheet.mBinding.tvConfirm.text.toString()))
        val faces = (0 until 3).map { i ->
            val card = cards.getChildAt(i)
            rule.assertInside(card, "tv_diamond_count", "tv_money_count")
            val face = rule.view<View>(card, "view_bg")
            assertEquals("card $i's mark covers the card", rule.box(card), rule.box(face))
            listOf(rule.view<TextView>(card, "tv_diamond_count"), rule.view<TextView>(card, "tv_money_count")).map { it.text.toString() }
        }
        assertEquals(listOf(listOf("60", "￥6"), listOf("300", "￥30"), listOf("980", "￥98")), faces)
        val boxes = (0 until 3).map { rule.box(cards.getChildAt(it)) }
        boxes.forEachIndexed { i, a -> boxes.drop(i + 1).forEach { b -> assertTrue("$a overlaps $b", !Rect.intersects(a, b)) } }
        val marks = (0 until 3).map { rule.view<View>(cards.getChildAt(it), "view_bg").background.javaClass }
        assertNotEquals("the chosen card is marked", marks[0], marks[1])
        assertEquals(marks[0], marks[2])

        Thread.sleep(550)
        sheet.mBinding.tvConfirm.performClick()
        rule.idle()
        val pay = sheet.childFragmentManager.fragments.filterIsInstance<PayDialogFragment>().single()
        rule.waitFor("the ways to pay") { pay.mBinding.rvList.childCount == 2 }
        rule.idle()
        rule.assertApart(root(pay), "tv_money", "rv_list", "tv_confirm", "tv_usage_tip")
        assertEquals("30", pay.mBinding.tvMoney.text.toString())
    }

    /** Bill details: the title bar (账单明细 and the filter) on top, the tabs under it, the pages filling the rest of the window. */
    @Test
    fun aTabbedScreenShowsItsTitleOverItsTabsAndPages() {
        rule.signIn("13700000252", "会员13700000252")
        val bills = rule.open<BillDetailActivity>("/wallet/bill/detail/act")
        rule.idle(300)
        val root = bills.window.decorView
        rule.assertApart(root, "title_bar", "magic_indicator", "view_pager")
        val title = rule.box(bills.binding.titleBar)
        val tabs = rule.box(bills.binding.magicIndicator)
        val pages = rule.box(bills.binding.viewPager)
        assertTrue("title $title, tabs $tabs, pages $pages", title.top < root.height / 8 && title.bottom <= tabs.top && tabs.bottom <= pages.top)
        assertEquals("the pages reach the window's bottom", root.height, pages.bottom)
        assertEquals("账单明细", bills.binding.titleBar.tvTitle.text.toString())
        assertTrue(bills.binding.titleBar.ivRightBtn.isShown)
    }

    /**
     * The send-gift sheet, opened from another member's page as the app opens it: a sheet at the window's bottom,
     * 送礼物 on top under its close mark, each gift a cell holding its icon, name and price, apart from the other
     * cells, then the balance beside 赠送, all inside the window.
     */
    @Test
    fun theGiftSheetShowsEachGiftAsACellWithItsPrice() {
        val other = rule.signIn("13700000391", "会员13700000391")
        rule.signIn("13700000392", "会员13700000392")
        val sheet = giftSheet(other)
        val root = root(sheet)
        val gifts = rule.view<RecyclerView>(root, "rv_list")
        val cells = (0 until gifts.childCount).map { gifts.getChildAt(it) }
        cells.forEach { rule.assertInside(it, "iv_photo", "tv_name", "tv_amount") }
        val boxes = cells.map { rule.box(it) }
        boxes.forEachIndexed { i, a -> boxes.drop(i + 1).forEach { b -> assertTrue("$a overlaps $b", !Rect.intersects(a, b)) } }
        rule.assertApart(root, "iv_close", "tv_title", "view_pager", "tv_balance", "tv_send")
        assertEquals(listOf("送礼物", "赠送"), listOf(sheet.mBinding.tvTitle, sheet.mBinding.tvSend).map { it.text.toString() })
        assertEquals("the sheet ends at the window's bottom", root.height, rule.box(sheet.requireView()).bottom)
        assertTrue("the sheet has a background", sheet.requireView().background != null)
        assertTrue("the close mark shows an image", sheet.mBinding.ivClose.drawable != null)
        val balance = rule.box(sheet.mBinding.tvBalance)
        val send = rule.box(sheet.mBinding.tvSend)
        assertTrue("balance $balance beside 赠送 $send", balance.right <= send.left && balance.centerY() in send.top..send.bottom)
    }

    /**
     * Sending a gift from a member's page asks first, on a background of its own: 赠送礼物 over the gift, its count
     * and the cost, then 取消 and 确定 side by side; a tap at 确定's place on the screen sends the gift.
     */
    @Test
    fun theGiftConfirmShowsItsButtonsApartAndATapAtConfirmSends() {
        val other = rule.signIn("13700000401", "会员13700000401")
        val me = rule.signIn("13700000402", "会员13700000402")
        synchronized(BackendServer.state()) { BackendServer.state().user(me).balance = 100 }
        val sheet = giftSheet(other)
        rule.view<RecyclerView>(root(sheet), "rv_list").getChildAt(1).performClick()
        rule.idle()
        sheet.mBinding.tvSend.performClick()
        rule.idle()
        val confirm = sheet.childFragmentManager.fragments.filterIsInstance<SendGiftConfirmDialogFragment>().single()
        val root = root(confirm)
        rule.assertApart(root, "tv_title", "iv_photo", "tv_name", "tv_count", "tv_desc", "tv_negative", "tv_positive")
        assertEquals(listOf("赠送礼物", "取消", "确定"), listOf(confirm.mBinding.tvTitle, confirm.mBinding.tvNegative, confirm.mBinding.tvPositive).map { it.text.toString() })
        assertTrue("the dialog has a background", confirm.requireView().background != null)
        val no = rule.box(confirm.mBinding.tvNegative)
        val yes = rule.box(confirm.mBinding.tvPositive)
        assertTrue("取消 $no left of 确定 $yes on one line", no.right <= yes.left && no.top == yes.top)
        rule.tapAt(confirm.mBinding.tvPositive)
        rule.waitFor("the gift sent") { BackendServer.requests("app/gift/send").any { (it.params["data_id"] as Number).toInt().toString() == other } }
    }

    /**
     * A paid recharge's result sheet, as the wallet shows it: 支付结果 on top, the status mark and 支付成功, the amount,
     * each detail row holding its name and value on one line, then 返回 and 继续充值 side by side.
     */
    @Test
    fun thePayResultSheetShowsItsRowsAndButtons() {
        rule.signIn("13700000403", "会员13700000403")
        val wallet = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        val result = PayResultDialog(true, PayResultEntity(isSuccess = true, way = 1, money = 30f, integral = 300, orderId = 1, date = "2026-01-01 10:00:00", give = 30))
        result.show(wallet.supportFragmentManager)
        rule.idle()
        val root = root(result)
        rule.assertApart(root, "ivClose", "tvTitle", "ivStatus", "tvStatus", "llMoney", "rlAdd", "rlType", "rlTime", "tvBack", "tvContinue")
        rule.assertOneLine(rule.view(root, "rlAdd"), "tvDiamond", "tvAdd")
        rule.assertOneLine(rule.view(root, "rlType"), "tvType")
        rule.assertOneLine(rule.view(root, "rlTime"), "tvTime")
        assertEquals(listOf("支付结果", "支付成功", "微信", "返回", "继续充值"),
            listOf("tvTitle", "tvStatus", "tvType", "tvBack", "tvContinue").map { rule.view<TextView>(root, it).text.toString() })
        assertTrue("the sheet has a background", result.requireView().background != null)
        val top = { name: String -> rule.box(rule.view(root, name)).top }
        assertTrue(top("tvTitle") < top("ivStatus") && top("tvStatus") < top("llMoney") && top("rlTime") < top("tvBack"))
        assertEquals(top("tvBack"), top("tvContinue"))
    }

    /** The receive-gift sheet of one's own post with no gift yet says so: 暂时还没有收到礼物 shows inside the window. */
    @Test
    fun theReceiveGiftSheetSaysWhenThereIsNoGift() {
        val me = rule.signIn("13700000404", "会员13700000404")
        rule.call(me, "app/dynamic/push", """{"type":1,"content":"还没有礼物的动态"}""")
        val id = synchronized(BackendServer.state()) { BackendServer.state().posts.last { it["content"] == "还没有礼物的动态" }["id"] as Int }
        val host = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        val sheet = ReceiveGiftDialog(id)
        sheet.show(host.supportFragmentManager)
        rule.waitFor("the empty text") { sheet.mBinding.tvEmpty.isShown }
        rule.idle()
        rule.assertApart(root(sheet), "iv_close", "tv_balance", "tv_empty")
        assertEquals("暂时还没有收到礼物", sheet.mBinding.tvEmpty.text.toString())
    }

    /** The receive-gift sheet of a post given two gifts: each a cell in the pager holding its picture with the count on its corner, then its name and count apart, side by side. */
    @Test
    fun theReceiveGiftSheetShowsEachGiftAsACell() {
        val other = rule.signIn("13700000405", "会员13700000405")
        val me = rule.signIn("13700000406", "会员13700000406")
        synchronized(BackendServer.state()) { BackendServer.state().user(other).balance = 100 }
        rule.call(me, "app/dynamic/push", """{"type":1,"content":"收到礼物的动态"}""")
        val id = synchronized(BackendServer.state()) { BackendServer.state().posts.last { it["content"] == "收到礼物的动态" }["id"] as Int }
        listOf(1, 2).forEach { rule.call(other, "app/gift/send", """{"gift_id":$it,"data_id":"$id","type":1,"num":2}""") }
        val host = rule.open<MyWalletActivity>("/wallet/my/wallet/act")
        val sheet = ReceiveGiftDialog(id)
        sheet.show(host.supportFragmentManager)
        rule.waitFor("the gifts") { root(sheet).findViewById<RecyclerView?>(com.norrovex.shetu.wallet.R.id.rv_list)?.childCount == 2 }
        rule.idle()
        val pager = rule.box(sheet.mBinding.viewPager)
        val cells = rule.view<RecyclerView>(root(sheet), "rv_list").let { grid -> (0 until 2).map { grid.getChildAt(it) } }
        cells.forEach { rule.assertInside(it, "iv", "tvTitle", "tvPrice"); assertTrue("cell ${rule.box(it)} inside the pager $pager", pager.contains(rule.box(it))) }
        cells.forEach {
            val (picture, count, name, price) = listOf("iv", "tvCount", "tvTitle", "tvPrice").map { n -> rule.box(rule.view(it, n)) }
            assertTrue("count $count on the picture $picture, name $name and $price under it", picture.contains(count) && picture.bottom <= name.top && name.bottom <= price.top)
        }
        assertEquals(listOf("玫瑰", "咖啡"), cells.map { rule.view<TextView>(it, "tvTitle").text.toString() })
        assertTrue("the cells side by side", rule.box(cells[0]).right <= rule.box(cells[1]).left)
    }

    /**
     * A bill row of the 收益 page: the counterpart's photo on the left, the name with its diamond amount on one line,
     * the text under them and the time under that, apart from one another inside the row.
     */
    @Test
    fun aBillRowShowsTheNameAndAmountOnOneLineWithTheTimeUnder() {
        val other = rule.signIn("13700000396", "会员13700000396")
        val me = rule.signIn("13700000397", "会员13700000397")
        val s = BackendServer.state()
        synchronized(s) {
            s.bills.add(mutableMapOf("id" to s.nextId(), "identification" to me, "kind" to "income", "source" to 33, "amount" to 52,
                "other" to other, "data_id" to 0, "text" to "在主页向你赠送", "gift_icon" to "", "gift_num" to 0, "time" to System.currentTimeMillis()))
        }
        val bills = rule.open<BillDetailActivity>("/wallet/bill/detail/act")
        val root = bills.window.decorView
        rule.waitFor("the bill row") { root.findViewById<TextView?>(com.norrovex.shetu.wallet.R.id.tv_diamond_count)?.text?.toString() == "+52" }
        rule.idle()
        var row: View = root.findViewById(com.norrovex.shetu.wallet.R.id.tv_diamond_count)
        while (row.parent !is RecyclerView) row = row.parent as View
        rule.assertInside(row, "iv_photo", "user_basic_info_view", "ll_diamond", "tv_content", "tv_date")
        val photo = rule.box(rule.view(row, "iv_photo"))
        val name = rule.box(rule.view(row, "user_basic_info_view"))
        val amount = rule.box(rule.view(row, "ll_diamond"))
        val content = rule.box(rule.view(row, "tv_content"))
        val date = rule.box(rule.view(row, "tv_date"))
        assertTrue("name $name and amount $amount on one line", amount.centerY() in name.top..name.bottom && name.right <= amount.left)
        assertTrue("photo $photo left of the name $name", photo.right <= name.left)
        assertTrue("name $name, text $content, time $date", name.bottom <= content.top && content.bottom <= date.top)
        assertEquals("在主页向你赠送", rule.view<TextView>(row, "tv_content").text.toString())
    }

    private fun root(dialog: DialogFragment): View = dialog.requireDialog().window!!.decorView

    /** The send-gift sheet opened from [other]'s page, its gifts shown. */
    private fun giftSheet(other: String): SendGiftDialogFragment {
        val page = rule.open<PersonActivity>("/person/person/act") { withString("identification", other) }
        rule.waitFor("the profile") { page.binding.nameTitleText.text.isNotEmpty() }
        Thread.sleep(550) // past the buttons' click throttle, which counts wall-clock time
        page.binding.giftLayout.performClick()
        rule.idle()
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<SendGiftDialogFragment>().single()
        rule.waitFor("the gifts") { (root(sheet).findViewById<RecyclerView?>(com.norrovex.shetu.wallet.R.id.rv_list)?.childCount ?: 0) > 1 }
        rule.idle()
        return sheet
    }

    /** A plan's reward of 20 diamonds for each of 2 members, paid from its screen: the reward sheet. */
    private fun rewardSheet(): CustomDiamondPayDialog {
        val plan = PublishPlanEntity(address = "湖边草地 · 西湖区", theme = "湖边野餐", desc = "自带零食", bg = "cover.png",
            start = "2030-01-01 10:00:00", end = "2030-01-01 13:00:00", num = 2, type = 2)
        val gift = rule.open<PlanGiftActivity>("/dynamic/plan/gift/act") { withParcelable("data", plan) }
        gift.binding.etReward.setText("20")
        gift.binding.btPay.performClick()
        rule.idle()
        val tip = gift.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        rule.view<View>(tip.requireView(), "tv_positive").performClick()
        rule.idle()
        return gift.supportFragmentManager.fragments.filterIsInstance<CustomDiamondPayDialog>().single()
    }
}
