/*
 * Keeps the bottom sheet's calendar in step with the DatePicker: each change writes the new year,
 * month and day into it.
 */
package app.ui.callbacks

import android.widget.DatePicker
import com.example.widget.SimpleDatePickerBottomSheet

class DatePickerChangeListener(private val dialog: SimpleDatePickerBottomSheet) :
    DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        dialog.calendar.set(year, monthOfYear, dayOfMonth)
    }
}
