/*
 * Mutable holder that caches an auth query result, the chosen video and a video list, any of which
 * may be null; each one is written by its own setter and read back through the matching property.
 * Equality and hash cover all three values, so any setter call changes the hash.
 */
package app.media

import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean

class AuthCacheBean(
    private var mResultBean: QueryGoddessAuthResultBean? = null,
    private var mSelectedVideo: GoddessAuthAddMediaEntity? = null,
    private var list: MutableList<GoddessAuthAddMediaEntity?>? = null
) {

    fun setResultBean(bean: QueryGoddessAuthResultBean?) {
        mResultBean = bean
    }

    fun setSelectedVideo(selectedVideo: GoddessAuthAddMediaEntity?) {
        mSelectedVideo = selectedVideo
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show in videoList
     * and alter equals and hashCode.
     */
    fun setVideoList(list: MutableList<GoddessAuthAddMediaEntity?>?) {
        this.list = list
    }

    val resultBean: QueryGoddessAuthResultBean?
        get() = mResultBean

    val selectedVideo: GoddessAuthAddMediaEntity?
        get() = mSelectedVideo

    val videoList: MutableList<GoddessAuthAddMediaEntity?>?
        get() = list

    override fun toString(): String {
        return "AuthCacheBean(mResultBean=$mResultBean, mSelectedVideo=$mSelectedVideo, list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthCacheBean) return false

        if (mResultBean != other.mResultBean) return false
        if (mSelectedVideo != other.mSelectedVideo) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mResultBean?.hashCode() ?: 0
        result = 31 * result + (mSelectedVideo?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }
}
