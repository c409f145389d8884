/*
 * Compose UI for health records: an expandable info card, header, labeled switch, record detail
 * section, type icon, action button and value rows, plus helpers for exact long conversion and
 * synthetic typeface styles. Each composable opens a restart group and folds per-parameter change
 * bits from $changed and composer checks into $dirty. It runs its body only when the masked bits
 * show a change or a forced run, and otherwise skips to the group end. After endRestartGroup, a
 * non-null handle gets a callback built from the same arguments, so that scope can be recomposed
 * alone. RecordDetailSection combines MeasurementContent, DualSlotContainer, ValueRow and
 * SectionTitle according to record type and expansion.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import android.graphics.Typeface;
import android.os.Build;

import com.obvato.timelandapp.R;

import java.math.BigDecimal;
import java.time.Instant;

public abstract class HealthRecordComposables {
   public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

   /**
    * Full-width column whose size changes are animated, holding a text button that flips a
    * remembered expanded flag and, below it, the content lambda only while the flag is true. Only
    * title is compared with the composer; content's bits come only from $changed.
    */
   public static final void ExpandableInfoCard(String title, ComposableLambda10 content, Composer composer, int $changed) {
      composer.startRestartGroup(-1964293012);
      int $dirty;
      // Bits 1-3 of $changed describe title; when they are all zero the caller left it open, so
      // the composer is asked and 4 (changed) or 2 (same) is recorded.
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(title) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The body is skipped only when bit 0 is clear and the masked bits equal 18, meaning 2
      // (title same) plus 16 (second slot same).
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         int titleChanged = ($dirty & 0xe) == 4 ? 1 : 0;
         Object expandedSlot = composer.nextSlot();
         EmptyMarker empty = ComposerCompanion.EMPTY;
         // The expanded flag is created as false on first composition and again whenever title
         // changed, so a new title always starts collapsed.
         if (titleChanged != 0 || expandedSlot == empty) {
            expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateValue(expandedSlot);
         }

         MutableState expanded = (MutableState) expandedSlot;
         boolean locked = IsLocked.check(composer);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // The animation spec gets 180 as its first argument when IsLocked.check is true and 0
         // otherwise.
         Modifier expandableModifier = ModifierUtils.animate(AnimationSpecs2.fillWidth(emptyModifier, 1.0F),
               UiComponentsKt.animationSpec(locked ? 180 : 0, 6, null));
         MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(6.0F, true, new cu(2)),
               RecordHelper.columnAlignment, composer, 6);
         int hashCode = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState scopeState = composer.currentLocalMap();
         Modifier columnModifier = ComposeRememberHelper.materialize(composer, expandableModifier);
         // The layout node is created while inserting and reused otherwise; its measure policy,
         // local map, composite hash and modifier are then written in that order.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposeNodeSetter.set(ReportParser.SET_LOCAL_MAP, composer, scopeState);
         Integer hash = hashCode;
         ComposeNodeSetter.set(ReportParser.SET_HASH, composer, hash);
         ComposeNodeSetter.applyHash(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
         boolean expandedChanged = composer.changed(expanded);
         Object toggleSlot = composer.nextSlot();
         // The toggle lambda is rebuilt only when the expanded state object changes, so the button
         // keeps the same onClick across recompositions.
         if (expandedChanged || toggleSlot == empty) {
            toggleSlot = new CaptureLambda(2, expanded);
            composer.updateValue(toggleSlot);
         }

         TextButtons.textButton((Supplier) toggleSlot, AnimationSpecs2.heightIn(AnimationSpecs2.fillWidth(emptyModifier, 1.0F), 48.0F, 0.0F, 2),
               false, null, null, new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), null,
               ComposeSupport2.composableLambda(-750050657, new ExpandToggleContent(title, expanded, 3), composer),
               composer, 817889328, 380);
         // The two branches use different replace-group keys, so the composer keeps shown and
         // hidden content in separate slots.
         if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(1427951051);
            StringUtil.show(54, content, ComposeModifier.INSTANCE, composer, false);
         } else {
            composer.startReplaceGroup(1312149920);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart callback re-invokes the card with the original title, content and $changed.
      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new ActionButtonLambda2(title, content, $changed);
      }

   }

   /**
    * Draws the empty portrait drawable at full width with an aspect ratio of 1.5; with no
    * parameters, the run decision uses only bit 0 and whether $changed is nonzero.
    */
   public static final void EmptyPortraitPlaceholder(int $changed, Composer composer) {
      composer.startRestartGroup(-1674824395);
      if (composer.shouldExecute($changed & 1, $changed != 0)) {
         ImageBox.drawImage(ImageResource.load(R.drawable.portrait_overview_empty_v3, composer, 0), null,
               Padding.aspectRatio(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), 1.5F), null,
               ContentScale.DEFAULT, 0.0F, null, composer, 25016, 104);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new DispatchInvoker($changed, 14);
      }

   }

   /**
    * Full-width header section that renders title in a 24sp regular style with a 33sp line height
    * next to an icon; iconRes falls back to the header drawable when bit 2 of $default is set.
    */
   public static final void HeaderText(String title, int iconRes, Composer composer, int $changed, int $default) {
      composer.startRestartGroup(1257013144);
      int titleDirty = ($changed & 6) == 0 ? $changed | (composer.changed(title) ? 4 : 2) : $changed;
      int iconDirty;
      // A defaulted iconRes is recorded as unchanged (16) without asking the composer, because its
      // value is chosen inside the defaults block.
      if (($default & 2) == 0 && composer.changedInt(iconRes)) {
         iconDirty = 32;
      } else {
         iconDirty = 16;
      }

      int $dirty = titleDirty | iconDirty;
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         composer.startDefaults();
         // When bit 0 of $changed is set and defaults are still valid, the defaults block is
         // skipped, so the incoming iconRes is kept as is.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            int iconDefault = $default & 2;
         } else if (($default & 2) != 0) {
            iconRes = R.drawable.portrait_overview_header_v3;
         }

         composer.endDefaults();
         // The text measurer and density are read here and handed to the content lambda together
         // with title, style and icon.
         TextMeasurer textMeasurer = TextMeasurerFactory.create(composer);
         Density density = (Density) composer.consume(LocalKeys.DENSITY);
         long fontSize = TextUnits.sp(24);
         long lineHeight = TextUnits.sp(33);
         FontWeight weight = FontWeights.REGULAR;
         TextStyle style = TextStyles.create(0L, fontSize, weight, null, 0L, null, 0, 0, lineHeight, null, 0, 16646137);
         SpacedContainer.section(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), null,
               ComposeSupport2.composableLambda(257311234, new ThemedTextContent(density, textMeasurer, title, style, iconRes), composer),
               composer, 3078, 6);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new HeaderLambda(iconRes, $changed, $default, 1, title);
      }

   }

   /**
    * Labeled toggle drawn by Format.render; checked becomes true when bit 2 of $default is set,
    * and onCheckedChange is compared by instance.
    */
   public static final void LabeledSwitch(int $changed, int $default, lx2 onCheckedChange, Composer composer, String label, boolean checked) {
      composer.startRestartGroup(882980325);
      int labelDirty;
      if (($changed & 6) == 0) {
         labelDirty = (composer.changed(label) ? 4 : 2) | $changed;
      } else {
         labelDirty = $changed;
      }

      int checkedDefault = $default & 2;
      int $dirty;
      if (checkedDefault != 0) {
         // A defaulted checked sets both bits of its slot (0x30), which the skip mask reads as
         // unchanged, because its value is fixed in the body.
         $dirty = labelDirty | 0x30;
      } else {
         $dirty = labelDirty | (composer.changedBoolean(checked) ? 32 : 16);
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
      }

      // The mask 0x93 takes bit 0 plus the same-bits of label, checked and onCheckedChange; the
      // body is skipped only when it equals 146 (2 + 16 + 128).
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         if (checkedDefault != 0) {
            checked = true;
         }

         // The change bits are moved to match Format.render's argument slots: label stays at 0xe,
         // onCheckedChange moves from 0x380 to 0x70 by shifting right 3, and checked moves from
         // 0x70 to 0x1c00 by shifting left 6.
         Format.render(label, onCheckedChange, null, checked, false, false, composer,
               $dirty << 6 & 0x1c00 | ($dirty & 0xe | $dirty >> 3 & 0x70), 116);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new ErrorTextInvoker(label, checked, onCheckedChange, $changed, $default, 4);
      }

   }

   /**
    * Body of a record: the measurement content when expanded; otherwise the pressure pair or first
    * value plus the note. It then adds activity panels, an optional measurement caption, time
    * captions and a fallback notice when the zone is missing. health must be non-null, since its
    * fields are read before any group opens.
    */
   public static final void RecordDetailSection(HealthRecord health, String recordId, boolean isExpanded, Composer composer, int $changed, int $default) {
      Instant recordTime = health.timestamp;
      String zoneName = health.zoneName;
      VitalSignType recordType = health.type;
      composer.startRestartGroup(1443161611);
      // health is compared by instance, so a new object with equal fields still counts as changed.
      int $dirty = (composer.changedInstance(health) ? 4 : 2) | $changed;
      int expandedDefault = $default & 4;
      if (expandedDefault != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         $dirty |= composer.changedBoolean(isExpanded) ? 256 : 128;
      }

      // The mask 0x83 covers bit 0 and the same-bits of health and isExpanded; recordId's bits are
      // not included, so a changed recordId alone does not force a run.
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x83) != 130)) {
         if (expandedDefault != 0) {
            isExpanded = false;
         }

         if (isExpanded) {
            composer.startReplaceGroup(-396124158);
            MeasurementContent(health, composer, $dirty & 0xe);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(605095338);
            // Blood pressure records show two panels side by side; the renderers get indices 3 and
            // 4.
            if (recordType == VitalSignType.BLOOD_PRESSURE) {
               composer.startReplaceGroup(-396120879);
               DualSlotContainer(ComposeSupport2.composableLambda(2057359089, new TabPageRenderer(health, 3), composer),
                     ComposeSupport2.composableLambda(1353496114, new TabPageRenderer(health, 4), composer), composer, 54);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-396115249);
               // Other types show only the first entry of health.values in a default-styled
               // ValueRow.
               ValueRow((Pair4) CollectionUtils.first(health.values), false, false, composer, 0, 6);
               composer.endGroup(false);
            }

            SectionTitle(health.note, composer, 0);
            composer.endGroup(false);
         }

         // Activity records get an extra pair of panels (indices 5 and 0), whether or not the
         // record is expanded.
         if (recordType == VitalSignType.ACTIVITY) {
            composer.startReplaceGroup(-396110583);
            DualSlotContainer(ComposeSupport2.composableLambda(550441406, new TabPageRenderer(health, 5), composer),
                  ComposeSupport2.composableLambda(1252375999, new TabPageRenderer(health, 0), composer), composer, 54);
         } else {
            composer.startReplaceGroup(595374327);
         }

         composer.endGroup(false);
         OverviewV2 overview = health.overview;
         String measurementNote;
         // The note follows overview, summary metrics, primary metric and unit: a null at any step
         // gives no caption, and unit ordinal 0 or 1 gives an empty caption. Ordinal 2 gives a
         // fixed note that the measurement method is still to be confirmed.
         if (overview != null) {
            SessionMetric primaryMetric = overview.summary.metrics.primaryMetric;
            if (primaryMetric != null) {
               ProductType unit = (ProductType) primaryMetric.unit;
               if (unit != null) {
                  int unitOrdinal = unit.ordinal();
                  if (unitOrdinal != 0) {
                     if (unitOrdinal != 1) {
                        if (unitOrdinal != 2) {
                           // Any other unit ordinal goes to Unreachable.fail and the method
                           // returns at once, before the remaining groups are opened or closed.
                           Unreachable.fail();
                           return;
                        }

                        measurementNote = "测量方式待确认";
                     } else {
                        measurementNote = "";
                     }
                  } else {
                     measurementNote = "";
                  }
               } else {
                  measurementNote = null;
               }
            } else {
               measurementNote = null;
            }
         } else {
            measurementNote = null;
         }

         // The no-caption case still opens an empty group under its own key, so the slot layout
         // matches on both paths.
         if (measurementNote == null) {
            composer.startReplaceGroup(605674014);
         } else {
            composer.startReplaceGroup(605674015);
            SectionStyles.caption(0, 2, composer, measurementNote, false);
         }

         composer.endGroup(false);
         // Sleep records show two times, timestamp and secondTimestamp, both formatted with 12 in
         // the record's zone; other types show only timestamp.
         if (recordType == VitalSignType.SLEEP) {
            composer.startReplaceGroup(605757684);
            SectionStyles.caption(0, 2, composer, "".concat(RecordHelper.formatTime(12, zoneName, recordTime)), false);
            SectionStyles.caption(0, 2, composer, "".concat(RecordHelper.formatTime(12, zoneName, health.secondTimestamp)), false);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-396091117);
            SectionStyles.caption(0, 2, composer, "".concat(RecordHelper.formatTime(12, zoneName, recordTime)), false);
            composer.endGroup(false);
         }

         // Without a zone name, a notice says the original region is unknown and the phone's time
         // is shown.
         if (zoneName == null) {
            composer.startReplaceGroup(-396086549);
            SectionStyles.caption(6, 2, composer, "原记录地区未知，按手机时间显示。", false);
         } else {
            composer.startReplaceGroup(595374327);
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         // The restart callback carries health, recordId, isExpanded and both bitmasks, so
         // defaults are applied again on a restart.
         handle.callback = new ValueRowLambda(health, recordId, isExpanded, $changed, $default, 3);
      }

   }

   /**
    * Row showing a 40dp type icon and the title in a 17sp medium style with a 26sp line height,
    * weighted to fill the rest of the row.
    */
   public static final void RecordTypeIcon(VitalSignType type, String title, Composer composer, int $changed) {
      composer.startRestartGroup(-1091552368);
      // Both parameters are always checked with the composer: type by its ordinal and title by
      // equality.
      int $dirty = $changed | (composer.changedInt(type.ordinal()) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // Ordinal 0 maps to the heart drawable, 1 to sleep and 3 to activity; any other ordinal,
         // such as 2, draws no icon.
         int ordinal = type.ordinal();
         Number iconRes;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 3) {
                  iconRes = null;
               } else {
                  iconRes = R.drawable.health_record_activity_v3;
               }
            } else {
               iconRes = R.drawable.health_record_sleep_v3;
            }
         } else {
            iconRes = R.drawable.health_record_heart_v3;
         }

         Layout2 alignment = RecordHelper.rowAlignment;
         MeasurePolicy rowPolicy = DateFormatter2.measurePolicy(new uy(8.0F, true, new cu(2)), alignment, composer, 54);
         int hashCode = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState scopeState = composer.currentLocalMap();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier materializedModifier = ComposeRememberHelper.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         ComposeNodeSetter.set(ReportParser.SET_LOCAL_MAP, composer, scopeState);
         Integer hash = hashCode;
         ComposeNodeSetter.set(ReportParser.SET_HASH, composer, hash);
         ComposeNodeSetter.applyHash(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
         // A missing icon opens an empty group with a key next to the drawing branch's key, so
         // both paths take one group slot.
         if (iconRes == null) {
            composer.startReplaceGroup(-54347864);
         } else {
            composer.startReplaceGroup(-54347863);
            ImageBox.drawImage(ShaderDrawHelper.load(iconRes.intValue(), composer, 0), null, AnimationSpecs2.size(emptyModifier, 40.0F), null,
                  ContentScale.DEFAULT, 0.0F, null, composer, 25016, 104);
         }

         composer.endGroup(false);
         LayoutWeightElement weightOptions = new LayoutWeightElement(1.0F, true);
         // The semantics handler has no keys, so it is created once and then reused for the life
         // of this slot.
         Object semanticsSlot = composer.nextSlot();
         if (semanticsSlot == ComposerCompanion.EMPTY) {
            semanticsSlot = new ScreenActionDispatcher(3);
            composer.updateValue(semanticsSlot);
         }

         Modifier textModifier = ArrowIcons.build(weightOptions, false, (SuspendFunction1) semanticsSlot);
         long fontSize = TextUnits.sp(17);
         long lineHeight = TextUnits.sp(26);
         FontWeight weight = FontWeights.MEDIUM;
         // Shifting right 3 and masking 0xe moves title's change bits from the second slot to the
         // text call's first slot.
         ComposeStyles.text(title, textModifier, ButtonStyleDefaults.DEFAULT_STYLE, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0,
               null, null, composer, $dirty >> 3 & 0xe | 0x186180, 48, 260008);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new DetailsRecomposeBlock($changed, 5, type, title);
      }

   }

   /**
    * Rounded surface with a corner size of 12, a fixed container color and content that displays
    * variance; only variance's bits decide whether the body runs (mask 3 must not equal 2).
    */
   public static final void SectionTitle(String variance, Composer composer, int $changed) {
      composer.startRestartGroup(-473968351);
      int $dirty = (composer.changed(variance) ? 4 : 2) | $changed;
      if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         long containerColor = ColorUtils.color(4293390068L);
         MaterialSlot.surface(null, DimensionsUtil.roundedShape(12.0F), containerColor, 0L, 0.0F, 0.0F, null,
               ComposeSupport2.composableLambda(1913652284, new DialogContentLambda(variance, 17), composer), composer, 12583296, 121);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new DialogContentLambda(variance, $changed, 18);
      }

   }

   /**
    * Full-width button at least 56dp tall with corner size 18 and the primary color, whose content
    * shows the icon, title and an optional subtitle.
    */
   public static final void ActionButton(String title, int iconRes, String subtitle, Supplier onClick, Composer composer, int $changed, int $default) {
      composer.startRestartGroup(-1823919231);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(title) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInt(iconRes) ? 32 : 16;
      }

      int subtitleDefault = $default & 4;
      String subtitleValue;
      // A defaulted subtitle is marked unchanged (0x180) and becomes null in the body; the restart
      // callback gets that null value, not the caller's argument.
      if (subtitleDefault != 0) {
         $dirty |= 0x180;
         subtitleValue = subtitle;
      } else if (($changed & 0x180) == 0) {
         subtitleValue = subtitle;
         $dirty |= composer.changed(subtitle) ? 256 : 128;
      } else {
         subtitleValue = subtitle;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // The body is skipped only when the masked bits equal 1170, which means all four same-bits
      // are set (2 + 16 + 128 + 1024) and bit 0 is clear.
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         if (subtitleDefault != 0) {
            subtitleValue = null;
         }

         // onClick's bits sit at 0xc00; shifting right 9 maps 2048 to 4 and 1024 to 2, the first
         // slot of the button call, which takes onClick first.
         MaterialSlot.button(onClick, AnimationSpecs2.heightIn(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), 56.0F, 0.0F, 2), false,
               DimensionsUtil.roundedShape(18.0F), MaterialColor.PRIMARY, 0L, 0.0F, null, null,
               ComposeSupport2.composableLambda(1393268950, new LabelLambda(iconRes, title, subtitleValue), composer), composer,
               $dirty >> 9 & 0xe | 0x6030, 996);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new ActionButtonLambda(title, iconRes, subtitleValue, onClick, $changed, $default);
      }

   }

   /**
    * Full-width section that hands both lambdas to one panel renderer; it never asks the composer
    * about them and decides only from $changed.
    */
   public static final void DualSlotContainer(ComposableLambda10 left, ComposableLambda10 right, Composer composer, int $changed) {
      composer.startRestartGroup(-174494293);
      if (composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
         SpacedContainer.section(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), null,
               ComposeSupport2.composableLambda(409151893, new OptionPanelRenderer(left, right, 0), composer), composer, 3078, 6);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new FilterInvoker(left, right, $changed, 1);
      }

   }

   /**
    * Content of an expanded record: for blood pressure, a spaced surface plus two panels (indices
    * 1 and 2); for other types, a section built from the first value, the type icon, a text
    * measurer and the density.
    */
   public static final void MeasurementContent(HealthRecord health, Composer composer, int $changed) {
      composer.startRestartGroup(-1129502252);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(health) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      cn7 handle;
      MeasurementRecompose recompose;
      if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         if (health.type == VitalSignType.BLOOD_PRESSURE) {
            composer.startReplaceGroup(2067353824);
            SurfaceFactory.Surface2(null, new uy(12.0F, true, new cu(2)), new uy(6.0F, true, new cu(2)),
                  null, 0, 0, ComposeSupport2.composableLambda(1564317780, new RenderStep(23, health), composer), composer, 1573296, 57);
            DualSlotContainer(ComposeSupport2.composableLambda(196325386, new TabPageRenderer(health, 1), composer),
                  ComposeSupport2.composableLambda(-1742213911, new TabPageRenderer(health, 2), composer), composer, 54);
            composer.endGroup(false);
            // The blood pressure branch closes the restart group and registers callback variant 0
            // itself, then returns, so endRestartGroup is called only once on each path.
            handle = composer.endRestartGroup();
            if (handle != null) {
               recompose = new MeasurementRecompose(health, $changed, 0);
               handle.callback = recompose;
               return;
            }

            return;
         }

         composer.startReplaceGroup(2060067150);
         composer.endGroup(false);
         TextMeasurer textMeasurer = TextMeasurerFactory.create(composer);
         Density density = (Density) composer.consume(LocalKeys.DENSITY);
         Pair4 latest = (Pair4) CollectionUtils.first(health.values);
         int ordinal = health.type.ordinal();
         // Uses the same ordinal-to-drawable mapping as RecordTypeIcon, with null for ordinals
         // other than 0, 1 and 3.
         Integer iconRes = ordinal != 0
               ? ordinal != 1 ? ordinal != 3 ? null : Integer.valueOf(R.drawable.health_record_activity_v3)
               : Integer.valueOf(R.drawable.health_record_sleep_v3)
               : Integer.valueOf(R.drawable.health_record_heart_v3);
         SpacedContainer.section(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), null,
               ComposeSupport2.composableLambda(-219246678, new ScreenLambda(textMeasurer, latest, density, health, iconRes, 10), composer),
               composer, 3078, 6);
      } else {
         composer.skipToGroupEnd();
      }

      handle = composer.endRestartGroup();
      if (handle == null) {
         return;
      }

      // The other branch and the skip branch share callback variant 1.
      recompose = new MeasurementRecompose(health, $changed, 1);
      handle.callback = recompose;
   }

   /**
    * Column of one value, with large and emphasize both false unless given, that shows v.label as
    * a caption only when emphasized, above a surface that renders the value.
    */
   public static final void ValueRow(Pair4 v, boolean large, boolean emphasize, Composer composer, int $changed, int $default) {
      composer.startRestartGroup(881895864);
      int $dirty = (composer.changed(v) ? 4 : 2) | $changed;
      int largeDefault = $default & 2;
      if (largeDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= composer.changedBoolean(large) ? 32 : 16;
      }

      int emphasizeDefault = $default & 4;
      if (emphasizeDefault != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         $dirty |= composer.changedBoolean(emphasize) ? 256 : 128;
      }

      if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         if (largeDefault != 0) {
            large = false;
         }

         if (emphasizeDefault != 0) {
            emphasize = false;
         }

         MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(2.0F, true, new cu(2)),
               RecordHelper.columnAlignment, composer, 6);
         int hashCode = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState scopeState = composer.currentLocalMap();
         Modifier columnModifier = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposeNodeSetter.set(ReportParser.SET_LOCAL_MAP, composer, scopeState);
         Integer hash = hashCode;
         ComposeNodeSetter.set(ReportParser.SET_HASH, composer, hash);
         ComposeNodeSetter.applyHash(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
         // The non-emphasized branch still opens its own empty group so the slot layout matches.
         if (emphasize) {
            composer.startReplaceGroup(2033482811);
            SectionStyles.caption(0, 2, composer, v.label, false);
         } else {
            composer.startReplaceGroup(-1392680576);
         }

         composer.endGroup(false);
         SurfaceFactory.Surface2(null, new uy(5.0F, true, new cu(2)), null, null, 0, 0,
               ComposeSupport2.composableLambda(340317117, new StatusRenderer(v, large, 5), composer), composer, 1572912, 61);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new ValueRowContent(v, large, emphasize, $changed, $default, 1);
      }

   }

   // Returns the value as an exact long, or null when it is not a number or has a fraction or overflows.
   public static Long toLongOrNull(Object value) {
      boolean isNumber = value instanceof Number;
      Long result = null;
      Object exact = null;
      Number number;
      if (isNumber) {
         number = (Number) value;
      } else {
         number = null;
      }

      if (number != null) {
         Object outcome;
         try {
            // Going through the decimal text keeps the check exact: 3.0 becomes 3, while 3.5 makes
            // longValueExact throw and yields null. NaN makes the BigDecimal constructor throw,
            // which is also caught.
            outcome = new BigDecimal(number.toString()).longValueExact();
         } catch (Throwable e) {
            outcome = new FailureResult(e);
         }

         // Only a successful outcome is kept; a caught failure leaves exact and result null.
         if (!(outcome instanceof FailureResult)) {
            exact = outcome;
         }

         result = (Long) exact;
         exact = result;
      }

      return result;
   }

   // Applies synthetic bold (flag 1) and italic (flag 2) to a platform typeface when the font lacks them.
   public static final Object resolveTypeface(int syntheticFlags, Object typeface, TypefaceKey request, FontWeight targetWeight, int targetStyle) {
      if (!(typeface instanceof Typeface)) {
         return typeface;
      }

      int style = 0;
      int synthesizeBold;
      // Bold is synthesized only when flag 1 is set, the requested weight differs from the target,
      // the target is at least BOLD and the requested weight is below it; for example, requested
      // 400 and target 700 qualify.
      if ((syntheticFlags & 1) != 0 && !Equality.areEqual(request.weight, targetWeight)) {
         FontWeight boldThreshold = FontWeights.BOLD;
         if (targetWeight.compareTo(boldThreshold) >= 0 && Equality.compare(request.weight.value, boldThreshold.value) < 0) {
            synthesizeBold = 1;
         } else {
            synthesizeBold = 0;
         }
      } else {
         synthesizeBold = 0;
      }

      int synthesizeStyle;
      // Style synthesis needs flag 2 and a nonzero target style, but italic is applied below only
      // when the target style is 1.
      if ((syntheticFlags & 2) != 0) {
         if (targetStyle != 0) {
            synthesizeStyle = 1;
         } else {
            synthesizeStyle = 0;
         }
      } else {
         synthesizeStyle = 0;
      }

      if (synthesizeStyle == 0 && synthesizeBold == 0) {
         return typeface;
      }

      // Before API 28, only the style form of Typeface.create exists, so bold and italic are
      // folded into 1 (bold), 2 (italic) or 3 (both).
      if (Build.VERSION.SDK_INT < 28) {
         int italic;
         if (synthesizeStyle != 0 && targetStyle == 1) {
            italic = 1;
         } else {
            italic = 0;
         }

         if (italic != 0 && synthesizeBold != 0) {
            style = 3;
         } else if (synthesizeBold != 0) {
            style = 1;
         } else if (italic != 0) {
            style = 2;
         }

         return Typeface.create((Typeface) typeface, style);
      }

      // From API 28 on, the exact weight is passed: the target weight when bold is synthesized,
      // otherwise the requested weight, along with an italic flag.
      int weight = synthesizeBold != 0 ? targetWeight.value : request.weight.value;
      if (synthesizeStyle != 0) {
         if (targetStyle == 1) {
            style = 1;
         }
      }

      return Typeface.create((Typeface) typeface, weight, style != 0);
   }
}
