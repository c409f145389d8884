/*
 * Renders one of several screen sections as a QuadFunction, chosen by $r8$classId. Each case casts
 * the three captured values and the four call arguments (a layout scope, a content object, the
 * Composer and an Integer of change flags), then calls composable helpers such as HealthUiKt,
 * HealthComposables, ListRow and CalendarPlanUi. Cases 0 to 4 build health-tab sections: receipts
 * with paging, a completed proposal with selectable options, notification settings, a retest step,
 * and a day-by-day review calendar. The default case draws one parcel from a list at a given
 * index. Conditional content is bracketed the same way in every case: each branch of an if calls
 * composer.f0 with its own key, and one composer.q(false) follows the whole if/else.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;




import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

/**
 * Implements QuadFunction by switching on $r8$classId to one of five bodies. f$0, f$1 and f$2 hold captured
 * values whose types depend on that id, and each case casts them back. A mismatch between id and
 * captured types fails with ClassCastException on the first call.
 */
public final class ScreenContentLambda2 implements QuadFunction {
  /**
   * Chooses which case of invoke runs. Either constructor sets it, and it is never changed
   * afterwards.
   */
  public final int $r8$classId;
  /**
   * Its runtime type depends on $r8$classId. It is ReceiptActions, ProposalInfo, StageState,
   * RetestRequest or ConsentRequest in cases 0 to 4, and a ChatRequest in the default case.
   */
  public final Object f$0;
  /**
   * A HealthTabUiState in cases 0 to 4. In the default case the code reads it as a MutableState
   * that holds a MallTradeState.
   */
  public final Object f$1;
  /**
   * Passed on to callbacks or inner content: ZoneId, ProposalHandler, ListState, ComparisonState
   * or CalendarHistoryStore2 in cases 0 to 4, and a MutableState used as selection state in the
   * default case.
   */
  public final Object f$2;

  /**
   * Stores its first argument in f$0 and the ui state in f$1, which is the order cases 0 to 4 read
   * them back in.
   */
  public ScreenContentLambda2(Object first, HealthTabUiState healthTabUiState, Object third, int classId) {
    this.$r8$classId = classId;
    this.f$0 = first;
    this.f$1 = healthTabUiState;
    this.f$2 = third;
  }

