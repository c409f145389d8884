/*
 * Checks nutrition estimate JSON and totals it across several food facts. validateEstimate checks
 * one fact's portion and nutritionEstimate. It relies on parseDecimal for numeric text and
 * parseRange for lower/upper pairs. Any broken rule goes to Preconditions2.fail and the method
 * returns at once. buildMealNutrition reads a facts array and keeps one fact per foodId. It
 * refuses to merge facts that name more than one mealGroupRef; otherwise it sums each nutrient of
 * NUTRIENT_KEYS into a NutrientSummary with fact counts and the gathered assumption texts.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class NutritionParser {

    /**
     * The order here fixes the entry order of both summary maps and the order in which
     * validateEstimate checks nutrients; these are also four of the six keys an estimate object
     * must carry.
     */
    public static final List NUTRIENT_KEYS = MembershipOrderUiKt.listOf(new String[]{"energyKcal", "proteinGrams", "carbohydrateGrams", "fatGrams"});
    /**
     * Up to six integer digits, optionally followed by a point and one to three decimals; no sign
     * or exponent characters appear in the pattern, e.g. "250" or "12.75" fit its shape.
     */
    public static final RegexWrapper NUMBER_PATTERN = new RegexWrapper("[0-9]{1,6}(\\.[0-9]{1,3})?");

    /**
     * Accepts only a JsonPrimitive whose n().a is a String and whose text fits NUMBER_PATTERN; null and
     * every other element go to Requirements.fail.
     */
    public static BigDecimal parseDecimal(JsonElement2 paramJsonElement2) {
        if (paramJsonElement2 != null && paramJsonElement2 instanceof JsonPrimitive && paramJsonElement2.n().a instanceof String) {
            if (NUMBER_PATTERN.matches3(paramJsonElement2.q())) {
                // BigDecimal keeps the exact decimal text, so "12.50" keeps scale 2 and later sums
                // carry no binary rounding.
                return new BigDecimal(paramJsonElement2.q());
            }
        }

        Preconditions2.fail("Failed requirement.");

        // Reached only after Preconditions2.fail has been called; callers then receive null.
        return null;
    }

    public static NutrientAmount parseRange(JsonRecord paramJsonObject) {
        // The key set must be exactly {lower, upper}, so a missing bound or any extra key such as
        // a unit fails.
        boolean validKeys = paramJsonObject.a.keySet().equals(ArrayUtils.setOf(new String[]{"lower", "upper"}));

        if (!validKeys) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }

        // Both bounds go through parseDecimal, so each must be a String primitive matching
        // NUMBER_PATTERN.
        BigDecimal min = parseDecimal(paramJsonObject.w("lower"));
        BigDecimal max = parseDecimal(paramJsonObject.w("upper"));

        // upper may equal lower but not fall below it, and may not exceed 100000; e.g. lower 120,
        // upper 180 gives NutrientAmount(120, 180), while lower 200, upper 150 fails.
        if (max.compareTo(min) >= 0 && max.compareTo(new BigDecimal("100000")) <= 0)
            return new NutrientAmount(min, max);

        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static NutrientSummary buildMealNutrition(JsonRecord paramJsonObject) {
        JsonArrayNode factsArray = paramJsonObject.x("facts");
        // Without a facts array, EmptyList.INSTANCE is used in its place.
        Iterable facts = EmptyList.INSTANCE;
        if (factsArray != null) {
            ArrayList mapped = new ArrayList(MembershipOrderUiKt.sizeHint(factsArray));
            ArrayList list = factsArray.a;
            for (int i = 0, size = list.size(); i < size; i++) {
                // m() is applied to every element, and later steps cast each result to JsonRecord,
                // so each fact is expected to be an object.
                mapped.add(((JsonElement2) list.get(i)).m());
            }
            facts = mapped;
        }

        // Keep only the first fact per foodId
        ArrayList filteredFacts = new ArrayList();
        Set seen = new HashSet();
        for (Object fact : facts) {
            JsonElement2 foodId = ((JsonRecord) fact).w("foodId");
            String foodIdStr = (foodId != null) ? foodId.q() : null;
            // All facts lacking foodId share the null key, and a HashSet holds null only once, so
            // ids A, null, A, null keep just the first A and the first null.
            if (seen.add(foodIdStr))
                filteredFacts.add(fact);
        }

        ArrayList mealRefs = new ArrayList();
        for (int i = 0, size = filteredFacts.size(); i < size; i++) {
            JsonElement2 mealRefElement = ((JsonRecord) filteredFacts.get(i)).w("mealGroupRef");
            String mealRef = (mealRefElement != null) ? mealRefElement.q() : null;
            // Facts without mealGroupRef are left out here, so they never count as a separate
            // meal.
            if (mealRef != null)
                mealRefs.add(mealRef);
        }

        int distinctMealRefs = DistinctCounter.countDistinct(mealRefs);

        List nutrientKeys = NUTRIENT_KEYS;
        // With two or more distinct references nothing is summed: every nutrient maps to null, the
        // kept fact count is reported with zero estimates, and one Chinese notice says the photo
        // holds different meals, totals were not merged, and each should be viewed and recorded
        // separately.
        if (distinctMealRefs > 1) {
            int capacity = ReportComposables2.mapCapacity(MembershipOrderUiKt.sizeHint(nutrientKeys));
            // Capacity comes from ReportComposables2.mapCapacity on the key count, raised to at
            // least 16.
            LinkedHashMap emptyNutrition = new LinkedHashMap(capacity >= 16 ? capacity : 16);
            for (Object key : nutrientKeys)
                emptyNutrition.put(key, null);

            return new NutrientSummary(emptyNutrition, filteredFacts.size(), 0, MembershipOrderUiKt.singletonListOf("照片包含不同餐次，未合并营养总量；请分别查看和记录。"));
        }

        ArrayList rangeValues = new ArrayList(MembershipOrderUiKt.sizeHint(filteredFacts));
        for (int i = 0, size = filteredFacts.size(); i < size; i++) {
            JsonElement2 estimateElem = ((JsonRecord) filteredFacts.get(i)).w("nutritionEstimate");

            JsonRecord nutritionObject = null;

            // A missing or non-JsonRecord estimate is stored as null, so positions stay aligned with
            // filteredFacts.
            if (estimateElem != null && estimateElem instanceof JsonRecord) {
                nutritionObject = estimateElem.m();
            }

            rangeValues.add(nutritionObject);
        }

        int capacity = ReportComposables2.mapCapacity(MembershipOrderUiKt.sizeHint(nutrientKeys));
        LinkedHashMap nutritionMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);

        // For each nutrient, one NutrientAmount or null is gathered per kept fact, in fact order.
        for (Object key : nutrientKeys) {
            String keyStr = (String) key;

            List perKeyList = new ArrayList(MembershipOrderUiKt.sizeHint(rangeValues));
            int innerIndex = 0;
            int innerSize = rangeValues.size();

            while (innerIndex < innerSize) {
                JsonRecord objectAtInner = (JsonRecord) rangeValues.get(innerIndex);

                NutrientAmount amount = null;
                if (objectAtInner != null) {
                    JsonElement2 keyElem = objectAtInner.w(keyStr);
                    if (keyElem != null) {
                        // A nutrient value that is JSON null or any non-object counts as missing
                        // rather than failing; only an object reaches parseRange, whose checks can
                        // still fail it.
                        JsonElement2 nestedObject = keyElem instanceof JsonRecord ? keyElem : null;
                        if (nestedObject != null) {
                            amount = parseRange(nestedObject.m());
                        }
                    }
                }

                perKeyList.add(amount);
                innerIndex++;
            }

            // The bounds are summed only when every fact provides this nutrient
            NutrientAmount value = null;
            // With no kept facts the list is empty and the nutrient stays null instead of summing
            // to zero.
            if (!perKeyList.isEmpty()) {
                boolean hasNullInExpected = false;

                if (!perKeyList.isEmpty()) {
                    Iterator inner = perKeyList.iterator();
                    while (inner.hasNext()) {
                        if (inner.next() == null) {
                            hasNullInExpected = true;
                            break;
                        }
                    }
                }

                if (hasNullInExpected) {
                    value = null;
                } else {
                    // Lower and upper totals are summed in separate passes; e.g. energyKcal ranges
                    // 120–180 and 300–350 give 420–530.
                    BigDecimal sumMin = BigDecimal.ZERO;
                    for (Object o : perKeyList) {
                        NutrientAmount na = (NutrientAmount) o;
                        sumMin = sumMin.add(na.a);
                    }
                    BigDecimal finalMin = sumMin;

                    BigDecimal sumMax = BigDecimal.ZERO;
                    for (Object o : perKeyList) {
                        NutrientAmount na = (NutrientAmount) o;
                        sumMax = sumMax.add(na.b);
                    }
                    BigDecimal finalMax = sumMax;

                    value = new NutrientAmount(finalMin, finalMax);
                }
            }

            nutritionMap.put(key, value);
        }

        // mealCount is the number of facts left after the foodId filter, not the raw array length.
        int mealCount = filteredFacts.size();

        // Counts facts whose estimate is an JsonRecord; the overflow check guards the int counter.
        int nonNullNutritionCount = 0;
        if (!rangeValues.isEmpty()) {
            Iterator iter = rangeValues.iterator();
            while (iter.hasNext()) {
                if (iter.next() != null && ++nonNullNutritionCount < 0) {
                    MembershipOrderUiKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        List collectedArrays = new ArrayList();
        // Assumptions from every estimate are appended in fact order; a missing array contributes
        // EmptyList.INSTANCE.
        for (int i = 0, size = rangeValues.size(); i < size; i++) {
            JsonRecord jobInfo = (JsonRecord) rangeValues.get(i);

            JsonArrayNode assumptionsArray = null;
            if (jobInfo != null) {
                assumptionsArray = jobInfo.x("assumptions");
            }

            Iterable valuesForExtend;
            if (assumptionsArray != null) {
                ArrayList extraList = new ArrayList(MembershipOrderUiKt.sizeHint(assumptionsArray));
                ArrayList arr = assumptionsArray.a;
                for (int k = 0, sz = arr.size(); k < sz; k++) {
                    // Each assumption element is turned into text with q() and kept in array
                    // order.
                    extraList.add(((JsonElement2) arr.get(k)).q());
                }
                valuesForExtend = extraList;
            } else {
                valuesForExtend = EmptyList.INSTANCE;
            }

            ListUtils.y(collectedArrays, valuesForExtend);
        }

        // The gathered texts pass through CollectionUtils.E0 and then A0 before being stored in
        // the summary.
        Set distinctAssumptions = CollectionUtils.E0(collectedArrays);


        // The summary carries the per-nutrient totals, the kept fact count, the count of facts
        // with an object estimate and the processed assumption texts.
        return new NutrientSummary(nutritionMap, mealCount, nonNullNutritionCount, CollectionUtils.A0(distinctAssumptions));
    }

    /**
     * Portion rules run first, then nutritionEstimate rules; each broken rule calls
     * Preconditions2.fail and returns, so later rules go unchecked, and no return value reports
     * success.
     */
    public static void validateEstimate(JsonRecord paramJsonObject) {
        JsonRecord adaptedJobObject = paramJsonObject.y("portion");

        // With basis UNKNOWN, lower, upper and unit must each be JSON null; a null from w also
        // fails, since null is never an instance of JsonNull2.
        if (Intrinsics.areEqual(adaptedJobObject.w("basis").q(), "UNKNOWN")) {
            List required = MembershipOrderUiKt.listOf(new String[]{"lower", "upper", "unit"});

            if (!required.isEmpty()) {
                Iterator iterator = required.iterator();
                while (iterator.hasNext()) {
                    JsonElement2 element = adaptedJobObject.w((String) iterator.next());

                    if (!(element instanceof JsonNull2)) {
                        Preconditions2.fail("Failed requirement.");
                        return;
                    }
                }
            }
        } else {
            // Any other basis must be exactly MODEL_ESTIMATE with unit "g"; e.g. unit "ml" fails.
            if (!Intrinsics.areEqual(adaptedJobObject.w("basis").q(), "MODEL_ESTIMATE") || !Intrinsics.areEqual(adaptedJobObject.w("unit").q(), "g")) {
                Preconditions2.fail("Failed requirement.");
                return;
            }

            BigDecimal lowerBigDecimal = parseDecimal(adaptedJobObject.w("lower"));
            BigDecimal upperBigDecimal = parseDecimal(adaptedJobObject.w("upper"));

            // Portion bounds must be positive and ordered, with upper at most 10000, a lower cap
            // than parseRange's 100000: lower 150, upper 250 passes; lower 0 or upper 12000 fails.
            if ((lowerBigDecimal.signum() <= 0) || (upperBigDecimal.compareTo(lowerBigDecimal) < 0) || (upperBigDecimal.compareTo(new BigDecimal("10000")) > 0)) {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }

        JsonElement2 estimateEntry = paramJsonObject.w("nutritionEstimate");
        // A JSON null estimate is allowed and ends validation after the portion checks.
        if (!(estimateEntry instanceof JsonNull2)) {
            JsonRecord estimateObj = estimateEntry.m();

            // keys of the estimate must equal the nutrient keys plus "source" and "assumptions"
            Set estimateKeys = estimateObj.a.keySet();
            List entryKeys = MembershipOrderUiKt.listOf(new String[]{"source", "assumptions"});
            if (estimateKeys.equals(CollectionUtils.F0(CollectionUtils.h0(NUTRIENT_KEYS, entryKeys)))) {

                // source must be MODEL_ESTIMATE
                if (!Intrinsics.areEqual(estimateObj.w("source").q(), "MODEL_ESTIMATE")) {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }

                // at most 6 assumptions
                JsonArrayNode assumptionsArr = estimateObj.x("assumptions");
                // Size is read from the backing list a; e.g. seven assumptions fail.
                if (assumptionsArr.a.size() > 6) {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }

                // each assumption is a string of at most 240 characters
                if (!((Object) assumptionsArr instanceof Collection) || !((Collection) (Object) assumptionsArr).isEmpty()) {
                    ArrayList list = assumptionsArr.a;
                    for (int num = 0, size = list.size(); num < size; ++num) {
                        JsonElement2 x = (JsonElement2) list.get(num);
                        if (!(x instanceof JsonPrimitive) || !(x.n().a instanceof String) || x.q().length() > 240) {
                            Preconditions2.fail("Failed requirement.");
                            return;
                        }
                    }
                }

                // nutrient values that are present must be valid ranges
                Iterator iterator = NUTRIENT_KEYS.iterator();
                while (iterator.hasNext()) {
                    JsonElement2 n = estimateObj.w((String) iterator.next());

                    if (n instanceof JsonNull2) {
                        n = null;
                    }

                    // A nutrient set to JSON null is skipped; an object value must pass
                    // parseRange, whose returned amount is discarded since only its checks matter.
                    if (n != null) {
                        parseRange(n.m());
                    }
                }
            } else {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }
    }
}
