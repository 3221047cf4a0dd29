/*
 * Returns first followed directly by second, with no separator.
 */
package strings

object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
