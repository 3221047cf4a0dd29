/*
 * Inflates dialog_tip through data binding and fills in its title and message. It wires cancel to
 * a ClickDispatcher of kind 3 and confirm to a ClickHandler of kind 2 that carries the callback.
 * It then shows a new Dialog holding that view.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.listeners.ClickHandler
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.DialogTipBinding
import ui.click.ClickDispatcher

/** A confirm dialog on dialog_tip; [theme] is the dialog theme (0: the default one). */
class DialogHolder(private val context: Context, private val theme: Int) {
    /**
     * Replaced by each show() call; null until the first one.
     */
    var dialog: Dialog? = null

    fun show(title: String, message: String, callback: DialogCallback?) {
        val binding = DataBindingUtil.inflate<DialogTipBinding>(LayoutInflater.from(context), R.layout.dialog_tip, null, false)
        binding.tipTitle.text = title
        binding.tipMessage.text = message
        binding.tipCancel.setOnClickListener(ClickDispatcher(this, 3))
        binding.tipConfirm.setOnClickListener(ClickHandler(2, this, callback))
        dialog = Dialog(context, theme).apply {
            setContentView(binding.root)
            show()
        }
    }
}
