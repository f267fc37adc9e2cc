/*
 * List preference whose row shows a readable label for the stored value rather than opening a
 * list. onBindView maps the value keys to strings from this app and the level library, and onClick
 * does nothing. A dialog built through this preference gets only an OK button.
 */
package ruler.bubble.level3.ui.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ruler.bubble.level3.R;

public class InfoListPreference extends ListPreference {

    public InfoListPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.alertDialogTheme);
    }

    public InfoListPreference(Context context, AttributeSet attrs, int style) {
        // The style argument is not used; R.style.alertDialogTheme is always passed to the
        // superclass.
        super(context, attrs, R.style.alertDialogTheme);
        setLayoutResource(R.layout.preference_info_list);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return LayoutInflater.from(getContext()).inflate(R.layout.preference_info_list, parent, false);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        TextView infoTv = view.findViewById(R.id.current_info_tv);
        // getValue() is dereferenced, so a value must be set before binding; any value outside
        // these six keys shows empty text.
        String text = getValue().equals("ANGLE") ? getContext().getString(com.fenvaro.levellibrary.R.string.bubble_level_angle) :
                getValue().equals("INCLINATION") ? getContext().getString(com.fenvaro.levellibrary.R.string.bubble_level_inclination) :
                        getValue().equals("ROOF_PITCH") ? getContext().getString(com.fenvaro.levellibrary.R.string.bubble_level_roof_pitch) :
                                getValue().equals("LOW") ? getContext().getString(R.string.low) :
                                        getValue().equals("MEDIUM") ? getContext().getString(R.string.medium) :
                                                getValue().equals("HIGH") ? getContext().getString(R.string.high) : "";
        infoTv.setText(text);

    }

    @Override
    public final void onClick() {
        // 点击时不弹出列表对话框
    }

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // An empty negative label makes AlertDialog hide that button; OK has no listener and only
        // dismisses.
        builder.setNegativeButton("", null);
        builder.setPositiveButton(android.R.string.ok, null);
    }
}
