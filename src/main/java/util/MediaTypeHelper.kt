package util

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

object MediaTypeHelper {
    /** True when the media's MIME type is a video type. */
    fun isVideo(media: LocalMedia): Boolean = PictureMimeType.isHasVideo(media.mimeType)
}
