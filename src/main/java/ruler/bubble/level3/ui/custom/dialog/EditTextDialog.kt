/*
 * Dialog with a text field, a clear icon and a title, whose confirm button stays disabled while
 * the field is empty. initContentView binds the three views into an ImageLoader and colours the
 * title and field text. onPreViewCreated starts the confirm button disabled. onPostViewCreated
 * wires the clear icon and a text watcher that rerun updateConfirmButton on each change, and sets
 * the listener to dismiss the dialog.
 */
package ruler.bubble.level3.ui.custom.dialog

import androidx.viewbinding.ViewBindings
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.addTextChangedListener
import com.fenvaro.tools.dialog.BaseMenuDialogFragment
import ruler.bubble.level3.R
import app.util.ImageLoader

class EditTextDialog : BaseMenuDialogFragment() {
    private var binding: ImageLoader? = null
    override fun getLayoutId(): Int = R.layout.dialog_edit_text

    override fun initContentView(containerView: View) {
        // Bind the views, failing on the first one missing from the layout.
        var missingId = R.id.clean_iv
        val cleanIv = ViewBindings.findChildViewById<View>(containerView, missingId) as AppCompatImageView?
        if (cleanIv != null) {
            missingId = R.id.edit_text
            val editText = ViewBindings.findChildViewById<View>(containerView, missingId) as AppCompatEditText?
            if (editText != null) {
                missingId = R.id.title_tv
                val titleTv = ViewBindings.findChildViewById<View>(containerView, missingId) as AppCompatTextView?
                if (titleTv != null) {
                    binding = ImageLoader(cleanIv, editText, titleTv)
                    titleTv.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            requireContext(),
                            R.color.base_dialog_title_text_color
                        )
                    )
                    editText.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            requireContext(),
                            R.color.base_dialog_title_text_color
                        )
                    )
                    return
                }
            }
        }
        // missingId holds the last ID looked up: with clean_iv and edit_text present but title_tv
        // absent, the message names title_tv.
        throw NullPointerException(
            "Missing required view with ID: " + containerView.resources.getResourceName(missingId)
        )
    }

    override fun onPreViewCreated() {
        super.onPreViewCreated()
        updateConfirmButton(true)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Clearing sets the text to null, which fires the watcher below with empty text and
        // disables the confirm button again.
        binding?.apply {
            (cleanIv as AppCompatImageView).setOnClickListener {
                (editText as AppCompatEditText).text = null
            }
            (editText as AppCompatEditText).addTextChangedListener(afterTextChanged = {
                updateConfirmButton(it.isNullOrEmpty())
            })
        }
        // Invoking the base dialog's listener now just dismisses this dialog.
        listener = { dismiss() }
    }

    /**
     * Passing true greys the positive text and disables positiveLayout, and false colours it with
     * main_color and enables it. The watcher passes isNullOrEmpty, so "" disables the button and
     * "a" enables it.
     */
    private fun updateConfirmButton(enabled: Boolean) {
        val color = if (enabled) Color.GRAY else androidx.core.content.ContextCompat.getColor(
            requireContext(),
            R.color.main_color
        )
        positiveText?.setTextColor(color)
        positiveLayout?.apply { isEnabled = !enabled }
    }

}
