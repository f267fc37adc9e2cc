/*
 * Dialog button handler that re-hides the system UI on the activity and sets recordSaved to false
 * on the fragment held by the FragmentHolder.
 */
package ui.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.util.DateWindowUtils;
import promotion.ui.listener.FragmentHolder;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;

public final class DisableLevelClickListener implements DialogInterface.OnClickListener {
  public final FragmentActivity activity;
  public final FragmentHolder fragmentHolder;

  public DisableLevelClickListener(FragmentActivity activity, FragmentHolder fragmentHolder) {
	this.activity = activity;
	this.fragmentHolder = fragmentHolder;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
	DateWindowUtils.hideSystemUi(activity);
	// The held fragment must be a BubbleLevelFragment, or this cast throws ClassCastException.
	BubbleLevelFragment fragment = (BubbleLevelFragment) fragmentHolder.fragment;
	fragment.recordSaved = false;
  }
}
