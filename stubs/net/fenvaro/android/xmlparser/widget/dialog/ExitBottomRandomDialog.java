// Stands in for the promotion SDK's random exit dialog, which the first commit names (b_2 mode 6) but does not hold; nothing shows it.
package net.fenvaro.android.xmlparser.widget.dialog;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

public class ExitBottomRandomDialog extends DialogFragment {
    public LottieAnimationView animationView;
}
