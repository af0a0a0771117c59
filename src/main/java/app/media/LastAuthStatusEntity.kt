/*
 * Immutable pair of a real-auth flag and the last auth query result, defaulting to false and a
 * default-constructed result bean; equality and hash cover both fields, and the hash counts the
 * flag as 1 or 0.
 */
package app.media

import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean

class LastAuthStatusEntity(
    val isRealAuth: Boolean = false,
    val resultBean: QueryGoddessAuthResultBean = QueryGoddessAuthResultBean()
) {
    override fun toString(): String {
        return "LastAuthStatusEntity(isRealAuth=$isRealAuth, resultBean=$resultBean)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastAuthStatusEntity) return false

        if (isRealAuth != other.isRealAuth) return false
        if (resultBean != other.resultBean) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isRealAuth) 1 else 0
        result = 31 * result + resultBean.hashCode()
        return result
    }
}
