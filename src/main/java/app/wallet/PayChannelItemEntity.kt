package app.wallet

/**
 * Description 支付渠道列表Entity
 */
data class PayChannelItemEntity(
    val way: Int = 0,
    val iconRes: Int = 0,
    var content: String = "",
    var isSelect: Boolean = false,
)
