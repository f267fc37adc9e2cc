/*
 * A ConstraintLayout that measures itself as its parent's height plus an extra scrollable height
 * computed from an item count. On the first measure it adds a layout-change listener to its
 * parent. The listener records the parent's height and requests a new layout whenever that height
 * changes. onMeasure then forces an exact height built from the recorded height and the extra.
 */
package fenvaro.iab.lib.vip.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class _ScrollFixView : ConstraintLayout {

    /**
     * Extra pixels added below the parent's height; 0 adds nothing.
     */
    private var scrollableHeight: Int = INITIAL_OFFSET

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setScrollableHeight(px: Int) {
        scrollableHeight = px
    }

    /**
     * The parent height last recorded; it is 0 until the first measure or layout callback sets it.
     */
    var measuredParentHeight = 0
        private set(height) {
            field = height
        }

    private var listenerAttached = false

    /**
     * For example, a count of 5 with 100 px items gives (5 - 2.5) * 100 = 250 extra px; counts of
     * 3 or fewer reset the extra to 0.
     */
    fun setItems(count: Int, itemHeight: Int) =
        if (count > 3) setScrollableHeight(((count - 2.5F) * itemHeight).toInt())
        else setScrollableHeight(INITIAL_OFFSET)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The flag ensures that only one listener is added to the parent for each view.
        if (!listenerAttached) {
            listenerAttached = true
            // The parent must be a View for this cast to succeed.
            val parent: View = parent as View
            parent.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                val parentMeasuredHeight = bottom - top
                // A changed parent height measures this view again with it.
                if (parentMeasuredHeight != measuredParentHeight) {
                    measuredParentHeight = parentMeasuredHeight
                    // Posting defers the new layout until after the parent's current layout pass.
                    post { requestLayout() }
                }
            }
        }
        // Until the listener has recorded the parent's height, the height the parent offers is
        // used.
        if (measuredParentHeight == 0) measuredParentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Values of 0 or more add the extra height; for example, a parent of 800 px with 250 px
        // extra is measured as exactly 1050 px.
        val updatedHeightMeasureSpec: Int = when (scrollableHeight) {
            in INITIAL_OFFSET..Int.MAX_VALUE -> MeasureSpec.makeMeasureSpec(
                measuredParentHeight + scrollableHeight,
                MeasureSpec.EXACTLY
            )

            else -> MeasureSpec.makeMeasureSpec(measuredParentHeight, MeasureSpec.EXACTLY)
        }

        val defaultHeight = MeasureSpec.getSize(updatedHeightMeasureSpec)
        super.onMeasure(widthMeasureSpec, updatedHeightMeasureSpec)
    }

    companion object {
        private const val INITIAL_OFFSET = 0
    }
}
