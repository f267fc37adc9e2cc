/*
 * Shows an exit dialog that asks the user for a one-to-five star rating, features promoted gift
 * apps, and may host an ad before the host activity finishes. onCreate reads the "is_rated" and
 * "show" arguments. onViewCreated binds the views and picks either the rating layout or the rated
 * layout, then wires each clickable view to onClick and registers a receiver for a package-scoped
 * DISMISS_RATE broadcast. In onClick, a star tap stores the chosen index as the rate button's tag
 * for the rate button to read, and the exit button may show an interstitial before finishing the
 * activity. onDestroy unregisters the receiver and clears the layout that may hold the ad
 * container.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Application;
import android.content.IntentFilter;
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
import android.widget.ImageSwitcher;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;
import com.fenvaro.promotion.ads.widget.view.MarqueeButton;

import app.util.AdLoadCallback;
import loader.GiftIconLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import promotion.ui.listener.FragmentHolder;

import gift.GiftItem;
import gift.GiftManager;

import ui.LayoutUtils;
import interstitial.InterstitialAdsProvider;
import source.AdsSource;
import promotion.feedback.StoreLauncher;
import adapter.GiftGameAdapter;
import ui.ImageSwitcherFactory;
import callback.BitmapCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.gift.GiftConfig;
import net.fenvaro.promotionsdk.R;

public class ExitBottomDialog extends DialogFragment implements View.OnClickListener {

    public ConstraintLayout exitFragmentLayout;
    public ConstraintLayout emptyLayout;
    public ImageSwitcher starImageSwitcher;
    public LottieAnimationView animationView;
    public MarqueeButton rateButton;
    public Group rateGroup;
    /**
     * Read from the arguments; once true, the rate button only dismisses the dialog instead of
     * recording a rating.
     */
    public boolean isRated = false;
    /**
     * Read from the arguments; when true, leaving through the exit button may first show a loaded
     * interstitial ad.
     */
    public boolean show = false;
    public SharedPreferences preferences;
    /**
     * Star views in left-to-right order; a star's position here (0 to 4) is the rating index used
     * by onClick and by starImageOrgRes.
     */
    public ArrayList<View> starLists;
    public SparseIntArray starImageOrgRes;
    public DismissReceiver dismissReceiver;
    /**
     * Orientation captured in onViewCreated and compared in onConfigurationChanged.
     */
    public int screenOrientation;
    public ArrayList<GiftItem> list;
    public ConstraintLayout giftLayout;
    public GiftItem giftItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //由系统重建时直接关闭
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            isRated = bundle.getBoolean("is_rated");
            show = bundle.getBoolean("show");
        }
        // setStyle must run before the dialog is built, which happens after onCreate, so the style
        // is applied here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Promotion_Dialog_Bottom_Exit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {

            getDialog().setCanceledOnTouchOutside(true);
        }
        // 设置导航栏颜色
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                int color = ContextCompat.getColor(getDialog().getContext(), R.color.promotion_exit_dialog_background_color);
                window.setNavigationBarColor(ColorUtils.setAlphaComponent(color, 51));
                window.setNavigationBarColor(color);
            }
        }
        // attachToRoot is false because DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(R.layout.layout_dialog_bottom_exit_rate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FrameLayout layoutExit = view.findViewById(R.id.layout_content);
        exitFragmentLayout = view.findViewById(R.id.layout_exit);
        rateGroup = view.findViewById(R.id.group_rate);
        Group starGroup = view.findViewById(R.id.group_star);
        starImageSwitcher = view.findViewById(R.id.is_star);
        AppCompatImageView ivStar1 = view.findViewById(R.id.iv_1_star);
        AppCompatImageView ivStar2 = view.findViewById(R.id.iv_2_star);
        AppCompatImageView ivStar3 = view.findViewById(R.id.iv_3_star);
        AppCompatImageView ivStar4 = view.findViewById(R.id.iv_4_star);
        AppCompatImageView ivStar5 = view.findViewById(R.id.iv_5_star);
        animationView = view.findViewById(R.id.animation_view);
        giftLayout = view.findViewById(R.id.layout_gift);
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        AppCompatTextView tvDescription = view.findViewById(R.id.tv_description);
        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
        MarqueeButton btnInstall = view.findViewById(R.id.btn_install);
        rateButton = view.findViewById(R.id.btn_rate);
        MarqueeButton btnExit = view.findViewById(R.id.btn_exit);
        emptyLayout = view.findViewById(R.id.layout_rated_gift);
        RecyclerView rvGift = view.findViewById(R.id.rv_gift);

        screenOrientation = getResources().getConfiguration().orientation;

        // When true, promotion is off, so both the ad and the gift card are suppressed below.
        boolean isPremium = GiftManager.isPromotionDisabled(requireContext());

        Application application = requireActivity().getApplication();
        if (!isPremium) {
            // If the ads helper already holds a container, it is moved into this dialog; otherwise
            // a banner request starts with a callback that keeps a reference to this fragment.
            FrameLayout cl = AdsHelperProvider.getInstance(application).getAdContainer();
            if (cl != null) {
                showAdLayout(application);
            } else {
                if (application instanceof AbstractApplication) {
                    AbstractApplication abstractApplication = (AbstractApplication) application;
                }
                AdsHelperProvider.getInstance(application).showBannerAd(requireActivity(),
                        "", -1, new AdLoadCallback(17, this, application));
            }
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        list = GiftManager.gifts;

        starImageSwitcher.setFactory(new ImageSwitcherFactory(this, 1));
        starImageSwitcher.setImageResource(R.drawable.ic_rating_5_star);
        starImageSwitcher.setInAnimation(requireContext(), R.anim.anim_exit_dialog_enter_switch_image);
        starImageSwitcher.setOutAnimation(requireContext(), R.anim.anim_exit_dialog_exit_switch_image);
        // In the rated branch the star list, the image map and the star and gift listeners are
        // never set up, so the star branch of onClick cannot be reached.
        if (isRated) {
            showRatedState();
        } else {
            rateGroup.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            if (LayoutUtils.isRtl(requireContext())) {
                animationView.setScaleX(-1F);
            }
            //礼包显示
            giftLayout.setVisibility(isPremium || list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
            //星星点击事件
            starLists = new ArrayList<>(Arrays.asList(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5));
            starImageOrgRes = new SparseIntArray();
            starImageOrgRes.put(0, R.drawable.ic_rating_1_star);
            starImageOrgRes.put(1, R.drawable.ic_rating_2_star);
            starImageOrgRes.put(2, R.drawable.ic_rating_3_star);
            starImageOrgRes.put(3, R.drawable.ic_rating_4_star);
            starImageOrgRes.put(4, R.drawable.ic_rating_5_star);
            //礼包显示
            if (list != null && !list.isEmpty()) {
                // Only the first gift fills the featured card; the full list, this gift included,
                // also goes into the grid below.
                giftItem = list.get(0);
                HashMap<String, String> hashMap = GiftConfig.getTitleMap(requireContext());
                GiftConfig.setTitle(tvTitle, hashMap, giftItem.name, giftItem.name);

                HashMap<String, String> hashMap1 = GiftConfig.getDescriptionMap(requireContext());
                GiftConfig.setDescription(tvDescription, hashMap1, giftItem.summary, giftItem.detail);

                GiftIconLoader loader = new GiftIconLoader(14);
                Bitmap bitmap = loader.loadIcon(GiftManager.iconDir, giftItem, new BitmapCallback(ivIcon, 7));
                // A non-null result is applied at once; the callback built around ivIcon is handed
                // to the loader as well.
                if (bitmap != null) {
                    ivIcon.setImageBitmap(bitmap);
                }
            }
            animationView.addAnimatorListener(new com.google.android.material.navigation.b_2(this, starGroup, 5, false));

            //事件监听
            for (View starItem : starLists) {
                starItem.setOnClickListener(this);
            }
            giftLayout.setOnClickListener(this);
            btnInstall.setOnClickListener(this);
        }

        rvGift.setHasFixedSize(true);
        requireContext();
        // Four-column grid; the adapter receives every gift whenever the list is non-null, in
        // either branch.
        rvGift.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        GiftGameAdapter giftAdapter = new GiftGameAdapter(requireContext());
        if (list != null) {
            giftAdapter.items.addAll(list);
        }
        rvGift.setAdapter(giftAdapter);
        giftAdapter.setOnGiftGameClickListener(new FragmentHolder(this,7));

        //事件监听
        layoutExit.setOnClickListener(this);
        exitFragmentLayout.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        btnExit.setOnClickListener(this);

        // Prefixing the action with the package name keeps it distinct from other apps' actions;
        // the receiver stays registered until onDestroy.
        String dismissAction = requireContext().getPackageName() + ".DISMISS_RATE";
        dismissReceiver = new DismissReceiver(this, dismissAction, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction(dismissAction);
        requireContext().registerReceiver(dismissReceiver, filter);
    }

    public final void showAdLayout(Application application) {
        if (getContext() != null) {
            FrameLayout ad = AdsHelperProvider.getInstance(application).getAdContainer();

            // Nothing is added when there is no container or it holds no ad view yet.
            if (ad == null || ad.getChildCount() == 0) {
                return;
            }
            // A View can have only one parent, so it is detached from any earlier host first;
            // addView would throw IllegalStateException otherwise.
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            // Width 0 with start and end constrained to the parent (id 0) stretches the ad across
            // the dialog, anchored just above layout_rate.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomToTop = R.id.layout_rate;
            params.startToStart = 0;
            params.endToEnd = 0;

            exitFragmentLayout.addView(ad, params);
            exitFragmentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.promotion_exit_dialog_background_color));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_1_star || id == R.id.iv_2_star || id == R.id.iv_3_star
                || id == R.id.iv_4_star || id == R.id.iv_5_star) {
            rateButton.setEnabled(true);
            if (animationView.isAnimating()) {
                animationView.setVisibility(View.INVISIBLE);
                animationView.cancelAnimation();
            }
            // A star and every star before it are selected; tapping the third star gives index 2,
            // selects stars 0 to 2 and shows ic_rating_3_star.
            int index = starLists.indexOf(v);
            for (int p = 0; p < starLists.size(); p++) {
                starLists.get(p).setSelected(p <= index);
            }
            starImageSwitcher.setImageResource(starImageOrgRes.get(index));
            // The tag carries the rating to the rate button branch; until a star is tapped the tag
            // is null.
            rateButton.setTag(index);
        } else if (id == R.id.layout_gift || id == R.id.btn_install) {
            //点击礼包下载应用
            if (giftItem != null) {
                // The referrer is URL-encoded: %3D is "=" and %26 is "&", so utm_medium sits
                // inside the referrer value.
                GiftManager.openGift(requireActivity(), giftItem.link, "&referrer=utm_source%3Dvendor_exit_bottom_ad_" + GiftManager.getReferrerSource() + "%26utm_medium%3Dclick_download");
            }
        } else if (id == R.id.btn_rate) {
            if (!isRated) {
                if (rateButton.getTag() != null) {
                    int index = (int) rateButton.getTag();
                    // Indexes 0 to 3 (one to four stars) only record the rating with a toast;
                    // index 4 (five stars) also opens the store. Both paths persist APP_RATE as
                    // true.
                    if (index < starLists.size() - 1) {
                        isRated = true;
                        Toast.makeText(requireContext(), R.string.rate_submitted, Toast.LENGTH_SHORT).show();
                        preferences.edit().putBoolean("APP_RATE", true).apply();
                    } else if (index == starLists.size() - 1) {
                        isRated = true;
                        StoreLauncher.rateApp(requireActivity());
                        Toast.makeText(requireContext(), R.string.fenvaro_rate_feedback_message, Toast.LENGTH_SHORT).show();
                        preferences.edit().putBoolean("APP_RATE", true).apply();
                    }
                }
                // Also reached when no star was chosen, with isRated still false. Without gifts or
                // with promotion off there is nothing more to show, so the dialog closes and the
                // activity finishes.
                if (list == null || list.isEmpty() || GiftManager.isPromotionDisabled(requireContext())) {
                    dismissAllowingStateLoss();
                    requireActivity().finish();
                } else {
                    showRatedState();
                }
            } else {
                // In the rated state the button reads Cancel and closes only the dialog, leaving
                // the activity running.
                dismissAllowingStateLoss();
            }
        } else if (id == R.id.layout_content) {
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_exit) {
            // The dialog is dismissed before any interstitial attempt, so it is gone whether or
            // not an ad appears.
            dismissAllowingStateLoss();
            Application application = requireActivity().getApplication();
            AdsHelper adsHelper = AdsHelperProvider.getInstance(application);
            if (show && adsHelper.isAdLoaded(102)) {
                FragmentActivity activity = requireActivity();
                boolean isShow = false;
                // 依次尝试各广告源展示插屏广告
                if (adsHelper.isAdLoaded(102)) {
                    Iterator iterator = adsHelper.getAdUnits().iterator();
                    while (iterator.hasNext()) {
                        // Ad sources are tried in the order getAdUnits returns them, and the loop
                        // stops at the first interstitial provider whose show call returns true.
                        Object adInstance = ((AdsSource) iterator.next()).getProvider(1);
                        if (adInstance instanceof InterstitialAdsProvider
                                && ((InterstitialAdsProvider) adInstance).show(activity, 102, "", null)) {
                            isShow = true;
                            break;
                        }
                    }
                }
                // Records in GiftManager whether an interstitial appeared; when one did, this
                // method returns without finishing the activity.
                GiftManager.show = isShow;
                if (isShow) {
                    return;
                }
            }
            // Reached when the show flag is off, no ad is loaded, or no provider showed one.
            requireActivity().finish();
        }
    }

    public final void showRatedState() {
        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not jump.
        giftLayout.setVisibility(View.INVISIBLE);
        rateGroup.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        rateButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_bg_exit_activity_exit_btn));
        rateButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.promotion_exit_dialog_text_color_secondary));
        rateButton.setText(android.R.string.cancel);
        rateButton.setContentDescription(getString(android.R.string.cancel));
        // Re-enabled so the restyled Cancel button responds even when no star was chosen.
        rateButton.setEnabled(true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //屏幕方向改变时关闭
        if (newConfig.orientation != screenOrientation) {
            // Comparing with the orientation stored in onViewCreated means other configuration
            // changes leave the dialog open.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering means a later pass through onDestroy will not
        // unregister the same receiver again.
        if (dismissReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(dismissReceiver);
            dismissReceiver = null;
        }
        if (exitFragmentLayout != null) {
            // Detaches every child, including any shared ad container added by showAdLayout, so a
            // later dialog can reparent it.
            exitFragmentLayout.removeAllViews();
        }
    }
}
