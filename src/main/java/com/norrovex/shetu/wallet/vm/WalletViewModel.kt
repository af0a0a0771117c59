/*
 * Exposes wallet operations to the UI by packing call arguments into parameter maps for
 * WalletRepository and returning its flows. The member price flow also stores each successful
 * payload in MemberCenterRepository as it passes through. The consume, income and recharge record
 * flows turn each successful page into BillDetailEntity rows tagged 3, 1 and 2, and emit null for
 * any other response. In the first two, the bill source code picks the displayed name and
 * description. The repository, created on first use, is the only state held.
 */
package com.norrovex.shetu.wallet.vm

import app.wallet.BillDetailEntity
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.wallet.repo.WalletRepository
import member.MemberCenterRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class WalletViewModel : BaseViewModel() {

    /**
     * Built on the first call to any method below and reused afterwards, so every request from
     * this view model goes through one repository instance.
     */
    private val walletRepo by lazy { WalletRepository() }

    fun getDiamondPriceList() = walletRepo.getDiamondPriceList()

    /**
     * onEach passes every emission on unchanged; only a success with non-null data is saved, so
     * errors still reach the collector but are never cached.
     */
    fun getMemberPriceList() = walletRepo.getMemberPriceList().onEach {
        if (it is ApiSuccessResponse) it.data?.let { bean -> MemberCenterRepository.save(bean) }
    }

    fun getGiftList(type: Int) = walletRepo.getGiftList(mapOf("type" to type))

    /**
     * The three values go out under the keys type, way and data_id, so callers must pass them in
     * that order.
     */
    fun createPayOrder(type: Int, way: Int, dataId: Int) = walletRepo.order(mapOf("type" to type, "way" to way, "data_id" to dataId))

    fun getOrderDetail(id: Int) = walletRepo.orderCheck(mapOf("id" to id))

    fun getConsumeRecord(current: Int, pageSize: Int) =
        walletRepo.getConsumeRecord(mapOf("current" to current, "pageSize" to pageSize)).map {
            // A success whose data is null also yields null, the same as a failed response, so
            // collectors cannot tell the two apart.
            if (it is ApiSuccessResponse) it.data?.map { bean ->
                val identification = bean.identification
                val headImg = bean.avatar
                // Source 2 shows the bean's text and 1101 a fixed label; every other source falls
                // back to the nickname.
                val name = when (bean.source) {
                    2 -> bean.text
                    1101 -> "途计划"
                    else -> bean.nickName
                }
                // Each flag is true only for the value 1; 0, 2 or any other value reads as false.
                val adSex = bean.sex == 1
                val vipStatus = bean.vipStatus == 1
                val realStatus = bean.realStatus == 1
                val lightStatus = bean.popularityStatus
                val id = bean.dataId
                val amount = bean.amount
                //按账单来源生成展示文案
                val text = when (bean.source) {
                    1 -> "充值"
                    2 -> "钻石开通vip"
                    5 -> "云帆向您发送钻石"
                    8 -> "解锁TA的星芒照片"
                    // Titles over 12 characters are cut: a 15-character title becomes its first 12
                    // characters plus three dots, while one of exactly 12 is kept whole.
                    1101 -> "发布了 ${if (bean.text.length > 12) bean.text.substring(0, 12) + "..." else bean.text} 活动"
                    31 -> "在动态向TA赠送"
                    32 -> "在聊天向TA赠送"
                    33 -> "在主页向TA赠送"
                    34 -> "解锁TA的星芒照片"
                    35 -> "解锁TA的私聊"
                    36 -> "解锁TA的社交账号"
                    37 -> "解锁神秘人"
                    38 -> "在相册向TA赠送"
                    else -> ""
                }
                val time: String = bean.createdAt
                val giftIcon = bean.giftIcon
                val giftNum = bean.giftNum
                val giftAmount = bean.giftTotal
                val picUrl = bean.path.path
                val tagUrl = bean.avatar
                val tagStatus = bean.dataStatus
                val tagType = bean.dataType
                val tagText = bean.text
                // Arguments are positional, so their order must match the constructor; the literal
                // zeros and empty strings fill fields these rows do not use.
                BillDetailEntity(
                    3,
                    headImg, identification, giftIcon, giftNum, giftAmount,
                    bean.source, picUrl, name, tagText, tagUrl,
                    adSex, vipStatus, realStatus, lightStatus,
                    0, 0, id, amount, 0, text, "",
                    "", time, bean.path,
                    tagStatus, tagType
                )
            }
            else null
        }

    fun getIncomesRecord(current: Int, pageSize: Int) = walletRepo.getIncomesRecord(mapOf("current" to current, "pageSize" to pageSize)).map {
        if (it is ApiSuccessResponse) it.data?.map { bean ->
            val giftType = bean.source
            val identification = bean.identification
            val giftAmount = bean.giftTotal
            val headImg = bean.avatar
            val name = when (giftType) {
                2 -> bean.text
                5 -> "发送钻石"
                8 -> "解锁星芒"
                // Sources 1102 and 1103 share one label; only the text built below tells them
                // apart.
                1102, 1103 -> "途计划"
                else -> bean.nickName
            }
            val adSex = bean.sex == 1
            val vipStatus = bean.vipStatus == 1
            val realStatus = bean.realStatus == 1
            val lightStatus = bean.popularityStatus
            val uid = bean.dataId
            val amount = bean.amount
            //按账单来源生成展示文案
            val text = when (giftType) {
                1 -> "充值"
                2 -> "钻石开通vip"
                5 -> "云帆向您发送钻石"
                8 -> "解锁你的星芒照片"
                1102 -> "在 ${if (bean.text.length > 12) bean.text.substring(0, 12) + "..." else bean.text} 活动收到"
                // The trailing word is appended only when giftIcon is null or empty, so a record
                // that carries a gift icon ends right after the verb.
                1103 -> "在 ${if (bean.text.length > 12) bean.text.substring(0, 12) + "..." else bean.text} 活动退回了${if (bean.giftIcon.isNullOrEmpty()) "钻石" else ""}"
                31 -> "在动态向你赠送"
                32 -> "在聊天向你赠送"
                33 -> "在主页向你赠送"
                34 -> "解锁你的星芒照片"
                35 -> "解锁你的私聊"
                36 -> "解锁你的社交账号"
                37 -> "解锁神秘人"
                38 -> "在相册向你赠送"
                else -> ""
            }
            val time: String = bean.createdAt
            val giftIcon = bean.giftIcon
            val giftNum = bean.giftNum
            val picUrl = bean.path.path
            val tagUrl = bean.avatar
            val tagStatus = bean.dataStatus
            val tagType = bean.dataType
            val tagText = bean.text
            BillDetailEntity(
                1,
                headImg, identification, giftIcon,  giftNum, giftAmount,
                giftType, picUrl, name, tagText, tagUrl,
                adSex, vipStatus, realStatus, lightStatus,
                0, 0, uid, amount, 0, text, "", "", time,
                bean.path, tagStatus, tagType
            )
        }
        else null
    }

    fun getRechargeRecord(current: Int, pageSize: Int) = walletRepo.getRechargeRecord(mapOf("current" to current, "pageSize" to pageSize)).map {
        // Named arguments fill only the recharge fields and leave the rest at their defaults,
        // unlike the positional calls above.
        if (it is ApiSuccessResponse) it.data?.map { bean ->
            BillDetailEntity(2,
                integral = bean.amount, type = bean.type, desc = bean.text, date = bean.createdAt, money = bean.money,
                give = bean.give
            )
        }
        else null
    }

    //发送礼物
    fun sendGift(giftId: Int, dataId: Int, type: Int, num: Int, tid: Long) = walletRepo.sendGift(
        mapOf("gift_id" to giftId, "data_id" to dataId, "type" to type, "num" to num, "tid" to tid)
    )

    //向多人发送礼物
    fun sendGiftToMembers(giftId: Int, type: Int, num: Int, tid: Long, members: List<Int>) =
        walletRepo.sendGifts(mapOf("gift_id" to giftId, "data_id" to members, "type" to type, "num" to num, "tid" to tid))

}
