package entity

import android.graphics.Rect
import app.search.DynamicPhotoConfig

/**
 * Each default instance gets its own new Rect and DynamicPhotoConfig.
 */
data class ItemSizeEntity(
    val width:Int = 0,
    val height:Int = 0,
    val moreCount:Int = 0,
    val isFullSpan:Boolean=false,
    val marginRect: Rect = Rect(),
    val photoConfig: DynamicPhotoConfig = DynamicPhotoConfig()
)
