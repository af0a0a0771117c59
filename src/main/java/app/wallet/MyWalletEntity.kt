package app.wallet

import com.norrovex.shetu.wallet.bean.DiamondPriceBean

/**
 * Description 钻石及其价格列表
 */
data class MyWalletEntity(
    var isSelect: Boolean = false,
    val diamondPriceBean: DiamondPriceBean = DiamondPriceBean(),
)
