/*
 * Shows RecordItem rows in item_model views and keeps the selection in a SparseArray keyed by
 * record id. The owner fills items, selectedItems and clickHandler before binding. A non-empty
 * selection makes every row show its checkbox and hide its more button, so toggle redraws the
 * whole list and then tells the RecordMenuAnchor. The shared click handler finds each row's record
 * through its view tag.
 */
package adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import guide.RecordMoreClickListener;
import promotion.ui.listener.FragmentHolder;
import records.RecordItem;
import ruler.bubble.level3.R;

/**
 * The saved records: name, date, reading and the tool's icon per row. A tap opens the record, or in
 * selection mode (entered with a long press) toggles it; the row's more button offers rename and
 * delete.
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {
    public ArrayList<RecordItem> items;
    /**
     * Keyed by RecordItem.id. The list is in selection mode exactly while this holds at least one
     * entry.
     */
    public SparseArray<RecordItem> selectedItems;
    public Object itemListener;
    public FragmentHolder clickHandler;
    public RecordMenuAnchor menuAnchor;

    public void setOnItemAllListener(RecordMenuAnchor anchor) {
        menuAnchor = anchor;
    }

    /**
     * Removing the last selected record ends selection mode, and the rows drop back to their
     * normal look.
     */
    public boolean isSelectionMode() {
        return selectedItems.size() > 0;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        RecordItem item = items.get(position);
        holder.name.setText(item.getName());
        // modifyDate holds seconds and is widened to milliseconds for Date, so 90 becomes 90000.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(item.modifyDate * 1000L)));
        holder.data.setText(describe(item));
        holder.cover.setImageResource(iconOf(item.type));
        holder.checkbox.setVisibility(isSelectionMode() ? View.VISIBLE : View.GONE);
        holder.checkbox.setChecked(selectedItems.get(item.id) != null);
        holder.more.setVisibility(isSelectionMode() ? View.GONE : View.VISIBLE);
        // The tag lets the single shared click handler tell which record a tap or long press came
        // from.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickHandler);
        holder.itemView.setOnLongClickListener(clickHandler);
        holder.more.setOnClickListener(new RecordMoreClickListener(this, holder, 1, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds the record to the selection, or takes it out.
     */
    public void toggle(RecordItem item) {
        if (selectedItems.get(item.id) != null) {
            selectedItems.remove(item.id);
        } else {
            selectedItems.put(item.id, item);
        }
        // A full redraw is needed rather than one row, because the first or last selection flips
        // the checkbox and more button on every row.
        notifyDataSetChanged();
        if (menuAnchor != null) {
            menuAnchor.onSelectionChanged();
        }
    }

    private static String describe(RecordItem item) {
        // Type 1 shows height as in 12.35, type 2 shows width by height, type 3 shows both axes
        // with one decimal, and any other type shows width as degrees. The decimal separator
        // follows the default locale, so 12.35 appears as 12,35 in German.
        switch (item.type) {
            case 1:
                return String.format(Locale.getDefault(), "%.2f", item.height);
            case 2:
                return String.format(Locale.getDefault(), "%.2f x %.2f", item.width, item.height);
            case 3:
                return String.format(Locale.getDefault(), "X %.1f  Y %.1f", item.width, item.height);
            default:
                return String.format(Locale.getDefault(), "%.1f°", item.width);
        }
    }

    private static int iconOf(int type) {
        switch (type) {
            case 1:
                return R.mipmap.toolbar_ruler;
            case 2:
                return R.mipmap.toolbar_ruler2d;
            case 3:
                return R.mipmap.toolbar_level;
            case 4:
                return R.mipmap.toolbar_photo;
            default:
                return R.mipmap.toolbar_angle;
        }
    }
}
