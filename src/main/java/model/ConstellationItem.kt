package model

/**
 * One sign in the filter's constellation grid; isSelected is toggled in place by taps.
 */
data class ConstellationItem(
    val id: Int,
    val name: String,
    val normalIcon: Int,
    val selectedIcon: Int,
    var isSelected: Boolean = false,
)
