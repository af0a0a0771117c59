/*
 * Holds the fields of a custom message attachment that the NIM SDK turns into text through toJson,
 * and is also marked serializable for kotlinx and Java.
 */
package com.norrovex.shetu.message.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable

@Serializable2
class CustomPlanAttachment(
    var type: Int = 0,
    var travelId: Int = 0,
    var identification: String = "",
    var theme: String = "",
    var departure_name: String = "",
    var destination_name: String = "",
    var bg: String = "",
    var start: Int = 0,
    var end: Int = 0,
    var address: String = "",
): MsgAttachment, Serializable {
    /**
     * The send flag is ignored, so output is the same either way; JSON keys are the property names
     * as written.
     */
    override fun toJson(send: Boolean): String {
        return Gson().toJson(this)
    }
}
