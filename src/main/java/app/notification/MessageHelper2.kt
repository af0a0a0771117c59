package app.notification

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Message helpers of the message screens: time labels and clearing a session's unread count.
 */
object MessageHelper2 {
    /** The same object, for callers that reach it through `instance`. */
    val instance: MessageHelper2
        get() = this

    /**
     * A message time as a list label: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this
     * year, else "yyyy-MM-dd". IM times are milliseconds; server times in seconds (below 10^11)
     * are taken as seconds.
     */
    fun formatMessageTime(time: Long): String {
        val millis = if (time < 100_000_000_000L) time * 1000 else time
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        val sameYear = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameYear && dayDiff == 0 -> "HH:mm"
            sameYear && dayDiff == 1 -> "昨天 HH:mm"
            sameYear -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    fun clearP2PUnreadCount(account: String) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(account, SessionTypeEnum.P2P)
    }

    fun clearTeamUnreadCount(teamId: String) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(teamId, SessionTypeEnum.Team)
    }
}
