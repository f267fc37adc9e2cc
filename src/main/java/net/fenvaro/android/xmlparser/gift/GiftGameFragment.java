/*
 * Shows a three-column grid of promoted gift games, with a spinner while the list loads. When the
 * view is built and LayoutUtils.canLoadGifts allows it, the adapter is filled straight from
 * GiftManager.gifts if that list has entries. Otherwise the loading drawable starts and a
 * GiftLoadTask fetches the app list, reporting back through onAppListLoaded, which stops the
 * spinner and fills the adapter. onDestroy stops the drawable and cancels a pending task.
 */
package net.fenvaro.android.xmlparser.gift;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiTaskHandler;

import ui.LayoutUtils;

import java.util.ArrayList;

import gift.GiftLoadCallback;
import gift.GiftLoadTask;
import gift.GiftManager;

import adapter.GiftGameAdapter;

import net.fenvaro.android.xmlparser.loading.DoubleCircleBuilder;
import net.fenvaro.android.xmlparser.loading.ZLoadingBuilder;
import net.fenvaro.android.xmlparser.loading.ZLoadingDrawable;
import net.fenvaro.promotionsdk.R;

public class GiftGameFragment extends Fragment implements GiftLoadCallback {

    public AppCompatImageView loadingImage;
    /**
     * Stays null when gifts came from GiftManager.gifts or loading was not allowed, and onDestroy
     * checks for that.
     */
    public GiftLoadTask loadTask;
    public GiftGameAdapter adapter;
    public ZLoadingDrawable loadingDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_gift_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView giftGameView = (RecyclerView) view.findViewById(R.id.rv_gift_game);
        loadingImage = (AppCompatImageView) view.findViewById(R.id.iv_gift_loading);
        Context mContext = requireContext();
        ZLoadingBuilder builder = new DoubleCircleBuilder(mContext)
                .setColor(Color.parseColor("#EBEBEB"));
        loadingDrawable = new ZLoadingDrawable(builder);
        loadingImage.setImageDrawable(loadingDrawable);
        giftGameView.setHasFixedSize(true);
        giftGameView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        Context context = requireContext();
        adapter = new GiftGameAdapter(context);
        giftGameView.setAdapter(adapter);
        Application application = requireActivity().getApplication();
        // When loading is not allowed, the grid stays empty and no spinner shows, but the click
        // listener below is still attached.
        if (LayoutUtils.canLoadGifts(application)) {
            ArrayList gameGifts = GiftManager.gifts;
            if (gameGifts != null && !gameGifts.isEmpty()) {
                // The adapter's own list is cleared and refilled in place, and
                // notifyDataSetChanged then redraws every cell.
                ArrayList items = adapter.items;
                items.clear();
                items.addAll(gameGifts);
                adapter.notifyDataSetChanged();
            } else {
                loadingImage.setVisibility(View.VISIBLE);
                loadingDrawable.start();
                // The task gets the app files directory, GiftManager.iconDir and this fragment as
                // its callback. The URL it loads is the base URL joined to the app list path.
                loadTask = new GiftLoadTask(application, application.getFilesDir().getPath(), GiftManager.iconDir, this);
                loadTask.execute(GiftManager.baseUrl + GiftManager.appListPath);
            }
        }

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // The listener is attached whichever way the list was filled, including when nothing was
        // loaded.
        adapter.setOnGiftGameClickListener(new MultiTaskHandler(13, this, sharedPreferences));
    }

    @Override
    public void onAppListLoaded(ArrayList giftList) {
        // The spinner is hidden and stopped even when giftList is null, and in that case the
        // adapter keeps its current items.
        loadingImage.setVisibility(View.GONE);
        loadingDrawable.stop();
        if (giftList != null) {
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(giftList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDrawable.isRunning()) {
            loadingDrawable.stop();
        }
        // A task exists only when a network load was started, and one already cancelled is left
        // alone.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }
}
