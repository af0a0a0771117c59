/*
 * Sealed set of auth states: Idle, Loading, Cancelled, Done and RealMatchFailed are singletons,
 * while Success and Error carry data.
 */
package authstate

/**
 * 认证状态。
 */
sealed class AuthState {
    object Idle : AuthState()
    object Loading : AuthState()

    /** 上传完成，携带通过的地址列表 */
    class Success(val passUrls: List<String>) : AuthState()

    class Error(val code: Int, val msg: String) : AuthState()

    object Cancelled : AuthState()

    object Done : AuthState()

    /** 真人比对未通过（头像预览页按此提示重新上传） */
    object RealMatchFailed : AuthState()
}
