/*
 * Converts values through one Function1 whose id, fixed at construction, picks the case invoke
 * runs on each call. Cases 0 to 6 rebuild paragraph, text-style and motion objects from saved
 * lists. Cases 11 and 12 convert between packed offsets and points, and case 15 restores selection
 * state. Cases 19 to 24 read or clear a FileCache. The rest are small lookups, wrappers or
 * drawing. No state is kept between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class RecordDecoder implements Function1 {
   /**
    * Selects the case in invoke; ids 0 to 28 have their own cases, and every other id reaches the
    * default.
    */
   public final int id;

   public RecordDecoder(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object it) {
      int id = this.id;
      // Unit is the shared result of the cases that act only for their side effects.
      Unit unit = Unit.INSTANCE;
      // Only case 15 advances index, as its loop counter, so every other case sees it at 0,
      // including the comparison in case 18.
      int index = 0;
      // Boolean.FALSE stands for an entry that was saved as unset
      switch(id) {
      // Rebuilds a ParagraphStyle from a list of at least nine entries in the order layout, size,
      // indent, direction, text, line height, line break, hyphens, motion; a shorter list makes
      // get throw IndexOutOfBoundsException.
      case 0: {
         // getClass() here only throws NullPointerException for a null argument; the same idiom
         // marks each required entry below.
         it.getClass();
         List<Object> values = (List<Object>)it;
         Object layoutValue = values.get(0);
         ValueSerializer layoutSerializer = RecordFields.layoutSerializer;
         Boolean unset = Boolean.FALSE;
         Equality.areEqual(layoutValue, unset);
         TextLayout layout;
         // Required entries like this one go to their serializer whenever non-null, Boolean.FALSE
         // included; a null entry leaves layout null, and the getClass() below throws
         // NullPointerException.
         if (layoutValue != null) {
            layout = (TextLayout)layoutSerializer.inputMapper.invoke(layoutValue);
         } else {
            layout = null;
         }

         layout.getClass();
         int width = layout.width;
         Object sizeValue = values.get(1);
         ValueSerializer sizeSerializer = RecordFields.sizeSerializer;
         Equality.areEqual(sizeValue, unset);
         SizeSpec size;
         if (sizeValue != null) {
            size = (SizeSpec)sizeSerializer.inputMapper.invoke(sizeValue);
         } else {
            size = null;
         }

         size.getClass();
         int widthUnit = size.value;
         Object indentValue = values.get(2);
         UnsetKind[] kinds = Unset.kinds;
         ValueSerializer unsetSerializer = RecordFields.unsetSerializer;
         Equality.areEqual(indentValue, unset);
         Unset indentHolder;
         if (indentValue != null) {
            indentHolder = (Unset)unsetSerializer.inputMapper.invoke(indentValue);
         } else {
            indentHolder = null;
         }

         indentHolder.getClass();
         long indent = indentHolder.value;
         Object direction = values.get(3);
         TextIndent defaultIndent = TextIndent.DEFAULT;
         MultiTypeHolder directionHolder = RecordFields.direction;
         // Optional entries like this one become null when null or equal to Boolean.FALSE, and
         // otherwise pass through the holder's secondary function; text, line height and motion
         // follow the same rule.
         TextIndent textIndent = Equality.areEqual(direction, unset) || direction == null ? null : (TextIndent)((Function1)directionHolder.secondary).invoke(direction);
         Object text = values.get(4);
         boolean textUnset = Equality.areEqual(text, unset);
         MultiTypeHolder sentinelFactory = NetworkUtils.sentinelFactory;
         PlatformParagraphStyle platformStyle = textUnset || text == null ? null : (PlatformParagraphStyle)((Function1)sentinelFactory.secondary).invoke(text);
         Object lineHeightValue = values.get(5);
         LineHeightStyle defaultLineHeight = LineHeightStyle.DEFAULT;
         MultiTypeHolder lineHeightHolder = RecordFields.lineHeightStyleHolder;
         LineHeightStyle lineHeightStyle = Equality.areEqual(lineHeightValue, unset) || lineHeightValue == null ? null : (LineHeightStyle)((Function1)lineHeightHolder.secondary).invoke(lineHeightValue);
         Object lineBreakValue = values.get(6);
         boolean lineBreakUnset = Equality.areEqual(lineBreakValue, unset);
         MultiTypeHolder lineBreakFactory = NetworkUtils.lineBreakFactory;
         LineBreakValue lineBreak;
         if (lineBreakUnset || lineBreakValue == null) {
            lineBreak = null;
         } else {
            lineBreak = (LineBreakValue)((Function1)lineBreakFactory.secondary).invoke(lineBreakValue);
         }

         // Line break is decoded like an optional entry but then required, so a null or
         // Boolean.FALSE entry ends with NullPointerException here.
         lineBreak.getClass();
         int lineBreakCode = lineBreak.value;
         Object hyphensValue = values.get(7);
         ValueSerializer hyphensSerializer = RecordFields.hyphensSerializer;
         Equality.areEqual(hyphensValue, unset);
         HyphenValue hyphens;
         if (hyphensValue != null) {
            hyphens = (HyphenValue)hyphensSerializer.inputMapper.invoke(hyphensValue);
         } else {
            hyphens = null;
         }

         hyphens.getClass();
         int hyphensCode = hyphens.value;
         Object motionValue = values.get(8);
         boolean motionUnset = Equality.areEqual(motionValue, unset);
         MultiTypeHolder noopFactory = NetworkUtils.noopFactory;
         TextMotion motion;
         if (motionUnset || motionValue == null) {
            motion = null;
         } else {
            motion = (TextMotion)((Function1)noopFactory.secondary).invoke(motionValue);
         }

         return new ParagraphStyle(width, widthUnit, indent, textIndent, platformStyle, lineHeightStyle, lineBreakCode, hyphensCode, motion);
      }
      // Rebuilds a DefaultTextStyleData from a list of at least fourteen entries; index 5 is never
      // read, and the constructor's sixth argument is a literal null.
      case 1: {
         it.getClass();
         List<Object> values = (List<Object>)it;
         Object colorValue = values.get(0);
         int typeCode = Color2.typeCode;
         Boolean unset = Boolean.FALSE;
         Equality.areEqual(colorValue, unset);
         Color2 color;
         // Colours have three outcomes: Boolean.FALSE gives Color2.UNSPECIFIED, an Integer is
         // converted by ColorUtils.toColorValue, and null ends with NullPointerException at
         // getClass(); any other type fails the Integer cast with ClassCastException.
         if (colorValue != null) {
            if (colorValue.equals(unset)) {
               long unspecified = Color2.UNSPECIFIED;
               color = new Color2(unspecified);
            } else {
               long converted = ColorUtils.toColorValue((Integer)colorValue);
               color = new Color2(converted);
            }
         } else {
            color = null;
         }

         color.getClass();
         long colorBits = color.value;
         Object fontSizeValue = values.get(1);
         UnsetKind[] kinds = Unset.kinds;
         // One mapper is fetched once and reused for font size at index 1 and spacing at index 7.
         Function1 unsetMapper = RecordFields.unsetSerializer.inputMapper;
         Equality.areEqual(fontSizeValue, unset);
         Unset fontSize;
         if (fontSizeValue != null) {
            fontSize = (Unset)unsetMapper.invoke(fontSizeValue);
         } else {
            fontSize = null;
         }

         fontSize.getClass();
         long fontSizeBits = fontSize.value;
         Object fontWeightValue = values.get(2);
         FontWeight defaultWeight = FontWeight.DEFAULT;
         MultiTypeHolder fontWeightHolder = RecordFields.fontWeightHolder;
         FontWeight fontWeight = Equality.areEqual(fontWeightValue, unset) || fontWeightValue == null ? null : (FontWeight)((Function1)fontWeightHolder.secondary).invoke(fontWeightValue);
         Object fontStyleValue = values.get(3);
         MultiTypeHolder fontStyleHolder = RecordFields.fontStyleHolder;
         FontStyle fontStyle = Equality.areEqual(fontStyleValue, unset) || fontStyleValue == null ? null : (FontStyle)((Function1)fontStyleHolder.secondary).invoke(fontStyleValue);
         Object fontSynthesisValue = values.get(4);
         MultiTypeHolder fontSynthesisHolder = RecordFields.fontSynthesisHolder;
         FontSynthesis fontSynthesis = Equality.areEqual(fontSynthesisValue, unset) || fontSynthesisValue == null ? null : (FontSynthesis)((Function1)fontSynthesisHolder.secondary).invoke(fontSynthesisValue);
         Object fontFamilyValue = values.get(6);
         // Font family is optional and is cast directly with no unset check, so Boolean.FALSE here
         // would throw ClassCastException.
         String fontFamily = fontFamilyValue != null ? (String)fontFamilyValue : null;
         Object spacingValue = values.get(7);
         Equality.areEqual(spacingValue, unset);
         Unset spacing;
         if (spacingValue != null) {
            spacing = (Unset)unsetMapper.invoke(spacingValue);
         } else {
            spacing = null;
         }

         spacing.getClass();
         long spacingBits = spacing.value;
         Object baselineValue = values.get(8);
         MultiTypeHolder baselineShiftHolder = RecordFields.baselineShiftHolder;
         BaselineShift baselineShift = Equality.areEqual(baselineValue, unset) || baselineValue == null ? null : (BaselineShift)((Function1)baselineShiftHolder.secondary).invoke(baselineValue);
         Object transformValue = values.get(9);
         MultiTypeHolder geometricHolder = RecordFields.geometricHolder;
         TextGeometricTransform textGeometricTransform = Equality.areEqual(transformValue, unset) || transformValue == null ? null : (TextGeometricTransform)((Function1)geometricHolder.secondary).invoke(transformValue);
         Object localeList = values.get(10);
         TextLocale defaultLocale = TextLocale.DEFAULT;
         MultiTypeHolder localeHolder = RecordFields.localeHolder;
         TextLocale locale = Equality.areEqual(localeList, unset) || localeList == null ? null : (TextLocale)((Function1)localeHolder.secondary).invoke(localeList);
         Object backgroundValue = values.get(11);
         Equality.areEqual(backgroundValue, unset);
         Color2 background;
         // Background follows the same three-way colour rule as index 0.
         if (backgroundValue != null) {
            if (backgroundValue.equals(unset)) {
               long unspecified = Color2.UNSPECIFIED;
               background = new Color2(unspecified);
            } else {
               long converted = ColorUtils.toColorValue((Integer)backgroundValue);
               background = new Color2(converted);
            }
         } else {
            background = null;
         }

         background.getClass();
         long backgroundBits = background.value;
         Object alignValue = values.get(12);
         MultiTypeHolder textAlignHolder = RecordFields.textAlignHolder;
         TextAlign textAlign = Equality.areEqual(alignValue, unset) || alignValue == null ? null : (TextAlign)((Function1)textAlignHolder.secondary).invoke(alignValue);
         Object shadowValue = values.get(13);
         Shadow defaultShadow = Shadow.DEFAULT;
         MultiTypeHolder shadowHolder = RecordFields.shadowHolder;
         Shadow shadow = Equality.areEqual(shadowValue, unset) || shadowValue == null ? null : (Shadow)((Function1)shadowHolder.secondary).invoke(shadowValue);
         return new DefaultTextStyleData(colorBits, fontSizeBits, fontWeight, fontStyle, fontSynthesis, null, fontFamily, spacingBits, baselineShift, textGeometricTransform, locale, backgroundBits, textAlign, shadow, 49184);
      }
      // Builds a PlatformParagraphStyle from a two-entry list with both entries required; the
      // constructor takes the match code first, although the list stores the flag first.
      case 2: {
         it.getClass();
         List<Object> values = (List<Object>)it;
         Object flagValue = values.get(0);
         Boolean flag;
         if (flagValue != null) {
            flag = (Boolean)flagValue;
         } else {
            flag = null;
         }

         flag.getClass();
         boolean enabled = flag;
         Object matchValue = values.get(1);
         boolean matchUnset = Equality.areEqual(matchValue, Boolean.FALSE);
         MultiTypeHolder errorFactory = NetworkUtils.errorFactory;
         EmojiSupportMatch match;
         if (matchUnset || matchValue == null) {
            match = null;
         } else {
            match = (EmojiSupportMatch)((Function1)errorFactory.secondary).invoke(matchValue);
         }

         match.getClass();
         int matchCode = match.value;
         return new PlatformParagraphStyle(matchCode, enabled);
      }
      // Cases 3, 4 and 6 wrap a non-null Integer; null throws NullPointerException and any other
      // type throws ClassCastException.
      case 3: {
         it.getClass();
         int value = (Integer)it;
         return new EmojiSupportMatch(value);
      }
      case 4: {
         it.getClass();
         int value = (Integer)it;
         return new LineBreakValue(value);
      }
      // Builds a TextMotion from a linearity code at index 0 and a required Boolean at index 1; a
      // null or Boolean.FALSE first entry throws at getClass().
      case 5: {
         it.getClass();
         List<Object> values = (List<Object>)it;
         Object motionValue = values.get(0);
         boolean motionUnset = Equality.areEqual(motionValue, Boolean.FALSE);
         MultiTypeHolder motionValueFactory = NetworkUtils.motionValueFactory;
         TextMotionValue lineBreak;
         if (motionUnset || motionValue == null) {
            lineBreak = null;
         } else {
            lineBreak = (TextMotionValue)((Function1)motionValueFactory.secondary).invoke(motionValue);
         }

         lineBreak.getClass();
         int linearity = lineBreak.value;
         Object subtreeValue = values.get(1);
         Boolean subtree;
         if (subtreeValue != null) {
            subtree = (Boolean)subtreeValue;
         } else {
            subtree = null;
         }

         subtree.getClass();
         boolean subtreeFlag = subtree;
         return new TextMotion(linearity, subtreeFlag);
      }
      case 6: {
         it.getClass();
         int value = (Integer)it;
         return new TextMotionValue(value);
      }
      // Cases 7, 8 and 13 read a field from their argument and throw NullPointerException when it
      // is null.
      case 7:
         return ((ScrollCaptureCandidate)it).depth;
      case 8:
         return ((ScrollCaptureCandidate)it).viewportBounds.toRect();
      case 9: {
         int res = (Integer)it;
         return new SizedValue(res);
      }
      case 10: {
         // Records Unit under flagKey in the given state and returns Unit.
         ScreenState2 state = (ScreenState2)it;
         StateAction[] actions = StateActions.actions;
         state.put(TextStyleKeys.flagKey, unit);
         return unit;
      }
      case 11: {
         OffsetUtil offset = (OffsetUtil)it;
         long packed = offset.value;
         Easing point;
         // both halves NaN marks an unspecified offset
         if ((9223372034707292159L & packed) != 9205357640488583168L) {
            // The high 32 bits hold x and the low 32 bits hold y; for example packed
            // 0x3F80000040000000 gives x 1.0 and y 2.0.
            float x = Float.intBitsToFloat((int)(packed >> 32));
            float y = Float.intBitsToFloat((int)(offset.value & 4294967295L));
            point = new Easing(x, y);
         } else {
            point = ChartDefaults2.unspecifiedPoint;
         }

         return point;
      }
      // Packs the point the inverse way to case 11, x into the high half and y into the low half,
      // using raw bits so NaN patterns are kept as they are.
      case 12: {
         Easing point = (Easing)it;
         float x = point.x;
         float y = point.y;
         // The mask on y is needed because a negative y, such as -1.0 with bits 0xBF800000, would
         // sign-extend and fill the x half with ones.
         long packed = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
         return new OffsetUtil(packed);
      }
      case 13:
         return ((SelectionController)it).selectionId;
      case 14: {
         long paragraphSpacing = (Long)it;
         return new MediaTimelineController(paragraphSpacing);
      }
      // Restores a SelectionStateHolder: index 0 holds raw items converted one by one, with items
      // the converter maps to null dropped, and an Integer at index 1 signals that a full
      // selection follows in indexes 1 to 7.
      case 15: {
         List<Object> values = (List<Object>)it;
         SelectionStateHolder holder = new SelectionStateHolder();
         Object first = values.get(0);
         // A null item list throws NullPointerException before anything is stored.
         first.getClass();
         List<Object> rawItems = (List<Object>)first;
         MultiTypeHolder converter = AnnotatedText.converter;
         converter.getClass();
         int size = rawItems.size();
         ArrayList<AnnotatedText> items = new ArrayList<>(size);
         int count = rawItems.size();

         for(; index < count; ++index) {
            Object rawItem = rawItems.get(index);
            AnnotatedText item = (AnnotatedText)((Function1)converter.secondary).invoke(rawItem);
            if (item != null) {
               items.add(item);
            }
         }

         holder.defaultFlow.setValue(items);
         Object second = values.get(1);
         Integer startOffset;
         // Any non-Integer at index 1, null included, leaves stateFlow untouched and entries 2 to
         // 7 are never read, so a two-entry list is enough.
         if (second instanceof Integer) {
            startOffset = (Integer)second;
         } else {
            startOffset = null;
         }

         if (startOffset != null) {
            // Each selection field is required; a null one throws at its getClass() before
            // stateFlow is set.
            Object startIdValue = values.get(2);
            startIdValue.getClass();
            long startId = (Long)startIdValue;
            Object startDirectionValue = values.get(3);
            startDirectionValue.getClass();
            String startDirectionName = (String)startDirectionValue;
            Object endOffsetValue = values.get(4);
            endOffsetValue.getClass();
            int endOffset = (Integer)endOffsetValue;
            Object endIdValue = values.get(5);
            endIdValue.getClass();
            long endId = (Long)endIdValue;
            Object endDirectionValue = values.get(6);
            endDirectionValue.getClass();
            String endDirectionName = (String)endDirectionValue;
            Object crossedValue = values.get(7);
            crossedValue.getClass();
            boolean handlesCrossed = (Boolean)crossedValue;
            ResolvedTextDirection startDirection = ResolvedTextDirection.valueOf(startDirectionName);
            ResolvedTextDirection endDirection = ResolvedTextDirection.valueOf(endDirectionName);
            int start = startOffset;
            // Anchors take direction, offset and id in that order, regrouped from the list's
            // offset, id, direction order.
            SelectionAnchor startAnchor = new SelectionAnchor(startDirection, start, startId);
            SelectionAnchor endAnchor = new SelectionAnchor(endDirection, endOffset, endId);
            Selection2 selection = new Selection2(startAnchor, endAnchor, handlesCrossed);
            holder.stateFlow.setValue(selection);
         }

         return holder;
      }
      case 16: {
         IterableSource resume = (IterableSource)it;
         resume.getClass();
         return resume.iterator();
      }
      case 17:
         return it;
      case 18:
         // index is still 0 here, so this returns true for null and false for anything else.
         return it == null ? true : index != 0;
      // Loads a Profile2 from the cache; null content gives null, and any Throwable raised while
      // reading, parsing or converting is caught and also gives null, so content with version 2
      // throws IllegalArgumentException, becomes a FailureResult and returns null.
      case 19: {
         FileCache cache = (FileCache)it;
         cache.getClass();

         Object result;
         try {
            String content = cache.read();
            if (content != null) {
               JsonElement json = JsonUtils2.parseJsonString(content).getAsJsonObject();
               if (json.get("version").getAsInt() != 1) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               String environment = json.get("environment").getAsString();
               environment.getClass();
               result = Profile2.valueOf(environment);
            } else {
               result = null;
            }
         } catch (Throwable error) {
            result = new FailureResult(error);
         }

         // Failures are filtered out before the cast, so a FailureResult never reaches the
         // Profile2 cast.
         return (Profile2)(result instanceof FailureResult ? null : result);
      }
      // Cases 20 and 22 delete the cached content and return Unit; case 24 also deletes but
      // returns a ReadyState2 holding an empty list.
      case 20: {
         FileCache cache = (FileCache)it;
         cache.getClass();
         cache.delete();
         return unit;
      }
      // Maps a StageKind to a label: null and mapping 3 both reach the final dash, mappings 1 and
      // 2 return their own literals, and any other mapping goes to Unreachable.throwNoMatch.
      case 21: {
         StageKind kind = (StageKind)it;
         int mapped;
         if (kind == null) {
            mapped = -1;
         } else {
            // The switch map turns the enum ordinal into a small index, and the checks below test
            // that index rather than the ordinal.
            mapped = StageKindMappings.$SwitchMap$unnamed$StageKind[kind.ordinal()];
         }

         if (mapped != -1) {
            if (mapped == 1) {
               return "";
            }

            if (mapped == 2) {
               return "";
            }

            if (mapped != 3) {
               Unreachable.throwNoMatch();
               return null;
            }
         }

         return "-";
      }
      case 22: {
         FileCache cache = (FileCache)it;
         cache.getClass();
         cache.delete();
         return unit;
      }
      // Same read-or-null pattern as case 19, with ReceiptParser.parseReceipt in place of the JSON
      // profile check.
      case 23: {
         FileCache cache = (FileCache)it;
         cache.getClass();

         Object result;
         try {
            String content = cache.read();
            if (content != null) {
               result = ReceiptParser.parseReceipt(content);
            } else {
               result = null;
            }
         } catch (Throwable error) {
            result = new FailureResult(error);
         }

         return (UploadReceipt)(result instanceof FailureResult ? null : result);
      }
      case 24: {
         FileCache cache = (FileCache)it;
         cache.getClass();
         cache.delete();
         EmptyList empty = EmptyList.INSTANCE;
         return new ReadyState2(empty);
      }
      // intValue() only forces a NullPointerException for a null argument; the boxed value is
      // returned unchanged.
      case 25: {
         Integer tasks = (Integer)it;
         tasks.intValue();
         return tasks;
      }
      case 26: {
         JsonObjectReader notify = (JsonObjectReader)it;
         notify.getClass();
         return ConsentProtocol.parseConsentState(notify);
      }
      // Returns the following day; LocalDate.plusDays handles month and year rollover.
      case 27: {
         LocalDate request = (LocalDate)it;
         request.getClass();
         return request.plusDays(1L);
      }
      // Draws a rounded rectangle in SleepCharts.colorHighlight with both corner radii set to half
      // the drawing width.
      case 28: {
         DrawScope scope = (DrawScope)it;
         scope.getClass();
         long color = SleepCharts.colorHighlight;
         // half of the width, used for both corner radii
         float radius = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 2.0F;
         DrawScope.drawRoundRect(scope, color, 0L, 0L,
               (long)Float.floatToRawIntBits(radius) << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L, null,
               246);
         return unit;
      }
      // Every id not matched above, negative or beyond 28, lands here: the argument is cast to
      // BufferState, so a non-null value of another type throws ClassCastException, and Unit is
      // returned.
      default: {
         BufferState state = (BufferState)it;
         return unit;
      }
      }
   }
}
