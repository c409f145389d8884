/*
 * A two-way lookup between Priority constants and small ints, filled once when the class loads.
 * The HashMap maps each Priority to its int, and the SparseArray is built from it so each int maps
 * back; only DEFAULT, VERY_LOW and HIGHEST are mapped, to 0, 1 and 2.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
	public static final SparseArray priorityByValue = new SparseArray();
	public static final HashMap valueByPriority;
	static
	{
		HashMap hashMap = new HashMap();
		valueByPriority = hashMap;
		Integer num4 = 0;
		hashMap.put(Priority.DEFAULT, num4);
		HashMap hashMap2 = valueByPriority;
		Integer num2 = 1;
		hashMap2.put(Priority.VERY_LOW, num2);
		HashMap hashMap3 = valueByPriority;
		Integer num3 = 2;
		hashMap3.put(Priority.HIGHEST, num3);
		Iterator iterator = valueByPriority.keySet().iterator();
		while (iterator.hasNext()) {
			Priority priority = (Priority) iterator.next();
			SparseArray sparseArray = priorityByValue;
			Integer num = (Integer) valueByPriority.get(priority);
			// HashMap iteration order is not sorted, and SparseArray.append still places keys
			// correctly when they arrive out of order.
			sparseArray.append(num.intValue(), priority);
		}
	}
	public static int toIntValue(Priority priority)
	{
		Integer num = (Integer) valueByPriority.get(priority);
		if (num != null) {
			return num.intValue();
		}
		// A Priority with no mapping is passed to Unreachable.report, and 0 is returned if that
		// call comes back.
		Unreachable.report(priority, "PriorityMapping is missing known Priority value ");
		return 0;
	}
}
