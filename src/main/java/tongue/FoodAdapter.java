/*
 * Binds the food prescriptions of a tongue result into cards of item_food_card, one per list
 * entry. Each card shows the name, the ingredients joined into one line and the benefits, and it
 * is coloured from an optional palette.
 */
package tongue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/** The tongue result's food prescriptions: name, ingredients and benefits, one card each. */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.Holder> {

    /**
     * Callers fill this list directly, and no method here notifies the adapter, so whoever changes
     * it must call a notify method.
     */
    public final List<TongueAnalysisResult.FoodPrescription> items = new ArrayList<>();
    /**
     * When this is null, every binding skips recolouring, so cards keep the layout's colours.
     */
    public ThemePalette palette;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TongueAnalysisResult.FoodPrescription food = items.get(position);
        holder.name.setText(food.getName());
        List<String> ingredients = food.getIngredients();
        // The ingredients are joined with the ideographic comma, so [ginger, jujube] becomes
        // "ginger、jujube". A null list or null benefits gives empty text, so a recycled card never
        // keeps the previous food's text.
        holder.ingredients.setText(ingredients != null ? String.join("、", ingredients) : "");
        holder.benefits.setText(food.getBenefits() != null ? food.getBenefits() : "");
        if (palette != null) {
            holder.name.setTextColor(palette.getPrimaryColor());
            holder.ingredients.setTextColor(palette.getTextPrimaryColor());
            holder.benefits.setTextColor(palette.getTextSecondaryColor());
        }
    }

    /**
     * Finds the three text views once per inflated card, so that binding does no view lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView ingredients;
        public final TextView benefits;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_food_name);
            ingredients = itemView.findViewById(R.id.tv_food_ingredients);
            benefits = itemView.findViewById(R.id.tv_food_benefits);
        }
    }
}
