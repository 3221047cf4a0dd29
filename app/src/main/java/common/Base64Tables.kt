package common

/**
 * Base64 alphabet tables (AndroidUtils' codec) and the slide-direction lookup (SlideTransition).
 * PrefsUtils names it as its supertype.
 */
interface Base64Tables {
    companion object {
        /** The standard alphabet: A-Z, a-z, 0-9, '+', '/'. */
        @JvmField
        val encodeTable: ByteArray =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()

        /** Byte to 6-bit value; -1 for a character to skip, -2 for the '=' pad. */
        @JvmField
        val decodeTable: IntArray = IntArray(256) { -1 }.also { table ->
            encodeTable.forEachIndexed { value, c -> table[c.toInt()] = value }
            table['='.code] = -2
        }

        /**
         * The 0-based slide direction of a transition's stored direction value (value - 1; 0 means
         * none): SlideTransition's 9 = from the left, 10 = right, 11 = top, 12 = bottom.
         */
        @JvmStatic
        fun getDirection(direction: Int): Int = direction - 1
    }
}
