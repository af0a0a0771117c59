/*
 * Tag categories with an id and a zero-based position; None is -1 for both.
 */
package com.norrovex.shetu.person.constant

enum class TagType(val id: Int, val position: Int) {
    None(-1, -1),
    AboutMe(1, 0),
    MineExp(2, 1),
    MeWant(3, 2),
    Recently(4, 3),

    ;
}
