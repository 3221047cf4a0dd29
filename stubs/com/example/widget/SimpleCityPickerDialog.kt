// Stand-in for ldl_base's SimpleCityPickerDialog: province, city and district pickers over the
// caller's provinces; confirm and cancel close it.
package com.example.widget

import android.app.Dialog
import android.content.Context
import android.widget.NumberPicker
import app.ui.callbacks.CityPickerChangeListener
import app.ui.callbacks.CityPickerConfirmLambda
import app.ui.callbacks.MainScreenLambda
import app.ui.callbacks.Province
import app.ui.callbacks.ProvincePickerChangeListener
import com.melvalia.ldl_base.databinding.LdlDialogSimpleCityPickerBinding

class SimpleCityPickerDialog(context: Context, val provinces: List<Province>) : Dialog(context) {
    val binding = LdlDialogSimpleCityPickerBinding(context)

    init {
        setContentView(binding.root)
        show(binding.provincePicker, provinces.map { it.name })
        binding.provincePicker.setOnValueChangedListener(ProvincePickerChangeListener(this))
        binding.cityPicker.setOnValueChangedListener(CityPickerChangeListener(this, 1))
        binding.cancelButton.setOnClickListener { MainScreenLambda(this, 0).invoke(it) }
        binding.confirmButton.setOnClickListener { CityPickerConfirmLambda(0, binding, this).invoke(it) }
        onProvinceChanged(0)
    }

    fun onProvinceChanged(newVal: Int) = onPickerChanged(0, newVal)

    /** Picker index (0 province, 1 city) took newVal: the pickers after it start over. */
    fun onPickerChanged(index: Int, newVal: Int) {
        val province = provinces[binding.provincePicker.value]
        if (index == 0) show(binding.cityPicker, province.cities.map { it.name })
        show(binding.districtPicker, province.cities[binding.cityPicker.value].districts)
    }

    private fun show(picker: NumberPicker, names: List<String>) {
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = maxOf(names.size - 1, 0)
        picker.displayedValues = names.ifEmpty { listOf("") }.toTypedArray()
        picker.value = 0
    }
}
