package formatter

/**
 * Turns a request failure into one line of text: the exception's simple class name and its
 * message, then the causes' in turn.
 */
object ExceptionFormatter {
    fun format(throwable: Throwable): String {
        val parts = generateSequence(throwable) { it.cause.takeIf { c -> c !== it } }
            .take(5)
            .map { t -> t.javaClass.simpleName + (t.message?.let { ": $it" } ?: "") }
        return parts.joinToString(" <- ")
    }
}
