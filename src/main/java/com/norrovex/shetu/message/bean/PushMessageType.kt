/*
 * Gives each push message category a fixed integer id, declared in order so each id is the entry's
 * ordinal plus one.
 */
package com.norrovex.shetu.message.bean

/**
 * Lookups by number should use id, not ordinal: VipAuth has ordinal 2 but id 3.
 */
enum class PushMessageType(val id: Int) {
    NewRegister(1),
    RealAuth(2),
    VipAuth(3),
    GoddessAuth(4),
    RechargeSuc(5),
    DynamicRecommend(6),
    CommentOrReply(7),
    Praise(8),
    GiftReceive(9),
    MysteriousManUnlock(10),
    AccountUnlock(11),
    GoddessRevoke(12),
    StarPictureUnlock(13),
    VipRechargeFail(14),
    DiamondRechargeFail(15),
    FriendFail(16),
    RealPictureRealAuthRevoke(17),
    MysteriousManRefused(18),
    Follow(19),
    VisitMore(20),
    SystemNotice(21),
    DataReviewFailed(22)
}
