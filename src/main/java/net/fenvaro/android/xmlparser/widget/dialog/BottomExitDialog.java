/*
 * Bottom sheet shown when the user leaves, offering Cancel and Exit plus a promotion area. Unless
 * promotion is disabled, it picks what fills that area in order: a native ad container from
 * AdsHelperProvider if it holds views, else a banner gift from GiftManager.dialogList, else the
 * first entry of GiftManager.gifts via bindGiftLayout. The items shown are kept in adItem and
 * insideAdItem so that onClick opens the right package. The dialog closes itself when restored
 * from saved state or when the orientation changes.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import callback.BitmapCallback;

import com.fenvaro.promotion.ads.helper.AdsHelperProvider;
import com.fenvaro.promotion.ads.widget.view.MarqueeButton;
import com.fenvaro.promotion.ads.widget.view.MarqueeTextView;

import loader.GiftIconLoader;

import java.util.ArrayList;
import java.util.HashMap;

import gift.GiftItem;
import gift.GiftManager;
import promotion.ImageLoader;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.gift.GiftConfig;
import net.fenvaro.promotionsdk.R;

public class BottomExitDialog extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog returns null when the fragment is not shown as a dialog, so the window setup
        // is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                int color = androidx.core.content.ContextCompat.getColor(getDialog().getContext(), R.color.promotion_exit_dialog_background_color);
                window.setNavigationBarColor(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 51));
                window.setNavigationBarColor(color);
            }
        }
        return inflater.inflate(R.layout.layout_dialog_bottom_exit, container, false);
    }

    public int orientation;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The orientation at creation is saved so that onConfigurationChanged can tell a rotation
        // from other changes.
        orientation = getResources().getConfiguration().orientation;

        FrameLayout contentLayout = view.findViewById(R.id.content_layout);

        FrameLayout adsLayout = view.findViewById(R.id.ads_layout);
        FrameLayout adsContentLayout = view.findViewById(R.id.ads_content_layout);

        ConstraintLayout insideAdsGiftLayout = view.findViewById(R.id.inside_ads_gift_layout);
        AppCompatImageView insideAdsGiftCover = view.findViewById(R.id.inside_ads_gift_cover);
        AppCompatImageView insideAdsGiftIcon = view.findViewById(R.id.inside_ads_gift_icon);
        MarqueeTextView insideAdsGiftTitle = view.findViewById(R.id.inside_ads_gift_title);
        MarqueeTextView insideAdsGiftDescription = view.findViewById(R.id.inside_ads_gift_description_text_view);
        MarqueeButton insideAdsGiftInstallButton = view.findViewById(R.id.inside_ads_gift_install_button);

        MarqueeTextView cancelButton = view.findViewById(R.id.cancel_button);
        MarqueeTextView exitButton = view.findViewById(R.id.exit_button);

        //gift
        ConstraintLayout layoutGift = view.findViewById(R.id.layout_gift);
        //以下为礼物区域的小控件
        AppCompatTextView textViewTitle = view.findViewById(R.id.tv_title);
        AppCompatTextView textViewDescription = view.findViewById(R.id.tv_description);
        AppCompatImageView imageViewIcon = view.findViewById(R.id.iv_icon);
        AppCompatImageView imageButtonInstall = view.findViewById(R.id.btn_icon_install);
        if (!GiftManager.isPromotionDisabled(requireContext())) {
            // The host application must extend AbstractApplication
            ((AbstractApplication) requireActivity().getApplication()).getClass();

            Application application = requireActivity().getApplication();
            FrameLayout nativeAdsLayout = AdsHelperProvider.getInstance(application).getAdContainer();
            // A container that is null or has no children counts as no ad loaded, and the ad slot
            // is then hidden in favour of gifts.
            if (nativeAdsLayout == null || nativeAdsLayout.getChildCount() == 0) {
                //广告为空
                adsContentLayout.setVisibility(View.GONE);
                ArrayList<GiftItem> itemList = GiftManager.dialogList;
                if (itemList == null || itemList.isEmpty()) {
                    //如果Banner也为空,显示礼物
                    layoutGift.setVisibility(View.VISIBLE);
                    insideAdsGiftLayout.setVisibility(View.GONE);
                    adsLayout.setVisibility(View.VISIBLE);
                    // If GiftManager.gifts is also empty, bindGiftLayout hides layoutGift again.
                    bindGiftLayout(textViewTitle, textViewDescription, imageViewIcon, imageButtonInstall, layoutGift);
                } else {
                    //如果banner有数据,显示BANER
                    layoutGift.setVisibility(View.GONE);
                    insideAdsGiftLayout.setVisibility(View.VISIBLE);
                    adsLayout.setVisibility(View.VISIBLE);

                    //获取位置,如果大于集合数量,获取0
                    if (itemList.size() <= GiftManager.bannerIndex) {
                        //从0显示
                        insideAdItem = itemList.get(0);
                    } else {
                        // Reached only when bannerIndex is below the list size. With 3 items,
                        // index 1 shows the second item, while index 5 would have fallen back to
                        // item 0.
                        insideAdItem = itemList.get(GiftManager.bannerIndex);
                    }

                    HashMap titleMap = GiftConfig.getTitleMap(requireActivity());
                    // The title is passed twice, while the description call below passes a
                    // separate defaultDescription as its last text.
                    GiftConfig.setTitle(insideAdsGiftTitle, titleMap, insideAdItem.title, insideAdItem.title);
                    HashMap descriptionMap = GiftConfig.getDescriptionMap(requireActivity());
                    GiftConfig.setDescription(insideAdsGiftDescription, descriptionMap, insideAdItem.description, insideAdItem.defaultDescription);

                    // The icon and the banner are cached under iconDir plus the package name, and
                    // the banner file adds a suffix so that the two paths differ.
                    ImageLoader.load(insideAdItem.iconUrl, GiftManager.iconDir + insideAdItem.packageName, new BitmapCallback(insideAdsGiftIcon, 2));
                    ImageLoader.load(insideAdItem.bannerUrl, GiftManager.iconDir + insideAdItem.packageName + ".icon_bannerPath", new BitmapCallback(insideAdsGiftCover, 3));
                    // Only the install button reacts in the banner layout, and onClick then opens
                    // insideAdItem.
                    insideAdsGiftInstallButton.setOnClickListener(this);
                }

            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
                // When an ad is present, the gift row beside it shows only once APP_RATE is stored
                // as true, and the key defaults to false.
                boolean rated = sharedPreferences.getBoolean("APP_RATE", false);
                if (rated) {
                    insideAdsGiftLayout.setVisibility(View.GONE);
                    layoutGift.setVisibility(View.VISIBLE);
                    adsLayout.setVisibility(View.VISIBLE);
                } else {
                    layoutGift.setVisibility(View.GONE);
                    insideAdsGiftLayout.setVisibility(View.GONE);
                    adsLayout.setVisibility(View.VISIBLE);
                }
                adsContentLayout.setVisibility(View.VISIBLE);
                // A View can have only one parent, so the shared ad container is detached from
                // wherever it was last shown. removeAllViews clears that old parent completely, or
                // addView below would throw.
                if (nativeAdsLayout.getParent() != null) {
                    ((ViewGroup) nativeAdsLayout.getParent()).removeAllViews();
                }
                // Earlier content of this slot is dropped so that only the current ad container
                // remains.
                adsContentLayout.removeAllViews();
                adsContentLayout.addView(nativeAdsLayout);

                // Binding runs in both rating cases, since visibility was already chosen above.
                // bindGiftLayout still hides the row when there are no gifts.
                bindGiftLayout(textViewTitle, textViewDescription, imageViewIcon, imageButtonInstall, layoutGift);

            }
        } else {
            // With promotion disabled, the gift row and ad area are hidden, leaving the exit
            // controls.
            layoutGift.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
        }

        View exitView = view.findViewById(R.id.exit_layout);
        // exit_layout matches no branch in onClick, so taps on it are consumed without any action.
        exitView.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);

    }

    /**
     * Set by bindGiftLayout only when gifts exist. While it is null, onClick ignores taps on the
     * gift row.
     */
    public GiftItem adItem;
    /**
     * Set only in the banner branch of onViewCreated. While it is null, the banner install button
     * does nothing.
     */
    public GiftItem insideAdItem;

    public void bindGiftLayout(AppCompatTextView textViewTitle, AppCompatTextView textViewDescription, AppCompatImageView imageViewIcon, AppCompatImageView imageButtonInstall, ConstraintLayout layoutGift) {

        ArrayList<GiftItem> itemList = GiftManager.gifts;
        if (itemList != null && !itemList.isEmpty()) {
            // Only the first gift in the list is shown in this row.
            adItem = itemList.get(0);
            HashMap titleMap = GiftConfig.getTitleMap(requireContext());
            GiftConfig.setTitle(textViewTitle, titleMap, adItem.title, adItem.title);

            HashMap descriptionMap = GiftConfig.getDescriptionMap(requireContext());
            GiftConfig.setDescription(textViewDescription, descriptionMap, adItem.description, adItem.defaultDescription);

            // A bitmap returned at once is set directly. The BitmapCallback wraps the same image
            // view for the other case.
            Bitmap addIcon = new GiftIconLoader(14).loadIcon(GiftManager.iconDir, adItem, new BitmapCallback(imageViewIcon, 4));
            if (addIcon != null) {
                imageViewIcon.setImageBitmap(addIcon);
            }
            layoutGift.setOnClickListener(this);
            imageButtonInstall.setOnClickListener(this);
        } else {
            //集合为空就隐藏
            layoutGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exit_button) {
            // dismissAllowingStateLoss avoids the exception that dismiss throws once state has
            // been saved, and the host activity is finished right after.
            dismissAllowingStateLoss();
            requireActivity().finish();
        } else if (id == R.id.layout_gift || id == R.id.btn_icon_install) {
            //点击礼物跳转
            if (adItem != null) {
                // The referrer suffix is percent-encoded, with %3D as '=' and %26 as '&', and the
                // referrer source is inserted in the middle of the utm_source value.
                GiftManager.openGift(requireActivity(), adItem.packageName, "&referrer=utm_source%3Dcoocent_exit_bottom_ad_" + GiftManager.getReferrerSource() + "%26utm_medium%3Dclick_download");
            }
        } else if (id == R.id.inside_ads_gift_install_button) {
            if (insideAdItem != null) {
                GiftManager.openGift(requireActivity(), insideAdItem.packageName, "&referrer=utm_source%3Dcoocent_exit_bottom_ad_" + GiftManager.getReferrerSource() + "%26utm_medium%3Dclick_download");
            }
        } else if (id == R.id.cancel_button || id == R.id.content_layout) {
            // Cancel and taps on content_layout only dismiss the sheet, and the activity stays
            // open.
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an orientation change closes the dialog, and other configuration changes leave it
        // showing.
        if (newConfig.orientation != orientation) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance closes itself at once, so it never reappears after recreation, and
        // only fresh instances get the bottom-exit style.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        } else {
            setStyle(STYLE_NORMAL, R.style.Promotion_Dialog_Bottom_Exit);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the style set in onCreate. For a restored instance no style was set, so
        // the default theme id is passed.
        return new ExitDialog(this, requireContext(), getTheme(), 0);
    }

}
