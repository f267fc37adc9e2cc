/*
 * Shows the level's settings from an XML preference resource and reacts to changes. Switches add
 * or remove dependent entries in the level-setting group, two entries open picker dialogs, and the
 * others start screens, the rating flow or feedback. onCreate loads the resource and keeps
 * references to the group and to the two dependent preferences so they can be re-added after
 * removal. onViewCreated then registers this fragment as a listener and aligns the group with the
 * stored switch states. onPreferenceChange returns true for every key, so each change is accepted,
 * while onPreferenceClick returns false.
 */
package ruler.bubble.level3.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.levellibrary.config.Viscosity;

import ads.InterstitialRunner;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

import binding.DialogBinding;

import promotion.feedback.StoreLauncher;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.custom.dialog.LevelDisplayDialog;
import ruler.bubble.level3.ui.custom.dialog.LevelViscosityDialog;

import app.level.callbacks.PreferenceChangeHandler;
import app.level.callbacks.PreferenceNavigation;

public class MorePreferences extends PreferenceFragment implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    public static final int DEFAULT_VALUE = 0;

    // ui
    public PreferenceGroup levelSettingGroup;
    /**
     * Kept from onCreate so addPreference can put them back, since findPreference no longer finds
     * a preference once it has been removed from the group.
     */
    public Preference displayTypePreference;
    public Preference viscosityPreference;
    public ListView listView;

    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_more);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        levelSettingGroup = (PreferenceGroup) findPreference("preference_category_level_setting");
        viscosityPreference = findPreference("preference_viscosity");
        displayTypePreference = findPreference("preference_display_type");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        // The list is looked up by the standard android.R.id.list id; onViewCreated uses it only
        // if it was found.
        listView = content.findViewById(android.R.id.list);
        return content;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        if ("preference_show_angle".equals(key)) {
            // Turning the angle display on brings back the display-type entry, and turning it off
            // removes it.
            if ((boolean) newValue) {
                levelSettingGroup.addPreference(displayTypePreference);
            } else {
                levelSettingGroup.removePreference(findPreference("preference_display_type"));
            }
        } else if ("preference_economy".equals(key)) {
            // Economy mode works the other way: the viscosity entry is shown only while economy is
            // off.
            if (!(boolean) newValue) {
                levelSettingGroup.addPreference(viscosityPreference);
            } else {
                levelSettingGroup.removePreference(findPreference("preference_viscosity"));
            }
        } else if ("preference_viscosity".equals(key)) {
            String settingValue = (String) newValue;
            // valueOf throws IllegalArgumentException if the string names no Viscosity constant.
            Viscosity viscosity = Viscosity.valueOf(settingValue);
            preference.setSummary(viscosity.getSummary());
        }
        // Returning true lets the framework store the new value.
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if ("preference_keep_records".equals(key)) {
            // Both navigations go through the interstitial runner and differ only in the second
            // argument of PreferenceNavigation.
            InterstitialRunner.runWithInterstitial(getActivity(), new PreferenceNavigation(this, 0));
        } else if ("preference_ruler_calibration".equals(key)) {
            InterstitialRunner.runWithInterstitial(getActivity(), new PreferenceNavigation(this, 1));
        } else if ("preference_display_type".equals(key)) {
            DialogBinding binding = new DialogBinding();
            LevelDisplayDialog dialog = new LevelDisplayDialog(0);
            dialog.binding = binding;
            dialog.listener = new PreferenceChangeHandler(this, preference, 0);
            // Casting to AppCompatActivity requires the host to be one; any other host throws
            // ClassCastException.
            dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(),
                    "dialog_level_display_type");
        } else if ("preference_viscosity".equals(key)) {
            LevelViscosityDialog dialog = new LevelViscosityDialog(0);
            dialog.listener = new PreferenceChangeHandler(this, preference, 1);
            dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "dialog_level_viscosity");
        } else if ("preference_privacy".equals(key)) {
            Context activity = getActivity();
            Intent intent = new Intent(activity, PrivacyActivity.class);
            if (!TextUtils.isEmpty("https://policy.example/privacy")) {
                intent.putExtra("privacy_url", "https://policy.example/privacy");
            }
            // The privacy screen is started from the activity with the optional URL extra.
            activity.startActivity(intent);
        } else if ("preference_rate".equals(key)) {
            StoreLauncher.rateApp(getActivity());
        } else if ("preference_feedback".equals(key)) {
            FeedbackActivity.intentToFeedback(getActivity(), 2);
        } else if ("preference_recommend".equals(key)) {
            startActivity(new Intent(getActivity(), GiftWithGameActivity.class));
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listView != null) {
            // Removes the dividers between preference rows.
            listView.setDividerHeight(0);
        }
        findPreference("preference_show_angle").setOnPreferenceChangeListener(this);
        findPreference("preference_economy").setOnPreferenceChangeListener(this);
        // This is the same object that findPreference("preference_viscosity") returns, since it
        // was looked up in onCreate.
        viscosityPreference.setOnPreferenceChangeListener(this);
        findPreference("preference_keep_records").setOnPreferenceClickListener(this);
        findPreference("preference_ruler_calibration").setOnPreferenceClickListener(this);
        findPreference("preference_display_type").setOnPreferenceClickListener(this);
        findPreference("preference_viscosity").setOnPreferenceClickListener(this);
        findPreference("preference_privacy").setOnPreferenceClickListener(this);
        findPreference("preference_rate").setOnPreferenceClickListener(this);
        findPreference("preference_feedback").setOnPreferenceClickListener(this);
        findPreference("preference_recommend").setOnPreferenceClickListener(this);

        // The cast requires the XML to declare this key as a SwitchPreference. At start, a
        // switched-off angle display removes the display-type entry, as turning the switch off
        // does later.
        boolean angleEnabled = ((SwitchPreference) findPreference("preference_show_angle")).isChecked();
        if (!angleEnabled && findPreference("preference_display_type") != null) {
            levelSettingGroup.removePreference(findPreference("preference_display_type"));
        } else {
            String selectedType = preferences.getString("preference_display_type", "ANGLE");
            onPreferenceChange(displayTypePreference, selectedType);
        }

        boolean economyEnabled = ((SwitchPreference) findPreference("preference_economy")).isChecked();
        // At start, economy on removes viscosity; otherwise its summary comes from the stored
        // value, MEDIUM when none is stored.
        if (economyEnabled && findPreference("preference_viscosity") != null) {
            levelSettingGroup.removePreference(findPreference("preference_viscosity"));
        } else {
            String selectedViscosity = preferences.getString("preference_viscosity", "MEDIUM");
            Viscosity viscosity = Viscosity.valueOf(selectedViscosity);
            viscosityPreference.setSummary(viscosity.getSummary());
        }
    }
}
