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
      if (snapshot == null) {
         return ConflictChecker.EMPTY;
      } else {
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
            if (!Strings.isBlank(value)) {
               nonBlank.add(value);
            }
         }

         ArrayList result = new ArrayList(ListUtils.collectionSizeOrDefault(nonBlank));
         Iterator nonBlankIterator = nonBlank.iterator();

         while(nonBlankIterator.hasNext()) {
            CollectionsUtil.addUnique((String)nonBlankIterator.next(), product.getSettingPrefix(), result);
         }

         return CollectionUtils.toSet(result);
      }
   }

   public static final String errorMessageFor(Exception error, boolean pending) {
      String message;
      if (error instanceof ApiException) {
         message = ((ApiException)error).message;
      } else if (error instanceof MissingTokenException) {
         message = "";
      } else if (error instanceof IllegalArgumentException) {
         String errorMessage = error.getMessage();
         message = errorMessage;
         if (errorMessage == null) {
            message = "\u8bf7\u68c0\u67e5\u6240\u9009\u5546\u54c1";
         }
      } else if (pending) {
         message = "\u6682\u672a\u786e\u8ba4\u64cd\u4f5c\u7ed3\u679c\uff0c\u8bf7\u5237\u65b0\u67e5\u770b";
      } else {
         message = "\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f";
      }

      return message;
   }
}
