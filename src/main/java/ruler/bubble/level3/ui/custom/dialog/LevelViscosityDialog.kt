/*
 * Radio-button dialog choosing one of three viscosity levels (low, medium or high), kept in
 * default shared preferences under "preference_viscosity". initContentView confirms the three
 * buttons, the group and the title exist, wraps the group in a LevelViscosityBinding and checks
 * the button for the stored level. onPostViewCreated saves each new pick, calls the listener with
 * this dialog and dismisses. onPreViewCreated clears the positive button text.
 */
package ruler.bubble.level3.ui.custom.dialog

import androidx.viewbinding.ViewBindings
import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.edit
import com.fenvaro.tools.dialog.BaseMenuDialogFragment
import ruler.bubble.level3.R
import viscosity.LevelViscosityBinding

class LevelViscosityDialog() : BaseMenuDialogFragment() {
    constructor(value: Int) : this()

    override fun getLayoutId(): Int = R.layout.dialog_level_viscosity

    private var binding: LevelViscosityBinding? = null

    override fun initContentView(containerView: View) {
        // Bind the views, failing on the first one missing from the layout.
        var missingId = R.id.high_rb
        if (ViewBindings.findChildViewById<View>(containerView, missingId) as RadioButton? != null) {
            missingId = R.id.low_rb
            if (ViewBindings.findChildViewById<View>(containerView, missingId) as RadioButton? != null) {
                missingId = R.id.medium_rb
                if (ViewBindings.findChildViewById<View>(containerView, missingId) as RadioButton? != null) {
                    missingId = R.id.rb_layout
                    val group = ViewBindings.findChildViewById<View>(containerView, missingId) as RadioGroup?
                    if (group != null) {
                        missingId = R.id.title_tv
                        if (ViewBindings.findChildViewById<View>(containerView, missingId) as AppCompatTextView? != null) {
                            binding = LevelViscosityBinding(group, 26)
                            // With no stored value the default "MEDIUM" applies, and any value
                            // other than "LOW" or "HIGH" also falls back to medium_rb.
                            PreferenceManager.getDefaultSharedPreferences(requireContext())
                                .getString("preference_viscosity", "MEDIUM")
                                .let { type ->
                                    (binding?.delegate as RadioGroup?)?.check(
                                        when (type) {
                                            "LOW" -> R.id.low_rb
                                            "HIGH" -> R.id.high_rb
                                            else -> R.id.medium_rb
                                        }
                                    )
                                }
                            return
                        }
                    }
                }
            }
        }
        // The message names the first view not found in the order high_rb, low_rb, medium_rb,
        // rb_layout, title_tv; with low_rb missing it names low_rb even if later views are absent
        // too.
        throw NullPointerException(
            "Missing required view with ID: " + containerView.resources.getResourceName(missingId)
        )
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        (binding?.delegate as RadioGroup?)?.setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                R.id.low_rb -> "LOW"
                R.id.high_rb -> "HIGH"
                else -> "MEDIUM"
            }
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
                putString("preference_viscosity", type)
            }
            // The edit block applies the change in memory before the listener runs, so it sees the
            // new level.
            listener?.invoke(this)
            dismissAllowingStateLoss()
            dismiss()
        }
    }

    override fun onPreViewCreated() {
        super.onPreViewCreated()
        setPositiveButtonText(null)
    }
}
