package util

/**
 * Throwing helpers of WorldAIConfigTransformer: each aborts the whole config patch with its message,
 * so a String-returning caller can write `return ErrorUtils.fail(...)` or `?: ErrorUtils.reject(...)`.
 */
object ErrorUtils {
    /** The config itself is unusable (not JSON, no outbounds, ...). */
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** The config lacks a selector or node that the requested mode needs. */
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    /** The selected node does not offer what the requested mode needs. */
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}
