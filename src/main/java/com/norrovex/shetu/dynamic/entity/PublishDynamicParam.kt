package com.norrovex.shetu.dynamic.entity

/**
 * The publish form of a dynamic: text, media, #topics#, location and the comment switch; amount is
 * the price of the diamond photos.
 */
class PublishDynamicParam {
    var content: String = ""
    var city: String = ""
    var longitude: Double? = null
    var latitude: Double? = null
    var position: String = ""
    var topicContentList: MutableList<String> = mutableListOf()
    var canComment: Boolean = true
    var showLocation: Boolean = false
    var amount: Int = 0
    var mediaList: List<AddMediaEntity> = emptyList()

    /** One photo of a diamond dynamic as sent to app/dynamic/pushJson. */
    data class Photo(val url: String, val isCover: Boolean)
}
