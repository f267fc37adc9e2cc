/*
 * Re-reads one stored setting of the more-preferences screen, pushes it back into the screen, then
 * asks the hosting MoreActivity to refresh. Mode 0 handles the display type, defaulting to ANGLE,
 * and routes it through onPreferenceChange. Any other mode handles viscosity, defaulting to
 * MEDIUM, and sets the summary from the matching Viscosity constant. Returns null.
 */
package app.level.callbacks;

import android.preference.Preference;

import app.functions.UnaryFunction;
import com.fenvaro.levellibrary.config.Viscosity;

import ruler.bubble.level3.ui.activity.MoreActivity;
import ruler.bubble.level3.ui.fragment.MorePreferences;

public final class PreferenceChangeHandler implements UnaryFunction {
    public final int mode;
    public final MorePreferences preferences;
    public final Preference preference;

    public PreferenceChangeHandler(MorePreferences morePreferences, Preference preference, int mode) {
        this.mode = mode;
        this.preferences = morePreferences;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object object) {
        Object obj = null;
        switch (this.mode) {
            case 0: {
                MorePreferences morePreferences = this.preferences;
                String type = morePreferences.preferences.getString("preference_display_type", "ANGLE");
                // Only the preference's default value changes; the stored value stays as it was
                // read.
                this.preference.setDefaultValue(type);
                // Feeds the stored value in as if the user had just picked it, so the screen's own
                // change handling runs.
                morePreferences.onPreferenceChange(morePreferences.findPreference("preference_display_type"), type);
                // A null activity throws NullPointerException, which is printed and ignored. A
                // host that is not a MoreActivity would throw ClassCastException instead, and that
                // is not caught.
                try {
                    ((MoreActivity)morePreferences.getActivity()).refreshPreferences();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                MorePreferences morePreferences = this.preferences;
                String string = morePreferences.preferences.getString("preference_viscosity", "MEDIUM");
                this.preference.setDefaultValue(string);
                // Viscosity.valueOf throws IllegalArgumentException if the stored string names no
                // constant.
                morePreferences.findPreference("preference_viscosity").setSummary(Viscosity.valueOf(string).getSummary());
                try {
                    ((MoreActivity)morePreferences.getActivity()).refreshPreferences();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return obj;
    }
}
