/*
 * Declares a sealed, read-only list type over the constants of one enum type; EnumEntriesList
 * implements it.
 */
package app.enums

sealed interface EnumEntries<E : Enum<E>> : List<E>
