/*
 * Holds a portion draft: a food code, lower and upper bounds kept as text, and a confirmation
 * flag. It offers a masked copy helper and a check that both bounds are well-formed, ordered
 * numbers and that the code is allowed.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Set;
import java.util.regex.Pattern;

public final class PhotoPortionDraft {
    public final String foodCode;
    public final String lower;
    public final String upper;
    public final boolean preparationConfirmed;

    public PhotoPortionDraft(String str, String str2, String str3, boolean z) {
        this.foodCode = str;
        this.lower = str2;
        this.upper = str3;
        this.preparationConfirmed = z;
    }

    /**
     * Each set bit in i keeps the source field and each clear bit takes the argument: 1 is the
     * food code, 2 lower, 4 upper and 8 confirmation. For example, i = 6 keeps lower and upper but
     * takes the new code and flag. The getClass call throws NullPointerException when the source
     * draft is null.
     */
    public static PhotoPortionDraft copy(PhotoPortionDraft photoPortionDraft, String foodCode, String lower, String upper, boolean preparationConfirmed, int i) {
        String newFoodCode = (i & 1) != 0 ? photoPortionDraft.foodCode : foodCode;
        String newLower = (i & 2) != 0 ? photoPortionDraft.lower : lower;
        String newUpper = (i & 4) != 0 ? photoPortionDraft.upper : upper;
        boolean newConfirmed = (i & 8) != 0 ? photoPortionDraft.preparationConfirmed : preparationConfirmed;
        photoPortionDraft.getClass();
        return new PhotoPortionDraft(newFoodCode, newLower, newUpper, newConfirmed);
    }

    public final boolean isValid(Set set) {
        // Accepts 1 to 5 digits with an optional 1- or 2-digit fraction, so "0.5" and "12345.67"
        // pass while ".5", "1." and "-1" fail. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("[0-9]{1,5}(\\.[0-9]{1,2})?");
        pattern.getClass();
        String lower = this.lower;
        if (pattern.matcher(lower).matches()) {
            String upper = this.upper;
            if (pattern.matcher(upper).matches()) {
                BigDecimal bigDecimalM953a = DecimalParser.parse(lower);
                BigDecimal bigDecimalM953a2 = DecimalParser.parse(upper);
                // After the format check, the draft is valid only if the code is in the set,
                // confirmation is on, both values parse, lower is above zero, and upper lies
                // between lower and 10000 inclusive. Lower "0" fails, lower "2" with upper "1.5"
                // fails, and upper "12000" passes the pattern but fails the cap.
                return set.contains(this.foodCode) && this.preparationConfirmed && bigDecimalM953a != null && bigDecimalM953a2 != null && bigDecimalM953a.compareTo(BigDecimal.ZERO) > 0 && bigDecimalM953a2.compareTo(bigDecimalM953a) >= 0 && bigDecimalM953a2.compareTo(new BigDecimal("10000")) <= 0;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhotoPortionDraft) {
                PhotoPortionDraft other = (PhotoPortionDraft) obj;
                if (this.foodCode.equals(other.foodCode) && this.lower.equals(other.lower) && this.upper.equals(other.upper) && this.preparationConfirmed == other.preparationConfirmed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal drafts hash alike.
        return Boolean.hashCode(this.preparationConfirmed) + HashCombiner.combine(HashCombiner.combine(this.foodCode.hashCode() * 31, 31, this.lower), 31, this.upper);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = JsonBuilder.startBuilder("PhotoPortionDraft(foodCode=", this.foodCode, ", lower=", this.lower, ", upper=");
        sbStartBuilder.append(this.upper);
        sbStartBuilder.append(", preparationConfirmed=");
        sbStartBuilder.append(this.preparationConfirmed);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
