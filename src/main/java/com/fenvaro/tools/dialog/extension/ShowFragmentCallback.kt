/*
 * Wraps an optional callback as a function that ignores its argument and passes the stored
 * fragment instead; a null callback does nothing.
 */
package com.fenvaro.tools.dialog.extension

import com.fenvaro.tools.dialog.BaseDialogFragment

internal class ShowFragmentCallback(
    private val callback: ((BaseDialogFragment) -> Unit)?,
    private val fragment: BaseDialogFragment
) : (BaseDialogFragment) -> Unit {

    override fun invoke(it: BaseDialogFragment) {
        callback?.invoke(fragment)
    }
}
