/*
 * Provides a base dialog fragment that shows a subclass layout inside a transparent, rounded card,
 * centred and 90% of the screen wide. onCreateView strips the title and background from the dialog
 * window and wraps the inflated layout in the card. onViewCreated then runs the hooks in a fixed
 * order: onPreViewCreated, initContentView, onPostViewCreated, and finally createdListener. The
 * lifecycle overrides are final, so subclasses customise the dialog only through these hooks and
 * the two listeners.
 */
package com.fenvaro.tools.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    protected var contentView: View? = null
    private val gravity = Gravity.CENTER
    /**
     * Called after all view hooks have run, with the fragment itself as the argument.
     */
    @JvmField
    var createdListener: ((BaseDialogFragment) -> Unit)? = null
    /**
     * Called after the superclass has handled the dismiss, with the fragment itself as the
     * argument.
     */
    var dismissListener: ((BaseDialogFragment) -> Any?)? = null

    abstract fun getLayoutId(): Int
    protected open fun onPreViewCreated() {}
    protected open fun onPostViewCreated() {}
    protected open fun initContentView(view: View) {}
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is removed here, before the fragment's view is placed in the dialog.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        requireDialog().window
            ?.apply {
                decorView?.setPadding(0, 0, 0, 0)
                this.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.attributes?.gravity = gravity
                setAttributes(this.attributes)
                // A ColorDrawable with no colour is transparent, so only the card's rounded shape
                // is visible.
                setBackgroundDrawable(ColorDrawable())
            }
        val cardView = CardView(requireContext())
        cardView.cardElevation = 0f
        // Converts 20dp to pixels using the system display metrics, e.g. a density of 3 gives a
        // 60px corner radius.
        cardView.radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            Resources.getSystem().displayMetrics
        )
        cardView.setCardBackgroundColor(Color.TRANSPARENT)
        // The layout is inflated against the container for its layout parameters but is attached
        // to the card, not the container.
        this.contentView = inflater.inflate(getLayoutId(), container, false)
        cardView.addView(this.contentView)
        return cardView
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(this)
    }

    final override fun onStart() {
        super.onStart()
        try {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            // The width is 90% of the screen, e.g. 1080px gives 972px; the height follows the
            // content.
            requireDialog().window?.setLayout(
                (width * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPreViewCreated()
        this.contentView?.let {
            initContentView(it)
        }
        onPostViewCreated()
        createdListener?.invoke(this)
    }
}
