/*
 * Dialog showing a title and a content text. onPreViewCreated binds both text views into an
 * ImageLoader and throws if either is missing. setContentText and setTitleText write through that
 * binding, so they take effect only once it exists.
 */
package ruler.bubble.level3.ui.custom.dialog

import androidx.viewbinding.ViewBindings
import android.view.View
import com.fenvaro.tools.dialog.BaseMenuDialogFragment
import com.google.android.material.textview.MaterialTextView
import ruler.bubble.level3.R
import app.util.ImageLoader

class TextTipDialog() : BaseMenuDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_text_tip

    private var binding: ImageLoader? = null
    override fun onPreViewCreated() {
        super.onPreViewCreated()
        // With no contentView nothing is bound, and the setters below then do nothing.
        contentView?.let {
            // Bind the views, failing on the first one missing from the layout.
            var missingId = R.id.content_tv
            val contentTv = ViewBindings.findChildViewById<View>(it, missingId) as MaterialTextView?
            if (contentTv != null) {
                missingId = R.id.title_tv
                val titleTv = ViewBindings.findChildViewById<View>(it, missingId) as MaterialTextView?
                if (titleTv != null) {
                    binding = ImageLoader(17, contentTv, titleTv)
                    return
                }
            }
            // The message names content_tv when it is absent, and title_tv otherwise.
            throw NullPointerException(
                "Missing required view with ID: " + it.resources.getResourceName(missingId)
            )
        }
    }

    fun setContentText(text: String) {
        (binding?.cleanIv as MaterialTextView?)?.setText(text)
    }

    fun setTitleText(titleText: String?) {
        // A null or empty title hides the title view with GONE, freeing its space; other text is
        // set and the view shown again.
        if (titleText.isNullOrEmpty()) {
            (binding?.titleTv as MaterialTextView?)?.visibility = View.GONE
        } else {
            (binding?.titleTv as MaterialTextView?)?.setText(titleText)
            (binding?.titleTv as MaterialTextView?)?.visibility = View.VISIBLE
        }
    }
}
