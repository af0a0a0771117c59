package app.config

import filter.ChatOptions

/**
 * The filter options kept for the process, one per filterable list type: FilterActivity copies the
 * slot of its type, and writes the edited options back on confirm.
 */
object ConfigHolder {
    const val indexOne = 1
    const val indexTwo = 2
    const val indexThree = 3

    var primaryOptions = ChatOptions(filterType = indexTwo, minAge = 18, maxAge = 46, distance = 420)
    var secondaryOptions = ChatOptions(filterType = indexOne, minAge = 18, maxAge = 46, distance = 420)
    var tertiaryOptions = ChatOptions(filterType = indexThree, minAge = 18, maxAge = 46, distance = 420)
}
