/*
 * Describes an app version for kotlinx.serialization, mapping snake_case keys and defaulting
 * absent fields; it is also java.io.Serializable.
 */
package com.norrovex.shetu.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VersionBean(

    @SerialName("app_version")
    var appVersion: String = "",
    var link: String = "",
    var desc: String = "",
    @SerialName("force_update")
    var forceUpdate: Boolean = false
): java.io.Serializable
