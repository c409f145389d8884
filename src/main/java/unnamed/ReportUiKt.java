/*
 * Renders report metrics in Compose: a bar that places a value against reference bounds, a chart
 * over a timeline with computed axis ticks, title and subtitle text, a settings row with a
 * chevron, an info card and a colored status badge. It also has plain helpers for positions,
 * dates, decimals and status labels. Each composable packs per-argument flags into an int and
 * passes them to composer.W. The boolean it returns picks between the drawing branch and
 * composer.Z. Drawers and handlers are cached through composer.T and composer.o0, keyed on those
 * flags, and a refresher holding the call's arguments is stored on the scope from composer.v.
 * Status text and colors come from ordinal switches over RangeStatus and UserTier, so the
 * declaration order of those enums is part of the behaviour.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ReportUiKt {
   /**
    * Shared text-style set that the text composables and DataChart read their title, subtitle,
    * hint and chart label styles from.
    */
   public static final AppTypography typography = DefaultTimeouts.timeoutInterceptor;
   public static final ActionTextDefaults colors;

   static {
      colors = ActionTextDefaults.INSTANCE;
   }

   /**
    * Draws an 18-high, full-width bar, attaches description through an OperationHandler and hands
    * the painting to a cached RangeBarDrawer. Bit 16 of defaults means marker was omitted: its
    * slot is then forced to 27648 and markerValue becomes null in the drawing branch.
    */
   public static final void drawRangeBar(float value, SpringMotion range, String description, Modifier modifier, Float marker, Composer composer, int changed, int defaults) {
      composer.g0(1915664932);
      // Slots are 3 bits wide. value uses 4 or 2 in bits 0-2, range uses 32 or 16, and description
      // uses 256 or 128, each picked by the composer check on that argument. The modifier slot is
      // forced to 3072 without checking modifier.
      int dirty = changed | (composer.d(value) ? 4 : 2) | (composer.g(range) ? 32 : 16) | (composer.g(description) ? 256 : 128);
      int dirtyWithModifier = dirty | 3072;
      int markerDefault = defaults & 16;
      int flags;
      Float markerValue;
      if (markerDefault != 0) {
         flags = dirty | 27648;
         markerValue = marker;
      } else {
         markerValue = marker;
         flags = dirtyWithModifier | (composer.g(marker) ? 16384 : 8192);
      }

      Modifier usedModifier;
      // The second argument is false only when bit 0 is clear and the low bit of every slot is set
      // (2, 16, 128, 1024 and 8192, which sum to 9362). That means each argument carries its
      // 2-style code.
      if (composer.W(flags & 1, (flags & 9363) != 9362)) {
         if (markerDefault != 0) {
            markerValue = null;
         }

         float upper = range.decayRate;
         float lower = range.threshold;
         // The drawn span reaches 55% of the reference range beyond each end.
         float margin = (upper - lower) * 0.55F;
         // Example: threshold 3.5 and decayRate 5.5 give a margin of 1.1, so the bar runs from 2.4
         // to 6.6. The reference band then fills 2 of 4.2 units, about 48% of the bar.
         float start = lower - margin;
         float end = upper + margin;
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier sized = AnimationSpecs2.withHeight(AnimationSpecs2.fillWidth(base, 1.0F), 18.0F);
         // The description slot equals 256 only when its check returned true. The OperationHandler
         // is then rebuilt; otherwise the cached one is reused.
         boolean descriptionChanged = (flags & 896) == 256;
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (descriptionChanged || remembered == empty) {
            remembered = new OperationHandler(description, 16);
            composer.o0(remembered);
         }

         Modifier semantics = ArrowIcons.arrowIcon(sized, false, (SuspendFunction1)remembered);
         // RangeBarDrawer captures range, marker, value and both ends. It is rebuilt when start or
         // end pass composer.d, or when the range (32), marker (16384) or value (4) slot holds its
         // changed code.
         boolean invalid = composer.d(start) | composer.d(end) | (flags & 112) == 32 | (57344 & flags) == 16384 | (flags & 14) == 4;
         Object drawer = composer.T();
         if (invalid || drawer == empty) {
            RangeBarDrawer rangeBarDrawer = new RangeBarDrawer(range, markerValue, value, start, end);
            composer.o0(rangeBarDrawer);
            drawer = rangeBarDrawer;
         }

         rnb.a(semantics, (SuspendFunction1)drawer, composer, 0);
         usedModifier = base;
      } else {
         composer.Z();
         usedModifier = modifier;
      }

      cn7 scope = composer.v();
      if (scope != null) {
         // The refresher receives usedModifier and markerValue, which is null when marker was
         // defaulted, rather than the raw arguments.
         scope.callback = new RangeBarRefresher(value, range, description, usedModifier, markerValue, changed, defaults);
      }

   }

   /**
    * Normalizes value into the start..end span and passes that fraction, with bounds 0.03 and
    * 0.97, to kcc.f. The result is scaled by the float stored in the upper 32 bits of
    * drawScope.h(). Example: start 2.4, end 6.6 and value 4.5 give (4.5 - 2.4) / 4.2 = 0.5 before
    * kcc.f.
    */
   public static final float computeBarFraction(float start, float end, e82 drawScope, float value) {
      float fraction = kcc.f((value - start) / (end - start), 0.03F, 0.97F);
      return Float.intBitsToFloat((int)(drawScope.h() >> 32)) * fraction;
   }

   /**
    * Emits the title and an optional subtitle in one layout node built with spacing 4 and
    * Alignments.HORIZONTAL_START. The title style is titleLarge when large is true and hint
    * otherwise. Its color is primaryText when highlighted and secondaryText otherwise. Bit 8 of
    * defaults marks large as omitted, which forces its slot to 3072 and treats large as false.
    */
   public static final void TitleSubtitleText(String title, String subtitle, boolean highlighted, boolean large, Composer composer, int changed, int defaults) {
      composer.g0(1454433935);
      int dirty = (composer.g(title) ? 4 : 2) | changed | (composer.g(subtitle) ? 32 : 16) | (composer.h(highlighted) ? 256 : 128);
      int largeDefault = defaults & 8;
      if (largeDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.h(large) ? 2048 : 1024;
      }

      if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
         if (largeDefault != 0) {
            large = false;
         }

         MeasurePolicy rowPolicy = DateFormatter2.remember(new uy(4.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         ComposeScopeState locals = composer.m();
         Modifier materialized = ComposeRememberHelper.rememberModifier(composer, EmptyModifier.INSTANCE);
         composer.i0();
         if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.r0();
         }

         ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
         ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
         ComposeNodeSetter.markSetup(composer);
         ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
         WrappedBuilder baseline = SchemeHolder.defaultScheme;
         SchemeWrapper titleModifier = new SchemeWrapper(baseline);
         AppTypography styles = typography;
         ComponentStyles titleStyle = large ? styles.titleLarge : styles.hint;
         ComposeStyles.StyledTextField(title, titleModifier, highlighted ? ActionTextDefaults.primaryText : ActionTextDefaults.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, dirty & 14, 27648, 106488);
         // An empty subtitle skips the second text. A null subtitle would throw here on length(),
         // so callers must pass a string.
         if (subtitle.length() > 0) {
            composer.f0(202789606);
            SchemeWrapper subtitleModifier = new SchemeWrapper(baseline);
            ComponentStyles subtitleStyle = styles.subtitle;
            // dirty >> 3 & 14 moves subtitle's slot (bits 4-6) into the first-argument position
            // (bits 1-3), the position title's dirty & 14 used above.
            ComposeStyles.StyledTextField(subtitle, subtitleModifier, ActionTextDefaults.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, dirty >> 3 & 14 | 384, 12610560, 106488);
         } else {
            composer.f0(197391607);
         }

         composer.q(false);
         composer.q(true);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ContentLambda15(title, subtitle, highlighted, large, changed, defaults);
      }

   }

   /**
    * Builds a full-width row from the modifier after it passes through m56.d with title and
    * onClick, padded through paddingSymmetricOrDefault with 16. Inside are a weighted column
    * holding the title (displaySmall, secondaryText) and any non-empty subtitle, then a right
    * chevron icon. Unlike drawRangeBar, each slot is checked only when changed leaves it at zero.
    * Note the argument order: changed and defaults come first.
    */
   public static final void SettingsRowWithChevron(int changed, int defaults, lx2 onClick, Composer composer, Modifier modifier, String title, String subtitle) {
      composer.g0(21335042);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(subtitle) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.i(onClick) ? 256 : 128;
      }

      // Bit 8 of defaults marks modifier as omitted. The drawing branch then substitutes
      // EmptyModifier, while the other branch keeps the caller's modifier for the refresher.
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.g(modifier) ? 2048 : 1024;
      }

      Modifier usedModifier;
      if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
         if (modifierDefault != 0) {
            usedModifier = EmptyModifier.INSTANCE;
         } else {
            usedModifier = modifier;
         }

         Modifier rowModifier = HealthRecordMapper.paddingSymmetricOrDefault(m56.d(AnimationSpecs2.fillWidth(usedModifier, 1.0F), false, title, null, onClick, 13), 0.0F, 16.0F, 1);
         MeasurePolicy rowPolicy = DateFormatter2.remember(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_CENTER, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         ComposeScopeState locals = composer.m();
         Modifier materialized = ComposeRememberHelper.rememberModifier(composer, rowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.r0();
         }

         NodeSetter setPolicy = NodeSetters.scoreFactory29;
         ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.scoreFactory28;
         ComposeNodeSetter.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
         ComposeNodeSetter.markSetup(composer);
         NodeSetter setModifier = NodeSetters.scoreFactory27;
         // layoutFrame receives the row's materialized modifier and setter along with 1.0 and
         // true. Its result becomes the modifier of the inner column, whose policy is built next.
         ShareTextOptions weighted = StringUtil.layoutFrame(composer, materialized, setModifier, 1.0F, true);
         MeasurePolicy columnPolicy = Layout2.measure(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         ComposeScopeState columnLocals = composer.m();
         Modifier columnMaterialized = ComposeRememberHelper.rememberModifier(composer, weighted);
         composer.i0();
         if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.r0();
         }

         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         ComposeNodeSetter.set(setLocals, composer, columnLocals);
         StringUtil.applyKeyHash(columnKeyHash, composer, NodeSetters.zeroCounter, composer);
         ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
         AppTypography styles = typography;
         ComponentStyles titleStyle = styles.displaySmall;
         ComposeStyles.StyledTextField(title, null, ActionTextDefaults.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 14 | 384, 12582912, 131066);
         if (subtitle.length() > 0) {
            composer.f0(2114978307);
            ComponentStyles subtitleStyle = styles.subtitle;
            ComposeStyles.StyledTextField(subtitle, null, ActionTextDefaults.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, dirty >> 3 & 14 | 384, 12582912, 131066);
         } else {
            composer.f0(2108931354);
         }

         composer.q(false);
         // The two q(true) calls pair with the two i0 node setups: this one follows the column's
         // text, and the later one follows the chevron to end the row.
         composer.q(true);
         long chevronColor = ActionTextDefaults.tertiaryText;
         ComposeUtilsKt.ContentFooter(IconType.CHEVRON_RIGHT, null, null, chevronColor, false, composer, 3078, 22);
         composer.q(true);
      } else {
         composer.Z();
         usedModifier = modifier;
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new SettingsRowRefresher(title, subtitle, onClick, usedModifier, changed, defaults);
      }

   }

   /**
    * Draws a DividerLayout in dividerColor. It has no arguments to check, so W receives bit 0 of
    * changed and whether changed is non-zero.
    */
   public static final void LoadingIndicator(int changed, Composer composer) {
      composer.g0(-897020681);
      if (composer.W(changed & 1, changed != 0)) {
         DividerLayout.draw(null, 0.0F, ActionTextDefaults.dividerColor, composer, 384, 3);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new DispatchInvoker(changed, 21);
      }

   }

   /**
    * Builds a column with spacing 12. It holds a full-width row, aligned HORIZONTAL_END, with the
    * title (bodyMedium, secondaryText) and an optional subtitle (labelSmall, tertiaryText),
    * followed by content placed through placeContent. Bit 2 of defaults marks subtitle as omitted
    * and turns it into null.
    */
   public static final void InfoCard(int changed, int defaults, ComposableLambda10 content, Composer composer, String title, String subtitle) {
      composer.g0(1761242644);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.g(title) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int subtitleDefault = defaults & 2;
      int flags;
      String usedSubtitle;
      if (subtitleDefault != 0) {
         flags = dirty | 48;
         usedSubtitle = subtitle;
      } else {
         usedSubtitle = subtitle;
         flags = dirty | (composer.g(subtitle) ? 32 : 16);
      }

      if (composer.W(flags & 1, (flags & 147) != 146)) {
         if (subtitleDefault != 0) {
            usedSubtitle = null;
         }

         MeasurePolicy columnPolicy = Layout2.measure(new uy(12.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         ComposeScopeState locals = composer.m();
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeRememberHelper.rememberModifier(composer, base);
         composer.i0();
         if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.r0();
         }

         NodeSetter setPolicy = NodeSetters.scoreFactory29;
         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.scoreFactory28;
         ComposeNodeSetter.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
         ComposeNodeSetter.markSetup(composer);
         NodeSetter setModifier = NodeSetters.scoreFactory27;
         ComposeNodeSetter.set(setModifier, composer, materialized);
         Modifier rowModifier = AnimationSpecs2.fillWidth(base, 1.0F);
         MeasurePolicy rowPolicy = DateFormatter2.remember(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_END, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         ComposeScopeState rowLocals = composer.m();
         Modifier rowMaterialized = ComposeRememberHelper.rememberModifier(composer, rowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.r0();
         }

         ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
         ComposeNodeSetter.set(setLocals, composer, rowLocals);
         StringUtil.applyKeyHash(rowKeyHash, composer, NodeSetters.zeroCounter, composer);
         ShareTextOptions titleModifier = StringUtil.layoutFrame(composer, rowMaterialized, setModifier, 1.0F, true);
         AppTypography styles = typography;
         ComponentStyles titleStyle = styles.bodyMedium;
         ComposeStyles.StyledTextField(title, titleModifier, ActionTextDefaults.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, flags & 14 | 384, 12582912, 131064);
         // Here the test is for null, not for empty as in TitleSubtitleText, so an empty subtitle
         // still produces an empty text call.
         if (usedSubtitle != null) {
            composer.f0(-109569447);
            ComponentStyles subtitleStyle = styles.labelSmall;
            ComposeStyles.StyledTextField(usedSubtitle, null, ActionTextDefaults.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, flags >> 3 & 14 | 384, 12582912, 131066);
         } else {
            composer.f0(-114311052);
         }

         composer.q(false);
         composer.q(true);
         StringUtil.placeContent(54, content, ComposeModifier.INSTANCE, composer, true);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ScopeRefresher(title, usedSubtitle, content, changed, defaults, 10);
      }

   }

   /**
    * Draws a text badge whose background and text color both follow tier's ordinal. Bit 4 of
    * defaults marks modifier as omitted, and EmptyModifier is then used.
    */
   public static final void StatusBadge(String text, UserTier tier, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.g0(-1829076513);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         // The tier slot is keyed on the ordinal number passed to composer.e, not on the enum
         // object.
         dirty |= composer.e(tier.ordinal()) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier usedModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         usedModifier = modifier;
      } else if ((changed & 384) == 0) {
         usedModifier = modifier;
         dirty |= composer.g(modifier) ? 256 : 128;
      } else {
         usedModifier = modifier;
      }

      if (composer.W(dirty & 1, (dirty & 147) != 146)) {
         if (modifierDefault != 0) {
            usedModifier = EmptyModifier.INSTANCE;
         }

         long background;
         // Backgrounds by ordinal: 0 uses successColor, 1 a fixed color from lsb.c, 2 errorColor,
         // 3 warningColor, and 4 mutedColor passed through Color2.copy with 0.28. The text color
         // comes from statusColor, which switches on the same ordinals, so a new tier needs both
         // switches extended.
         switch(tier.ordinal()) {
         case 0:
            background = ActionTextDefaults.successColor;
            break;
         case 1:
            background = lsb.c(4293325803L);
            break;
         case 2:
            background = ActionTextDefaults.errorColor;
            break;
         case 3:
            background = ActionTextDefaults.warningColor;
            break;
         case 4:
            background = Color2.copy(0.28F, ActionTextDefaults.mutedColor);
            break;
         default:
            Unreachable.noWhenBranch();
            return;
         }

         // The background with corner radius 8 is applied to usedModifier first, then
         // paddingSymmetric with 10 and 4 wraps the result.
         Modifier badgeModifier = HealthRecordMapper.paddingSymmetric(OnboardingUtils.withBackground(usedModifier, background, CornerShapes.cornerRadius(8.0F)), 10.0F, 4.0F);
         ComponentStyles badgeStyle = ComponentStyles.copy$default(typography.subtitle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
         ComposeStyles.StyledTextField(text, badgeModifier, statusColor(tier), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, dirty & 14, 0, 131064);
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ScopeRefresher(text, tier, usedModifier, changed, defaults, 9);
      }

   }

   /**
    * Draws a fixed 64 by 28 area from values and highlighted. The modifier slot is forced to 384
    * without a check, and the stored refresher receives EmptyModifier in the drawing branch.
    */
   public static final void ColorLegend(ArrayList values, boolean highlighted, Modifier modifier, Composer composer, int changed) {
      composer.g0(-1125875631);
      int dirty = (composer.i(values) ? 4 : 2) | changed | (composer.h(highlighted) ? 32 : 16) | 384;
      Modifier usedModifier;
      if (composer.W(dirty & 1, (dirty & 147) != 146)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier sized = AnimationSpecs2.withSize(base, 64.0F, 28.0F);
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         // This ValueMapper2 is created only when composer.T returns sharedCache, since no
         // argument check takes part.
         if (remembered == empty) {
            remembered = new ValueMapper2(3);
            composer.o0(remembered);
         }

         Modifier semantics = ArrowIcons.arrowIconPlain(sized, (SuspendFunction1)remembered);
         // The drawer is rebuilt when composer.i reports values as changed, or when highlighted's
         // slot holds 32.
         boolean invalid = composer.i(values) | (dirty & 112) == 32;
         Object drawer = composer.T();
         if (invalid || drawer == empty) {
            drawer = new ActionHandler7(values, highlighted, 11);
            composer.o0(drawer);
         }

         rnb.a(semantics, (SuspendFunction1)drawer, composer, 0);
         usedModifier = base;
      } else {
         composer.Z();
         usedModifier = modifier;
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ComposeBlock(values, highlighted, usedModifier, changed, 15);
      }

   }

   /**
    * Returns a point packed into a long for the given index. Its x spreads the indices evenly
    * between 4% and 96% of the width, and its y maps the value into 12% to 88% of the height.
    */
   public static final long packBarSize(e82 drawScope, ArrayList values, float maxValue, float minValue, float span, int index) {
      float width = Float.intBitsToFloat((int)(drawScope.h() >> 32));
      // Example: 5 values, index 2 and width 400 give (2 × 0.92 / 4 + 0.04) × 400 = 200.
      float x = (index * 0.92F / (values.size() - 1) + 0.04F) * width;
      float height = Float.intBitsToFloat((int)(drawScope.h() & 4294967295L));
      // Larger values sit higher. When maxValue equals minValue every point is centred at 50%.
      // maxValue and minValue take part only in that equality test; the division uses span.
      // Example: a value equal to minValue at height 220 gives (1 × 0.76 + 0.12) × 220 = 193.6.
      float y = ((maxValue == minValue ? 0.5F : 1.0F - (((Number)values.get(index)).floatValue() - minValue) / span) * 0.76F + 0.12F) * height;
      long xBits = Float.floatToRawIntBits(x);
      // x goes in the upper 32 bits and y in the lower. The mask keeps y's sign extension from
      // overwriting x's bits.
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   /**
    * Draws a 220-high chart of a timeline's finite values. The axis covers both the data and the
    * parsed reference range. A tap selection shows a caption above the chart. With no usable
    * points the method returns early without drawing, and with fewer than two ticks it shows a
    * fixed message instead.
    */
   public static final void DataChart(ReportTimeline timeline, Modifier modifier, float height, Composer composer, int changed) {
      ArrayList entries = timeline.entries;
      composer.g0(1050762800);
      // 432 is 48 plus 384: the slots for modifier and height are marked without checking either
      // argument.
      int dirty = (composer.i(timeline) ? 4 : 2) | changed | 432;
      Modifier usedModifier;
      if (composer.W(dirty & 1, (dirty & 147) != 146)) {
         IntProgression indices = MembershipOrderUiKt.indices(entries);
         ArrayList validIndices = new ArrayList();
         Iterator iterator = indices.iterator();

         // Keeps only indices whose BigDecimal is non-null and finite as a float. Values beyond
         // float range turn infinite in floatValue and fail the check.
         while(iterator.hasNext()) {
            Object index = iterator.next();
            BigDecimal value = ((MetricPoint)entries.get(((Number)index).intValue())).value();
            if (value != null && Math.abs(value.floatValue()) <= Float.MAX_VALUE) {
               validIndices.add(index);
            }
         }

         ArrayList points = new ArrayList(MembershipOrderUiKt.sizeHint(validIndices));
         int validCount = validIndices.size();

         for(int validPosition = 0; validPosition < validCount; ++validPosition) {
            points.add((MetricPoint)entries.get(((Number)validIndices.get(validPosition)).intValue()));
         }

         // With no valid point nothing is drawn, and ScaledDrawAction with 0 is stored in place of
         // the usual ContentLambda6 refresher.
         if (points.isEmpty()) {
            cn7 scope = composer.v();
            if (scope != null) {
               scope.callback = new ScaledDrawAction(timeline, 220.0F, changed, 0);
            }

            return;
         }

         he9 textMeasurer = ChannelDevicesScreensKt.rememberDeviceCallbacks(composer);
         AppTypography styles = typography;
         ComponentStyles placeholderStyle = styles.placeholderText;
         ComponentStyles subtitleStyle = styles.subtitle;
         ComponentStyles axisStyle = ComponentStyles.copy$default(placeholderStyle, ActionTextDefaults.tertiaryText, 0L, null, null, 0L, 0L, null, null, 0, 16777214);
         FontFamilies fontFamily = styles.hint.spanStyle.fontFamily;
         ComponentStyles labelStyle = ComponentStyles.copy$default(subtitleStyle, 0L, 0L, FontWeights.SEMI_BOLD, fontFamily, 0L, 0L, null, null, 0, 16777179);
         RegexWrapper numberPattern = ReferenceRangeParser.NUMBER_PATTERN;
         String note = timeline.note;
         // The range text comes from timeline.note, falling back to the last valid point's note.
         // range may be null, and each later use checks for that.
         SpringMotion range = StateFlowFactory.of(ReferenceRangeParser.parseRange(note == null ? ((MetricPoint)CollectionsKt.last(points)).note : note));
         ArrayList values = new ArrayList(MembershipOrderUiKt.sizeHint(points));
         int pointCount = points.size();

         for(int pointPosition = 0; pointPosition < pointCount; ++pointPosition) {
            BigDecimal value = ((MetricPoint)points.get(pointPosition)).value();
            values.add(value.floatValue());
         }

         // Example: values 4.2, 5.0 and 6.1 with range bounds 3.5 and 5.5 give min 3.5 and max
         // 6.1.
         float min = Math.min(CollectionUtils.min(values), range != null ? range.threshold : CollectionUtils.min(values));
         float max = Math.max(CollectionUtils.max(values), range != null ? range.decayRate : CollectionUtils.max(values));
         float spread = max - min;
         Float positiveSpread = spread;
         if (!(spread > 0.0F)) {
            positiveSpread = null;
         }

         // Padding is 18% of the spread: 2.6 gives 0.468, so the axis runs from 3.032 to 6.568. A
         // flat series pads by 18% of max(|max|, 1) instead; all values at 50 give 9, so the axis
         // runs from 41 to 59.
         float padding = (positiveSpread != null ? positiveSpread.floatValue() : Math.max(Math.abs(max), 1.0F)) * 0.18F;
         float axisMin = min - padding;
         float axisMax = max + padding;
         List ticks;
         // Non-finite or inverted bounds leave ticks empty, which leads to the fallback text
         // below.
         if (Math.abs(axisMax) <= Float.MAX_VALUE && Math.abs(axisMin) <= Float.MAX_VALUE && axisMax > axisMin) {
            float axisSpan = axisMax - axisMin;
            if (Math.abs(axisSpan) <= Float.MAX_VALUE) {
               float rawStep = axisSpan / 4.0F;
               // magnitude is the power of ten at or below rawStep. Example: a span of 3.536 gives
               // rawStep 0.884, magnitude 0.1 and candidates 0.1, 0.2, 0.25, 0.5 and 1.0.
               float magnitude = (float)Math.pow(10.0, Math.floor(Math.log10(rawStep)));
               Iterable factors = MembershipOrderUiKt.listOf(new Float[]{1.0F, 2.0F, 2.5F, 5.0F, 10.0F});
               ArrayList candidates = new ArrayList(MembershipOrderUiKt.sizeHint(factors));

               for(Object factor : factors) {
                  candidates.add(((Number)factor).floatValue() * magnitude);
               }

               // Take the first round step that covers at least 80% of the raw step.
               int candidateCount = candidates.size();
               int candidatePosition = 0;
               Number step;
               do {
                  if (candidatePosition >= candidateCount) {
                     Failures.noSuchElement("Collection contains no element matching the predicate.");
                     return;
                  }

                  Object candidate = candidates.get(candidatePosition);
                  ++candidatePosition;
                  step = (Number)candidate;
               } while(!(step.floatValue() >= 0.8F * rawStep));

               // In the example, 0.8 × 0.884 = 0.7072, so the first candidate that qualifies and
               // becomes the step is 1.0.
               float stepValue = step.floatValue();
               if (Math.abs(stepValue) <= Float.MAX_VALUE && !(stepValue <= 0.0F)) {
                  // The sequence starts at the step multiple at or below axisMin (3.0 in the
                  // example). At most 16 values are taken, and they are filtered through
                  // FileTreeIterable with ModeFunction(axisMax, step) before being collected.
                  TickSequence tickSequence = Sequences.take(Sequences.generate((float)Math.floor(axisMin / stepValue) * stepValue, new ViewPropertyAnimation(9, stepValue)), 16);
                  ModeFunction limit = new ModeFunction(axisMax, stepValue, 1);
                  ticks = Sequences.toList(new FileTreeIterable(tickSequence, limit));
               } else {
                  ticks = EmptyList.INSTANCE;
               }
            } else {
               ticks = EmptyList.INSTANCE;
            }
         } else {
            ticks = EmptyList.INSTANCE;
         }

         // Fewer than two ticks show a fixed message in the subtitle style and return, storing
         // ScaledDrawAction with 1. Past this point ticks has a first and second entry for
         // tickStep.
         if (ticks.size() < 2) {
            composer.f0(1553987489);
            ComposeStyles.StyledTextField("数值见下方每次结果。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 12582912, 131070);
            composer.q(false);
            cn7 scope = composer.v();
            if (scope != null) {
               scope.callback = new ScaledDrawAction(timeline, 220.0F, changed, 1);
            }

            return;
         }

         composer.f0(1542558130);
         composer.q(false);
         boolean timelineChanged = composer.g(timeline);
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         // The selected index starts at -1, and a fresh state is made whenever the timeline check
         // reports a change.
         MutableIntState selected = (MutableIntState)(timelineChanged || remembered == empty ? TextUtils3.rememberMutableInt(-1, composer) : remembered);
         MetricPoint selectedPoint = (MetricPoint)CollectionUtils.R(selected.getIntValue(), points);
         if (selectedPoint == null) {
            composer.f0(1554136381);
            composer.q(false);
         } else {
            composer.f0(1554136382);
            // The caption is built from the full date, the point label and timeline.endDate,
            // followed by the level text from describeLevel.
            String date = formatFullDate(selectedPoint.date);
            String label = selectedPoint.label;
            String endDate = timeline.endDate;
            String level = describeLevel(selectedPoint);
            ComposeStyles.StyledTextField(StringUtil.joinParts(HashUtil.concatParts(date, " · ", label, " ", endDate), " · ", level), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.bodySmall, composer, 0, 12582912, 131070);
            composer.q(false);
         }

         float tickStep;
         if (ticks.size() > 1) {
            tickStep = ((Number)ticks.get(1)).floatValue() - ((Number)ticks.get(0)).floatValue();
         } else {
            tickStep = 1.0F;
         }

         ArrayList years = new ArrayList(MembershipOrderUiKt.sizeHint(points));
         int yearCount = points.size();

         for(int yearPosition = 0; yearPosition < yearCount; ++yearPosition) {
            years.add(((MetricPoint)points.get(yearPosition)).date.getYear());
         }

         // Each result falls in a different year.
         boolean distinctYears = CollectionUtils.F0(years).size() == points.size();
         boolean timelineInstanceChanged = composer.i(timeline);
         Object describer = composer.T();
         // describer is rebuilt when the timeline instance changes. The summary built with it is
         // then wrapped in an OperationHandler that is rebuilt only when the summary string
         // changes.
         if (timelineInstanceChanged || describer == empty) {
            describer = new ActionHandler8(29, timeline);
            composer.o0(describer);
         }

         String summary = CollectionUtils.V(points, "；", null, null, (SuspendFunction1)describer, 30);
         usedModifier = EmptyModifier.INSTANCE;
         Modifier sized = AnimationSpecs2.withHeight(AnimationSpecs2.fillWidth(usedModifier, 1.0F), 220.0F);
         boolean selectionChanged = composer.g(selected) | composer.i(points);
         Object pointerHandler = composer.T();
         if (selectionChanged || pointerHandler == empty) {
            pointerHandler = new PointerHandler2(2, points, selected);
            composer.o0(pointerHandler);
         }

         // Pointer input is keyed on timeline. Its handler holds points and selected, and is
         // rebuilt when either check reports a change.
         Modifier withPointer = PointerInputModifiersKt.pointerInput$default(sized, timeline, (PointerInputEventHandler)pointerHandler);
         boolean summaryChanged = composer.g(summary);
         Object semantics = composer.T();
         if (summaryChanged || semantics == empty) {
            semantics = new OperationHandler(summary, 15);
            composer.o0(semantics);
         }

         Modifier chartModifier = ArrowIcons.arrowIcon(withPointer, false, (SuspendFunction1)semantics);
         // Each of the eleven inputs to DateAxisDrawer appears in this check, so a change to any
         // of them rebuilds the drawer.
         boolean invalid = composer.i(ticks) | composer.i(points) | composer.g(range) | composer.g(textMeasurer) | composer.d(tickStep) | composer.g(axisStyle) | composer.i(validIndices) | composer.i(values) | composer.g(selected) | composer.g(labelStyle) | composer.h(distinctYears);
         Object drawer = composer.T();
         if (invalid || drawer == empty) {
            DateAxisDrawer dateAxisDrawer = new DateAxisDrawer(ticks, range, points, validIndices, values, textMeasurer, tickStep, axisStyle, labelStyle, distinctYears, selected);
            composer.o0(dateAxisDrawer);
            drawer = dateAxisDrawer;
         }

         rnb.a(chartModifier, (SuspendFunction1)drawer, composer, 0);
         // height is set to 220 so the refresher receives the height that was drawn.
         height = 220.0F;
      } else {
         composer.Z();
         usedModifier = modifier;
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ContentLambda6(timeline, usedModifier, height, changed);
      }

   }

   /**
    * Returns the centre of slot index when width is split into one slot per value. Example: 4
    * values, width 200, left 10 and index 1 give 1.5 × 50 + 10 = 85.
    */
   public static final float computeBarX(float left, float width, ArrayList values, int index) {
      return (index + 0.5F) * width / values.size() + left;
   }

   /**
    * Maps value linearly, with max at top and min at top + height. Example: min 0, max 10, height
    * 100, top 20 and value 7.5 give (1 - 0.75) × 100 + 20 = 45.
    */
   public static final float computeBarY(float top, float height, float min, float max, float value) {
      return (1.0F - (value - min) / (max - min)) * height + top;
   }

   /**
    * Month and day are written without zero padding, followed by 月 and 日.
    */
   public static final String formatMonthDay(LocalDate date) {
      return TextUtils3.concatMixed(date.getMonthValue(), "月", date.getDayOfMonth(), "日");
   }

   /**
    * Year, month and day are joined with 年, 月 and 日, without zero padding.
    */
   public static final String formatFullDate(LocalDate date) {
      return date.getYear() + "年" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
   }

   /**
    * Text color for each tier ordinal. It must stay aligned with the background switch in
    * StatusBadge.
    */
   public static final long statusColor(UserTier tier) {
      switch(tier.ordinal()) {
      case 0:
         return ActionTextDefaults.primaryText;
      case 1:
         return ActionTextDefaults.noteText;
      case 2:
         return ActionTextDefaults.tertiaryText;
      case 3:
         return ActionTextDefaults.neutralColor;
      case 4:
         return ActionTextDefaults.emphasisColor;
      default:
         Unreachable.noWhenBranch();
         return 0L;
      }
   }

   /**
    * Prints the absolute value without trailing zeros or exponent notation; the sign is always
    * dropped. Example: -3.50 prints "3.5".
    */
   public static final String formatDecimal(BigDecimal value) {
      BigDecimal absolute = value.abs();
      BigDecimal normalized;
      // A zero is rebuilt with scale 0, so any zero input prints "0" whatever its scale.
      if (absolute.signum() == 0) {
         normalized = new BigDecimal(BigInteger.ZERO, 0);
      } else {
         normalized = absolute.stripTrailingZeros();
      }

      // Stripping 1200 gives 1.2E+3 with scale -2. setScale(0) restores 1200, so toPlainString
      // prints "1200".
      return (normalized.scale() < 0 ? normalized.setScale(0) : normalized).toPlainString();
   }

   /**
    * An UNKNOWN status with a note for which Strings.Q is false gets a fixed "high/low not judged"
    * text. Every other case falls through to describeRange.
    */
   public static final String describeLevel(MetricPoint point) {
      RangeStatus status = point.status;
      if (status == RangeStatus.UNKNOWN) {
         String note = point.note;
         if (note != null && !Strings.Q(note)) {
            return "未判断高低";
         }
      }

      return describeRange(status);
   }

   /**
    * Ordinals 0, 1 and 3 map to ATTENTION, 2 to GOOD and 4 to NEUTRAL. describeRange labels the
    * same ordinals as above range, below range, flagged abnormal by the report, in range and no
    * reference range.
    */
   public static final UserTier toStatus(RangeStatus status) {
      switch(status.ordinal()) {
      case 0:
      case 1:
         return UserTier.ATTENTION;
      case 2:
         return UserTier.GOOD;
      case 3:
         return UserTier.ATTENTION;
      case 4:
         return UserTier.NEUTRAL;
      default:
         Unreachable.noWhenBranch();
         return null;
      }
   }

   /**
    * Labels by ordinal: 0 above range, 1 below range, 2 in range, 3 flagged abnormal by the
    * report, 4 no reference range.
    */
   public static final String describeRange(RangeStatus status) {
      switch(status.ordinal()) {
      case 0:
         return "高于范围";
      case 1:
         return "低于范围";
      case 2:
         return "范围内";
      case 3:
         return "报告标注异常";
      case 4:
         return "没有参考范围";
      default:
         Unreachable.noWhenBranch();
         return null;
      }
   }
}
