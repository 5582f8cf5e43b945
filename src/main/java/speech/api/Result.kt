/*
 * Wraps an outcome as either Success with non-null data or Error with a message string.
 */
package speech.api

sealed class Result<T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    data class Error<T>(val message: String) : Result<T>()
}
