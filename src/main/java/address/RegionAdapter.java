/*
 * Lists the names of the picker's current level. A tap reports the name to the RegionPicker, which
 * changes its level and calls setItems again with the next level's names. The list is replaced in
 * full each time.
 */
package address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.List;

/** The names of one level of the region picker; a tapped name goes to the picker. */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.Holder> {

    private final RegionPicker picker;
    private final List<String> names = new ArrayList<>();

    public RegionAdapter(RegionPicker picker) {
        this.picker = picker;
    }

    public void setItems(List<String> items) {
        names.clear();
        // items must not be null, since addAll throws NullPointerException on null; the picker
        // always passes a list, possibly empty.
        names.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = names.get(position);
        holder.name.setText(name);
        // Captures the name shown at bind, so the picker receives exactly the text that was
        // tapped.
        holder.itemView.setOnClickListener(v -> picker.onRegionPicked(name));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_title);
        }
    }
}
