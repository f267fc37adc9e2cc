/*
 * Click listener for a BaseOldFragment, chosen by kind. Kind 0 opens MoreActivity using the
 * fragment's context, and any other kind opens the VIP screen through AppConfig.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ruler.bubble.level3.base.BaseOldFragment;
import ruler.bubble.level3.config.AppConfig;
import ruler.bubble.level3.ui.activity.MoreActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final BaseOldFragment fragment;
    public final int kind;

    public NavigationClickListener(BaseOldFragment baseOldFragment, int i) {
        this.kind = i;
        this.fragment = baseOldFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment hostFragment = this.fragment;
                hostFragment.getClass();
                hostFragment.startActivity(new Intent(hostFragment.getContext(), (Class<?>) MoreActivity.class));
                return;
            default:
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context when the click arrives.
                AppConfig.startVipActivity(this.fragment.requireContext());
                return;
        }
    }
}
