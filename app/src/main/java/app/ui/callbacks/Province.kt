/*
 * A province name paired with the mutable list of its cities.
 */
package app.ui.callbacks

data class Province(val name: String, val cities: ArrayList<City>)
