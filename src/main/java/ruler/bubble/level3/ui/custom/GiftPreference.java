/*
 * Settings row that inflates preferences_item_gift. On each bind it shows GiftManager's badge
 * count when the badge is not hidden and the count is positive; otherwise the badge is removed
 * from the layout.
 */
package ruler.bubble.level3.ui.custom;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gift.GiftManager;

import ruler.bubble.level3.R;

public class GiftPreference extends Preference {

    public GiftPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preferences_item_gift);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        // The superclass view is discarded; a fresh row is inflated with attachToRoot false and
        // returned instead.
        super.onCreateView(parent);
        return LayoutInflater.from(getContext())
                .inflate(R.layout.preferences_item_gift, parent, false);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        TextView tvBadge = view.findViewById(R.id.tv_badge);
        if (!GiftManager.isBadgeHidden() && GiftManager.getBadgeCount() > 0) {
            String text = GiftManager.getBadgeCount() + "";
            tvBadge.setText(text);
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }
}
