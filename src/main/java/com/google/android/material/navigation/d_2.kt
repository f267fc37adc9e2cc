/*
 * Reacts to a layout pass of a view with nonzero height by removing itself from the guide
 * activity's bottomAdLayout and refreshing every pager page. On pages 0 and 3 it also shows
 * imageZzView and sets small bottom margins on three views. The target is cast to
 * AppGuideActivity, whose binding and currentPage drive all of this.
 */
package com.google.android.material.navigation

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import guide.PageAdapter
import ruler.bubble.level3.ui.activity.AppGuideActivity

/**
 * Layout change listener whose behaviour is chosen by [kind] for the given [target].
 */
class d_2(
    val target: Any,
    val kind: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?, l: Int, t: Int, r: Int, b: Int,
        oldL: Int, oldT: Int, oldR: Int, oldB: Int
    ) {
        // No case is listed, so every kind value takes this one branch.
        when (kind) {
            else -> {
                // A null or zero-height view means layout has not settled yet, so the listener
                // stays attached and tries again on the next pass.
                if (view != null && view.height > 0) {
                    val activity = target as AppGuideActivity
                    val binding = activity.binding
                    // Detaching first keeps later layout passes of bottomAdLayout from rerunning
                    // this work.
                    binding.bottomAdLayout.removeOnLayoutChangeListener(this)

                    val adapter = binding.guideViewPager.adapter
                    if (adapter is PageAdapter) {
                        // Marks every page from index 0 to pageImages.size - 1 as changed so the
                        // pager rebinds them.
                        adapter.notifyItemRangeChanged(0, adapter.pageImages.size)
                    }

                    val page = activity.currentPage
                    if (page == 0 || page == 3) {
                        binding.imageZzView.visibility = View.VISIBLE
                        binding.guideDescriptionTv.layoutParams =
                            (binding.guideDescriptionTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Converts dp to pixels with the system display metrics; at
                                // density 2.0, 10dp gives 20px, and toInt drops any fraction.
                                bottomMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    10f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            }

                        binding.guideIndicatorList.layoutParams =
                            (binding.guideIndicatorList.layoutParams as ConstraintLayout.LayoutParams).apply {
                                bottomMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            }

                        binding.guideNextTv.layoutParams =
                            (binding.guideNextTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                bottomMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    5f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            }
                    }
                }
            }
        }
    }
}
