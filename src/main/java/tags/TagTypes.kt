/*
 * Maps a numeric id or a position to the matching TagType, falling back to TagType.None when no
 * listed type matches.
 */
package tags

import com.norrovex.shetu.person.constant.TagType

object TagTypes {

fun fromId(id:Int):TagType {
    // Branches are tried in order, so if two types shared an id the first one listed wins.
    return when (id) {
        TagType.AboutMe.id -> TagType.AboutMe
        TagType.MineExp.id -> TagType.MineExp
        TagType.MeWant.id -> TagType.MeWant
        TagType.Recently.id -> TagType.Recently
        else -> TagType.None
    }
}

fun fromPosition(position:Int):TagType {
    return when (position) {
        TagType.AboutMe.position -> TagType.AboutMe
        TagType.MineExp.position -> TagType.MineExp
        TagType.MeWant.position -> TagType.MeWant
        TagType.Recently.position-> TagType.Recently
        else -> TagType.None
    }
}
}
