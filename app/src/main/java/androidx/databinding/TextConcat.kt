package androidx.databinding

/** String outline of PrefsUtils.createMediaFile (not part of AndroidX data binding). */
object TextConcat {
    /**
     * Appends in argument order and returns the whole builder's text, including anything it
     * already held.
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String, third: String): String =
        builder.append(first).append(second).append(third).toString()
}
