/*
 * Wraps a picked LocalMedia together with a passUrl, and a non-empty passUrl takes precedence over
 * every local path. availablePath and getRealPath return passUrl when it is set, and otherwise the
 * matching LocalMedia path or an empty string. hasLocalPath and isLocalPathEmpty both treat an
 * entity that has a passUrl as having no local path. Equality and hash use only localMedia and
 * passUrl.
 */
package app.media

import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * Parcelable so that AuthSubmitFailDialogFragment can keep the failed photos in its arguments; the
 * compress and cut paths are not kept.
 */
@Parcelize
class GoddessAuthAddMediaEntity(val localMedia: LocalMedia = LocalMedia(), val passUrl: String = "") : Parcelable {
    private var mCompressPath: String = ""
    private var mCutPath: String = ""


    val availablePath: String
        get() {
            if (this.passUrl.isEmpty()) {
                return localMedia.availablePath ?: ""
            } else {
                return this.passUrl
            }
        }

    fun setCompressPath(compressPath: String) {
        mCompressPath = compressPath
    }

    fun getCutPath(): String {
        return mCutPath
    }

    fun setCutPath(cutPath: String) {
        mCutPath = cutPath
    }

    val file: File?
        get() {
            return null
        }

    fun getRealPath(): String {
        if (this.passUrl.isEmpty()) {
            return localMedia.realPath ?: ""
        } else {
            return this.passUrl
        }
    }

    val isLocalPathEmpty: Boolean
        get() {
            // True only when passUrl is empty and the local path is null or empty; an entity that
            // has a passUrl gives false here and also false from hasLocalPath.
            return this.passUrl.isEmpty() && localMedia.path.isNullOrEmpty()
        }

    fun hasPassUrl(): Boolean {
        return this.passUrl.isNotEmpty()
    }

    fun hasLocalPath(): Boolean {
        return this.passUrl.isEmpty() && !localMedia.path.isNullOrEmpty()
    }

    override fun toString(): String {
        return "GoddessAuthAddMediaEntity(localMedia=$localMedia, passUrl=$passUrl)"
    }

    /**
     * The compress and cut paths are left out, so two entities that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoddessAuthAddMediaEntity) return false

        if (localMedia != other.localMedia) return false
        if (passUrl != other.passUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localMedia.hashCode()
        result = 31 * result + passUrl.hashCode()
        return result
    }
}
