/*
 * Holds type, icon, title and body; type defaults to 1, the others to zero or empty.
 */
package entity

data class BasicUserInfoEntity(
    val type:Int = 1,
    val icon:Int = 0,
    val title:String="",
    val body:String = "",
)
