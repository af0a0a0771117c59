/*
 * Upload result flag and image MD5 keys, serializable through both kotlinx.serialization and Java.
 */
package com.norrovex.shetu.auth.entity

import java.io.Serializable

@kotlinx.serialization.Serializable
class AuthResultBean : Serializable {
    /**
     * 上传视频
     */
    var video: Boolean =false

    /**
     * 上传图片md5列表
     */
    var md5Key : List<String> = ArrayList()

}
