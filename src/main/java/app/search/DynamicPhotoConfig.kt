package app.search

/**
 * Description  动态图片
 */
data class DynamicPhotoConfig(
    var photoUrl: String = "",//显示的图片封面
    var width: Int = 0,//图片真正的宽
    var height: Int = 0,//图片真正的高
    var isShowDesc: Boolean = true,
    /**
     * 是否显示SmallLabelIcon
     */
    var isSmallLabelIcon: Boolean = false,
    /**
     * 是否显示钻石照片
     */
    var isDiamondPhoto: Boolean = false,
    /**
     * SmallMode
     */
    var isSmallMode: Boolean = false,
    /**
     * 是否解锁
     */
    var isLock: Boolean = false,
    /**
     * 解锁钻石值
     */
    var diamondPhotoValue: Int = 0,
    /**
     * 封面描述
     */
    var desc: String = "",
    /**
     * 是否显示闪图
     */
    var isFlashPhoto: Boolean = false,
    /**
     * 是否显示授权标签
     */
    var isAuthor: Boolean = false,
    /**
     * 是否显示自己
     */
    var isSelf: Boolean = false,
    /**
     * 是否显示审核标签
     */
    var isShowStatus: Boolean = false
)