  /**
   * Every case returns Unit.INSTANCE. The cases that need a captured value return early when it is null,
   * drawing only what was emitted before that check.
   */
  @Override
  public final Object invoke(Object scope, Object content, Object composerObject, Object changed) {
    // Any classId other than 0 to 4 reaches the default case. That case expects a LazyItemScope
    // and an Integer index instead of a ColumnScope and a content object.
    switch (this.$r8$classId) {
      case 0:
        {
          // Case 0 uses receiptActions only for its load-earlier callback and passes zoneId on to
          // the titled body lambda.
          ReceiptActions receiptActions = (ReceiptActions) this.f$0;
          HealthTabUiState healthTabUiState = (HealthTabUiState) this.f$1;
          ZoneId zoneId = (ZoneId) this.f$2;
          ColumnScope columnScope = (ColumnScope) scope;
          ReceiptState receiptState = (ReceiptState) content;
          Composer composer = (Composer) composerObject;
          ((Integer) changed).getClass();
          columnScope.getClass();
          receiptState.getClass();
          // Both fixed captions are emitted before the titled block, so they appear above it
          // whatever state the receipts are in.
          HealthUiKt.showCaption("TA \u6bcf\u6b21\u67e5\u770b\u90fd\u4f1a\u7559\u4e0b\u8bb0\u5f55\u3002", null, composer, 6);
          HealthUiKt.showCaption(
              "\u5173\u7cfb\u7ed3\u675f\u540e\uff0c\u8fd9\u4e9b\u8bb0\u5f55\u518d\u4fdd\u7559 180 \u5929\u65b9\u4fbf\u4f60\u6838\u5bf9\u3002",
              null,
              composer,
              6);
          // The body lambda captures receiptState, healthTabUiState and zoneId and is selected by
          // id 22. The block is tagged health_steward_receipts.
          HealthUiKt.showTitledContent(
              null,
              xcc.c(Modifier.Companion, "health_steward_receipts"),
              szb.d(
                  -2011175532,
                  new ScreenContentKt$$ExternalSyntheticLambda2(receiptState, healthTabUiState, zoneId, 22),
                  composer),
              composer,
              438,
              0);
          // While loading, only the loading indicator is drawn, and the load-earlier button stays
          // hidden even when another page exists.
          if (healthTabUiState.loading) {
            composer.f0(-901764788);
            HealthUiKt.showLoading(0, 1, composer, null);
            composer.q(false);
          } else {
            // A non-null nextPageKey shows a full-width button wired to
            // receiptActions.onLoadEarlier. A null key takes the else branch, which still calls
            // f0, so the q(false) below follows an f0 either way.
            if (receiptState.nextPageKey != null) {
              composer.f0(-901762969);
              HealthUiKt.showBorderedButton(
                  390,
                  8,
                  receiptActions.onLoadEarlier,
                  composer,
                  SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                  "\u770b\u66f4\u65e9\u7684\u8bb0\u5f55",
                  false);
            } else {
              composer.f0(2090555555);
            }
            composer.q(false);
          }
          return Unit.INSTANCE;
        }

      case 1:
        {
          // ProposalInfo can be null. The check further down then ends the case after only the
          // basedOnPlanNo read.
          ProposalInfo proposalInfo = (ProposalInfo) this.f$0;
          HealthTabUiState healthTabUiState = (HealthTabUiState) this.f$1;
          ProposalHandler proposalHandler = (ProposalHandler) this.f$2;
          ColumnScope columnScope = (ColumnScope) scope;
          ProposalData proposalData = (ProposalData) content;
          Composer composer = (Composer) composerObject;
          int flags = ((Integer) changed).intValue();
          columnScope.getClass();
          proposalData.getClass();
          // basedOnPlanNo picks the title and controls ProposalBanner. A null value gives the
          // first title and no banner. A non-null value gives the second title and shows the
          // banner.
          String basedOnPlanNo = proposalData.basedOnPlanNo;
          if (proposalInfo == null) {
            return Unit.INSTANCE;
          }
          List selected = proposalInfo.selected;
          // True only when both the selected list and the alternatives are empty. In that case a
          // single caption replaces every option section below.
          boolean nothingToShow = selected.isEmpty() && proposalInfo.getAlternatives().isEmpty();
          // distinctOptions is built from combined, which is built from selected and the
          // alternatives. It is only used to count how many distinct template keys exist.
          ArrayList combined = CollectionUtils.h0(selected, proposalInfo.getAlternatives());
          // Keep one option per template key
          HashSet seenKeys = new HashSet();
          ArrayList distinctOptions = new ArrayList();
          // seenKeys.add returns false for a templateKey it already holds, so only the first
          // option with each key is kept. For example, keys [a, b, a] give two distinct options.
          for (Object option : combined) {
            if (seenKeys.add(((ActionOption) option).templateKey)) {
              distinctOptions.add(option);
            }
          }
          // singleOption is true when exactly one distinct key exists across selected and
          // alternatives. It hides every remove button and the at-least-one caption further down.
          boolean singleOption = distinctOptions.size() == 1;
          uy arrangement = new uy(8.0F, true, new cu(2));
          Alignment.Horizontal horizontalAlignment = r03.o;
          MeasurePolicy measurePolicy = f41.a(arrangement, horizontalAlignment, composer, 6);
          // The key hash and local map are read from the composer before the node starts. They are
          // then written onto the new node by the setters below.
          int compositeKeyHash = Long.hashCode(composer.T);
          zl6 localMap = composer.m();
          Modifier materializedModifier = a0c.e(composer, Modifier.Companion);
          DefaultsHolder4.DEFAULT_VALUE.getClass();
          // Emit the column layout node
          composer.i0();
          NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
          // When composer.S is true, a node is created with nodeFactory; otherwise composer.r0 is
          // called. The setters that follow run in either case.
          if (composer.S) {
            composer.l(nodeFactory);
          } else {
            composer.r0();
          }
          // The measure policy, resolved locals and key hash are set before gub.h, and the
          // modifier after it. The inner column below repeats this exact order.
          NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
          gub.i(setMeasurePolicy, composer, measurePolicy);
          NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
          gub.i(setLocalMap, composer, localMap);
          NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
          gub.i(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
          gub.h(composer);
          NodeSetter setModifier = NodeSetters.SET_MODIFIER;
          gub.i(setModifier, composer, materializedModifier);
          // Title choice depends only on whether basedOnPlanNo is null.
          String title = basedOnPlanNo == null ? "\u95ee\u5377\u5df2\u5b8c\u6210" : "\u590d\u6d4b\u5df2\u5b8c\u6210";
          xd9.b(
              title,
              null,
              DividerColor.secondaryColor,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              TextStyles.titleStyle,
              composer,
              384,
              12582912,
              131066);
          // The subtitle counts selected, not distinctOptions. When nothing is shown it uses a
          // fixed text. With more than one selected it uses ml4.j with the count, so 3 selected
          // gives a text built from 3. Otherwise it uses a fixed single-item text.
          xd9.b(
              nothingToShow
                  ? "\u6682\u65f6\u6ca1\u6709\u9002\u5408\u7684\u884c\u52a8"
                  : selected.size() > 1
                      ? ml4.j(selected.size(), "\u4ece\u8fd9 ", " \u4ef6\u5f00\u59cb")
                      : "\u5148\u4ece\u8fd9\u4e00\u4ef6\u5f00\u59cb",
              null,
              DividerColor.onPrimaryColor,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              TextStyles.bodyStyle,
              composer,
              384,
              12582912,
              131066);
          // Called once after the two texts, closing the first column. The inner column below
          // follows the same i0 … q(true) pattern.
          composer.q(true);
          // With nothing to show, only a caption is drawn, and the banner, option cards and
          // alternatives are all skipped.
          if (nothingToShow) {
            composer.f0(-53147574);
            HealthUiKt.showCaption("\u53ef\u4ee5\u7a0d\u540e\u518d\u770b\u770b", null, composer, 6);
            composer.q(false);
          } else {
            composer.f0(-55322379);
            composer.q(false);
            // The banner receives flags >> 3 & 0xe, which keeps bits 4 to 6 of the change flags
            // moved down by three. For example, flags 48 give 6.
            if (basedOnPlanNo != null) {
              composer.f0(2076499229);
              ProposalBanner.render(proposalData, composer, flags >> 3 & 0xe);
            } else {
              composer.f0(-55322379);
            }
            composer.q(false);
            // The inner column is tagged health_proposal_selected. It reuses the outer horizontal
            // alignment, nodeFactory and node setters, but with a 20.0F first argument to uy
            // instead of 8.0F.
            Modifier selectedModifier = xcc.c(Modifier.Companion, "health_proposal_selected");
            MeasurePolicy selectedMeasurePolicy = f41.a(new uy(20.0F, true, new cu(2)), horizontalAlignment, composer, 6);
            int selectedKeyHash = Long.hashCode(composer.T);
            zl6 selectedLocalMap = composer.m();
            Modifier selectedMaterializedModifier = a0c.e(composer, selectedModifier);
            composer.i0();
            if (composer.S) {
              composer.l(nodeFactory);
            } else {
              composer.r0();
            }
            gub.i(setMeasurePolicy, composer, selectedMeasurePolicy);
            gub.i(setLocalMap, composer, selectedLocalMap);
            gub.i(setKeyHash, composer, selectedKeyHash);
            gub.h(composer);
            gub.i(setModifier, composer, selectedMaterializedModifier);
            // If selected is empty here, the alternatives cannot be empty, because nothingToShow
            // was false. So this caption prompts a choice from the alternatives section.
            if (selected.isEmpty()) {
              composer.f0(1106777188);
              HealthUiKt.showCaption("\u5148\u9009\u4e00\u4ef6\u9002\u5408\u81ea\u5df1\u7684\u4e8b", null, composer, 6);
            } else {
              composer.f0(-52110782);
            }
            composer.q(false);
            composer.f0(1106780036);
            // Only selected options get cards and remove buttons; alternatives are drawn later in
            // their own section.
            Iterator optionIterator = selected.iterator();
            while (optionIterator.hasNext()) {
              ActionOption actionOption = (ActionOption) optionIterator.next();
              HealthComposables.HealthActionCard(
                  actionOption.title,
                  actionOption.execution,
                  null,
                  null,
                  null,
                  null,
                  false,
                  false,
                  false,
                  null,
                  composer,
                  0,
                  1020);
              HowTo howTo = actionOption.execution;
              Unit unit;
              // With a non-null execution, the steps and the instructions panel are drawn and unit
              // becomes non-null, which suppresses the why caption. With a null execution, the why
              // caption is drawn instead when why is present.
              if (howTo == null) {
                composer.f0(-867558378);
                composer.q(false);
                unit = null;
              } else {
                composer.f0(-867558377);
                HealthComposables.EmptyState(howTo.steps, composer, 0);
                HealthComposables.InstructionsPanel(
                    actionOption,
                    szb.d(1108897549, new ComposeSection(22, howTo, actionOption), composer),
                    composer,
                    48);
                composer.q(false);
                unit = Unit.INSTANCE;
              }
              if (unit == null) {
                composer.f0(-867244440);
                // A null why draws nothing. Otherwise why is appended to a fixed prefix and shown
                // as a caption.
                String why = actionOption.why;
                if (why == null) {
                  composer.f0(-867244441);
                } else {
                  composer.f0(-867244440);
                  Map map = HealthSummaryTexts.deviceLabels;
                  HealthUiKt.showCaption("\u4e3a\u4ec0\u4e48\u9009\u5b83\uff1a".concat(why), null, composer, 0);
                }
                composer.q(false);
                composer.q(false);
              } else {
                composer.f0(1218939729);
                composer.q(false);
              }
              // With only one distinct option, no remove button is drawn at all.
              if (singleOption) {
                composer.f0(-870217588);
              } else {
                composer.f0(-867160089);
                // Removal is allowed only with more than one selected option and no submission in
                // progress. For example, 2 selected while not submitting gives true, and 1
                // selected gives false.
                boolean canRemove = selected.size() > 1 && !healthTabUiState.submitting;
                boolean optionChanged = composer.i(actionOption);
                Object rememberedValue = composer.T();
                Object empty = SharedCacheHolder.sharedCache;
                // The stored lambda from composer.T is reused unless composer.i reports
                // actionOption as changed or the slot still holds the sharedCache marker. In those
                // two cases a new ActionOptionLambda is built and stored with o0.
                if (optionChanged || rememberedValue == empty) {
                  rememberedValue = new ActionOptionLambda(actionOption, 1);
                  composer.o0(rememberedValue);
                }
                Modifier optionModifier = mc8.b(Modifier.Companion, false, (nx2) rememberedValue);
                // The single | makes both composer.g and composer.i run every time.
                // Short-circuiting would skip the second call whenever the first returned true.
                boolean removeChanged = composer.g(proposalHandler) | composer.i(actionOption);
                Object rememberedRemove = composer.T();
                if (removeChanged || rememberedRemove == empty) {
                  // ActionOptionLambda2 with id 0 captures the handler and this option. It becomes
                  // the click callback of the remove button.
                  rememberedRemove = new ActionOptionLambda2(proposalHandler, actionOption, 0);
                  composer.o0(rememberedRemove);
                }
                HealthUiKt.showSecondaryButton(
                    6,
                    0,
                    (lx2) rememberedRemove,
                    composer,
                    optionModifier,
                    "\u4e0d\u505a\u8fd9\u4ef6",
                    canRemove);
              }
              composer.q(false);
            }
            composer.q(false);
            // Shown when exactly one option is selected but others exist. That is the case where
            // the remove button is drawn but disabled by the size rule in canRemove.
            if (selected.size() == 1 && !singleOption) {
              composer.f0(1106807933);
              HealthUiKt.showCaption("\u81f3\u5c11\u7559\u4e00\u4ef6", null, composer, 6);
            } else {
              composer.f0(-52110782);
            }
            composer.q(false);
            composer.q(true);
            // The alternatives section appears only when alternatives exist. Its header shows the
            // selected count, and its body lambda captures proposalInfo, proposalData, the ui
            // state and the handler.
            if (!proposalInfo.getAlternatives().isEmpty()) {
              composer.f0(-51790797);
              SectionHeaderUi.show(
                  6,
                  4,
                  composer,
                  null,
                  "\u4e5f\u53ef\u4ee5\u6362\u6210",
                  ml4.j(selected.size(), "\u5df2\u9009 ", " \u4ef6"));
              HealthUiKt.showTitledContent(
                  null,
                  xcc.c(Modifier.Companion, "health_proposal_alternatives"),
                  szb.d(
                      -619925169,
                      new AlternativesLambda(proposalInfo, proposalData, healthTabUiState, proposalHandler),
                      composer),
                  composer,
                  438,
                  0);
            } else {
              composer.f0(-55322379);
            }
            composer.q(false);
          }
          return Unit.INSTANCE;
        }

      case 2:
        {
          // ListState is passed to all three row content lambdas.
          StageState stageState = (StageState) this.f$0;
          HealthTabUiState healthTabUiState = (HealthTabUiState) this.f$1;
          ListState listState = (ListState) this.f$2;
          ColumnScope columnScope = (ColumnScope) scope;
          NotificationSettings settings = (NotificationSettings) content;
          Composer composer = (Composer) composerObject;
          ((Integer) changed).getClass();
          columnScope.getClass();
          settings.getClass();
          // A null stageState ends the case with nothing drawn. The settings rows need it for the
          // quiet-hours content.
          if (stageState == null) {
            return Unit.INSTANCE;
          }
          // submitting is read once and passed to every row content lambda, so all rows see the
          // same value during this pass.
          boolean submitting = healthTabUiState.submitting;
          xd9.b(
              "\u9009\u4e00\u4e0b\u60f3\u600e\u6837\u6536\u5230\u8fd9\u4e2a\u9636\u6bb5\u7684\u63d0\u9192\u3002",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              TextStyles.captionStyle,
              composer,
              6,
              12582912,
              131070);
          ListRow.row(
              1,
              438,
              szb.d(
                  839771409,
                  new NotificationSettingsContent(settings, submitting, listState, 1),
                  composer),
              composer,
              "\u7528\u4ec0\u4e48\u65b9\u5f0f\u63d0\u9192");
          ListRow.row(
              2,
              438,
              szb.d(
                  268074874,
                  new QuietHoursContent(settings, submitting, listState, stageState, 1),
                  composer),
              composer,
              "\u514d\u6253\u6270\u65f6\u6bb5");
          // An item is built only for keys in CHANNEL_KEYS that have a non-null entry in
          // enabledChannels and match one of the four names below. For example, RETEST_DUE mapped
          // to true gives an enabled item, and a key missing from the map gives nothing.
          Iterable channelKeys = SummaryLabels.CHANNEL_KEYS;
          ArrayList items = new ArrayList();
          for (String key : (Iterable<String>) channelKeys) {
            Boolean enabled = (Boolean) settings.enabledChannels.get(key);
            ListItemData listItemData = null;
            if (enabled != null) {
              boolean isEnabled = enabled;
              Map map = HealthSummaryTexts.deviceLabels;
              // A null key throws NullPointerException here, before reaching the string switch.
              key.getClass();
              String label = null;
              switch (key) {
                case "MID_REVIEW_DUE":
                  label = "\u8be5\u56de\u987e\u8fd9\u51e0\u5929\u4e86";
                  break;
                case "COMPARISON_READY":
                  label = "\u524d\u540e\u5bf9\u6bd4\u51fa\u6765\u4e86";
                  break;
                case "RETEST_DUE":
                  label = "\u53ef\u4ee5\u590d\u6d4b\u4e86";
                  break;
                case "STAGE_PAUSED":
                  label = "\u9636\u6bb5\u6682\u505c\u4e86";
                  break;
              }
              // The two switches cover the same four keys, so description is non-null whenever
              // label is.
              if (label != null) {
                String description;
                switch (key) {
                  case "MID_REVIEW_DUE":
                    description = "\u9636\u6bb5\u8d70\u5230\u56de\u987e\u7684\u90a3\u5929\uff0c\u63d0\u9192\u4f60\u770b\u770b\u8fd9\u51e0\u5929\u3002";
                    break;
                  case "COMPARISON_READY":
                    description = "\u590d\u6d4b\u505a\u5b8c\u3001\u53ef\u4ee5\u770b\u524d\u540e\u5bf9\u6bd4\u65f6\u544a\u8bc9\u4f60\u3002";
                    break;
                  case "RETEST_DUE":
                    description = "\u5230\u4e86\u590d\u6d4b\u7684\u65e5\u5b50\u63d0\u9192\u4f60\u3002";
                    break;
                  case "STAGE_PAUSED":
                    description = "\u51e0\u5929\u6ca1\u6709\u8bb0\u5f55\u3001\u9636\u6bb5\u81ea\u52a8\u6682\u505c\u65f6\u544a\u8bc9\u4f60\u3002";
                    break;
                  default:
                    description = null;
                    break;
                }
                if (description != null) {
                  listItemData = new ListItemData(key, label, description, isEnabled);
                }
              }
            }
            if (listItemData != null) {
              items.add(listItemData);
            }
          }
          // The third row, which lists the reminder items, is drawn only when at least one item
          // was built.
          if (items.isEmpty()) {
            composer.f0(-1966715712);
          } else {
            composer.f0(352495927);
            ListRow.row(
                3,
                438,
                szb.d(2144992982, new ItemListRenderer(items, submitting, listState, 1), composer),
                composer,
                "\u54ea\u4e9b\u4e8b\u8981\u63d0\u9192");
          }
          composer.q(false);
          // The ui message is drawn last, after all rows.
          HealthUiKt.showMessage(healthTabUiState.message, composer, 0);
          return Unit.INSTANCE;
        }

      case 3:
        {
          RetestRequest retestRequest = (RetestRequest) this.f$0;
          HealthTabUiState healthTabUiState = (HealthTabUiState) this.f$1;
          ComparisonState comparisonState = (ComparisonState) this.f$2;
          ColumnScope columnScope = (ColumnScope) scope;
          RetestConfig config = (RetestConfig) content;
          Composer composer = (Composer) composerObject;
          int flags = ((Integer) changed).intValue();
          columnScope.getClass();
          config.getClass();
          // A null retestRequest ends the case with nothing drawn.
          if (retestRequest == null) {
            return Unit.INSTANCE;
          }
          Boolean useWatch = retestRequest.useWatch;
          // The watch step needs both a non-null summary and an active config. Heading, subheading
          // and art all follow this flag, and the subheading is null on the watch step.
          boolean watchStep = retestRequest.getSummary() != null && config.active;
          String heading =
              watchStep ? "\u8fd9\u6b21\u8981\u7528\u624b\u8868\u8bb0\u5f55\u5417\uff1f" : "\u518d\u770b\u770b\u6700\u8fd1\u7684\u72b6\u6001";
          String subheading =
              watchStep ? null : "\u548c\u5f00\u59cb\u65f6\u7684\u56de\u7b54\u653e\u5728\u4e00\u8d77\u770b\u770b";
          ComposeUtils.ItemLabel(
              heading,
              subheading,
              watchStep ? HealthPlanArt.WATCH : HealthPlanArt.QUESTIONNAIRE,
              null,
              composer,
              0,
              8);
          // The date caption is drawn only when config.date is set, formatted with formatMonthDay.
          LocalDate retestDate = config.date;
          if (retestDate == null) {
            composer.f0(-1626307289);
          } else {
            composer.f0(-1626307288);
            Map map = HealthSummaryTexts.deviceLabels;
            HealthUiKt.showCaption(
                "\u590d\u6d4b\u65e5\uff1a".concat(HealthSummaryTexts.formatMonthDay(retestDate)),
                null,
                composer,
                0);
          }
          composer.q(false);
          // The titled body is built from ComposeSection id 24 over retestRequest and config. It
          // is drawn whatever the watch step is.
          HealthUiKt.showTitledContent(
              null,
              null,
              szb.d(1844607611, new ComposeSection(24, retestRequest, config), composer),
              composer,
              390,
              2);
          // The evidence picker appears only on the watch step. It gets useWatch, the submitting
          // flag and comparisonState.onSelect.
          if (watchStep) {
            composer.f0(-606631113);
            HealthComparisonKt.RetestEvidence(
                useWatch, healthTabUiState.submitting, comparisonState.onSelect, composer, 0);
          } else {
            composer.f0(-1628621934);
          }
          composer.q(false);
          // The metrics part is skipped only when useWatch equals FALSE. A null or TRUE useWatch
          // shows it, and areEqual compares a null useWatch without throwing.
          if (Intrinsics.areEqual(useWatch, Boolean.FALSE)) {
            composer.f0(-1628621934);
          } else {
            composer.f0(-1625459066);
            Iterable metrics = config.metrics;
            ArrayList rows = new ArrayList();
            // Every field of config is copied unchanged except metrics, which holds just this
            // metric. A null row from CollectionUtils.p0 leaves the metric out of rows.
            for (RetestMetric metric : (Iterable<RetestMetric>) metrics) {
              List singleMetric = Collections.singletonList(metric);
              // Resolve the summary row for this metric alone
              RetestRow retestRow =
                  (RetestRow)
                      CollectionUtils.p0(
                          StageResolver.buildSummaryItems(
                              new RetestConfig(
                                  config.id,
                                  config.stage,
                                  config.date,
                                  config.startTime,
                                  config.endTime,
                                  singleMetric,
                                  config.note,
                                  config.dayIndex,
                                  config.device,
                                  config.active,
                                  config.recordedAt)));
              Pair2 pair = retestRow != null ? new Pair2(metric, retestRow) : null;
              if (pair != null) {
                rows.add(pair);
              }
            }
            // RecordsList is drawn only if at least one metric resolved to a row. It receives the
            // same flags >> 3 & 0xe bits as case 1's banner.
            if (rows.isEmpty()) {
              composer.f0(-1628621934);
            } else {
              composer.f0(-606615663);
              HealthComparisonKt.RecordsList(
                  config,
                  rows,
                  healthTabUiState.submitting,
                  comparisonState.onRecordClick,
                  composer,
                  flags >> 3 & 0xe);
            }
            composer.q(false);
          }
          composer.q(false);
          return Unit.INSTANCE;
        }

      case 4:
        {
          ConsentRequest consentRequest = (ConsentRequest) this.f$0;
          HealthTabUiState healthTabUiState = (HealthTabUiState) this.f$1;
          CalendarHistoryStore2 calendarHistoryStore2 = (CalendarHistoryStore2) this.f$2;
          ColumnScope columnScope = (ColumnScope) scope;
          ReviewCycle reviewCycle = (ReviewCycle) content;
          Composer composer = (Composer) composerObject;
          int flags = ((Integer) changed).intValue();
          columnScope.getClass();
          reviewCycle.getClass();
          // days is iterated several times below (rows, upcoming days, upcoming records), so it
          // must yield the same records on each pass.
          Iterable days = reviewCycle.days;
          CalendarPlanUi.renderPlanHeader(reviewCycle, consentRequest, composer, flags >> 3 & 0xe);
          HealthUiKt.showMessage(healthTabUiState.message, composer, 0);
          // The previous-day block is drawn only when buildPreviousDayPlan returns a plan. It gets
          // the checkingIn flag and calendarHistoryStore2.
          ReviewPlan previousDayPlan = ReviewPlanner.buildPreviousDayPlan(reviewCycle, consentRequest);
          if (previousDayPlan == null) {
            composer.f0(-902184009);
          } else {
            composer.f0(-902184008);
            CalendarPlanUi.renderHealthCalendarYesterday(
                previousDayPlan, healthTabUiState.checkingIn, calendarHistoryStore2, composer, 0);
          }
          composer.q(false);
          // A null todayDate makes every day's summary null except paused ones, makes every
          // allDone false, and puts every row in the past list.
          LocalDate todayDate = ReviewPlanner.findTodayDate(reviewCycle, consentRequest);
          ArrayList dayRows = new ArrayList(ListUtils.h(days));
          Iterator dayIterator = days.iterator();
          while (dayIterator.hasNext()) {
            // dayNumberText stays empty for paused days or a null count, so the heading is then
            // just the date label.
            String dayNumberText = "";
            DayRecord dayRecord = (DayRecord) dayIterator.next();
            Set tags = dayRecord.tags;
            LocalDate date = dayRecord.date;
            Integer count = dayRecord.count;
            List results = dayRecord.results;
            DayKind paused = DayKind.PAUSED;
            boolean isPaused = tags.contains(paused);
            Map map = HealthSummaryTexts.deviceLabels;
            Integer shownCount = !isPaused ? count : null;
            // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1
            // indexes weekdayNames from 0 to 6. A Wednesday, for example, uses index 2.
            String dateLabel =
                new StringBuilder(HealthSummaryTexts.formatMonthDay(date))
                    .append("\uff08")
                    .append(HealthSummaryTexts.weekdayNames.get(date.getDayOfWeek().getValue() - 1))
                    .append("\uff09")
                    .toString();
            if (shownCount != null) {
              dayNumberText = ml4.j(shownCount.intValue(), " \u00b7 \u7b2c ", " \u5929");
            }
            String heading = dateLabel.concat(dayNumberText);
            ArrayList kinds = new ArrayList();
            // Walking DayKind.ALL instead of tags keeps the labels in that fixed order whatever
            // order the set has. Kinds without a label are dropped.
            for (Object kind : DayKind.ALL) {
              if (tags.contains((DayKind) kind)) {
                kinds.add(kind);
              }
            }
            Map labelMap = HealthSummaryTexts.deviceLabels;
            ArrayList kindLabels = new ArrayList();
            for (Object kind : kinds) {
              String lookupSourceLabel = HealthSummaryTexts.lookupSourceLabel((DayKind) kind);
              if (lookupSourceLabel != null) {
                kindLabels.add(lookupSourceLabel);
              }
            }
            boolean pausedDay = tags.contains(paused);
            CompletionStatus autoDone = CompletionStatus.AUTO_DONE;
            CompletionStatus done = CompletionStatus.DONE;
            String summary;
            if (pausedDay) {
              summary = "\u6682\u505c\u4e2d\uff0c\u8fd9\u5929\u4e0d\u7b97\u8fdb\u9636\u6bb5";
            } else if (todayDate == null || date.compareTo(todayDate) > 0 || results.isEmpty()) {
              summary = null;
            } else {
              boolean isToday = date.equals(todayDate);
              ArrayList outcomes = new ArrayList(ListUtils.h(results));
              Iterator resultIterator = results.iterator();
              while (resultIterator.hasNext()) {
                outcomes.add(((CalendarAction) resultIterator.next()).result);
              }
              // unrecordedCount counts null results. Each ++count < 0 check in this block is
              // reached only on int overflow and then throws through throwCountOverflow.
              int unrecordedCount = 0;
              if (!outcomes.isEmpty()) {
                for (Object outcome : outcomes) {
                  if ((CompletionStatus) outcome == null && ++unrecordedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                  }
                }
              }
              // When every result is null, one of two fixed texts is chosen by whether the row is
              // today.
              if (unrecordedCount == outcomes.size()) {
                summary = isToday ? "\u8fd8\u6ca1\u8bb0" : "\u6ca1\u6709\u8bb0\u5f55";
              } else {
                // A non-null value from CollectionUtils.p0 on outcomes is described alone.
                // Otherwise the outcomes are counted by status.
                CompletionStatus onlyOutcome = (CompletionStatus) CollectionUtils.p0(outcomes);
                if (onlyOutcome != null) {
                  Map outcomeMap = HealthSummaryTexts.deviceLabels;
                  summary = HealthSummaryTexts.describeTaskOutcome(onlyOutcome);
                } else {
                  int doneCount = 0;
                  if (!outcomes.isEmpty()) {
                    for (Object outcome : outcomes) {
                      CompletionStatus status = (CompletionStatus) outcome;
                      if ((status == done || status == autoDone) && ++doneCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                      }
                    }
                  }
                  // DONE and AUTO_DONE both count as done. If all outcomes are done, the summary
                  // is a single count text, so 3 done of 3 gives a text built from 3.
                  if (doneCount == outcomes.size()) {
                    Map outcomeMap = HealthSummaryTexts.deviceLabels;
                    summary = HashUtils.countLabel(doneCount, " \u4ef6\u90fd\u505a\u5230\u4e86");
                  } else {
                    // Mixed outcomes are counted as done, missed, unknown and unrecorded. Each
                    // zero count gives a null text. For example, 2 done, 1 missed and 1 unrecorded
                    // give texts for 2, 1 and 1, with unknownText null.
                    int missedCount = 0;
                    if (!outcomes.isEmpty()) {
                      for (Object outcome : outcomes) {
                        if ((CompletionStatus) outcome == CompletionStatus.MISSED) {
                          missedCount++;
                          if (missedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                          }
                        }
                      }
                    }
                    int unknownCount = 0;
                    if (!outcomes.isEmpty()) {
                      for (Object outcome : outcomes) {
                        if ((CompletionStatus) outcome == CompletionStatus.UNKNOWN && ++unknownCount < 0) {
                          CollectionsKt.throwCountOverflow();
                          throw null;
                        }
                      }
                    }
                    Integer doneValue = doneCount;
                    if (doneCount <= 0) {
                      doneValue = null;
                    }
                    String doneText;
                    if (doneValue != null) {
                      Map outcomeMap = HealthSummaryTexts.deviceLabels;
                      doneText = ml4.j(doneValue.intValue(), "\u505a\u5230 ", " \u4ef6");
                    } else {
                      doneText = null;
                    }
                    Integer missedValue = missedCount;
                    if (missedCount <= 0) {
                      missedValue = null;
                    }
                    String missedText;
                    if (missedValue != null) {
                      Map outcomeMap = HealthSummaryTexts.deviceLabels;
                      missedText = ml4.j(missedValue.intValue(), "\u6ca1\u505a\u5230 ", " \u4ef6");
                    } else {
                      missedText = null;
                    }
                    Integer unknownValue = unknownCount;
                    if (unknownCount <= 0) {
                      unknownValue = null;
                    }
                    String unknownText;
                    if (unknownValue != null) {
                      Map outcomeMap = HealthSummaryTexts.deviceLabels;
                      unknownText = HashUtils.countLabel(unknownValue.intValue(), " \u4ef6\u5df2\u8bb0\u4e0b");
                    } else {
                      unknownText = null;
                    }
                    Integer unrecordedValue = unrecordedCount;
                    if (unrecordedCount <= 0) {
                      unrecordedValue = null;
                    }
                    String unrecordedText;
                    if (unrecordedValue != null) {
                      int unrecorded = unrecordedValue.intValue();
                      Map outcomeMap = HealthSummaryTexts.deviceLabels;
                      // The unrecorded wording depends on whether the row is today.
                      unrecordedText =
                          HashUtils.countLabel(
                              unrecorded,
                              isToday ? " \u4ef6\u8fd8\u6ca1\u8bb0" : " \u4ef6\u6ca1\u6709\u8bb0\u5f55");
                    } else {
                      unrecordedText = null;
                    }
                    // The four texts pass through iz.z and are joined by CollectionUtils.V with a
                    // fixed separator to form the summary.
                    summary =
                        CollectionUtils.V(
                            iz.z(new String[] {doneText, missedText, unknownText, unrecordedText}),
                            "\uff0c",
                            null,
                            null,
                            null,
                            62);
                  }
                }
              }
            }
            // equals against a null todayDate is false, so no row is marked as today when today is
            // unknown.
            boolean isTodayRow = date.equals(todayDate);
            Integer dayNumber = !isPaused ? count : null;
            // A past, not paused day counts as complete when every action is done
            boolean allDone;
            // The comparison includes today itself. An empty results list leaves allDone false.
            if (!isPaused && todayDate != null && date.compareTo(todayDate) <= 0 && !results.isEmpty()) {
              allDone = true;
              for (Object action : results) {
                CompletionStatus result = ((CalendarAction) action).result;
                if (result != done && result != autoDone) {
                  allDone = false;
                  break;
                }
              }
            } else {
              allDone = false;
            }
            dayRows.add(new DayRow(date, heading, kindLabels, summary, isTodayRow, dayNumber, allDone));
          }
          // Same call and arguments as todayDate. Rows on or before the cutoff are past, and a
          // null cutoff makes every row past and none future.
          LocalDate cutoffDate = ReviewPlanner.findTodayDate(reviewCycle, consentRequest);
          ArrayList pastRows = new ArrayList();
          for (Object row : dayRows) {
            if (cutoffDate == null || ((DayRow) row).date.compareTo(cutoffDate) <= 0) {
              pastRows.add(row);
            }
          }
          // Past rows are sorted with RowComparator id 24 and future rows with id 23, so the two
          // lists use different orderings.
          final List pastRowsSorted = CollectionUtils.r0(pastRows, new RowComparator(24));
          ArrayList futureRows = new ArrayList();
          for (Object row : dayRows) {
            if (cutoffDate != null && ((DayRow) row).date.compareTo(cutoffDate) > 0) {
              futureRows.add(row);
            }
          }
          final List futureRowsSorted = CollectionUtils.r0(futureRows, new RowComparator(23));
          // The past list and its header appear only when at least one past row exists, tagged
          // health_calendar_days.
          if (pastRowsSorted.isEmpty()) {
            composer.f0(-903719376);
          } else {
            composer.f0(-901760114);
            SectionHeaderUi.show(6, 6, composer, null, "\u6bcf\u65e5\u8bb0\u5f55", null);
            CalendarPlanUi.renderScrollableList(
                pastRowsSorted, xcc.c(Modifier.Companion, "health_calendar_days"), composer, 48, 0);
          }
          composer.q(false);
          // The review button shows only for a mid review in PENDING or DONE. A null
          // consentRequest, a null midReview or any other status hides it. Its callback is
          // calendarHistoryStore2.fourth.
          ReviewStatus reviewStatus = null;
          MidReview midReview = consentRequest != null ? consentRequest.midReview : null;
          ReviewStatus currentStatus = midReview != null ? midReview.status : null;
          ReviewStatus pendingStatus = ReviewStatus.PENDING;
          if (currentStatus == pendingStatus) {
            reviewStatus = pendingStatus;
          } else {
            ReviewStatus doneStatus = ReviewStatus.DONE;
            if (currentStatus == doneStatus) {
              reviewStatus = doneStatus;
            }
          }
          if (reviewStatus == null) {
            composer.f0(-903719376);
          } else {
            composer.f0(-901497885);
            HealthUiKt.showBorderedButton(
                390,
                8,
                (lx2) calendarHistoryStore2.fourth,
                composer,
                SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                "\u770b\u770b\u8fd9\u51e0\u5929\u7684\u56de\u987e",
                false);
          }
          composer.q(false);
          Set activeStatuses = ReviewPlanner.activeStatuses;
          // Unlike futureRows, a null cutoff keeps every day here. So schedule lines can still
          // appear when today is unknown.
          ArrayList upcomingDays = new ArrayList();
          for (Object day : days) {
            if (cutoffDate != null && ((DayRecord) day).date.compareTo(cutoffDate) <= 0) {
              continue;
            }
            upcomingDays.add(day);
          }
          Iterable upcomingCycleDays = ReviewCycle.withDays(reviewCycle, upcomingDays).days;
          ArrayList scheduleLines = new ArrayList();
          for (DayRecord upcomingDay : (Iterable<DayRecord>) upcomingCycleDays) {
            Map scheduleMap = HealthSummaryTexts.deviceLabels;
            Integer reviewDayNumber = upcomingDay.count;
            Set dayTags = upcomingDay.tags;
            LocalDate dayDate = upcomingDay.date;
            // A line is built for every day and then nulled unless the day has the matching tag. A
            // day tagged both MID_REVIEW and RETEST gives two lines.
            String reviewLine =
                tl0.m(
                    reviewDayNumber != null ? ml4.j(reviewDayNumber.intValue(), "\u7b2c ", " \u5929") : "",
                    "\uff08",
                    HealthSummaryTexts.formatMonthDay(dayDate),
                    "\uff09\u56de\u987e\u8fd9\u51e0\u5929");
            if (!dayTags.contains(DayKind.MID_REVIEW)) {
              reviewLine = null;
            }
            Integer retestDayNumber = upcomingDay.count;
            String retestLine =
                tl0.m(
                    retestDayNumber != null ? ml4.j(retestDayNumber.intValue(), "\u7b2c ", " \u5929") : "",
                    "\uff08",
                    HealthSummaryTexts.formatMonthDay(dayDate),
                    "\uff09\u590d\u6d4b");
            if (!dayTags.contains(DayKind.RETEST)) {
              retestLine = null;
            }
            s31.y(scheduleLines, iz.z(new String[] {reviewLine, retestLine}));
          }
          // The section shows if there are future rows or schedule lines. Its header text depends
          // on whether the cutoff is null.
          if (futureRowsSorted.isEmpty() && scheduleLines.isEmpty()) {
            composer.f0(-903719376);
          } else {
            composer.f0(-901081803);
            SectionHeaderUi.show(
                0,
                6,
                composer,
                null,
                cutoffDate == null ? "\u9636\u6bb5\u5b89\u6392" : "\u540e\u9762\u7684\u5b89\u6392",
                null);
            if (scheduleLines.isEmpty()) {
              composer.f0(-903719376);
            } else {
              composer.f0(-29063608);
              // upcomingRecords is rebuilt with the same filter as upcomingDays and passed to
              // renderReviewTags. scheduleLines only decides whether this part shows.
              ArrayList upcomingRecords = new ArrayList();
              for (Object day : days) {
                if (cutoffDate != null && ((DayRecord) day).date.compareTo(cutoffDate) <= 0) {
                  continue;
                }
                upcomingRecords.add(day);
              }
              CalendarPlanUi.renderReviewTags(upcomingRecords, composer, 0);
            }
            composer.q(false);
            if (futureRowsSorted.isEmpty()) {
              composer.f0(-903719376);
            } else {
              composer.f0(-29058520);
              CalendarPlanUi.renderScrollableList(futureRowsSorted, null, composer, 0, 2);
            }
            composer.q(false);
          }
          composer.q(false);
          return Unit.INSTANCE;
        }

      default:
        {
          // In this case f$1 is read as the MutableState of MallTradeState and f$0 as the
          // ChatRequest. The second constructor fills them from its first and second arguments.
          ValueProvider3 parcelsState = (MutableState) this.f$1;
          ChatRequest chatRequest = (ChatRequest) this.f$0;
          MutableState selectionState = (MutableState) this.f$2;
          LazyItemScope pageScope = (LazyItemScope) scope;
          int index = ((Integer) content).intValue();
          Composer composer = (Composer) composerObject;
          int flags = ((Integer) changed).intValue();
          pageScope.getClass();
          // When bits 16 and 32 (mask 48) are both clear, composer.e(index) picks one: 32 if it
          // returns true, else 16. For example, flags 0 with e true become 32.
          if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
          }
          // 145 covers bits 1, 16 and 128, and the test fails only when 16 and 128 are set and 1
          // is clear. For example, flags 16 give 16 != 144, which is true. When W returns false,
          // only composer.Z runs and nothing is drawn.
          if (composer.W(flags & 1, (flags & 145) != 144)) {
            // index must be a valid position in the current parcels list read from parcelsState.
            MallTradeParcel mallTradeParcel =
                (MallTradeParcel) ((MallTradeState) parcelsState.getValue()).parcels.get(index);
            // HeroImage with id 2 gets the index, the parcel, the chat request and both states, so
            // it can read and change the selection.
            RefundPageUtils.IconContainer(
                null,
                szb.d(
                    -1675951845,
                    new HeroImage(index, 2, mallTradeParcel, chatRequest, selectionState, parcelsState),
                    composer),
                composer,
                48,
                1);
          } else {
            composer.Z();
          }
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Stores first in f$1 and second in f$0, the reverse of the other constructor. The default case
   * reads f$1 as the MutableState and f$0 as the ChatRequest.
   */
  public ScreenContentLambda2(Object first, Object second, Object third, int classId) {
    this.$r8$classId = classId;
    this.f$1 = first;
    this.f$0 = second;
    this.f$2 = third;
  }
}
