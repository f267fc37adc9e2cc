/*
 * Extends the base dialog with up to three menu buttons: positive, negative and neutral.
 * onPreViewCreated finds the button views in the inflated layout. onPostViewCreated then gives
 * each button a MenuDialogClickListener tagged 0, 1 or 2. setPositiveButtonText shows or hides the
 * positive button depending on its text.
 */
package com.fenvaro.tools.dialog

import android.view.View
import android.widget.TextView

import com.google.android.material.card.MaterialCardView

import app.dialog.MenuDialogClickListener

abstract class BaseMenuDialogFragment: BaseDialogFragment() {

    protected var positiveLayout: MaterialCardView? = null
    protected var positiveText: TextView? = null
    private var negativeLayout: MaterialCardView? = null
    private var neutralLayout: MaterialCardView? = null
    /**
     * Exposed both as a JVM field and through the getter and setter below, which read and write
     * the same property.
     */
    @JvmField
    var listener: ((BaseDialogFragment) -> Any?)? = null

    fun getListener(): ((BaseDialogFragment) -> Any?)? = listener

    fun setListener(listener: ((BaseDialogFragment) -> Any?)?) {
        this.listener = listener
    }
    var permissionSettingsAction: ((BaseDialogFragment) -> Any?)? = null

    override fun onPreViewCreated() {
        // These lookups run after contentView is inflated and before onPostViewCreated uses the
        // views; any view missing from the layout stays null.
        positiveLayout = contentView?.findViewById(R.id.dialog_positive_layout)
        positiveText = contentView?.findViewById(R.id.dialog_positive_tv)
        negativeLayout = contentView?.findViewById(R.id.dialog_negative_layout)
        contentView?.findViewById<TextView?>(R.id.dialog_negative_tv)

        neutralLayout = contentView?.findViewById(R.id.dialog_neutral_layout)
        contentView?.findViewById<TextView?>(R.id.dialog_neutral_tv)
    }
    override fun onPostViewCreated() {
        // The indices 0, 1 and 2 identify the positive, negative and neutral buttons to the shared
        // listener class.
        positiveLayout?.setOnClickListener(MenuDialogClickListener(this, 0))
        negativeLayout?.setOnClickListener(MenuDialogClickListener(this, 1))
        neutralLayout?.setOnClickListener(MenuDialogClickListener(this, 2))
    }
    fun setPositiveButtonText(text: String?) {
        // Null or empty text hides both the card and its label; before onPreViewCreated has run,
        // the views are null and the call changes nothing.
        if (text == null || text.isEmpty()) {
            positiveLayout?.visibility = View.GONE
            positiveText?.visibility = View.GONE
        } else {
            positiveText?.text = text
            positiveLayout?.visibility = View.VISIBLE
            positiveText?.visibility = View.VISIBLE
        }
    }
}
