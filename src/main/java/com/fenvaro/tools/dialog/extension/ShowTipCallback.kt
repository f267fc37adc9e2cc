/*
 * Wraps a TipDialogConfigurer as a function of BaseDialogFragment that ignores its argument and
 * always calls the configurer with the stored TextTipDialog.
 */
package com.fenvaro.tools.dialog.extension

import com.fenvaro.tools.dialog.BaseDialogFragment
import ui.dialogs.TipDialogConfigurer
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog

internal class ShowTipCallback(
    private val callback: TipDialogConfigurer,
    private val dialog: TextTipDialog
) : (BaseDialogFragment) -> Unit {

    override fun invoke(it: BaseDialogFragment) {
        callback.invoke(dialog)
    }
}
