/*
 * Groups an integer width and height with a photo config, defaulting to zero and a new config.
 */
package app.dynamic.entity

import app.search.DynamicPhotoConfig

data class ItemSizeEntity(
    val width: Int = 0,
    val height: Int = 0,
    val photoConfig: DynamicPhotoConfig = DynamicPhotoConfig()
)
