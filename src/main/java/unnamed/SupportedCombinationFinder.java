/*
 * Matches a list of requested surfaces against the supported configs added through addConfig by
 * trying every assignment of configs to requests. backtrack enumerates index permutations in
 * lexicographic order. findValidCombination checks each permutation and returns the first in which
 * every request fits its assigned config. The configs list keeps insertion order and persists
 * across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SupportedCombinationFinder {
    /**
     * Filled only through addConfig; its size n means findValidCombination tries up to n!
     * permutations.
     */
    public final ArrayList configs = new ArrayList();

    // Collects every permutation of the indices 0..i-1 into arrayList
    public static void backtrack(ArrayList arrayList, int i, int[] iArr, int i2) {
        // A finished array is cloned because later branches keep overwriting the same buffer.
        if (i2 >= iArr.length) {
            arrayList.add((int[]) iArr.clone());
            return;
        }
        for (int i3 = 0; i3 < i; i3++) {
            boolean z = false;
            // Scans the prefix for i3. With i = 3 and prefix [2], values 0 and 1 remain, giving
            // [2,0,1] and [2,1,0].
            for (int i4 = 0; i4 < i2; i4++) {
                if (i3 == iArr[i4]) {
                    z = true;
                }
            }
            if (z) {
                continue;
            } else {
                iArr[i2] = i3;
                backtrack(arrayList, i, iArr, i2 + 1);
            }
        }
    }

    public final void addConfig(SurfaceConfig surfaceConfig) {
        this.configs.add(surfaceConfig);
    }

    /**
     * Returns an empty list when there are no requests. Returns null when there are more requests
     * than configs or when no permutation fits.
     */
    public final List findValidCombination(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new ArrayList();
        }
        if (arrayList.size() > this.configs.size()) {
            return null;
        }
        int size = this.configs.size();
        ArrayList arrayList2 = new ArrayList();
        backtrack(arrayList2, size, new int[size], 0);
        SurfaceConfig[] surfaceConfigArr = new SurfaceConfig[arrayList.size()];
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            int[] indices = (int[]) it.next();
            boolean z = true;
            int i = 0;
            while (true) {
                if (i >= this.configs.size()) {
                    break;
                }
                // Config i is assigned to request indices[i], and indices at or beyond the request
                // count leave that config unused. Example: configs [A, B] and request [X] try A
                // for X first, then B.
                if (indices[i] < arrayList.size()) {
                    SurfaceConfig surfaceConfig2 = (SurfaceConfig) this.configs.get(i);
                    SurfaceConfig surfaceConfig = (SurfaceConfig) arrayList.get(indices[i]);
                    surfaceConfig2.getClass();
                    surfaceConfig.getClass();
                    // The requested surface fits when its size tier is not larger, the format matches and the stabilization agrees
                    boolean isSurfaceConfigSupported;
                    if (surfaceConfig.sizeTier.rank <= surfaceConfig2.sizeTier.rank && surfaceConfig.configType == surfaceConfig2.configType) {
                        Stabilization required = surfaceConfig2.stabilization;
                        isSurfaceConfigSupported = required == Stabilization.DEFAULT || surfaceConfig.stabilization == Stabilization.DEFAULT || surfaceConfig.stabilization == required;
                    } else {
                        isSurfaceConfigSupported = false;
                    }
                    z = z && isSurfaceConfigSupported;
                    if (!z) {
                        break;
                    }
                    // Each request index occurs exactly once in a permutation, so a passing
                    // permutation fills every slot and overwrites anything left from failed
                    // attempts.
                    surfaceConfigArr[indices[i]] = (SurfaceConfig) this.configs.get(i);
                }
                i++;
            }
            // The returned list follows the order of the requests, not of the configs.
            if (z) {
                return Arrays.asList(surfaceConfigArr);
            }
        }
        return null;
    }
}
