/*
 * Holds size, moreCount, fullSpan, a Rect and a DynamicPhotoConfig; defaults are zero, false or
 * fresh instances.
 */
package entity

import android.graphics.Rect
import app.search.DynamicPhotoConfig

data class ItemSizeEntity(
    val width:Int = 0,
    val height:Int = 0,
    val moreCount:Int = 0,
    val fullSpan:Boolean=false,
    val rect: Rect = Rect(),
    val photo: DynamicPhotoConfig = DynamicPhotoConfig()
)
