/*
 * Forwards onDismiss to a nullable listener; with a null listener, dismissal does nothing.
 */
package relay

import listener.PromotionListener

/**
 * Passes the promotion screen's close on to the launcher's listener, if any.
 */
class PromotionDismissCallback(private val listener: PromotionListener?, private val kind: Int) : PromotionListener {
    override fun onDismiss() {
        listener?.onDismiss()
    }
}
