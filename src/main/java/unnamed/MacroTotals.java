/*
 * Macro-nutrient totals for a set of foods, plus counts and assumptions, with value equality over
 * all four fields. `getGramTotals` converts the carbohydrate, protein and fat ranges to calories
 * and returns each one's fraction of the total. `getPercentages` turns those fractions into whole
 * percentages that sum to 100.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class MacroTotals {
    public final List assumptions;
    /**
     * Maps nutrient names to `NutrientAmount` ranges; `getGramTotals` only reads the
     * `carbohydrateGrams`, `proteinGrams` and `fatGrams` keys.
     */
    public final LinkedHashMap values;
    public final int foodCount;
    public final int estimatedFoodCount;

    public MacroTotals(LinkedHashMap linkedHashMap, int i, int i2, List list) {
        this.values = linkedHashMap;
        this.foodCount = i;
        this.estimatedFoodCount = i2;
        this.assumptions = list;
    }

    /**
     * The result depends on `getGramTotals`, so a missing macro or a zero calorie total gives
     * `ic2.a` here as well.
     */
    public final Map getPercentages() {
        Map gramTotals = getGramTotals();
        if (gramTotals.isEmpty()) {
            return ic2.a;
        }
        LinkedHashMap floored = new LinkedHashMap(tm5.e(gramTotals.size()));
        Iterator it = gramTotals.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each fraction is scaled to percent and floored, so 0.4138 becomes 41. The floored
            // values can add up to less than 100.
            floored.put(entry.getKey(), Integer.valueOf((int) Math.floor(((Number) entry.getValue()).doubleValue() * 100.0d)));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(floored);
        Collection<Integer> collection = linkedHashMap.values();
        collection.getClass();
        Iterator<Integer> it2 = collection.iterator();
        int i = 0;
        while (it2.hasNext()) {
            i += it2.next().intValue();
        }
        // Hand out the points lost to rounding down so the shares add up to 100.
        for (String obj : (List<String>) CollectionsKt.take(CollectionUtils.r0(gramTotals.keySet(), new AspectRatioComparator(gramTotals, linkedHashMap)), 100 - i)) {
            linkedHashMap.put(obj, Integer.valueOf(((Number) sm5.h(obj, linkedHashMap)).intValue() + 1));
        }
        return linkedHashMap;
    }

    /**
     * Despite its name, returns calorie shares rather than grams: each value is that macro's
     * fraction of the combined calories, as a `Double`.
     */
    public final Map getGramTotals() {
        Pair2[] pairs = new Pair2[3];
        Integer integer = Integer.valueOf(4);
        pairs[0] = new Pair2("carbohydrateGrams", integer);
        pairs[1] = new Pair2("proteinGrams", integer);
        pairs[2] = new Pair2("fatGrams", Integer.valueOf(9));
        // Calories per gram of each macro nutrient.
        LinkedHashMap caloriesPerGram = sm5.i(pairs);
        LinkedHashMap linkedHashMap = this.values;
        // `z` stays true only if all three macros have a non-null entry in `values`; one missing
        // key returns `ic2.a`.
        boolean z = true;
        if (caloriesPerGram.keySet().isEmpty()) {
            z = true;
        } else {
            Iterator it = caloriesPerGram.keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (linkedHashMap.get((String) it.next()) == null) {
                    z = false;
                    break;
                }
            }
        }
        if (!z) {
            return ic2.a;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(tm5.e(caloriesPerGram.size()));
        for (Map.Entry entry : (Set<Map.Entry>) caloriesPerGram.entrySet()) {
            String str = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            NutrientAmount nutrientAmount = (NutrientAmount) sm5.h(str, linkedHashMap);
            nutrientAmount.getClass();
            // The midpoint of the low..high range is multiplied by calories per gram. Dividing a
            // `BigDecimal` by 2 always ends, so this division cannot throw for a non-terminating
            // result. Example: carbs 10–20 gives 15 × 4 = 60.
            BigDecimal add = nutrientAmount.low.add(nutrientAmount.high);
            add.getClass();
            BigDecimal divide = add.divide(new BigDecimal(2));
            divide.getClass();
            BigDecimal multiply = divide.multiply(new BigDecimal(intValue));
            multiply.getClass();
            linkedHashMap2.put(entry.getKey(), multiply);
        }
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Iterator it2 = linkedHashMap2.values().iterator();
        while (it2.hasNext()) {
            BigDecimal bigDecimal2 = (BigDecimal) it2.next();
            bigDecimal = bigDecimal.add(bigDecimal2);
        }
        // A zero or negative calorie total returns `ic2.a` before the division below, so there is
        // never a divide by zero.
        if (bigDecimal.signum() <= 0) {
            return ic2.a;
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(tm5.e(linkedHashMap2.size()));
        Iterator it3 = linkedHashMap2.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            Object value = entry.getValue();
            // Example: 60, 40 and 45 calories out of 145 give about 0.414, 0.276 and 0.310.
            linkedHashMap3.put(entry.getKey(), Double.valueOf(((BigDecimal) value).doubleValue() / bigDecimal.doubleValue()));
        }
        return linkedHashMap3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MacroTotals) {
            MacroTotals macroTotals = (MacroTotals) obj;
            return this.values.equals(macroTotals.values) && this.foodCount == macroTotals.foodCount && this.estimatedFoodCount == macroTotals.estimatedFoodCount && this.assumptions.equals(macroTotals.assumptions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assumptions.hashCode() + TextUtils4.hashCombine(this.estimatedFoodCount, TextUtils4.hashCombine(this.foodCount, this.values.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Totals(values=" + this.values + ", foodCount=" + this.foodCount + ", estimatedFoodCount=" + this.estimatedFoodCount + ", assumptions=" + this.assumptions + ")";
    }

}
