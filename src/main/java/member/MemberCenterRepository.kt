package member

import com.norrovex.shetu.wallet.bean.MemberCenterBean

/**
 * The last member price list the server sent, kept in memory so the member screens can show it
 * before their own request answers.
 */
object MemberCenterRepository {
    @Volatile
    private var memberCenter: MemberCenterBean? = null

    fun save(bean: MemberCenterBean) {
        memberCenter = bean
    }

    fun cachedMemberCenter(): MemberCenterBean? = memberCenter
}
