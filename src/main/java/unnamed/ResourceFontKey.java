/*
 * Key for one font resource: two keys are equal when their weight and loading strategy are equal.
 * The resource id and style are fixed in the code, so they never tell two keys apart.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import com.obvato.timelandapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFontKey {
    public final FontWeight weight;
    public final SettingsList loadingStrategy;

    public ResourceFontKey(FontWeight weight, SettingsList loadingStrategy) {
        this.weight = weight;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ResourceFontKey) {
            ResourceFontKey resourceFontKey = (ResourceFontKey) other;
            // Intrinsics.areEqual lets weight be null here, but this.loadingStrategy must not be
            // null.
            if (Intrinsics.areEqual(this.weight, resourceFontKey.weight) && this.loadingStrategy.equals(resourceFontKey.loadingStrategy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed constant and the numeric weight are mixed through TextUtils4.hashCombine, then
        // the hash of the strategy's settings is added.
        int combined = TextUtils4.hashCombine(0, TextUtils4.hashCombine(0, (2131230720 * 31 + this.weight.getWeight()) * 31, 31), 31);
        return this.loadingStrategy.settings.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Style and loading strategy are printed as fixed text, whatever loadingStrategy holds.
        return Strings.appendAndFinish(new StringBuilder("ResourceFont(resId=").append(R.font.outfit_variable).append(", weight=").append(this.weight).append(", style="), "Normal", ", loadingStrategy=Blocking)");
    }
}
