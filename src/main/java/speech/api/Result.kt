package speech.api

/**
 * Error extends Result<Nothing>, so it is not a Result<T> for other T; check with `is`.
 */
sealed class Result<T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
}
