/*
 * Resolves a package identifier to one of a fixed set of brands by comparing built image URLs
 * without their query strings, and keeps one map per owner, keyed through references registered
 * with referenceQueue. getCache purges entries whose references were enqueued, then returns or
 * creates the owner's map. removeCacheEntry uses findBrand to choose which brand id to remove from
 * that map.
 */
package unnamed;

import com.obvato.timelandapp.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MallLaunchCache {
    public static final MallLaunchCache INSTANCE = new MallLaunchCache();
    public static final List brands = MembershipOrderUiKt.listOf(new MallBrand[]{new MallBrand("c1ad5275-41dd-4da7-842b-3fa27f3fda24", "健康生活，时光相伴", R.raw.mall_launch_brand_life_v1), new MallBrand("c3cf7057-0a39-4c3a-96e4-693415de01f8", "每天，多懂自己一点", R.raw.mall_launch_health_companion_v1), new MallBrand("813b14c1-0094-4d94-a886-cc913fca590e", "用心挑选，认真生活", R.raw.mall_launch_quality_life_v1)});
    public static final MallBrand defaultBrand = new MallBrand("6d524365-2772-40f4-8155-c0e5fd62a834", "示例品牌官方旗舰店", R.raw.mall_launch_brand_life_v1);
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
    public static final HashMap cacheMap = new HashMap();

    public final synchronized qu8 getCache(CacheOwner owner) {
        Reference poll;
        CacheKey cacheKey;
        // Drop entries whose owners have been garbage collected
        do {
            poll = referenceQueue.poll();
            if (poll != null) {
                cacheMap.remove((CacheKey) poll);
            }
        } while (poll != null);
        HashMap hashMap = cacheMap;
        // A new CacheKey per call finds an existing entry only through CacheKey's equality on the
        // owner; synchronization keeps purge, lookup and insert together.
        cacheKey = new CacheKey(owner, referenceQueue);
        qu8 snapshotStateMap = (qu8) hashMap.get(cacheKey);
        if (snapshotStateMap == null) {
            snapshotStateMap = new qu8();
            hashMap.put(cacheKey, snapshotStateMap);
        }
        return snapshotStateMap;
    }

    public static void removeCacheEntry(CacheOwner owner, String packageId) {
        // getClass throws NullPointerException on a null owner or packageId before any lookup.
        owner.getClass();
        packageId.getClass();
        MallBrand brand = findBrand(packageId);
        if (brand != null) {
            Boolean removed = (Boolean) MallLaunchCache.INSTANCE.getCache(owner).remove(brand.id);
        }
    }

    public static MallBrand findBrand(String packageId) {
        MallBrand brand;
        brand = MallLaunchCache.defaultBrand;
        // The default brand is tried first with the "self" URL variant, and a match returns it
        // without scanning the list.
        String nullSafeEquals = MerchantImageUi.buildImageUrlWithDefaults(brand.id, "self", false, 4, null);
        // Both sides are cut at the first '?', so URLs that differ only in query parameters still
        // match.
        if (!Objects2.nullSafeEquals(nullSafeEquals != null ? Strings.substringBefore(nullSafeEquals, '?') : null, Strings.substringBefore(packageId, '?'))) {
            brand = null;
        }
        if (brand != null) {
            return brand;
        }
        Object found = null;
        Iterator iterator2 = MallLaunchCache.brands.iterator();

        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            nullSafeEquals = MerchantImageUi.buildImageUrlWithDefaults(((MallBrand) next).id, null, false, 6, null);
            if (Objects2.nullSafeEquals(nullSafeEquals != null ? Strings.substringBefore(nullSafeEquals, '?') : null, Strings.substringBefore(packageId, '?'))) {
                found = next;
                break;
            }
        }

        // Null when nothing matches, so removeCacheEntry removes nothing.
        return (MallBrand) found;
    }
}
