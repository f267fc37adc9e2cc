/*
 * Holds the six views of one records row. They are looked up once by id when the holder is
 * created, so RecordAdapter can fill them on every bind without searching the view tree again.
 */
package adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ruler.bubble.level3.R;

/**
 * One row of the records list (item_model).
 */
public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkbox;
    public final ImageView cover;
    public final TextView data;
    public final ImageView more;
    public final TextView name;
    public final TextView time;

    public RecordViewHolder(View itemView) {
        super(itemView);
        checkbox = itemView.findViewById(R.id.model_checkbox);
        cover = itemView.findViewById(R.id.model_cover);
        data = itemView.findViewById(R.id.model_data);
        more = itemView.findViewById(R.id.model_more);
        name = itemView.findViewById(R.id.model_name);
        time = itemView.findViewById(R.id.model_time);
    }
}
