/*
 * Adapts PictureSelectHelper for the publish screen: openPictureSelector passes its four arguments
 * through unchanged, and isVideoMedia checks a picked item's MIME type.
 */
package pictureselector

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import picker.selection.PictureSelectHelper

/**
 * The media picker as the publish screen calls it; the picking itself is PictureSelectHelper's.
 */
object PictureSelectorHelper {
    fun openPictureSelector(
        activity: FragmentActivity,
        maxSelectNum: Int,
        selectedList: List<LocalMedia>,
        selectMimeType: Int,
        onResult: (MutableList<LocalMedia>?) -> Unit,
    ) = PictureSelectHelper.selectMedia(activity, maxSelectNum, selectedList, selectMimeType) {
        // The callback gets a new mutable copy of the picked list, not the picker's own list.
        onResult(it.toMutableList())
    }

    fun isVideoMedia(media: LocalMedia): Boolean = PictureMimeType.isHasVideo(media.mimeType)
}
