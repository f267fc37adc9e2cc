/*
 * Shows a five-star rating dialog that can also offer a promoted gift app and a feedback email.
 * onCreate reads the gift name and email from the arguments. onViewCreated looks up the views,
 * builds the star list and the star-index-to-drawable table, fills or hides the gift panel, and
 * registers this fragment as click listener for the stars, close, rate and feedback controls, plus
 * the gift panel when a gift is shown. onClick routes by view id. The chosen star index travels as
 * the rate button layout's tag, and the rate click reads it back to pick a toast, optionally call
 * StoreLauncher.rateApp, and store APP_RATE in the default shared preferences.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.promotion.ads.widget.view.MarqueeButton;
import com.fenvaro.promotion.ads.widget.view.MarqueeTextView;

import loader.GiftIconLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import anim.AnimationListener;
import gift.GiftItem;
import gift.GiftManager;
import callback.BitmapCallback;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import interpolation.PresetInterpolator;
import promotion.feedback.StoreLauncher;

import net.fenvaro.android.xmlparser.gift.GiftConfig;
import net.fenvaro.promotionsdk.R;

public class RateDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Registered on the Lottie view in onViewCreated and removed in onDestroy; both calls must use
     * this same instance.
     */
    public final AnimationListener animatorListener = new AnimationListener(this, 8);

    /**
     * Set in onViewCreated, so it is null before the view exists; the rate branch of onClick
     * writes APP_RATE through it.
     */
    public SharedPreferences prefs;
    /**
     * Both come from the fragment arguments in onCreate and stay null without them; giftName
     * selects the offered gift, and email is the feedback recipient.
     */
    public String giftName;
    public String email;
    /**
     * Chosen in onViewCreated; it stays null without a gift list or gift name, so the install
     * click then does nothing.
     */
    public GiftItem gift;

    public FrameLayout rateButtonLayout;
    public LottieAnimationView animationView;
    public AppCompatTextView rateTextView;
    public AppCompatImageView starImageView;

    public AppCompatButton feedbackButton;
    public ConstraintLayout giftContainer;
    public ConstraintLayout contentLayout;
    public Group starGroup;
    /**
     * Stars one to five in order, so a star's index is its rating minus one and also its key in
     * starDrawables.
     */
    public ArrayList<View> starViews;
    public SparseIntArray starDrawables;

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.one_star_image_view
                || viewId == R.id.two_star_image_view
                || viewId == R.id.three_star_image_view
                || viewId == R.id.four_star_image_view
                || viewId == R.id.five_star_image_view) {
            // onViewCreated left the rate button disabled; choosing any star enables it.
            rateButtonLayout.setEnabled(true);
            rateTextView.setEnabled(true);
            // Tapping the third star gives index 2; the loop then selects stars 0 to 2 and clears
            // 3 and 4, so a lower pick also unselects higher stars.
            int starPosition = starViews.indexOf(view);
            for (int i = 0; i < starViews.size(); i++) {
                starViews.get(i).setSelected(i <= starPosition);
            }
            // The tag carries the chosen index to the rate branch; it stays null until a star is
            // tapped.
            rateButtonLayout.setTag(starPosition);
            // Zero is the default for a missing key, and in that case the image is left unchanged.
            int starImageResId = starDrawables.get(starPosition, 0);
            if (starImageResId != 0) {
                starImageView.setImageResource(starImageResId);
            }
            List<GiftItem> array = GiftManager.gifts;
            // The gift panel is only revealed when gifts are not hidden, a gift list exists and a
            // gift name came in the arguments; otherwise it stays as onViewCreated left it.
            if (!GiftManager.isGiftHidden() && array != null && !array.isEmpty() && giftName != null) {
                // Below five stars, reveal the gift offer and feedback button once
                if (viewId != R.id.five_star_image_view && giftContainer.getVisibility() != View.VISIBLE) {
                    // The 300 ms automatic transition over contentLayout animates the layout
                    // change caused by the two views becoming visible.
                    Transition transition = new AutoTransition();
                    transition.setDuration(300);
                    transition.setInterpolator(new PresetInterpolator(1));
                    TransitionManager.beginDelayedTransition(contentLayout, transition);
                    giftContainer.setVisibility(View.VISIBLE);
                    feedbackButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (viewId == R.id.rate_button_layout) {
            // A null tag means no star was chosen, so the dialog closes without a toast and
            // without setting APP_RATE.
            if (rateButtonLayout.getTag() != null) {
                int rating = (int) rateButtonLayout.getTag();
                // With five drawables the limit is 4: indices 0 to 3 (one to four stars) get the
                // submitted toast, and index 4 (five stars) shows the five-star message and calls
                // StoreLauncher.rateApp.
                if ((rating < starDrawables.size() - 1)) {
                    Toast.makeText(requireContext(), R.string.rate_submitted, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), R.string.dialog_fivestar_sub, Toast.LENGTH_SHORT).show();
                    StoreLauncher.rateApp(requireActivity());
                }
                prefs.edit().putBoolean("APP_RATE", true).apply();
            }
            dismissAllowingStateLoss();
        } else if (viewId == R.id.feedback_button) {
            // Without a recipient address the feedback button does nothing.
            if (TextUtils.isEmpty(this.email)) {
                return;
            }
            StringBuilder subject = new StringBuilder();
            subject.append("Feedback");
            StringBuilder body = new StringBuilder();
            body.append("\n\n\n\n\n");
            // On success the subject becomes Feedback to, the app label and a v-prefixed version
            // name, and the body gains the same label and version after the blank lines; if the
            // lookup fails, both keep only what was appended before.
            try {
                PackageInfo info = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
                subject.append(" to ");
                String label = getString(info.applicationInfo.labelRes);
                subject.append(label);
                subject.append(" v").append(info.versionName);
                body.append(label).append(" v").append(info.versionName).append("\n\n");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            ActivityManager am = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            body.append("Package Name: ").append(requireContext().getPackageName()).append("\n");
            body.append("Model: ").append(Build.MODEL).append("\n");
            body.append("OS: ").append("Android ").append(Build.VERSION.RELEASE).append("\n");
            body.append("CPU: ").append(Build.HARDWARE).append(", ").append(Arrays.toString(Build.SUPPORTED_ABIS)).append("\n");
            body.append("Screen Size: ").append(metrics.widthPixels).append("×").append(metrics.heightPixels).append("\n");
            body.append("Screen Density: ").append(metrics.densityDpi).append("\n");
            // Bytes are divided by 1024 twice with integer division, so 3221225472 total bytes
            // prints as 3072M.
            body.append("Total Memory: ").append(info.totalMem / 1024 / 1024).append("M").append("\n");
            body.append("Free Memory: ").append(info.availMem / 1024 / 1024).append("M").append("\n");
            // Short display name of the default time zone in its standard-time form, since the
            // daylight argument is false.
            body.append(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the address
            // goes in as a one-element recipient array.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject.toString());
            intent.putExtra(Intent.EXTRA_TEXT, body.toString());
            startActivity(Intent.createChooser(intent, "Choose Email Client..."));
        } else if (viewId == R.id.close_image_view) {
            dismissAllowingStateLoss();
        } else if (viewId == R.id.rate_gift_bg_view || viewId == R.id.gift_install_button) {
            if (gift != null) {
                // gift.name is used as the store package name, followed by a referrer parameter
                // whose inner = and & are percent-encoded so they stay inside that single
                // parameter.
                StoreLauncher.openMarketDetails(requireActivity(), gift.name +
                        "&referrer=utm_source%3Dexamplecorp_exit_rate_ad_" + GiftManager.getReferrerSource() + "%26utm_medium%3Dclick_download");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            giftName = args.getString("gift_name", null);
            email = args.getString("email");
        }
        // setStyle has to run here, before the dialog is created, for the rate theme to apply.
        setStyle(STYLE_NORMAL, R.style.Promotion_Dialog_Rate);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Touches outside the dialog do not dismiss it.
            getDialog().setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(R.layout.promotion_layout_dialog_rate, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (animationView != null) {
            animationView.removeAnimatorListener(animatorListener);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        starGroup = view.findViewById(R.id.star_group);
        starImageView = view.findViewById(R.id.star_image_view);
        AppCompatImageView oneStar = view.findViewById(R.id.one_star_image_view);
        AppCompatImageView towStar = view.findViewById(R.id.two_star_image_view);
        AppCompatImageView threeStar = view.findViewById(R.id.three_star_image_view);
        AppCompatImageView fourStar = view.findViewById(R.id.four_star_image_view);
        AppCompatImageView fiveStar = view.findViewById(R.id.five_star_image_view);
        AppCompatImageView closeImageView = view.findViewById(R.id.close_image_view);
        animationView = view.findViewById(R.id.animation_view);
        feedbackButton = view.findViewById(R.id.feedback_button);
        rateButtonLayout = view.findViewById(R.id.rate_button_layout);
        rateTextView = view.findViewById(R.id.rate_text_view);
        giftContainer = view.findViewById(R.id.gift_container_layout);
        contentLayout = view.findViewById(R.id.rate_content_layout);
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        rateButtonLayout.setEnabled(false);
        starViews = new ArrayList<>(Arrays.asList(oneStar, towStar, threeStar, fourStar, fiveStar));
        // Star index to the image shown for that rating
        starDrawables = new SparseIntArray();
        starDrawables.put(0, R.drawable.ic_rating_1_star);
        starDrawables.put(1, R.drawable.ic_rating_2_star);
        starDrawables.put(2, R.drawable.ic_rating_3_star);
        starDrawables.put(3, R.drawable.ic_rating_4_star);
        starDrawables.put(4, R.drawable.ic_rating_5_star);
        animationView.addAnimatorListener(animatorListener);
        List<GiftItem> array = GiftManager.gifts;
        // Without a gift list or gift name, the else branch hides the gift panel and the feedback
        // button.
        if (array != null && !array.isEmpty() && giftName != null) {
            AppCompatImageView giftIconImageView = giftContainer.findViewById(R.id.gift_icon_image_view);
            MarqueeTextView giftTitleTextView = giftContainer.findViewById(R.id.gift_title_text_view);
            MarqueeTextView giftDescTextView = giftContainer.findViewById(R.id.gift_desc_text_view);
            MarqueeButton giftInstallButton = giftContainer.findViewById(R.id.gift_install_button);
            // Picks the gift whose name equals giftName and falls back to the first gift, e.g. a
            // name not in the list offers the item at index 0.
            for (GiftItem item : array) {
                if (TextUtils.equals(item.name, giftName)) {
                    gift = item;
                    break;
                }
            }
            if (gift == null) {
                gift = array.get(0);
            }

            HashMap titleStyles = GiftConfig.getTitleMap(requireContext());
            GiftConfig.setTitle(giftTitleTextView, titleStyles, gift.title, gift.title);
            HashMap descStyles = GiftConfig.getDescriptionMap(requireContext());
            GiftConfig.setDescription(giftDescTextView, descStyles, gift.description, gift.subtitle);

            Bitmap bitmap = new GiftIconLoader(14).loadIcon(GiftManager.iconDir, gift, new BitmapCallback(giftIconImageView, 9));
            // A bitmap returned immediately is shown at once; a null result leaves the image view
            // as inflated here.
            if (bitmap != null) {
                giftIconImageView.setImageBitmap(bitmap);
            }
            // Both the panel background and the install button lead to the same store branch of
            // onClick.
            giftContainer.findViewById(R.id.rate_gift_bg_view).setOnClickListener(this);
            giftInstallButton.setOnClickListener(this);
        } else {
            feedbackButton.setVisibility(View.GONE);
            giftContainer.setVisibility(View.GONE);
        }
        for (View starView : starViews) {
            starView.setOnClickListener(this);
        }
        closeImageView.setOnClickListener(this);
        rateButtonLayout.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
    }
}
