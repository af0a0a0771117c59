/*
 * Relationship categories, each tied to a fixed integer id from 1 to 4.
 */
package com.norrovex.shetu.user.constant

enum class FollowType(val id: Int) {
    Follower(1),
    Fans(2),
    Friend(3),
    Stranger(4);
}
