/*
 * Forwards each NumberPicker value change to the dialog, tagged with the index fixed at
 * construction, so one class serves several pickers.
 */
package app.ui.callbacks

import android.widget.NumberPicker
import com.example.widget.SimpleCityPickerDialog

class CityPickerChangeListener(private val dialog: SimpleCityPickerDialog, private val index: Int) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        dialog.onPickerChanged(index, newVal)
    }
}
