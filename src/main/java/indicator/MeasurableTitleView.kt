package indicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A pager title that tells an indicator where its text sits, in parent coordinates.
 */
interface MeasurableTitleView : IPagerTitleView {
    fun getContentLeft(): Int
    fun getContentTop(): Int
    fun getContentRight(): Int
    fun getContentBottom(): Int
}
