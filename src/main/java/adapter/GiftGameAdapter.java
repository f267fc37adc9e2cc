/*
 * Binds a list of GiftItem entries to grid cells inflated from item_gift_game. The owner fills the
 * public items list and sets a click listener. Each bind loads the icon file found at
 * GiftManager.iconDir joined with the package name, and hands taps on the cell to whichever
 * listener is set at that moment.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import gift.GiftItem;
import gift.GiftManager;
import net.fenvaro.promotionsdk.R;

/** The promoted apps' grid: each cell shows the app's cached icon and title; a tap goes to the listener. */
public final class GiftGameAdapter extends RecyclerView.Adapter<GiftGameAdapter.Holder> {
    public interface OnGiftGameClickListener {
        void onGiftGameClick(GiftItem item);
    }

    /**
     * This is a raw list filled from outside, and every element must be a GiftItem because binding
     * casts it.
     */
    public final ArrayList items = new ArrayList();
    private final Context context;
    private OnGiftGameClickListener listener;

    public GiftGameAdapter(Context context) {
        this.context = context;
    }

    public void setOnGiftGameClickListener(OnGiftGameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_gift_game, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GiftItem item = (GiftItem) items.get(position);
        holder.title.setText(item.title);
        // With no icon directory the cell gets no bitmap. decodeFile also yields null for an
        // absent or unreadable file, which clears the icon left over from a reused cell.
        holder.icon.setImageBitmap(GiftManager.iconDir == null ? null : BitmapFactory.decodeFile(GiftManager.iconDir + item.packageName));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives taps. With
            // none set, taps do nothing.
            if (listener != null) {
                listener.onGiftGameClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_gift_game_icon);
            title = view.findViewById(R.id.tv_gift_game_title);
        }
    }
}
