/*
 * Links each authentication state to its integer id.
 */
package com.norrovex.shetu.auth.constant

enum class GoddessAuthState(val id: Int) {
    SubmitSuccess(1),
    AuthSuccess(2),
    AuthFail(3),
    MediaFail(4);
}
