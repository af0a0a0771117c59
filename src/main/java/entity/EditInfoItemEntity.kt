/*
 * Row data of flags, title, description, photo URL and type; only isShowPhotoAuditing, desc and
 * photoUrl are mutable.
 */
package entity

data class EditInfoItemEntity(
    val isTitleColumn:Boolean=false,
    val isShowPhoto:Boolean=false,
    var isShowPhotoAuditing:Boolean=false,
    val isHideArrow:Boolean=false,
    val isHideLine:Boolean=false,
    val title:CharSequence="",
    var desc: CharSequence="",
    var photoUrl:String="",
    val itemType:Int=0
)
