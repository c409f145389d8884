/*
 * Builds one default QueryResult when the class loads and offers a helper that remembers a
 * saveable QueryHolder keyed on a volume value. The helper caches its ValueFactory in the composer
 * and passes it to the saveable call with QueryHolder.SAVER.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BadgeDefaults {
   public static final QueryResult DEFAULT_STYLE;

   static {
      BadgeShape shape = new BadgeShape(1);
      CoroutineScope scope = ScopeHelpers.defaultDispatcher(EmptyCoroutineContext.INSTANCE);
      ScaleSpec scale = PhotoConsentUi.unitScale();
      // Constraints2.create gets four zeros and 15 as its last argument. The packed result becomes
      // the constraints of the default style.
      long constraints = Constraints2.create(0, 0, 0, 0, 15);
      DEFAULT_STYLE = new QueryResult(null, 0, false, 0.0F, shape, 0.0F, false, scope, scale, constraints, 0, EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
   }

   public static final QueryHolder rememberBadge(int volume, Composer composer, int defaults) {
      // Bit 0 of defaults means the caller left volume out, so it falls back to 0.
      if ((defaults & 1) != 0) {
         volume = 0;
      }

      Object[] inputs = new Object[0];
      MultiTypeHolder saver = QueryHolder.SAVER;
      boolean invalid = composer.changed(volume) | composer.changed(0);
      Object factory = composer.rememberedValue();
      // A new factory is made when volume changed or when the slot still holds the shared-cache
      // sentinel. Otherwise the remembered factory is reused.
      if (invalid || factory == SharedCacheHolder.sharedCache) {
         factory = new ValueFactory(volume, 2);
         composer.updateRememberedValue(factory);
      }

      // An empty inputs array is passed, so only the saver and the factory decide the holder.
      return (QueryHolder) SleepInsightsKt.rememberSaveableWithSaver(inputs, saver, (Supplier) factory, composer, 0);
   }
}
