/*
 * Renders one of nine Jetpack Compose bodies, chosen by switchIndex, each time the object is
 * invoked with a composer and a change-flag integer. A constructor fixes switchIndex and fills the
 * seven captured fields, which each branch casts to its own types. Cases 3, 4, 6 and the default
 * pass the captures straight to another composable. The other cases emit layout nodes themselves
 * and open and close composer groups in matched pairs. They also cache click callbacks with
 * rememberedValue/updateRememberedValue, rebuilding one only when an input it depends on reports a
 * change or nothing is cached yet.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import com.obvato.android.onboarding.CompanionName;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as a two-argument function object: invoke takes the composer and the change flags and
 * returns Unit (or null on the two failed-precondition paths in case 1). Instances are built once
 * with their captures and can be invoked again on each recomposition.
 */
public final class ScreenContent5 implements BinaryOperation {
   /**
    * Selects the branch in invoke: values 0 to 7 pick the matching case, and any other value falls
    * through to the default branch.
    */
   public final int switchIndex;
   /**
    * The captured fields are untyped; each case casts them to fixed types, so the constructor used
    * must supply objects of the types that case expects, or invoke fails with a
    * ClassCastException. Field numbers do not follow parameter order, which is why constructors
    * assign captured6 and captured7 before captured3.
    */
   public final Object captured1;
   public final Object captured6;
   public final Object captured7;
   public final Object captured2;
   public final Object captured5;
   public final Object captured3;
   public final Object captured4;

   /**
    * Fixes switchIndex at 5, the record-editor branch, and stores the typed arguments in the slots
    * that case 5 reads back.
    */
   public ScreenContent5(final RecordEditorViewModel captured1, final Supplier captured2, final ValueProvider3 captured3, final Supplier captured4, final SuspendFunction1 captured5, final MutableState captured6, final MutableState captured7) {
      this.switchIndex = 5;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = captured6;
      this.captured7 = captured7;
   }

