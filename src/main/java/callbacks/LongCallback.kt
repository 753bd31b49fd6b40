package callbacks

/** Bytes written so far, reported by UriRequestBody. */
fun interface LongCallback {
    fun invoke(value: Long)
}
