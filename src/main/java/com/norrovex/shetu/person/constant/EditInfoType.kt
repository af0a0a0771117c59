/*
 * Numbers each editable profile field with an id from 1 to 14.
 */
package com.norrovex.shetu.person.constant

enum class EditInfoType(val id: Int) {
    Avatar(1),
    NickName(2),
    Gender(3),
    Figure(4),
    SocialAccount(5),
    Sign(6),
    City(7),
    LikeCity(8),
    JobAndIncome(9),
    Birth(10),
    ThreeSides(11),
    Hobby(12),
    LikeType(13),//喜好玩法
    Tags(14),//标签
    ;
}