   /**
    * Dispatches on switchIndex and returns Unit after the chosen body has emitted its UI. The
    * locals below are shared by every branch and read before the switch so each case can use them
    * without repeating the lookups.
    */
   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // The factory is handed to createNode whenever a branch inserts a new layout node rather
      // than reusing one.
      NodeConstructor nodeFactory = LayoutNodes.FACTORY;
      Modifier baseModifier = ModifierCompanion.INSTANCE;
      // Sentinel that rememberedValue returns when no value is cached yet; every remember block
      // compares against it to know it must build its callback.
      Object empty = SharedCacheHolder.sharedCache;
      Unit unit = Unit.INSTANCE;
      switch (this.switchIndex) {
         case 0: {
            CoroutineScope routeHolder = (CoroutineScope) this.captured1;
            AccountChangeGuard accountGuard = (AccountChangeGuard) this.captured2;
            MutableState saving = (MutableState) this.captured6;
            MutableState companion = (MutableState) this.captured7;
            MutableState nameInput = (MutableState) this.captured3;
            MutableState statusState = (MutableState) this.captured4;
            MutableState dialogState = (MutableState) this.captured5;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The body runs only when shouldExecute allows it, given bit 0 of the flags and
            // whether bits 0–1 differ from 2; otherwise skipToGroupEnd keeps the previous output
            // for this group. The same gate guards cases 0, 1, 2, 5 and 7.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The save button is enabled only while no save is in progress, a companion value
               // is present, and the name is non-blank with at most 20 code points. Counting code
               // points instead of chars lets a surrogate-pair character count once: a name of 20
               // emoji has length 40 but codePointCount 20, so it still passes, while 21 emoji
               // fail.
               boolean enabled = !(Boolean) saving.getValue() && (CompanionName) companion.getValue() != null
                     && !StringsKt.isBlank((String) nameInput.getValue())
                     && ((String) nameInput.getValue()).codePointCount(0, ((String) nameInput.getValue()).length()) <= 20;
               Modifier saveModifier = TimeFormatUtils.withLabel(baseModifier, "companion_name_save");
               // Bitwise | instead of || makes every changed check run, so each one records its
               // input on every pass and the composer's slot order stays the same whether or not
               // an earlier check already reported a change.
               boolean invalid = composer.changedInstance(routeHolder) | composer.changedInstance(accountGuard);
               Object onSave = composer.rememberedValue();
               // The save task is rebuilt only when the coroutine scope or the account guard
               // instance changes, or when nothing is cached. On other recompositions the same
               // object is passed to the button, so the button does not see a new click handler.
               if (invalid || onSave == empty) {
                  CompanionNameTask task = new CompanionNameTask(routeHolder, companion, saving, accountGuard, nameInput, statusState, dialogState);
                  composer.updateRememberedValue(task);
                  onSave = task;
               }
               // The label is a remembered composable lambda built from the saving state, so the
               // button text can reflect an in-progress save.
               Screen_exportKt.button((Supplier) onSave, saveModifier, enabled, null, null, null, null,
                     ComposableLambdas.rememberComposableLambda(1956711925, new ScreenContentLambda10(1, saving), composer), composer,
                     805306416, 504);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            MutableState selectedGate = (MutableState) this.captured6;
            Map statuses = (Map) this.captured1;
            MutableState message = (MutableState) this.captured7;
            Context context = (Context) this.captured2;
            String[] permissions = (String[]) this.captured3;
            Supplier onRefresh = (Supplier) this.captured4;
            MutableIntState requestCounter = (MutableIntState) this.captured5;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               PermissionGate gate = (PermissionGate) selectedGate.getValue();
               // A movable group keyed by the selected gate wraps the whole screen, so remembered
               // values inside are tied to that gate and are not reused under a different one. It
               // is closed by the final end(false) after the column's end(true).
               composer.startMovableGroup(-464698969, gate);
               // The outer column fills the width, scrolls vertically with its own remembered
               // scroll state and has 16 units of padding; its children are spaced 12 units apart
               // by the policy built next.
               Modifier columnModifier = PaddingKt.padding(
                     ScrollKt.verticalScroll(SizeKt.fillMaxWidth(baseModifier, 1.0F), ScrollKt.rememberScrollState(composer), true, true), 16.0F);
               ColumnMeasurePolicy columnPolicy = Column7.columnMeasurePolicy(new uy(12.0F, true, new cu(2)), Alignments.START, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeRememberHelper.materializeModifier(composer, columnModifier);
               NodeSetters.COMPANION.getClass();
               // Starts the column node: when the composer is inserting, a new node is created
               // from the factory; otherwise the existing node is reused. The measure policy,
               // composition locals, key hash and modifier are then written into that node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = ContentColor.SET_MEASURE_POLICY;
               ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
               NodeSetter setLocals = ContentColor.SET_COMPOSITION_LOCALS;
               ComposeNodeSetter.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               KeyHashSetter setKeyHash = ContentColor.SET_COMPOSITE_KEY_HASH;
               ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
               ComposeNodeSetter.applyKeyHash(composer);
               NodeSetter setModifier = ContentColor.SET_MODIFIER;
               ComposeNodeSetter.set(setModifier, composer, materialized);
               // A full-width row, centered vertically, holds the title and a trailing button; it
               // is opened here and closed by the end(true) after that button.
               Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
               Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
               MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
               Modifier rowMaterialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
               ComposeNodeSetter.set(setLocals, composer, rowLocals);
               NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
               ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
               String title;
               // The title falls back to a fixed literal when no gate is selected or the selected
               // gate has no title.
               if (gate == null || (title = gate.title) == null) {
                  title = "D1 手机权限管理";
               }
               LayoutWeightModifier weight = new LayoutWeightModifier(1.0F, true);
               AppTypography typography = TypographyDefaults.DEFAULT;
               TextStyle titleStyle = typography.bodyMedium;
               TextStyle smallStyle = typography.labelSmall;
               JvmFieldReference.text(title, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912,
                     131068);
               // A null gate is keyed as ordinal -1, so moving between no selection and the first
               // gate (ordinal 0) still counts as a change and rebuilds the button callback.
               boolean backInvalid = composer.changedInt(gate == null ? -1 : gate.ordinal()) | composer.changed(onRefresh) | composer.changed(selectedGate);
               Object onBack = composer.rememberedValue();
               if (backInvalid || onBack == empty) {
                  onBack = new SwitchingLambda(gate, onRefresh, selectedGate, 29);
                  composer.updateRememberedValue(onBack);
               }
               Screen_exportKt.button((Supplier) onBack, null, false, null, null, null, null,
                     ComposableLambdas.rememberComposableLambda(217453790, new SectionRenderer(16, gate), composer), composer, 805306368, 510);
               // Closes the row node; the column stays open for the detail or list content that
               // follows.
               composer.end(true);
               // With a gate selected the column shows that gate's details and actions; without
               // one it shows an intro text and a list of all gates.
               if (gate != null) {
                  CameraMode detail = gate.detail;
                  composer.startReplaceGroup(-2052832988);
                  boolean closeInvalid = composer.changed(selectedGate);
                  Object onClose = composer.rememberedValue();
                  if (closeInvalid || onClose == empty) {
                     onClose = new ToggleLambda(19, selectedGate);
                     composer.updateRememberedValue(onClose);
                  }
                  // The back handler is registered only while a gate's details are shown, with a
                  // callback cached on selectedGate.
                  ButtonHost.backHandler(0, 1, (Supplier) onClose, composer, false);
                  // Ordinals 5 and 8 use fixed description literals; every other gate reads its
                  // description from detail. For those other gates detail must be non-null, or
                  // Preconditions2.fail is called and invoke returns null.
                  int ordinal = gate.ordinal();
                  String description;
                  if (ordinal != 5) {
                     if (ordinal != 8) {
                        if (detail == null) {
                           Preconditions2.fail("Required value was null.");
                           return null;
                        }
                        description = detail.description;
                     } else {
                        description = "若锁屏后手表断开，可在示例应用的应用信息中查看电池、自启动和后台活动设置。不同手机的选项可能不同。";
                     }
                  } else {
                     description = "系统会向获准的应用提供消息通知，其中可能有私人内容。此版本只管理授权，不转发通知。";
                  }
                  JvmFieldReference.text(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelMedium, composer, 0,
                        12582912, 131070);
                  // The background gate gets no status line. Its branch still opens an empty
                  // replace group so that the shared end(false) below always has a group to close.
                  if (gate != PermissionGate.BACKGROUND) {
                     composer.startReplaceGroup(1042172143);
                     JvmFieldReference.text("当前状态 · " + MapLookup.valueFor(gate, statuses), null, 0L, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0, null, typography.labelLarge, composer, 0, 12582912, 131070);
                  } else {
                     composer.startReplaceGroup(-2058776029);
                  }
                  composer.end(false);
                  // The gate's current status is handed to the helper together with a cached
                  // BackgroundJob. That job is rebuilt whenever the statuses map instance, the
                  // gate or the message state changes.
                  Object status = statuses.get(gate);
                  boolean effectInvalid = composer.changedInstance(statuses) | composer.changedInt(gate.ordinal()) | composer.changed(message);
                  Object effect = composer.rememberedValue();
                  if (effectInvalid || effect == empty) {
                     effect = new BackgroundJob(statuses, gate, message, null, 4);
                     composer.updateRememberedValue(effect);
                  }
                  ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) effect, composer, status);
                  // The message line appears only when the message state holds a non-null string;
                  // the two branches use adjacent group keys so their slots are kept apart.
                  String messageText = (String) message.getValue();
                  if (messageText == null) {
                     composer.startReplaceGroup(-2052193428);
                  } else {
                     composer.startReplaceGroup(-2052193427);
                     JvmFieldReference.text(messageText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0,
                           12582912, 131070);
                  }
                  composer.end(false);
                  // Action area: ordinal 5 gets one notification-access button, ordinal 8 one
                  // app-info button, and every other gate gets a request button (while not yet
                  // allowed), a settings button, and for PHONE an extra button.
                  int actionOrdinal = gate.ordinal();
                  if (actionOrdinal != 5) {
                     if (actionOrdinal != 8) {
                        composer.startReplaceGroup(-2051088091);
                        PermissionContract contract = new PermissionContract(3);
                        if (detail == null) {
                           Preconditions2.fail("Required value was null.");
                           return null;
                        }
                        // The result callback is keyed on the message state, the permissions
                        // array, the context and the gate. It captures the request counter as
                        // well, which is not among the keys.
                        boolean resultInvalid = composer.changed(message) | composer.changedInstance(permissions) | composer.changedInstance(context)
                              | composer.changedInt(gate.ordinal());
                        Object onResult = composer.rememberedValue();
                        if (resultInvalid || onResult == empty) {
                           onResult = new PermissionRequestCallback((Object) gate, (Object) requestCounter, (Object) permissions, (Object) context,
                                 (Object) message, 6);
                           composer.updateRememberedValue(onResult);
                        }
                        // The launcher is remembered from the contract, the non-null detail and
                        // the cached result callback; the request button's callback below is keyed
                        // on this launcher, so a new launcher rebuilds it.
                        ResultLauncher launcher = LauncherRemember.rememberLauncher(contract, detail, (SuspendFunction1) onResult, composer, 0);
                        // The request button is hidden once the gate's status equals the allowed
                        // literal. nullSafeEquals makes a missing map entry count as not allowed,
                        // so the button then shows.
                        if (!Objects2.nullSafeEquals(statuses.get(gate), "已允许")) {
                           composer.startReplaceGroup(1042236855);
                           boolean requestInvalid = composer.changedInstance(permissions) | composer.changedInstance(context)
                                 | composer.changedInt(gate.ordinal()) | composer.changed(launcher);
                           Object onRequest = composer.rememberedValue();
                           if (requestInvalid || onRequest == empty) {
                              onRequest = new PromoActions(gate, launcher, permissions, context, requestCounter, 1);
                              composer.updateRememberedValue(onRequest);
                           }
                           ButtonComponents.primaryActionButton("向系统申请", (Supplier) onRequest, typography, SizeKt.fillMaxWidth(baseModifier, 1.0F), false,
                                 false, null, null, false, null, null, composer, 3462, 0, 2032);
                        } else {
                           composer.startReplaceGroup(-2058776029);
                        }
                        composer.end(false);
                        boolean settingsInvalid = composer.changedInstance(context) | composer.changed(message);
                        Object onSettings = composer.rememberedValue();
                        if (settingsInvalid || onSettings == empty) {
                           onSettings = new SettingsLauncher2(context, message, 2);
                           composer.updateRememberedValue(onSettings);
                        }
                        Screen_exportKt.button((Supplier) onSettings, null, false, null, null, null, null, PermissionButtonLabels.SETTINGS_CONTENT, composer,
                              805306368, 510);
                        if (gate == PermissionGate.PHONE) {
                           composer.startReplaceGroup(1042252102);
                           boolean phoneInvalid = composer.changedInstance(context) | composer.changed(message);
                           Object onPhone = composer.rememberedValue();
                           if (phoneInvalid || onPhone == empty) {
                              onPhone = new SettingsLauncher2(context, message, 3);
                              composer.updateRememberedValue(onPhone);
                           }
                           Screen_exportKt.button((Supplier) onPhone, null, false, null, null, null, null, PermissionButtonLabels.PHONE_CONTENT, composer,
                                 805306368, 510);
                        } else {
                           composer.startReplaceGroup(-2058776029);
                        }
                        composer.end(false);
                        // Two ends are needed here: the first closes the PHONE/empty group, the
                        // second closes the group opened for the general-gate branch.
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(1042208004);
                        boolean appInfoInvalid = composer.changedInstance(context) | composer.changed(message);
                        Object onAppInfo = composer.rememberedValue();
                        if (appInfoInvalid || onAppInfo == empty) {
                           onAppInfo = new SettingsLauncher2(context, message, 1);
                           composer.updateRememberedValue(onAppInfo);
                        }
                        ButtonComponents.primaryActionButton("打开应用信息", (Supplier) onAppInfo, typography, SizeKt.fillMaxWidth(baseModifier, 1.0F), false,
                              false, null, null, false, null, null, composer, 3462, 0, 2032);
                        composer.end(false);
                     }
                  } else {
                     composer.startReplaceGroup(1042184134);
                     boolean notificationInvalid = composer.changedInstance(context) | composer.changed(message);
                     Object onNotificationAccess = composer.rememberedValue();
                     if (notificationInvalid || onNotificationAccess == empty) {
                        onNotificationAccess = new SettingsLauncher2(context, message, 0);
                        composer.updateRememberedValue(onNotificationAccess);
                     }
                     ButtonComponents.primaryActionButton("管理通知使用权", (Supplier) onNotificationAccess, typography, SizeKt.fillMaxWidth(baseModifier, 1.0F),
                           false, false, null, null, false, null, null, composer, 3462, 0, 2032);
                     composer.end(false);
                  }
                  // Closes the replace group opened at the start of the selected-gate branch,
                  // before the column node ends.
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2053242746);
                  JvmFieldReference.text("这里管理手机授权。手表通话还需配对通话蓝牙。",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 6, 12582912,
                        131070);
                  // Builds one list item per gate entry. Each iteration caches its own select
                  // callback, which works because the entries list has a fixed size and order, so
                  // every callback keeps the same slot position between recompositions.
                  composer.startReplaceGroup(1042149465);
                  ReadOnlyList entries = PermissionGate.entries;
                  // sizeHint only sets the list's initial capacity; the loop adds exactly one
                  // ActionItem per entry.
                  ArrayList list = new ArrayList<>(Collections.sizeHint(entries));
                  for (PermissionGate entry : (Iterable<PermissionGate>) entries) {
                     String entryTitle = entry.title;
                     IconType entryIcon = entry.icon;
                     boolean selectInvalid = composer.changed(selectedGate) | composer.changedInt(entry.ordinal());
                     Object onSelect = composer.rememberedValue();
                     if (selectInvalid || onSelect == empty) {
                        onSelect = new SwitchTask(14, entry, selectedGate);
                        composer.updateRememberedValue(onSelect);
                     }
                     Supplier selectAction = (Supplier) onSelect;
                     // Each item's status text is looked up from the statuses map through
                     // MapLookup with the entry as key.
                     String entryStatus = (String) MapLookup.valueFor(entry, statuses);
                     list.add(new ActionItem(entryTitle, entryIcon, selectAction, null, entryStatus, false, 104));
                  }
                  composer.end(false);
                  SleepComposables.SampleListSection(list, null, null, composer, 0, 6);
                  composer.end(false);
               }
               // Closes the column node, then the movable gate group; removing either end would
               // leave the composer's group stack unbalanced.
               composer.end(true);
               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            CannotDoOptions options = (CannotDoOptions) this.captured1;
            HealthTabUiState uiState = (HealthTabUiState) this.captured2;
            Supplier onOtherOptions = (Supplier) this.captured6;
            CannotDoInput input = (CannotDoInput) this.captured7;
            ReplacementOption2 replacement = (ReplacementOption2) this.captured3;
            SuspendFunction1 onReplace = (SuspendFunction1) this.captured4;
            Supplier onBack = (Supplier) this.captured5;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // A plain column with 8-unit spacing, written directly into a node like the column
               // in case 1.
               ColumnMeasurePolicy columnPolicy = Column7.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), Alignments.START, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeRememberHelper.materializeModifier(composer, baseModifier);
               NodeSetters.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(ContentColor.SET_MEASURE_POLICY, composer, columnPolicy);
               ComposeNodeSetter.set(ContentColor.SET_COMPOSITION_LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               ComposeNodeSetter.set(ContentColor.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
               ComposeNodeSetter.applyKeyHash(composer);
               ComposeNodeSetter.set(ContentColor.SET_MODIFIER, composer, materialized);
               String submittingLabel = "正在提交";
               // Without options a single button opens the other choices. It is enabled only when
               // the input has a selection and nothing is being submitted, and shows the
               // submitting label while a submission runs.
               if (options == null) {
                  composer.startReplaceGroup(1783714942);
                  boolean submitting = uiState.submitting;
                  String label = !submitting ? "看看其他选择" : submittingLabel;
                  HealthUiKt.primaryButton(0, 20, onOtherOptions, composer, null, label, input.selection != null && !submitting, false);
                  composer.end(false);
               } else {
                  // With options, a replace button shows only when a replacement is present; a
                  // null replacement opens an empty group so the shared end still balances.
                  if (replacement != null) {
                     composer.startReplaceGroup(1783932407);
                     boolean submitting = uiState.submitting;
                     String label = !submitting ? "换成这件" : submittingLabel;
                     boolean enabled = !submitting;
                     // The semantics block is cached on the replacement instance and applied to
                     // the button's modifier, so accessibility properties follow the current
                     // replacement.
                     boolean semanticsInvalid = composer.changedInstance(replacement);
                     Object semanticsBlock = composer.rememberedValue();
                     if (semanticsInvalid || semanticsBlock == empty) {
                        semanticsBlock = new ReplaceWithAction(replacement, 1);
                        composer.updateRememberedValue(semanticsBlock);
                     }
                     Modifier buttonModifier = ArrowIcons.semantics(baseModifier, false, (SuspendFunction1) semanticsBlock);
                     // The click callback wraps onReplace with the replacement and is rebuilt when
                     // either changes.
                     boolean replaceInvalid = composer.changed(onReplace) | composer.changedInstance(replacement);
                     Object onClick = composer.rememberedValue();
                     if (replaceInvalid || onClick == empty) {
                        onClick = new ReplacementSubmit(onReplace, replacement, 1);
                        composer.updateRememberedValue(onClick);
                     }
                     HealthUiKt.primaryButton(0, 16, (Supplier) onClick, composer, buttonModifier, label, enabled, false);
                  } else {
                     composer.startReplaceGroup(1775731419);
                  }
                  composer.end(false);
               }
               // The back button always shows, full width, and is disabled while a submission is
               // running.
               boolean backEnabled = !uiState.submitting;
               HealthUiKt.secondaryButton(390, 0, onBack, composer, SizeKt.fillMaxWidth(baseModifier, 1.0F), "先不换，返回", backEnabled);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            PageUiState pageState = (PageUiState) this.captured1;
            StoreViewModel viewModel = (StoreViewModel) this.captured2;
            Supplier onClick = (Supplier) this.captured6;
            BinaryOperation content = (BinaryOperation) this.captured7;
            SuspendFunction1 onItemChange = (SuspendFunction1) this.captured3;
            Supplier onDismiss = (Supplier) this.captured4;
            List items = (List) this.captured5;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            CartPanels.cartPanel(pageState, viewModel, onClick, content, onItemChange, onDismiss, items, composer, RecomposeScopeImplKt.spreadBits(1));
            return unit;
         }
         case 4: {
            OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel) this.captured1;
            Supplier onBack = (Supplier) this.captured2;
            Supplier onConfirm = (Supplier) this.captured6;
            Supplier onCancel = (Supplier) this.captured7;
            SuspendFunction1 onReasonChange = (SuspendFunction1) this.captured3;
            Supplier onSubmit = (Supplier) this.captured4;
            Set selection = (Set) this.captured5;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = RecomposeScopeImplKt.spreadBits(1);
            RefundPageUtils.ReturnDetailScreen(viewModel, onBack, onConfirm, ModifierCompanion.INSTANCE, onCancel, onReasonChange, onSubmit, selection, composer, flags);
            return unit;
         }
         case 5: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel) this.captured1;
            Supplier onBack = (Supplier) this.captured2;
            ValueProvider3 editorState = (ValueProvider3) this.captured3;
            Supplier onSave = (Supplier) this.captured4;
            SuspendFunction1 onChange = (SuspendFunction1) this.captured5;
            MutableState dialogState = (MutableState) this.captured6;
            MutableState messageState = (MutableState) this.captured7;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // ScreenSetup.apply runs before the editor state is read, on every pass that is not
               // skipped.
               ScreenSetup.apply(0, composer);
               // The current editor state is read here, so this body reads the state value before
               // the wrappers are built and passed on.
               RecordEditorState value = (RecordEditorState) editorState.getValue();
               // The save wrapper is keyed only on the editor-state holder and onSave; the dialog
               // and message states it also captures do not trigger a rebuild.
               boolean saveInvalid = composer.changed(editorState) | composer.changed(onSave);
               Object saveAction = composer.rememberedValue();
               if (saveInvalid || saveAction == empty) {
                  saveAction = new ScreenContent4(onSave, editorState, dialogState, messageState, 23);
                  composer.updateRememberedValue(saveAction);
               }
               Supplier saveCallback = (Supplier) saveAction;
               // The change wrapper follows the same rule, keyed on the editor-state holder and
               // onChange.
               boolean changeInvalid = composer.changed(editorState) | composer.changed(onChange);
               Object changeAction = composer.rememberedValue();
               if (changeInvalid || changeAction == empty) {
                  changeAction = new BranchedContinuation(onChange, editorState, dialogState, messageState, 17);
                  composer.updateRememberedValue(changeAction);
               }
               ScreenComposables.recordEditorScreen(value, viewModel, onBack, saveCallback, (SuspendFunction1) changeAction, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            MerchantState merchantState = (MerchantState) this.captured1;
            Voucher voucher = (Voucher) this.captured2;
            Supplier onDismiss = (Supplier) this.captured6;
            Supplier onUse = (Supplier) this.captured7;
            Supplier onShare = (Supplier) this.captured3;
            SuspendFunction1 onSelect = (SuspendFunction1) this.captured4;
            Supplier onClose = (Supplier) this.captured5;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            MallComposables.CouponDetailDialog(merchantState, voucher, onDismiss, onUse, onShare, onSelect, onClose, composer, RecomposeScopeImplKt.spreadBits(1));
            return unit;
         }
         case 7: {
            Context context = (Context) this.captured1;
            MutableState firstSetting = (MutableState) this.captured6;
            MutableState secondSetting = (MutableState) this.captured7;
            Instant reminderTime = (Instant) this.captured2;
            String reminderText = (String) this.captured5;
            MutableState emailState = (MutableState) this.captured3;
            ValueProvider3 errorMessage = (MutableState) this.captured4;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // A column with top arrangement and start alignment, emitted directly as a node
               // like the other columns.
               ColumnMeasurePolicy columnPolicy = Column7.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeRememberHelper.materializeModifier(composer, baseModifier);
               NodeSetters.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(ContentColor.SET_MEASURE_POLICY, composer, columnPolicy);
               ComposeNodeSetter.set(ContentColor.SET_COMPOSITION_LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               ComposeNodeSetter.set(ContentColor.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
               ComposeNodeSetter.applyKeyHash(composer);
               ComposeNodeSetter.set(ContentColor.SET_MODIFIER, composer, materialized);
               // Each of the two setting buttons is paired with its own MutableState: the callback
               // variant and the label lambda both take that state, and the callback is rebuilt
               // when the context or that state changes.
               boolean firstInvalid = composer.changedInstance(context) | composer.changed(firstSetting);
               Object onFirst = composer.rememberedValue();
               if (firstInvalid || onFirst == empty) {
                  onFirst = new SettingsLauncher2(context, firstSetting, 8);
                  composer.updateRememberedValue(onFirst);
               }
               Screen_exportKt.button((Supplier) onFirst, null, false, null, null, null, null,
                     ComposableLambdas.rememberComposableLambda(393476809, new ScreenContentLambda10(27, firstSetting), composer), composer,
                     805306368, 510);
               boolean secondInvalid = composer.changedInstance(context) | composer.changed(secondSetting);
               Object onSecond = composer.rememberedValue();
               if (secondInvalid || onSecond == empty) {
                  onSecond = new SettingsLauncher2(context, secondSetting, 9);
                  composer.updateRememberedValue(onSecond);
               }
               Screen_exportKt.button((Supplier) onSecond, null, false, null, null, null, null,
                     ComposableLambdas.rememberComposableLambda(1615827072, new ScreenContentLambda10(26, secondSetting), composer), composer,
                     805306368, 510);
               // With a reminder time present an email button is offered. Without one, a notice
               // text shows only if PhotoRetestReminders already has a scheduled reminder for this
               // context.
               if (reminderTime != null) {
                  composer.startReplaceGroup(-2146019718);
                  boolean emailInvalid = composer.changedInstance(context) | composer.changed(reminderText) | composer.changed(emailState);
                  Object onEmail = composer.rememberedValue();
                  if (emailInvalid || onEmail == empty) {
                     onEmail = new EmailIntentTask(context, reminderText, emailState, 2);
                     composer.updateRememberedValue(onEmail);
                  }
                  Screen_exportKt.button((Supplier) onEmail, null, false, null, null, null, null, ReminderButtonLabels.EMAIL_CONTENT, composer, 805306368, 510);
                  composer.end(false);
               } else {
                  PhotoRetestReminders reminders = PhotoRetestReminders.INSTANCE;
                  if (PhotoRetestReminders.scheduledReminder(context) != null) {
                     composer.startReplaceGroup(-2146013726);
                     JvmFieldReference.text("保存后将替换之前设置的提醒。",
                           null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                           262142);
                  } else {
                     composer.startReplaceGroup(-2104501898);
                  }
                  composer.end(false);
               }
               // The error text is shown only when the error state is non-null.
               String error = (String) errorMessage.getValue();
               if (error == null) {
                  composer.startReplaceGroup(-2101866651);
               } else {
                  composer.startReplaceGroup(-2101866650);
                  JvmFieldReference.text(error, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142);
               }
               composer.end(false);
               PhotoRetestReminders reminders = PhotoRetestReminders.INSTANCE;
               // A settings button appears only when PhotoRetestReminders reports the permission
               // is missing. The other branch opens an empty group with the same key used for the
               // empty no-reminder case above.
               if (!PhotoRetestReminders.hasPermission(context)) {
                  composer.startReplaceGroup(-2146008874);
                  boolean settingsInvalid = composer.changedInstance(context);
                  Object onSettings = composer.rememberedValue();
                  if (settingsInvalid || onSettings == empty) {
                     onSettings = new SettingsLauncher(context, 6);
                     composer.updateRememberedValue(onSettings);
                  }
                  Screen_exportKt.button((Supplier) onSettings, null, false, null, null, null, null, ReminderButtonLabels.SETTINGS_CONTENT, composer, 805306368,
                        510);
               } else {
                  composer.startReplaceGroup(-2104501898);
               }
               composer.end(false);
               // Closes the column node opened at the top of this case.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Any switchIndex outside 0 to 7 lands here and casts the captures for the sleep-profile
         // content; the flags are only type-checked and the delegate gets spreadBits(49).
         default: {
            SleepProfileUiState profileState = (SleepProfileUiState) this.captured1;
            Supplier onBack = (Supplier) this.captured2;
            SuspendFunction1 onGoalChange = (SuspendFunction1) this.captured6;
            Supplier onSave = (Supplier) this.captured7;
            Supplier onReset = (Supplier) this.captured3;
            SuspendFunction1 onScheduleChange = (SuspendFunction1) this.captured4;
            Supplier onClose = (Supplier) this.captured5;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ActionContent.sleepProfileContent(profileState, onBack, onGoalChange, onSave, onReset, onScheduleChange, onClose, composer,
                  RecomposeScopeImplKt.spreadBits(49));
            return unit;
         }
      }
   }

   /**
    * Builds the case-1 instance: the captures are the selected-gate state, the status map, the
    * message state, the context, the permission array, the refresh callback and the request
    * counter.
    */
   public ScreenContent5(final MutableState captured6, final Map captured1, final MutableState captured7, final Context captured2, final String[] captured3, final Supplier captured4, final MutableIntState captured5) {
      this.switchIndex = 1;
      this.captured6 = captured6;
      this.captured1 = captured1;
      this.captured7 = captured7;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
   }

   /**
    * Builds the case-7 instance. The reminder time may be null, which switches that case from the
    * email button to the notice about a scheduled reminder.
    */
   public ScreenContent5(final Context captured1, final MutableState captured6, final MutableState captured7, final Instant captured2, final String captured5, final MutableState captured3, final MutableState captured4) {
      this.switchIndex = 7;
      this.captured1 = captured1;
      this.captured6 = captured6;
      this.captured7 = captured7;
      this.captured2 = captured2;
      this.captured5 = captured5;
      this.captured3 = captured3;
      this.captured4 = captured4;
   }

   /**
    * Generic constructor whose caller picks switchIndex; the flags argument is not stored.
    */
   public ScreenContent5(final Object captured1, final Object captured2, final LambdaBase captured6, final LambdaBase captured7, final LambdaBase captured3, final LambdaBase captured4, final Object captured5, final int flags, final int switchIndex) {
      this.switchIndex = switchIndex;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured6 = captured6;
      this.captured7 = captured7;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
   }

   /**
    * Generic constructor for any branch; the caller must pass a switchIndex whose case matches the
    * runtime types of the objects given.
    */
   public ScreenContent5(final Object captured1, final Object captured2, final Object captured6, final Object captured7, final Object captured3, final Object captured4, final Object captured5, final int switchIndex) {
      this.switchIndex = switchIndex;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured6 = captured6;
      this.captured7 = captured7;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
   }
}
