/*
 * Exposes an array of enum constants as a read-only, serializable List. Reads are bounds-checked,
 * and each lookup takes constant time because a constant's ordinal is used as its index.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.collections.getOrNull

/**
 * The array must hold its constants in ordinal order, because contains and indexOf read only the
 * slot at each constant's ordinal.
 */
class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
        override fun get(index: Int): E {
            if (index < 0 || index >= this.entries.size) {
                throw IndexOutOfBoundsException("index: $index, size: ${this.entries.size}")
            }
            return this.entries[index]
        }

        override val size: Int
            get() {
                return this.entries.size
            }

        override fun contains(element: E): Boolean {
            // Enum entries match only their own reference
            val ordinal = element.ordinal
            return entries.getOrNull(ordinal) === element
        }

        /**
         * Returns the ordinal only if that slot holds this exact constant; for example, ordinal 7
         * in a 3-entry array makes getOrNull return null, so the result is -1.
         */
        override fun indexOf(element: E): Int {
            val ordinal = element.ordinal
            return if (entries.getOrNull(ordinal) === element) ordinal else -1
        }

        /**
         * Lookup only ever checks the ordinal slot, so the first and last index are always the
         * same.
         */
        override fun lastIndexOf(element: E): Int {
            return indexOf(element)
        }


    }
