/*
 * Five callbacks share one Function1 shape, chosen by kind, with primary and secondary cast to
 * whatever each branch needs. Kind 0 turns the three picker positions of a city-picker binding
 * into names through the dialog's province, city and district lists, then dismisses it. Kind 1
 * fills an Intent's extras. The other kinds take a nullable Throwable, as completion handlers do,
 * and clean up a handler callback or release a mutex.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import com.example.widget.SimpleCityPickerDialog
import com.melvalia.ldl_base.databinding.LdlDialogSimpleCityPickerBinding
import dispatcher.HandlerDispatcher
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CityPickerConfirmLambda(private val kind: Int, private val primary: Any?, private val secondary: Any?) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                p0 as View
                val binding = primary as LdlDialogSimpleCityPickerBinding
                val province = binding.provincePicker.getValue()
                val city = binding.cityPicker.getValue()
                val district = binding.districtPicker.getValue()
                val dialog = secondary as SimpleCityPickerDialog
                // Picker values are used directly as list indices, so each picker's range must fit
                // its list or the lookup throws IndexOutOfBoundsException.
                val provinceName = dialog.provinces[province].name
                val cityName = dialog.provinces[province].cities[city].name
                val districtName = dialog.provinces[province].cities[city].districts[district]
                dialog.dismiss()
                Unit
            }

            1 -> {
                val intent = p0 as Intent
                intent.putExtra("param_title", primary as String?)
                intent.putExtra("param_url", secondary as String?)
                Unit
            }

            2 -> {
                // The cause is not read, so the Runnable is removed whether or not the work
                // failed.
                p0 as Throwable?
                (primary as HandlerDispatcher).handler.removeCallbacks(secondary as Runnable)
                Unit
            }

            3 -> {
                // Kind 3 unlocks with the waiter's owner, while any other kind passes secondary
                // itself as the owner.
                p0 as Throwable?
                (primary as kotlinx.coroutines.sync.FairMutex).unlock((secondary as kotlinx.coroutines.sync.LockWaiter).owner)
                Unit
            }

            else -> {
                p0 as Throwable?
                (primary as kotlinx.coroutines.sync.FairMutex).unlock(secondary)
                Unit
            }
        }
    }
}
