/*
 * Radio-button dialog choosing one of three display types (angle, inclination or roof pitch),
 * stored in default shared preferences under "preference_display_type". initContentView checks
 * that each button, the group and the title exist, wraps the group in a LevelViscosityBinding and
 * checks the button for the stored value. onPostViewCreated then saves each new selection,
 * notifies the listener with this dialog and dismisses. onPreViewCreated clears the positive
 * button text.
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
import binding.DialogBinding
import viscosity.LevelViscosityBinding
import ruler.bubble.level3.R

class LevelDisplayDialog() : BaseMenuDialogFragment() {
    constructor(value: Int) : this()

    override fun getLayoutId(): Int = R.layout.dialog_level_display_type

    @JvmField
    var binding: DialogBinding? = null
    private var radioBinding: LevelViscosityBinding? = null

    override fun initContentView(containerView: View) {
        // Bind the views, failing on the first one missing from the layout.
        var missingId = R.id.angle_rb
        if (ViewBindings.findChildViewById<View>(containerView, missingId) as RadioButton? != null) {
            missingId = R.id.inclination_rb
            if (ViewBindings.findChildViewById<View>(containerView, missingId) as RadioButton? != null) {
                missingId = R.id.rb_layout
                val group = ViewBindings.findChildViewById<View>(containerView, missingId) as RadioGroup?
                if (group != null) {
                    missingId = R.id.roof_pitch_rb
                    if (ViewBindings.findChildViewById<View>(containerView, missingId) as RadioButton? != null) {
                        missingId = R.id.title_tv
                        if (ViewBindings.findChildViewById<View>(containerView, missingId) as AppCompatTextView? != null) {
                            radioBinding = LevelViscosityBinding(group, 25)
                            // A missing preference reads as "ANGLE", and any stored string other
                            // than "INCLINATION" or "ROOF_PITCH" also checks angle_rb.
                            val displayType = PreferenceManager.getDefaultSharedPreferences(requireContext())
                                .getString("preference_display_type", "ANGLE")
                            (radioBinding?.delegate as RadioGroup?)?.check(
                                when (displayType) {
                                    "INCLINATION" -> R.id.inclination_rb
                                    "ROOF_PITCH" -> R.id.roof_pitch_rb
                                    else -> R.id.angle_rb
                                }
                            )
                            return
                        }
                    }
                }
            }
        }
        // Views are looked up in the order angle_rb, inclination_rb, rb_layout, roof_pitch_rb,
        // title_tv; if only roof_pitch_rb is absent, the message names it.
        throw NullPointerException(
            "Missing required view with ID: " + containerView.resources.getResourceName(missingId)
        )
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        (radioBinding?.delegate as RadioGroup?)?.setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                R.id.inclination_rb -> "INCLINATION"
                R.id.roof_pitch_rb -> "ROOF_PITCH"
                else -> "ANGLE"
            }
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
                putString("preference_display_type", type)
            }
            // The edit is applied to the in-memory preferences before this call, so the listener
            // reads the new type.
            listener?.invoke(this)
            dismissAllowingStateLoss()
            dismiss()
        }
    }

    override fun onPreViewCreated() {
        super.onPreViewCreated()
        // Picking an option closes the dialog by itself; the positive button is given null text.
        setPositiveButtonText(null)
    }
}
