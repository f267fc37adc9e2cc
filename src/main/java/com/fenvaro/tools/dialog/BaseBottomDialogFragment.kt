/*
 * Provides a base for bottom-sheet dialogs that fill the screen width at the bottom and show the
 * layout a subclass names. In onCreate, the window is sized first, then getLayoutId() is inflated
 * into contentView and set as the content. After that, the sheet's peek height is set to the
 * display height.
 */
package com.fenvaro.tools.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomDialogFragment protected constructor(context: Context) : BottomSheetDialog(context, 0) {

    @JvmField
    protected var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            // Removes only the horizontal decor padding so the sheet reaches both screen edges,
            // while top and bottom padding are kept.
            window.decorView.setPadding(0, window.decorView.paddingTop, 0, window.decorView.paddingBottom)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setGravity(Gravity.BOTTOM)
        }
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent; setContentView then attaches it and supplies its layout
        // parameters.
        contentView = layoutInflater.inflate(getLayoutId(), null, false)
        setContentView(contentView!!)
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getSize(point)
        // The display height in pixels becomes the peek height, so the collapsed state shows as
        // much of the sheet as the screen allows; a zero height skips this step.
        point.y
            .takeIf { it > 0 }
            ?.let {
                // design_bottom_sheet is the Material library's container for the sheet content,
                // and its behavior controls the peek height.
                val bottomSheet =
                    window?.findViewById<View?>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = bottomSheet?.let { it1 ->
                    BottomSheetBehavior.from(
                        it1
                    )
                }
                bottomSheetBehavior?.let { it1 -> it1.setPeekHeight(it) }
            }

    }


    abstract fun getLayoutId(): Int
}
