/*
 * A city name paired with the mutable list of its district names.
 */
package app.ui.callbacks

data class City(val name: String, val districts: ArrayList<String>)
