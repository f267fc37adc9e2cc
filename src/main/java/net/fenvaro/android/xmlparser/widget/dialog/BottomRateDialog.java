/*
 * Shows the app's exit dialog. The dialog asks for a rating of one to five stars and offers either
 * a gift app or an ad view taken from a shared ad container, with buttons to rate, install or
 * exit. onViewCreated looks up the views, sends every clickable one to the single onClick handler,
 * and decides which promotion to show. bindGiftView fills the gift card from the first entry of
 * GiftManager.gifts, and moveLayout moves the ad view into the dialog. Any rating that counts is
 * stored as the APP_RATE flag in default shared preferences. The fragment dismisses itself when it
 * is recreated from saved state or when the orientation no longer matches the one recorded in
 * onViewCreated.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import loader.GiftIconLoader;

import ui.LayoutUtils;

import androidx.core.graphics.ColorUtils;


import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;
import com.fenvaro.promotion.ads.widget.view.MarqueeButton;
import com.google.android.material.navigation.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import gift.GiftItem;
import gift.GiftManager;

import callback.BitmapCallback;

import net.fenvaro.android.xmlparser.gift.GiftConfig;
import net.fenvaro.promotionsdk.R;

import promotion.feedback.StoreLauncher;

import androidx.core.content.ContextCompat;

public class BottomRateDialog extends DialogFragment implements View.OnClickListener {
    public Group rateGroup;
    public AppCompatTextView adTagTextView;
    public LottieAnimationView animationView;
    public ConstraintLayout giftLayout;
    public GiftItem selectedItem;
    /**
     * The five star views in the order star1 to star5, so a star's index here is its rating minus
     * one.
     */
    public ArrayList starViews;
    /**
     * Maps a zero-based star index to its rating drawable, from 0 for ic_rating_1_star up to 4 for
     * ic_rating_5_star. It is filled in onViewCreated and passed to nothing else in this class.
     */
    public SparseIntArray starDrawables;
    public MarqueeButton rateButton;
    public SharedPreferences preferences;

    /**
     * Shares the list object from GiftManager.gifts, whose entries are cast to GiftItem wherever
     * they are read.
     */
    public ArrayList rateItems;

    /**
     * Orientation at the time the view was built; onConfigurationChanged compares against it.
     */
    public int orientation;

    /**
     * Does nothing when there are no gift items. Otherwise it shows or hides the gift card, fills
     * it from the first item, and makes both the card and the install button open that item
     * through onClick.
     */
    public final void bindGiftView(@NonNull AppCompatTextView titleView,
                              @NonNull AppCompatTextView descriptionView,
                              @NonNull AppCompatImageView iconView,
                              @NonNull MarqueeButton installButton) {
        if (rateItems != null && !rateItems.isEmpty()) {
            // The flag ends true only if the loop checks every package without hitting one that is
            // missing; it stays false on the first uninstalled package because of the break.
            boolean isAllInstalled = false;
            for (Object obj : rateItems) {
                isAllInstalled = StoreLauncher.isPackageInstalled(requireActivity(), ((GiftItem) obj).packageName);
                if (!isAllInstalled) {
                    break;
                }
            }
            if (isAllInstalled) {
                giftLayout.setVisibility(View.GONE);
                adTagTextView.setVisibility(View.GONE);
            } else {
                giftLayout.setVisibility(View.VISIBLE);
                adTagTextView.setVisibility(View.VISIBLE);
            }

            // The first item is bound whether or not it is installed, and selectedItem is what the
            // gift and install clicks later open.
            selectedItem = ((GiftItem) rateItems.get(0));
            HashMap gift = GiftConfig.getTitleMap(requireContext());
            GiftConfig.setTitle(titleView, gift, selectedItem.title, selectedItem.title);
            HashMap gift1 = GiftConfig.getDescriptionMap(requireContext());
            GiftConfig.setDescription(descriptionView, gift1, selectedItem.description, selectedItem.detail);

            // Only a non-null result is applied here; the BitmapCallback built around iconView is
            // also handed to the loader.
            Bitmap iconBitmap = new GiftIconLoader(14)
                    .loadIcon(GiftManager.iconDir, selectedItem, new BitmapCallback(iconView, 5));
            if (iconBitmap != null) {
                iconView.setImageBitmap(iconBitmap);
            }

            giftLayout.setOnClickListener(this);
            installButton.setOnClickListener(this);
        }

    }

    public final void moveLayout(FrameLayout layout, FrameLayout containerLayout) {
        // A view can have only one parent, and addView throws IllegalStateException if it still
        // has one. So the ad view's current parent is emptied first, which removes its other
        // children too.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeAllViews();
        }
        containerLayout.removeAllViews();
        containerLayout.addView(layout);
    }

    @Override
    public final void onClick(View v) {

        int id = v.getId();
        //Star Click
        if (id == R.id.iv_1_star || id == R.id.iv_2_star || id == R.id.iv_3_star ) {
            rateButton.setEnabled(true);
            if (animationView.isAnimating()) {
                animationView.setVisibility(View.INVISIBLE);
                animationView.cancelAnimation();
            }
            // Example: tapping star3 gives index 2, so stars 0 to 2 are selected, 3 and 4 are
            // cleared, and 2 becomes the button tag.
            int clickIndex = starViews.indexOf(v);
            for (int i = 0; i < starViews.size(); i++) {
                ((View) starViews.get(i)).setSelected(i <= clickIndex);
            }

            // The tag is read by the btn_rate branch; while it is null, a rating has not been
            // picked yet.
            rateButton.setTag(clickIndex);
        } else if (id == R.id.iv_4_star || id == R.id.iv_5_star) {
            String channel = GiftManager.channel;
            // Uses the in-app rating flow when LayoutUtils allows the Play Store, and otherwise
            // opens this app's own market page.
            if (LayoutUtils.canOpenPlayStore(requireActivity().getApplication())) {
                StoreLauncher.rateApp(requireActivity());
            } else {
                StoreLauncher.openMarketPage(requireActivity(), requireContext().getPackageName());
            }

            Toast.makeText(requireContext(), R.string.fenvaro_rate_feedback_message, Toast.LENGTH_SHORT).show();
            // Stars four and five count as rated immediately and close the dialog without needing
            // btn_rate.
            preferences.edit().putBoolean("APP_RATE", true).apply();
            dismissAllowingStateLoss();
        } else if (id == R.id.layout_gift || id == R.id.btn_install) {
            //Gift
            if (selectedItem != null) {
                String channel = GiftManager.channel;
                // The utm_source and utm_medium pair is URL-encoded, %3D for '=' and %26 for '&',
                // so it passes as the single referrer parameter.
                String referrer = "&referrer=utm_source%3Dexamplevendor_exit_bottom_ad_" + GiftManager.getReferrerSource() + "%26utm_medium%3Dclick_download";
                GiftManager.openGift(requireActivity(), selectedItem.packageName, referrer);
            }
        } else if (id == R.id.btn_rate) {
            if (rateButton.getTag() != null) {
                // With five stars the limit is 5 - 2 = 3. Only stars one to three set the tag,
                // giving 0, 1 or 2, so a tag of 2 passes, shows the toast and stores APP_RATE.
                if (((Integer) rateButton.getTag()) < starViews.size() - 2) {
                    Toast.makeText(requireContext(), R.string.rate_submitted, Toast.LENGTH_SHORT).show();
                    preferences.edit().putBoolean("APP_RATE", true).apply();
                }
                dismissAllowingStateLoss();
            } else {
                // Pressing rate before any star was chosen keeps the dialog open with a prompt.
                Toast.makeText(requireContext(), R.string.dialog_fivestar_sub, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.layout_content) {
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_exit) {
            // The dialog is dismissed before the host activity is finished, so exiting closes
            // both.
            dismissAllowingStateLoss();
            requireActivity().finish();
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation change closes the dialog instead of laying it out again.
        if (newConfig.orientation != orientation) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is closed straight away, so none of the view setup runs with stale
        // state. The dialog style is set only for a fresh instance.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        } else {
            int theme = R.style.Promotion_Dialog_Bottom_Exit;
            setStyle(STYLE_NORMAL, theme);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ExitDialog(this, requireContext(), getTheme(), 1);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A tap outside the dialog's window cancels it.
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                int color = ContextCompat.getColor(getDialog().getContext(), R.color.promotion_exit_dialog_background_color);
                window.setNavigationBarColor(ColorUtils.setAlphaComponent(color, 51));
                window.setNavigationBarColor(color);
            }
        }
        return inflater.inflate(R.layout.layout_dialog_bottom_rate, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured before anything else so onConfigurationChanged can tell when the device
        // rotates.
        orientation = getResources().getConfiguration().orientation;
        FrameLayout contentLayout = view.findViewById(R.id.layout_content);
        FrameLayout adsLayout = view.findViewById(R.id.ads_content_layout);
        adTagTextView = view.findViewById(R.id.ad_tag_text_view);
        //评分布局
        rateGroup = view.findViewById(R.id.group_rate);
        Group starGroup = view.findViewById(R.id.group_star);
        AppCompatImageView star1 = view.findViewById(R.id.iv_1_star);
        AppCompatImageView star2 = view.findViewById(R.id.iv_2_star);
        AppCompatImageView star3 = view.findViewById(R.id.iv_3_star);
        AppCompatImageView star4 = view.findViewById(R.id.iv_4_star);
        AppCompatImageView star5 = view.findViewById(R.id.iv_5_star);
        animationView = view.findViewById(R.id.animation_view);
        //预装布局
        giftLayout = view.findViewById(R.id.layout_gift);
        AppCompatTextView titleView = view.findViewById(R.id.tv_title);
        AppCompatTextView descriptionView = view.findViewById(R.id.tv_description);
        AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
        //控制按钮
        rateButton = view.findViewById(R.id.btn_rate);
        MarqueeButton exitBtn = view.findViewById(R.id.btn_exit);

        MarqueeButton installButton = view.findViewById(R.id.btn_install);
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        boolean isExclude = GiftManager.isPromotionDisabled(requireContext());
        // May be null or empty; each later use checks both before reading items.
        rateItems = GiftManager.gifts;
        List<View> starTemp = Arrays.asList(star1, star2, star3, star4, star5);

        rateGroup.setVisibility(View.VISIBLE);

        boolean isRtl = LayoutUtils.isRtl(requireContext());
        if (isRtl) {
            // Mirrors the animation horizontally in right-to-left layouts.
            animationView.setScaleX(-1.0f);
        }

        starViews = new ArrayList<>(starTemp);
        starDrawables = new SparseIntArray();
        starDrawables.put(0, R.drawable.ic_rating_1_star);
        starDrawables.put(1, R.drawable.ic_rating_2_star);
        starDrawables.put(2, R.drawable.ic_rating_3_star);
        starDrawables.put(3, R.drawable.ic_rating_4_star);
        starDrawables.put(4, R.drawable.ic_rating_5_star);
        //动画效果
        animationView.addAnimatorListener(new b_2(this, starGroup, 4, false));

        //五个星级被点击
        Iterator iterator = starViews.iterator();
        while (iterator.hasNext()) {
            View v = (View) iterator.next();
            v.setOnClickListener(this);
        }

        // Promotion disabled hides every promotion view. If gifts can be loaded, only the gift
        // card is offered. Otherwise the choice depends on whether an ad is ready and whether some
        // gift is missing.
        if (isExclude) {
            giftLayout.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
            adTagTextView.setVisibility(View.GONE);
        } else {
            boolean isInstallGift = LayoutUtils.canLoadGifts(requireActivity().getApplication());
            if (isInstallGift) {
                adsLayout.setVisibility(View.GONE);
                if (rateItems != null && !rateItems.isEmpty()) {
                    bindGiftView(titleView, descriptionView, iconView, installButton);
                } else {
                    giftLayout.setVisibility(View.GONE);
                    adTagTextView.setVisibility(View.GONE);
                }
            } else {
                Application application = requireActivity().getApplication();
                AdsHelper.Companion holder = AdsHelper.Companion;
                FrameLayout adContainer = AdsHelperProvider.getInstance(application).getAdContainer();
                // An ad counts as ready only if the shared container exists and already holds a
                // child view.
                boolean isLoadAd = adContainer != null && adContainer.getChildCount() > 0;

                boolean isAllInstalled = false;
                if (rateItems != null && !rateItems.isEmpty()) {
                    for (Object obj : rateItems) {
                        isAllInstalled = StoreLauncher.isPackageInstalled(requireActivity(), ((GiftItem) obj).packageName);
                        if (!isAllInstalled) {
                            break;
                        }
                    }
                    // After this flip the flag is true when at least one gift package is not
                    // installed, and false when all are installed or the list is null or empty.
                    isAllInstalled = !isAllInstalled;
                }

                if (isAllInstalled && isLoadAd) {
                    // About 7 in 10 times the ad is shown, otherwise the gift
                    Random mRandom = new Random(System.currentTimeMillis());
                    // nextInt(10) + 1 ranges from 1 to 10, and values 4 to 10 pick the ad. The
                    // generator is seeded with the current time on each call.
                    int num = mRandom.nextInt(10) + 1;
                    if (num > 3) {
                        moveLayout(adContainer, adsLayout);
                        giftLayout.setVisibility(View.GONE);
                    } else {
                        adsLayout.setVisibility(View.GONE);
                        bindGiftView(titleView, descriptionView, iconView, installButton);
                    }
                } else {
                    // With only one candidate available, it is shown. With neither, every
                    // promotion view and the ad tag are hidden.
                    if (isLoadAd) {
                        moveLayout(adContainer, adsLayout);
                        giftLayout.setVisibility(View.GONE);
                    } else if (isAllInstalled) {
                        adsLayout.setVisibility(View.GONE);
                        bindGiftView(titleView, descriptionView, iconView, installButton);
                    } else {
                        giftLayout.setVisibility(View.GONE);
                        adsLayout.setVisibility(View.GONE);
                        adTagTextView.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Click listeners are attached last, after the visibility of every promotion view has been
        // decided.
        view.findViewById(R.id.layout_exit).setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
    }

}
