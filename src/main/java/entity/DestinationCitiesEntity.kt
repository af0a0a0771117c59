/*
 * Holds a mutable content string and withDelete flag, defaulting to empty and false.
 */
package entity

data class DestinationCitiesEntity(
    var content: String = "",
    var withDelete: Boolean = false
)
