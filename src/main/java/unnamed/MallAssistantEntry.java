/*
 * Immutable record of a mall assistant entry: a merchant id, a product list, optional selected
 * product and option ids, and a health-recommendation flag. equals compares every field. The two
 * selected ids use null-aware comparison, but merchantId and products are called directly, so
 * those two must not be null. hashCode combines the same fields in the same order with multiplier
 * 31, using 0 for a null id.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallAssistantEntry {
    public final boolean healthRecommendation;
    public final String merchantId;
    public final List products;
    public final String selectedOptionId;
    public final String selectedProductId;

    public MallAssistantEntry(String merchantId, List products, String selectedProductId, String selectedOptionId, boolean healthRecommendation) {
        this.merchantId = merchantId;
        this.products = products;
        this.selectedProductId = selectedProductId;
        this.selectedOptionId = selectedOptionId;
        this.healthRecommendation = healthRecommendation;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MallAssistantEntry) {
                MallAssistantEntry mallAssistantEntry = (MallAssistantEntry) obj;
                if (this.merchantId.equals(mallAssistantEntry.merchantId) && this.products.equals(mallAssistantEntry.products) && Intrinsics.areEqual(this.selectedProductId, mallAssistantEntry.selectedProductId) && Intrinsics.areEqual(this.selectedOptionId, mallAssistantEntry.selectedOptionId) && this.healthRecommendation == mallAssistantEntry.healthRecommendation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The merchant hash times 31 is combined with the products list through
        // HashUtil.combineHash. Each later field then adds its hash to the running total, and the
        // total is multiplied by 31 before the next field.
        int productsHash = HashUtil.combineHash(this.merchantId.hashCode() * 31, 31, this.products);
        String productId = this.selectedProductId;
        int productIdHash = (productsHash + (productId == null ? 0 : productId.hashCode())) * 31;
        String optionId = this.selectedOptionId;
        // Example: with both ids null, the result is Boolean.hashCode(flag) + productsHash * 961,
        // where the flag hash is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.healthRecommendation) + ((productIdHash + (optionId != null ? optionId.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MallAssistantEntry(merchantId=");
        sb.append(this.merchantId);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", selectedProductId=");
        // The selected ids are written through TextUtils4.appendAll along with the labels in
        // between, so null ids are handed to that helper rather than to StringBuilder directly.
        TextUtils4.appendAll(sb, this.selectedProductId, ", selectedOptionId=", this.selectedOptionId, ", healthRecommendation=");
        sb.append(this.healthRecommendation);
        sb.append(")");
        return sb.toString();
    }
}
