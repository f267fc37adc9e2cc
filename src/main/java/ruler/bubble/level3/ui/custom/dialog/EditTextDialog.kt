package ruler.bubble.level3.ui.custom.dialog

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.addTextChangedListener
import com.fenvaro.tools.dialog.BaseMenuDialogFragment
import ruler.bubble.level3.R
import util.EditTextBinding

/**
 * Text-entry dialog with a clear button. The positive button is usable only while the field holds
 * text.
 */
class EditTextDialog : BaseMenuDialogFragment() {
    private var binding: EditTextBinding? = null
    override fun getLayoutId(): Int = R.layout.dialog_edit_text

    override fun initContentView(containerView: View) {
        // Bind the views, failing on the first one missing from the layout.
        var missingId = R.id.clean_iv
        val cleanIv = s.d_2.g(missingId, containerView) as AppCompatImageView?
        if (cleanIv != null) {
            missingId = R.id.edit_text
            val editText = s.d_2.g(missingId, containerView) as AppCompatEditText?
            if (editText != null) {
                missingId = R.id.title_tv
                val titleTv = s.d_2.g(missingId, containerView) as AppCompatTextView?
                if (titleTv != null) {
                    binding = EditTextBinding(cleanIv, editText, titleTv)
                    titleTv.setTextColor(
                        z0.a_2.getColor(
                            requireContext(),
                            R.color.base_dialog_title_text_color
                        )
                    )
                    editText.setTextColor(
                        z0.a_2.getColor(
                            requireContext(),
                            R.color.base_dialog_title_text_color
                        )
                    )
                    return
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + containerView.resources.getResourceName(missingId)
        )
    }

    override fun onPreViewCreated() {
        super.onPreViewCreated()
        // Starts with the positive button greyed and disabled.
        updateConfirmButton(true)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Setting the text to null fires afterTextChanged with empty text, so clearing also
        // disables the button again.
        binding?.apply {
            (cleanIv as AppCompatImageView).setOnClickListener {
                (editText as AppCompatEditText).text = null
            }
            (editText as AppCompatEditText).addTextChangedListener(afterTextChanged = {
                updateConfirmButton(it.isNullOrEmpty())
            })
        }
        // Any UI callback from the base dialog closes it.
        uiCallbackHandler = { dismiss() }
    }

    /**
     * The flag means "text is empty". True makes the button gray and disabled; false colours it
     * main_color and enables it.
     */
    private fun updateConfirmButton(enabled: Boolean) {
        val color = if (enabled) Color.GRAY else z0.a_2.getColor(
            requireContext(),
            R.color.main_color
        )
        getPositiveButtonText()?.setTextColor(color)
        getPositiveButton()?.apply { isEnabled = !enabled }
    }

}
