/*
 * Renders one of many small Compose UI blocks from two captured values and a boolean flag, picking
 * the block by the int switchIndex stored at construction. Each constructor only orders the same
 * four fields differently, and the WatchModel constructor always selects block 23. invoke treats
 * its first argument as the Composer. Most indices hand the captures straight to another
 * composable. The rest build their UI inline: they first check the changed bits, remember
 * callbacks keyed on the values they capture, and open and close composer groups in strictly
 * matched pairs.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Composable content shared by several screens; switchIndex selects which block is emitted.
public final class ComposeBlock implements BinaryOperation {

  /**
   * Selects the branch taken in invoke; 0 to 23 have their own case and any other value falls
   * through to the filter-section default.
   */
  public final int switchIndex;

  /**
   * First captured value; invoke casts it to a different type in each case, so it must match the
   * type that case expects or a ClassCastException follows.
   */
  public final Object capture1;

  /**
   * Second captured value, cast per case like capture1; for index 23 it holds the WatchModel drawn
   * as the leading icon.
   */
  public final Object capture2;

  /**
   * Passed to most delegated composables and, in the inline cases, toggles colors, sizes, labels,
   * enabled state or which optional content appears.
   */
  public final boolean flag;

  /**
   * Stores the arguments as given; the int i becomes switchIndex.
   */
  public ComposeBlock(Object o, boolean z, Object o2, int i) {

    this.switchIndex = i;
    this.capture1 = o;
    this.flag = z;
    this.capture2 = o2;
  }

  /**
   * Same fields as the other constructors, with the boolean taking the first position.
   */
  public ComposeBlock(boolean b, Object o, Object o2, int i) {

    this.switchIndex = i;
    this.flag = b;
    this.capture1 = o;
    this.capture2 = o2;
  }

  /**
   * switchIndex is taken from the last int argument, i2.
   */
  public ComposeBlock(Object o, boolean b, Object o2, int i, int i2) {

    this.switchIndex = i2;
    this.capture1 = o;
    this.flag = b;
    this.capture2 = o2;
  }

  /**
   * Takes both captures before the boolean; otherwise identical in effect to the other
   * constructors.
   */
  public ComposeBlock(Object arg1, Object arg2, boolean arg3, int switchIndex) {

    this.switchIndex = switchIndex;
    this.capture1 = arg1;
    this.capture2 = arg2;
    this.flag = arg3;
  }

  /**
   * Fixes switchIndex at 23 and stores the WatchModel in capture2 and the label in capture1, the
   * reverse of the order its parameters appear in.
   */
  public ComposeBlock(WatchModel arg1, boolean arg2, String arg3) {

    this.switchIndex = 23;
    this.capture2 = arg1;
    this.flag = arg2;
    this.capture1 = arg3;
  }

  /**
   * obj must be a Composer. Cases that check shouldExecute also unbox obj2 as the changed-bits
   * Integer. The pass-through cases ignore obj2 and pass their own ChangedFlags value. Every path
   * returns UnitValue.INSTANCE.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {

    Composer composer = (Composer)obj;
    // Passed to createNode whenever the composer is inserting, so every inline layout node is
    // built through this one factory.
    NodeConstructor nodeFactory = NodeFactories.NODE_FACTORY;
    // Sentinel compared by identity with rememberedValue(); seeing it means the slot holds nothing
    // yet, so a fresh callback is created and stored.
    Object empty = SharedCacheHolder.sharedCache;
    EmptyModifier modifier = EmptyModifier.INSTANCE;
    // Local copy of the field; case 18 reads this.flag directly, which holds the same value.
    boolean flag = this.flag;
    Unit unit = UnitValue.INSTANCE;
    switch (this.switchIndex) {
      case 0: {
        String str = (String)this.capture1;
        String str2 = (String)this.capture2;
        int changed = (Integer)obj2;
        // The body runs only when shouldExecute agrees; the second argument is false exactly when
        // the low two bits equal 2, e.g. changed = 2 gives (2 & 3) == 2, so false, while changed =
        // 3 or 0 gives true. When it refuses, skipToGroupEnd keeps the slot table aligned without
        // emitting anything.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          Modifier concat = AnimationSpecs2.size(modifier, 22f);
          boolean iChanged = composer.changed(str2);
          Object iRememberedValue = composer.rememberedValue();
          // The LookupRequest is rebuilt whenever str2 changes, so the click handler never keeps
          // an outdated value; otherwise the stored instance is reused across recompositions.
          if (iChanged || iRememberedValue == empty) {
            iRememberedValue = new LookupRequest(str2, 8);
            composer.updateRememberedValue(iRememberedValue);
          }
          // The flag only switches the label color between the primary and hint colors; the
          // clickable stays active either way.
          HealthTheme.actionLabel(str, ArrowIcons.clickable(concat, false, (ValueCallback)iRememberedValue), flag ? ActionTextDefaults.PRIMARY_COLOR : ActionTextDefaults.HINT_COLOR, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 1: {
        StoragePanelState panelState = (StoragePanelState)this.capture1;
        StorageManager storageManager = (StorageManager)this.capture2;
        // Pass-through case: obj2 is not read, and ChangedFlags.spreadBits(1) is sent as the
        // changed value instead of the caller's bits.
        StoragePanels.panel(panelState, flag, storageManager, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 2: {
        String str3 = (String)this.capture1;
        RestActions actions = (RestActions)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // Outer modifier chain: full fraction first, then vertical scroll with a remembered
          // scroll state, then 20 horizontal and 12 vertical padding, applied in that order.
          Modifier scrolled = PaddingUtils.paddingSymmetric(ModifierBuilder.verticalScroll(AnimationSpecs2.fraction(modifier, 1f), ModifierBuilder.rememberScrollState(composer), true, true), 20f, 12f);
          // Opens the outer node. The sequence key hash, local map, resolved modifier,
          // startReusableNode, create or reuse, then set policy, locals, hash, commit and modifier
          // is repeated for every inline layout here, and each start is closed by an
          // endGroup(true).
          MeasurePolicy layout2 = LayoutPolicies.boxPolicy(new uy(14.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
          int iHashCode = Long.hashCode(composer.compositeKeyHash);
          LocalValueMap previous = composer.currentLocalMap();
          Modifier materialized = ComposeRememberHelper.resolve(composer, scrolled);
          composer.startReusableNode();
          // A node is created only on first insertion; on later passes the existing one is reused,
          // and the setters below refresh its values.
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeSetter scoreFactory = NodeSetters.scoreFactory29;
          ComposeNodeSetter.set(scoreFactory, composer, layout2);
          NodeSetter scoreFactory1 = NodeSetters.scoreFactory28;
          ComposeNodeSetter.set(scoreFactory1, composer, previous);
          Integer num = iHashCode;
          NodeSetter actionReducer = NodeSetters.zeroCounter;
          ComposeNodeSetter.set(actionReducer, composer, num);
          ComposeNodeSetter.commit(composer);
          NodeSetter scoreFactory2 = NodeSetters.scoreFactory27;
          ComposeNodeSetter.set(scoreFactory2, composer, materialized);
          Modifier concat3 = AnimationSpecs2.fraction(modifier, 1f);
          // Inner centered box; its node is closed by the endGroup(true) after the bar is drawn,
          // before the outer content continues.
          MeasurePolicy brushSpec = BoxLayout.measurePolicy(Alignments.CENTER, false);
          int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
          LocalValueMap previous2 = composer.currentLocalMap();
          Modifier materialized2 = ComposeRememberHelper.resolve(composer, concat3);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeNodeSetter.set(scoreFactory, composer, brushSpec);
          ComposeNodeSetter.set(scoreFactory1, composer, previous2);
          // The inner node applies its key hash through NodeKeyHelper with the same setter,
          // instead of the direct set-and-commit steps used for the outer node.
          NodeKeyHelper.setKeyHash(iHashCode2, composer, actionReducer, composer);
          ComposeNodeSetter.set(scoreFactory2, composer, materialized2);
          // Draws a fixed 40 by 4 bar with the warning color and 2-unit corner radius, centered by
          // the inner box policy.
          BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.sized(modifier, 40f, 4f), ColorTokens2.warningColor, CornerShapes.cornerRadius(2f)), composer, 0);
          composer.endGroup(true);
          ComposeUtils.ItemLabel("先休息一下？", null, HealthPlanArt.PLAN, null, composer, 390, 10);
          TextStyle bodyStyle = TextStyleDefaults.BODY;
          ComposeStyles.styledText("想重新开始时，需要再了解一次近况。", null, ColorTokens2.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
          HealthUiKt.hintText("已经完成的记录仍然可以查看", null, composer, 6);
          HealthUiKt.detailText(str3, composer, 0);
          // While flag is set the confirm label changes and enabled becomes false, so both the
          // confirm and cancel buttons are disabled together.
          String str4 = flag ? "正在提交" : "确定先休息";
          Callback confirm = (Callback)actions.confirm;
          boolean enabled = !flag;
          HealthUiKt.confirmButton(384, 16, confirm, composer, TimeFormatUtils.withLabel(modifier, "health_rest_confirm"), str4, enabled, false);
          Modifier withLabel2 = TimeFormatUtils.withLabel(AnimationSpecs2.fraction(modifier, 1f), "health_rest_cancel");
          // The cancel handler is rebuilt only when the actions object changes, while the confirm
          // handler is read straight from actions.confirm on each pass.
          boolean iChanged2 = composer.changed(actions);
          Object iRememberedValue2 = composer.rememberedValue();
          if (iChanged2 || iRememberedValue2 == empty) {
            iRememberedValue2 = new CallbackAdapter(actions, 2);
            composer.updateRememberedValue(iRememberedValue2);
          }
          HealthUiKt.cancelButton(390, 0, (Callback)iRememberedValue2, composer, withLabel2, "再想想", enabled);
          // Closes the outer reusable node opened for the scrolling layout.
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 3: {
        Boolean boolVar = (Boolean)this.capture1;
        ValueCallback onToggle = (ValueCallback)this.capture2;
        ToggleControls.toggleRow(boolVar, flag, onToggle, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 4: {
        StabilityLevel level = (StabilityLevel)this.capture1;
        Modifier concat4 = (Modifier)this.capture2;
        HeartRateScreenKt.stabilityRow(level, flag, concat4, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 5: {
        InboxMessage message = (InboxMessage)this.capture1;
        Callback onClick = (Callback)this.capture2;
        MessageInboxKt.messageItem(message, flag, onClick, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 6: {
        InboxCategory category = (InboxCategory)this.capture1;
        ValueCallback onSelect = (ValueCallback)this.capture2;
        MessageInboxKt.categoryItem(category, flag, onSelect, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 7: {
        ShareOption option = (ShareOption)this.capture1;
        Modifier optionModifier = (Modifier)this.capture2;
        ShareHelper.optionRow(option, flag, optionModifier, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 8: {
        CartItem item = (CartItem)this.capture1;
        CartViewModel viewModel = (CartViewModel)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          long quantity = item.getQuantity();
          // Decrease needs flag and a quantity above 1: quantity 1 gives false, quantity 2 gives
          // true.
          boolean canDecrease = flag && item.getQuantity() > 1L;
          boolean canIncrease;
          if (flag) {
            long current = item.getQuantity();
            ProductSpec spec = CartPanels.findSpec(item);
            // The upper bound is min(99, available), and a missing spec gives 0, so increase is
            // off. Example: quantity 5 with 120 available compares 5 < 99, true; with 5 available,
            // 5 < 5, false.
            canIncrease = current < Math.min(99L, spec != null ? spec.getAvailable() : 0L);
          } else {
            canIncrease = false;
          }
          // Both handlers are keyed on the viewModel and item instances. The two remember calls
          // take consecutive slots, so their order must stay fixed; mode 1 builds the decrease
          // action and mode 2 the increase action.
          boolean iChanged3 = composer.changedInstance(viewModel) | composer.changedInstance(item);
          Object iRememberedValue3 = composer.rememberedValue();
          if (iChanged3 || iRememberedValue3 == empty) {
            iRememberedValue3 = new SeekAction(viewModel, item, 1);
            composer.updateRememberedValue(iRememberedValue3);
          }
          Callback decreaseAction = (Callback)iRememberedValue3;
          boolean iChanged4 = composer.changedInstance(viewModel) | composer.changedInstance(item);
          Object iRememberedValue4 = composer.rememberedValue();
          if (iChanged4 || iRememberedValue4 == empty) {
            iRememberedValue4 = new SeekAction(viewModel, item, 2);
            composer.updateRememberedValue(iRememberedValue4);
          }
          // The stepper is shifted 12 units horizontally; the 196608 value is the changed mask
          // handed on as given.
          CartUi.quantityStepper(quantity, canDecrease, canIncrease, decreaseAction, (Callback)iRememberedValue4, OffsetModifier3.offset(modifier, 12f, 0f, 2), composer, 196608);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 9: {
        OrderSummary summary = (OrderSummary)this.capture1;
        Callback onClick = (Callback)this.capture2;
        MallOrderPanels.summaryCard(summary, flag, onClick, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 10: {
        OrderStatusInfo statusInfo = (OrderStatusInfo)this.capture1;
        ValueCallback onSelect = (ValueCallback)this.capture2;
        MallOrderPanels.statusCard(statusInfo, flag, onSelect, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 11: {
        MembershipOrder order = (MembershipOrder)this.capture1;
        Callback onClick = (Callback)this.capture2;
        MembershipOrderUiKt.renderOrderItem(order, flag, onClick, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 12: {
        PhotoSource source = (PhotoSource)this.capture1;
        AnalyzedPhoto os = (AnalyzedPhoto)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // The frame is 76 by 82 when flag is set and 92 by 104 otherwise, clipped to a 10-unit
          // corner radius, and both branches below use it.
          Modifier frame = PaymentStatusKt.clipTo(AnimationSpecs2.height(AnimationSpecs2.width(modifier, flag ? 76f : 92f), flag ? 82f : 104f), CornerShapes.cornerRadius(10f));
          if (source != null) {
            // Each branch opens its own keyed replaceable group, so switching between an image and
            // a placeholder swaps groups instead of reusing mismatched slots.
            composer.startReplaceableGroup(1796141946);
            // The description joins a fixed prefix, the photo position, a fixed separator and the
            // describe() text of the AnalyzedPhoto.
            MediaPickerUiKt.photoImage(source, TextUtils4.concatWithInt("\u7b2c ", os.position, " \u5f20\uff0c", os.describe()), frame, null, composer, 0, 8);
            composer.endGroup(false);
          } else {
            composer.startReplaceableGroup(1796144408);
            // With no source, a muted placeholder box fills the same frame so the layout size does
            // not change.
            BoxLayout.box(OnboardingUtils.withBackground(frame, PaletteColors.MUTED, EmptyStyle.INSTANCE), composer, 0);
            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 13: {
        ReportObject parsed = (ReportObject)this.capture1;
        Iterable entries = (List)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          Modifier modifier17 = PaddingUtils.padding(AnimationSpecs2.fraction(modifier, 1f), 16f);
          // Vertical box with 8 spacing inside a full-width, 16-padded modifier; it is closed by
          // the endGroup(true) at the end of this case.
          MeasurePolicy layout15 = LayoutPolicies.boxPolicy(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
          int iHashCode17 = Long.hashCode(composer.compositeKeyHash);
          LocalValueMap previous17 = composer.currentLocalMap();
          Modifier materialized17 = ComposeRememberHelper.resolve(composer, modifier17);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layout15);
          ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, previous17);
          Integer num16 = iHashCode17;
          ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, num16);
          ComposeNodeSetter.commit(composer);
          ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized17);
          long titleColor = ReportContentKt.titleColor;
          long titleSize = ReportComposables2.packInt(14);
          ColorDefault bold = ColorDefault.BOLD;
          ComposeStyles.styledText("\u672c\u6b21\u7ed3\u8bba", null, titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
          String str12;
          // With flag set a fixed message replaces the professionalConclusion text read from the
          // parsed report.
          if (flag) {
            str12 = "当前无法判断";
          } else {
            str12 = ReportUtils2.getStringOrEmpty(parsed, "professionalConclusion");
          }
          ComposeStyles.styledText(str12, null, ReportContentKt.subtitleColor, ReportComposables2.packInt(21), bold, null, 0L, null, ReportComposables2.packInt(31), 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
          // Only in flag mode, each entry's qualityNote is collected and blank ones are dropped.
          // For example "a", "", "a", "b" leaves "a", "a", "b", which then pass through copyOf and
          // toDistinct before each is rendered as paragraphs.
          if (flag) {
            composer.startReplaceableGroup(160591361);
            ArrayList qualityNotes = new ArrayList<>(MembershipOrderUiKt.sizeHint(entries));
            for (ReportObject entry : (Iterable<ReportObject>)entries) {
              qualityNotes.add(ReportUtils2.getStringOrEmpty(entry, "qualityNote"));
            }
            ArrayList nonBlankNotes = new ArrayList<>();
            int size = qualityNotes.size();
            int index = 0;
            while (index < size) {
              Object note = qualityNotes.get(index);
              index++;
              if (!TextChecks.isBlank((String)note)) {
                nonBlankNotes.add(note);
              }
            }
            Iterator it = CollectionUtils.toDistinct(CollectionUtils.copyOf(nonBlankNotes)).iterator();
            while (it.hasNext()) {
              ReportContentKt.renderParagraphs((String)it.next(), false, false, composer, 0, 6);
            }
          } else {
            // The else branch opens an empty group with a different key, so the endGroup(false)
            // below balances either path.
            composer.startReplaceableGroup(157521431);
          }
          composer.endGroup(false);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 14: {
        RecentRecord record = (RecentRecord)this.capture1;
        Callback onClick = (Callback)this.capture2;
        RecentRecordsKt.recordItem(record, flag, onClick, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 15: {
        ArrayList list4 = (ArrayList)this.capture1;
        Modifier concat6 = (Modifier)this.capture2;
        ReportUiKt.sectionList(list4, flag, concat6, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 16: {
        CallDetails dv = (CallDetails)this.capture1;
        ScreenDependencies xt = (ScreenDependencies)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // The filled button appears only when all of these hold: flag is false, records is
          // empty, the memory card is absent or disabled, and the status is none of FAILED,
          // OUTDATED or NOT_STARTED. Every other combination falls through to the outlined button.
          if (!flag && ((Collection)dv.records).isEmpty()) {
            ReportMemoryCardState memoryCard = dv.memoryCard;
            if (memoryCard == null || !memoryCard.enabled) {
              CallStatus[] statuses = new CallStatus[3];
              statuses[0] = CallStatus.FAILED;
              statuses[1] = CallStatus.OUTDATED;
              statuses[2] = CallStatus.NOT_STARTED;
              if (!ArrayUtils.toList(statuses).contains(dv.status)) {
                composer.startReplaceableGroup(1729420317);
                boolean iChanged6 = composer.changed(xt);
                Object iRememberedValue6 = composer.rememberedValue();
                if (iChanged6 || iRememberedValue6 == empty) {
                  // Mode 1 goes with the filled button and mode 0 with the outlined one; each
                  // lives in its own keyed group, so their remembered slots never collide.
                  iRememberedValue6 = new RetryAction(xt, 1);
                  composer.updateRememberedValue(iRememberedValue6);
                }
                ButtonComponents.filledButton("问问健康管家", (Callback)iRememberedValue6, ReportReadingUiKt.typography, AnimationSpecs2.fraction(modifier, 1f), false, false, null, null, false, null, null, composer, 3462, 0, 2032);
                composer.endGroup(false);
                // Returns early after closing its own group; the outlined-button group below is
                // then never opened.
                return unit;
              }
            }
          }
          composer.startReplaceableGroup(1729417375);
          boolean iChanged5 = composer.changed(xt);
          Object iRememberedValue5 = composer.rememberedValue();
          if (iChanged5 || iRememberedValue5 == empty) {
            iRememberedValue5 = new RetryAction(xt, 0);
            composer.updateRememberedValue(iRememberedValue5);
          }
          ButtonComponents.outlinedButton("问问健康管家", (Callback)iRememberedValue5, ReportReadingUiKt.typography, AnimationSpecs2.fraction(modifier, 1f), false, false, null, null, false, null, composer, 3462, 1008);
          composer.endGroup(false);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 17: {
        Callback onBack = (Callback)this.capture1;
        ComposableLambda10 composableLambda10 = (ComposableLambda10)this.capture2;
        // This delegation passes spreadBits(385) rather than spreadBits(1).
        HealthReportScreens.headerSection(onBack, flag, composableLambda10, composer, ChangedFlags.spreadBits(385));
        return unit;
      }

      case 18: {
        DiaryUiState diaryState = (DiaryUiState)this.capture1;
        DiaryViewModel viewModel = (DiaryViewModel)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // Column-style box with 6 spacing on the bare modifier; endGroup(true) closes it after
          // the button.
          MeasurePolicy layout21 = LayoutPolicies.boxPolicy(new uy(6.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
          int iHashCode21 = Long.hashCode(composer.compositeKeyHash);
          LocalValueMap previous21 = composer.currentLocalMap();
          Modifier materialized21 = ComposeRememberHelper.resolve(composer, modifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layout21);
          ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, previous21);
          Integer num21 = iHashCode21;
          ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, num21);
          ComposeNodeSetter.commit(composer);
          ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized21);
          String str33 = diaryState.title;
          // A null title still opens an empty group, with a neighbouring key, so the
          // endGroup(false) after the branch always has a match.
          if (str33 == null) {
            composer.startReplaceableGroup(1354784655);
          } else {
            composer.startReplaceableGroup(1354784656);
            TextStyle textStyle = DefaultTimeouts.timeoutInterceptor.style;
            long j2 = ActionTextDefaults.VALUE_COLOR;
            // Remembered with no key: the ValueMapper2 is created once and kept for the life of
            // this slot, whatever the state becomes.
            Object iRememberedValue9 = composer.rememberedValue();
            if (iRememberedValue9 == empty) {
              iRememberedValue9 = new ValueMapper2(19);
              composer.updateRememberedValue(iRememberedValue9);
            }
            ComposeStyles.styledText(str33, ArrowIcons.clickable(modifier, false, (ValueCallback)iRememberedValue9), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 12582912, 131064);
          }
          composer.endGroup(false);
          // Steps 0 and 1 show the first label, and step 2 or higher shows the second.
          String str36 = diaryState.step < 2 ? "\u4e0b\u4e00\u6b65" : "\u4fdd\u5b58\u8bb0\u5f55";
          // The button handler is rebuilt when either the diary state or the view model instance
          // changes, so it always acts on the current step.
          boolean iChanged8 = composer.changedInstance(diaryState) | composer.changedInstance(viewModel);
          Object iRememberedValue10 = composer.rememberedValue();
          if (iChanged8 || iRememberedValue10 == empty) {
            iRememberedValue10 = new RetryLoopTask(diaryState, viewModel);
            composer.updateRememberedValue(iRememberedValue10);
          }
          // this.flag controls whether the button is enabled.
          ButtonComponents.filledButton(str36, (Callback)iRememberedValue10, DefaultTimeouts.timeoutInterceptor, AnimationSpecs2.fraction(modifier, 1f), this.flag, false, null, null, false, null, null, composer, 3456, 0, 2016);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 19: {
        ReportObject payload = (ReportObject)this.capture1;
        Callback onClick = (Callback)this.capture2;
        HealthReportScreens.conclusionSection(payload, flag, onClick, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 20: {
        TargetState fh = (TargetState)this.capture1;
        BinaryOperation by = (BinaryOperation)this.capture2;
        ActionContent.show(fh, flag, by, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 21: {
        DateEntry dateEntry = (DateEntry)this.capture1;
        Callback callback = (Callback)this.capture2;
        SleepSourcesUi.sourceRow(dateEntry, flag, callback, composer, ChangedFlags.spreadBits(1));
        return unit;
      }

      case 22: {
        WatchDataUiState state = (WatchDataUiState)this.capture1;
        ValueCallback onAction = (ValueCallback)this.capture2;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          RecordNotice notice = state.sortOrder;
          // Stop, acknowledge and delete need both isLoading and isRefreshing false, while resume
          // checks isLoading only.
          boolean isRefreshing = state.isDisconnected;
          boolean isLoading = state.isEditing;
          if (notice == null) {
            composer.startReplaceableGroup(1752687528);
          } else {
            composer.startReplaceableGroup(1752687529);
            EmptyModifier modifier21 = EmptyModifier.INSTANCE;
            // With flag set the note is hidden; the shared empty-group key 1123761378 keeps the
            // group count equal across branches.
            if (!flag) {
              composer.startReplaceableGroup(1144976079);
              String str32 = notice.note;
              // The nested group keeps the null and non-null note cases in separate slots even
              // though the null case emits nothing.
              if (str32 == null) {
                composer.startReplaceableGroup(1134520082);
                composer.endGroup(false);
              } else {
                composer.startReplaceableGroup(1134520083);
                DeviceDetailScreen.noticeText(str32, PaddingUtils.paddingEach(modifier21, 0f, 14f, 0f, 0f, 13), false, composer, 48, 4);
                composer.endGroup(false);
              }
            } else {
              composer.startReplaceableGroup(1123761378);
            }
            composer.endGroup(false);
            Set actions = notice.actions;
            // The acknowledge button and its caption appear only when flag is false and the action
            // set allows it. Example: flag false with ACKNOWLEDGE and DELETE shows the acknowledge
            // block and the delete button, and skips stop and resume.
            if (!flag && actions.contains(ObjectAction.ACKNOWLEDGE)) {
              composer.startReplaceableGroup(1134700379);
              ComposableHelpersKt.spacer(composer, AnimationSpecs2.height(modifier21, 16f));
              boolean enabled = !isLoading && !isRefreshing;
              boolean iChanged = composer.changed(onAction);
              Object iRememberedValue = composer.rememberedValue();
              if (iChanged || iRememberedValue == empty) {
                // Codes 2 to 5 tell the handler which action fired; each is remembered separately
                // and rebuilt only when onAction changes.
                iRememberedValue = new RecordActionHandler(2, onAction);
                composer.updateRememberedValue(iRememberedValue);
              }
              DeviceDetailScreen.actionButton("我已阅读", enabled, false, (Callback)iRememberedValue, composer, 6, 4);
              DeviceDetailScreen.captionText("只标记你看过，不代表风险已处理。", PaddingUtils.paddingEach(modifier21, 0f, 8f, 0f, 0f, 13), composer, 54, 0);
            } else {
              composer.startReplaceableGroup(1123761378);
            }
            composer.endGroup(false);
            // These action blocks ignore flag; they depend only on membership in the notice's
            // action set.
            if (actions.contains(ObjectAction.STOP_USE)) {
              composer.startReplaceableGroup(1135022562);
              ComposableHelpersKt.spacer(composer, AnimationSpecs2.height(modifier21, 12f));
              boolean enabled = !isLoading && !isRefreshing;
              boolean iChanged = composer.changed(onAction);
              Object iRememberedValue = composer.rememberedValue();
              if (iChanged || iRememberedValue == empty) {
                iRememberedValue = new RecordActionHandler(3, onAction);
                composer.updateRememberedValue(iRememberedValue);
              }
              DeviceDetailScreen.actionButton("停用此记录", enabled, true, (Callback)iRememberedValue, composer, 390, 0);
            } else {
              composer.startReplaceableGroup(1123761378);
            }
            composer.endGroup(false);
            if (actions.contains(ObjectAction.RESUME)) {
              composer.startReplaceableGroup(1135243282);
              ComposableHelpersKt.spacer(composer, AnimationSpecs2.height(modifier21, 12f));
              boolean enabled = !isLoading;
              boolean iChanged = composer.changed(onAction);
              Object iRememberedValue = composer.rememberedValue();
              if (iChanged || iRememberedValue == empty) {
                iRememberedValue = new RecordActionHandler(4, onAction);
                composer.updateRememberedValue(iRememberedValue);
              }
              DeviceDetailScreen.actionButton("恢复使用此记录", enabled, true, (Callback)iRememberedValue, composer, 390, 0);
            } else {
              composer.startReplaceableGroup(1123761378);
            }
            composer.endGroup(false);
            if (actions.contains(ObjectAction.DELETE)) {
              composer.startReplaceableGroup(1135449091);
              ComposableHelpersKt.spacer(composer, AnimationSpecs2.height(modifier21, 12f));
              boolean enabled = !isLoading && !isRefreshing;
              boolean iChanged = composer.changed(onAction);
              Object iRememberedValue = composer.rememberedValue();
              if (iChanged || iRememberedValue == empty) {
                iRememberedValue = new RecordActionHandler(5, onAction);
                composer.updateRememberedValue(iRememberedValue);
              }
              DeviceDetailScreen.actionButton("删除整条记录", enabled, true, (Callback)iRememberedValue, composer, 390, 0);
            } else {
              composer.startReplaceableGroup(1123761378);
            }
            composer.endGroup(false);
          }
          // Closes the outer group opened for either the null or the non-null notice.
          composer.endGroup(false);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 23: {
        // The casts mirror the WatchModel constructor, which stores the model in capture2 and the
        // text in capture1.
        WatchModel sp = (WatchModel)this.capture2;
        String str40 = (String)this.capture1;
        int changed = (Integer)obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          Modifier concat7 = PaddingUtils.padding(modifier, 18f);
          Alignment.Horizontal alignment23 = Alignments.HORIZONTAL_CENTER;
          // Row laid out with the row spacing arrangement and centered alignment, then padded 18
          // on all sides.
          MeasurePolicy rowPolicy = DateFormatter2.measure(Arrangements.ROW_SPACING_ARRANGEMENT, alignment23, composer, 48);
          int iHashCode23 = Long.hashCode(composer.compositeKeyHash);
          LocalValueMap previous23 = composer.currentLocalMap();
          Modifier materialized23 = ComposeRememberHelper.resolve(composer, concat7);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
          ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, previous23);
          Integer num23 = iHashCode23;
          ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, num23);
          ComposeNodeSetter.commit(composer);
          ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized23);
          // Leading icon at size 20 drawn from the captured model; the trailing icon at size 16
          // always uses WatchModel.NEXT.
          WatchUiKt.watchIcon(sp, AnimationSpecs2.size(modifier, 20f), 0L, 0.0f, composer, 48, 12);
          // The weight of 1 lets the text take the remaining row width between the two icons.
          Modifier weighted = MlTextUtils.weighted(1.0f, true, 16f, 0f, 2);
          long jPackInt = ReportComposables2.packInt(15);
          long jPackInt2 = ReportComposables2.packInt(23);
          // flag switches the text between the active and inactive accent colors; the packed
          // values 15 and 23 are passed in the size and later style slots.
          ComposeStyles.styledText(str40, weighted, flag ? AccentColors.ACTIVE_COLOR : AccentColors.INACTIVE_COLOR, jPackInt, null, null, 0L, null, jPackInt2, 0, false, 0, 0, null, null, composer, 24576, 48, 260072);
          Modifier concat8 = AnimationSpecs2.size(modifier, 16f);
          WatchUiKt.watchIcon(WatchModel.NEXT, concat8, 0L, 0.0f, composer, 54, 12);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      default: {
        // Every switchIndex outside 0 to 23 ends here, casting capture1 to a Set of filters.
        Set filters = (Set)this.capture1;
        ValueCallback onChange = (ValueCallback)this.capture2;
        ReportScreens.filterSection(filters, flag, onChange, composer, ChangedFlags.spreadBits(1));
        return unit;
      }
    }
  }
}
