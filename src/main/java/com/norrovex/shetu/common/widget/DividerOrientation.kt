package com.norrovex.shetu.common.widget

/**
 * 分割线方向配置.
 *
 * @VERTICAL: 纵向网格线.
 * @HORIZONTAL: 横向网格线.
 * @GRID: 全网格线.
 */
enum class DividerOrientation{
    /**
     * Reordering these values changes their ordinals.
     */
    VERTICAL,HORIZONTAL,GRID
}
