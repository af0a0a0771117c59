package model

/**
 * A destination-city chip of the profile step: an empty name is the "add" chip; selected marks a
 * chosen city, shown with a delete icon.
 */
data class DestinationCity(val name: String = "", val selected: Boolean = false)
