/*
 * Gives each list kind a fixed integer id; ids run 1 to 5 and then 10000 to 10007, with no
 * duplicates.
 */
package com.norrovex.shetu.dynamic.constant

enum class DynamicListType(val id: Int) {
    Follow(1),
    Square(2),
    Nearby(3),
    Search(4),
    Find(5),
    Other(10000),
    SearchLast(10001),
    SearchHot(10002),
    SearchPhotoText(10003),
    Mine(10004),
    LikesRecord(10005),
    UnlockRecord(10006),
    DynamicDetail(10007)
}
