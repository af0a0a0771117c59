package app.wallet

import com.norrovex.shetu.wallet.bean.BillDetailIncomeBean

/**
 * Description 账单详情
 */
data class BillDetailEntity(
    val itemType: Int = 0,
    /**
     * 图片
     */
    val photoUrl: String = "",
    /**
     * 标识
     */
    val identification: String = "",
    /**
     * 礼物图片
     */
    val giftIcon: String = "",
    /**
     * 礼物数量
     */
    val giftNum: Int = 0,
    /**
     * 总价
     */
    val giftTotal: Int = 0,
    /**
     * 0是管理员，1是用户
     */
    val source: Int = 0,
    /**
     * 右边图标
     */
    val rightPhotoUrl: String = "",
    /**
     * 昵称
     */
    val name: String = "",
    /**
     * 文字
     */
    val text: String = "",
    val avatar: String = "",
    val isMale: Boolean = false,
    val isVip: Boolean = false,
    val isReal: Boolean = false,
    val popularityStatus: Int = 0,
    val money: Int = 0,
    val give: Int = 0,
    val dataId: Int = 0,
    val integral: Int = 0,
    val type: Int = 0,
    val desc: String = "",
    val descUrl: String = "",
    val diamondCount: String = "",
    val date: String = "",
    val path: BillDetailIncomeBean.Path? = BillDetailIncomeBean.Path(),
    val dataStatus: Int = 0,
    val dataType: Int = 0,
)
