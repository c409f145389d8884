/*
 * Builds fixed lookup sets when the class loads, and gathers the string keys a product refers to.
 * ENTRY_SOURCES holds three tab types, ERROR_KEYS derives one "error:" key per tab, and
 * RETRYABLE_CODES holds 404 and 410. collectSettingKeys merges keys from a product's settings
 * snapshot and its option images into one set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class LoadErrorMessages {
   public static final Set ENTRY_SOURCES;
   public static final Set ERROR_KEYS;
   public static final Set RETRYABLE_CODES;

   static {
      TabType[] tabs = new TabType[]{TabType.HOME, TabType.CATALOG, TabType.BUNDLES};
      ENTRY_SOURCES = ArrayUtils.toSet(tabs);
      // ERROR_KEYS is derived from ENTRY_SOURCES, so ENTRY_SOURCES must be assigned first. Each
      // key is "error:" followed by the tab's name(), for example "error:HOME" when HOME's name()
      // is "HOME".
      Iterable sources = (Iterable)ENTRY_SOURCES;
      ArrayList keys = new ArrayList(ListUtils.collectionSizeOrDefault(sources));
      Iterator iterator = sources.iterator();

      while(iterator.hasNext()) {
         TabType tab = (TabType)iterator.next();
         StringBuilder builder = new StringBuilder();
         builder.append("error:");
         builder.append(tab.name());
         keys.add(builder.toString());
      }

      ERROR_KEYS = CollectionUtils.toSet(keys);
      Integer[] codes = new Integer[]{404, 410};
      RETRYABLE_CODES = ArrayUtils.toSet(codes);
   }

   public static final Set collectSettingKeys(ProductDto product) {
      SettingsSnapshot snapshot = product.getSnapshot();
      // A product without a snapshot contributes nothing and gets the shared
      // ConflictChecker.EMPTY.
      if (snapshot == null) {
         return ConflictChecker.EMPTY;
      } else {
         // Values are gathered in this order: the snapshot's keys value as a one-element list, its
         // extras, each entry key that is not null, then each option image that is not null.
         ArrayList keys = CollectionUtils.plus(ListUtils.listOfElement(snapshot.getKeys()), snapshot.getExtras());
         Iterable entries = snapshot.getEntries();
         ArrayList entryKeys = new ArrayList();
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            String key = ((SettingEntry)entryIterator.next()).getKey();
            if (key != null) {
               entryKeys.add(key);
            }
         }

         keys = CollectionUtils.plus(keys, entryKeys);
         Iterable options = product.getOptions();
         ArrayList images = new ArrayList();
         Iterator optionIterator = options.iterator();

         while(optionIterator.hasNext()) {
            String image = ((MallOption)optionIterator.next()).getImage();
            if (image != null) {
               images.add(image);
            }
         }

         ArrayList allKeys = CollectionUtils.plus(keys, images);
         ArrayList nonBlank = new ArrayList();
         Iterator allIterator = allKeys.iterator();

         while(allIterator.hasNext()) {
            String value = (String)allIterator.next();
            // Blank strings are dropped here, so only non-blank values reach addUnique.
            if (!Strings.isBlank(value)) {
               nonBlank.add(value);
            }
         }

         ArrayList result = new ArrayList(ListUtils.collectionSizeOrDefault(nonBlank));
         Iterator nonBlankIterator = nonBlank.iterator();

         while(nonBlankIterator.hasNext()) {
            // Each value is passed with the product's setting prefix to addUnique, which fills
            // result. The collected list is returned through CollectionUtils.toSet.
            CollectionsUtil.addUnique((String)nonBlankIterator.next(), product.getSettingPrefix(), result);
         }

         return CollectionUtils.toSet(result);
      }
   }
}
