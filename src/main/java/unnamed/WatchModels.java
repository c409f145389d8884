/*
 * Maps watch model strings to watch codes and decides whether a feature is available on a list of
 * watches. Only features named in supportedFeatures are restricted, and the availability of a
 * restricted feature depends on featuresByWatch.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

public abstract class WatchModels {
	public static final Set supportedFeatures;
	public static final Map watchCodeByModel;
	public static final Map featuresByWatch;
	static
	{
		Set setOf = SetUtils.of("BLOOD_PRESSURE");
		supportedFeatures = setOf;
		Set setOf2 = SetUtils.of("BLOOD_PRESSURE");
		EmptyList2 emptyList2 = EmptyList2.EMPTY;
		// WATCH_T1 maps to an empty collection, so no restricted feature is available on it.
		Pair2[] pair2Arr = {new Pair2("WATCH_D1", setOf2), new Pair2("WATCH_T1", emptyList2)};
		featuresByWatch = MapLookup.mapOf(pair2Arr);
		watchCodeByModel = MapLookup.mapOf(new Pair2[]{new Pair2("obvato_d1", "WATCH_D1"), new Pair2("obvato_t1", "WATCH_T1")});
	}

	/**
	 * A feature matches a restricted name exactly or as that name followed by an underscore
	 * suffix, so BLOOD_PRESSURE_DAILY matches BLOOD_PRESSURE. Unrestricted features return true. A
	 * restricted feature needs at least one watch in list whose feature set contains it, so an
	 * empty list gives false.
	 */
	public static boolean isFeatureAvailable(String str, List list)
	{
		str.getClass();
		Iterator it = supportedFeatures.iterator();
		String feature = null;
		while (it.hasNext()) {
			String next = (String) it.next();
			if (str.equals(next) || StringsKt.startsWith(str, next + "_", false)) {
				feature = next;
				break;
			}
		}
		if (feature != null) {
			if (!list.isEmpty()) {
				Iterator it2 = list.iterator();
				while (it2.hasNext()) {
					// Watch codes that have no entry in featuresByWatch are skipped.
					Set set = (Set) featuresByWatch.get((String) it2.next());
					if (set != null && set.contains(feature)) {
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Known model strings map to a watch code, and null or unknown input returns null.
	 */
	public static String toWatchCode(String str)
	{
		String str2 = null;
		if (str != null) {
			Object result;
			try {
				// Each branch compares the precomputed hash and then equals; any other string
				// throws, and the catch turns that into a FailureResult so no code is looked up.
				int hashCode = str.hashCode();
				if (hashCode == -1013026892 && str.equals("obvato_d1")) {
					result = "obvato_d1";
				} else if (hashCode == -1013026396 && str.equals("obvato_t1")) {
					result = "obvato_t1";
				} else if (hashCode == -1013026272 && str.equals("obvato_x1")) {
					// The X1 shares the D1 watch code
					result = "obvato_d1";
				} else {
					throw new IllegalArgumentException("Unsupported watch model");
				}
			} catch (Throwable th) {
				result = new FailureResult(th);
			}
			String model = (String) (result instanceof FailureResult ? null : result);
			if (model != null) {
				str2 = (String) watchCodeByModel.get(model);
			}
		}
		return str2;
	}
}
