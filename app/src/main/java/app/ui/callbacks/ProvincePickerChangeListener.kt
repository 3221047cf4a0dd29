/*
 * Passes each new province picker value to the dialog's onProvinceChanged. The old value and the
 * picker are not passed on.
 */
package app.ui.callbacks

import android.widget.NumberPicker
import com.example.widget.SimpleCityPickerDialog

class ProvincePickerChangeListener(private val dialog: SimpleCityPickerDialog) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        dialog.onProvinceChanged(newVal)
    }
}
