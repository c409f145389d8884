/*
 * Bundles thirteen composable bodies into one by2 implementation. Each constructor records a kind
 * from 0 to 12 and fills the same eight Object slots, and n(composer, changed) switches on kind,
 * casts the slots back and runs that body. Kinds 0, 1, 2, 5, 7, 11 and 12 only forward the slots
 * to a screen function. Kinds 3, 4, 6, 8, 9 and 10 first pass the composer.W check, build or reuse
 * callbacks through the composer's T()/o0 pair, and for 8, 9 and 10 emit their own column and row
 * nodes through NodeSetters. Which slot holds which value differs per constructor, so a
 * constructor and its case must agree on slot order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.Context;

import com.obvato.android.MainActivity;

import java.util.List;
import java.util.Set;

/**
 * Each instance is a fixed closure: n() is its only behavior, and the kind set at construction
 * picks which of the thirteen branches runs on every call.
 */
public final class PhotoReportComposable implements by2 {
   // Selects which composable body n() runs; the captured values are read per kind.
   public final int kind;
   /**
    * Eight untyped slots shared by all kinds. Every constructor assigns all eight, and one slot
    * holds unrelated types across kinds: second is a SheetContentState for kind 0 but a Long for
    * kind 1.
    */
   public final Object second;
   public final Object sixth;
   public final Object seventh;
   public final Object third;
   public final Object fourth;
   public final Object first;
   public final Object fifth;
   public final Object eighth;

   /**
    * Kind 10 constructor for the public-source panel. Arguments land in slots out of their order
    * (onClose in third, link in second), and case 10 of n() casts them back by those slots.
    */
   public PhotoReportComposable(lx2 onClose, UrlPolicy link, SafeWebView webView, EntryEvent entry, MutableState errorMessage, MutableState browserUnavailable, Context context, MutableState loading) {
      kind = 10;
      this.third = onClose;
      this.second = link;
      this.fourth = webView;
      this.fifth = entry;
      this.first = errorMessage;
      this.sixth = browserUnavailable;
      this.seventh = context;
      this.eighth = loading;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Single node factory handed to composer.l for every column and row node opened in cases 8,
      // 9 and 10.
      NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
      Modifier modifier = Modifier.Companion;
      // Identity marker compared with the results of composer.T(). A match is one of the two
      // triggers for building a fresh callback in the branches below.
      Object empty = SharedCacheHolder.sharedCache;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object eighth = this.eighth;
      Object seventh = this.seventh;
      Object sixth = this.sixth;
      Object first = this.first;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object second = this.second;
      // Cases 0, 1, 2, 5, 7, 11 and default forward directly with a vcc.m() value. Cases 3, 4, 6,
      // 8, 9 and 10 call composer.W first and call only composer.Z() when it returns false.
      switch (kind) {
         case 0:
            {
               SheetContentState state = (SheetContentState) second;
               lx2 onClose = (lx2) third;
               nx2 onSelect = (nx2) first;
               nx2 onToggle = (nx2) sixth;
               nx2 onChange = (nx2) seventh;
               lx2 onConfirm = (lx2) fourth;
               nx2 onRemove = (nx2) eighth;
               lx2 onReset = (lx2) fifth;
               // Slots map back as the kind 0 constructor filled them: first holds onSelect, sixth
               // onToggle, seventh onChange and eighth onRemove. The getClass() call after the
               // cast only checks that changedArg is an Integer; its value is not read.
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               ContainerUtils.ShowSheetContent(state, onClose, onSelect, onToggle, onChange, onConfirm, onRemove, onReset, composer, vcc.m(1));
               return unit;
            }
         case 1:
            {
               // selectedDate is a boxed Long handed to ht1.a without a null check.
               Long selectedDate = (Long) second;
               nx2 onDateChange = (nx2) first;
               vg0 calendar = (vg0) third;
               df4 yearRange = (df4) fourth;
               tt1 formatter = (tt1) fifth;
               nt1 selectableDates = (nt1) sixth;
               lt1 colors = (lt1) seventh;
               zs2 pickerState = (zs2) eighth;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               ht1.a(selectedDate, onDateChange, calendar, yearRange, formatter, selectableDates, colors, pickerState, composer, vcc.m(1));
               return unit;
            }
         case 2:
            {
               // Kind 2 forwards to st1.a with vcc.m(100666417) instead of the vcc.m(1) used by
               // most other forwarding branches.
               lx2 onDismiss = (lx2) third;
               ComposableLambda10 confirmButton = (ComposableLambda10) second;
               Modifier dialogModifier = (Modifier) fourth;
               by2 dismissButton = (by2) fifth;
               bg8 shape = (bg8) first;
               lt1 colors = (lt1) sixth;
               j22 properties = (j22) seventh;
               ComposableLambda10 content = (ComposableLambda10) eighth;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               st1.a(onDismiss, confirmButton, dialogModifier, dismissButton, shape, colors, properties, content, composer, vcc.m(100666417));
               return unit;
            }
         case 3:
            {
               // Kind 3 reads uiState once per pass and hands its value to ProfileScreen. The
               // holder itself is also captured by all three callbacks built below.
               ProfileViewModel viewModel = (ProfileViewModel) second;
               lx2 onBack = (lx2) third;
               MutableState uiState = (MutableState) first;
               lx2 onEdit = (lx2) fourth;
               lx2 onSave = (lx2) fifth;
               lx2 onDelete = (lx2) sixth;
               MutableState draftState = (MutableState) seventh;
               MutableState dialogState = (MutableState) eighth;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // Worked values for the check: changed = 2 gives W(0, false), changed = 3 gives
               // W(1, true), and changed = 0 gives W(0, true). When W returns false, this branch
               // only calls composer.Z().
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  // ScreenChrome.render runs before uiState is read, on every pass that gets past
                  // the W check.
                  ScreenChrome.render(0, composer);
                  ProfileUiState value = (ProfileUiState) uiState.getValue();
                  // The edit callback is rebuilt only when uiState, onBack or onEdit report a
                  // change through g(), or when T() returns the empty marker SharedCacheHolder.sharedCache. Otherwise the
                  // stored instance is reused across recompositions.
                  boolean editInvalid = composer.g(uiState) | composer.g(onBack) | composer.g(onEdit);
                  Object editRemembered = composer.T();
                  if (editInvalid || editRemembered == empty) {
                     editRemembered = new ProfileActionLambda(onBack, onEdit, uiState, 0);
                     composer.o0(editRemembered);
                  }
                  lx2 editAction = (lx2) editRemembered;
                  // Save is rebuilt only when g(uiState) or g(onSave) is true. draftState and
                  // dialogState are captured by the ActionDispatcher but are not part of its
                  // check.
                  boolean saveInvalid = composer.g(uiState) | composer.g(onSave);
                  Object saveRemembered = composer.T();
                  if (saveInvalid || saveRemembered == empty) {
                     saveRemembered = new ActionDispatcher(onSave, uiState, draftState, dialogState, 13);
                     composer.o0(saveRemembered);
                  }
                  lx2 saveAction = (lx2) saveRemembered;
                  // Delete uses the same ProfileActionLambda class as edit. It differs in the
                  // second callback (onDelete instead of onEdit) and the trailing variant, 1
                  // instead of 0.
                  boolean deleteInvalid = composer.g(uiState) | composer.g(onBack) | composer.g(onDelete);
                  Object deleteRemembered = composer.T();
                  if (deleteInvalid || deleteRemembered == empty) {
                     deleteRemembered = new ProfileActionLambda(onBack, onDelete, uiState, 1);
                     composer.o0(deleteRemembered);
                  }
                  // The three T()/o0 steps run in the fixed order edit, save, delete on every pass
                  // through this branch. The delete object goes in directly as the last callback
                  // without a named local.
                  ProfileScreenKt.ProfileScreen(value, viewModel, onBack, editAction, saveAction, (lx2) deleteRemembered, composer, 0);
               } else {
                  composer.Z();
               }
               return unit;
            }
         case 4:
            {
               // Kind 4 differs from kind 12 only in how recent and onBack are obtained. Here
               // recent is derived from homeState on each pass, and onBack is wrapped in a stored
               // callback.
               DeviceNavigationViewModel navigation = (DeviceNavigationViewModel) second;
               QuotaViewModel quota = (QuotaViewModel) fourth;
               HealthArchiveViewModel healthArchive = (HealthArchiveViewModel) fifth;
               ArchiveViewModel archive = (ArchiveViewModel) first;
               AppDataStore dataStore = (AppDataStore) sixth;
               by2 content = (by2) seventh;
               lx2 onBack = (lx2) third;
               ValueProvider3 homeState = (MutableState) eighth;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               int activityMode = MainActivity.currentMode;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  // homeState is read through getValue() and cast to HomeUiState; its snapshot may
                  // be null.
                  HomeSnapshot snapshot = ((HomeUiState) homeState.getValue()).snapshot;
                  // Trace: a null snapshot gives recent null. A snapshot whose detail is non-null
                  // is dropped, so recent is null again. Only a snapshot with a null detail yields
                  // snapshot.recent, which may itself be null.
                  HealthRecent recent;
                  if (snapshot != null) {
                     // A pending detail hides the recent entry.
                     if (snapshot.detail != null) {
                        snapshot = null;
                     }
                     if (snapshot != null) {
                        recent = snapshot.recent;
                     } else {
                        recent = null;
                     }
                  } else {
                     recent = null;
                  }
                  // The wrapper is rebuilt only when g(onBack) is true or T() returns the marker.
                  // WrappedCallback always gets variant 3 here.
                  boolean invalid = composer.g(onBack);
                  Object remembered = composer.T();
                  if (invalid || remembered == empty) {
                     remembered = new WrappedCallback(onBack, 3);
                     composer.o0(remembered);
                  }
                  DeviceDetailScreen.DeviceDetailContent(navigation, quota, healthArchive, archive, dataStore, recent, content, (lx2) remembered, composer, 0);
               } else {
                  composer.Z();
               }
               return unit;
            }
         case 5:
            {
               // Kind 5 passes screenModifier from sixth and the selected Set from eighth straight
               // through to ReturnDetailScreen.
               OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel) second;
               lx2 onBack = (lx2) third;
               lx2 onSubmit = (lx2) fourth;
               Modifier screenModifier = (Modifier) sixth;
               lx2 onCancel = (lx2) fifth;
               nx2 onSelect = (nx2) first;
               lx2 onRetry = (lx2) seventh;
               Set selected = (Set) eighth;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               RefundPageUtils.ReturnDetailScreen(viewModel, onBack, onSubmit, screenModifier, onCancel, onSelect, onRetry, selected, composer, vcc.m(1));
               return unit;
            }
         case 6:
            {
               // Kind 6 draws body first and then, in the same pass, the dialog when showDialog is
               // true.
               ComposableLambda10 body = (ComposableLambda10) second;
               ValueProvider3 editorState = (ValueProvider3) fifth;
               RecordEditorViewModel viewModel = (RecordEditorViewModel) sixth;
               lx2 onDismiss = (lx2) third;
               MutableState showDialog = (MutableState) seventh;
               lx2 onSave = (lx2) fourth;
               nx2 onChange = (nx2) first;
               MutableState input = (MutableState) eighth;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  // body.n is called with 0 regardless of the changed flags received, and before
                  // showDialog is read.
                  body.n(composer, 0);
                  // showDialog's value is unboxed, so a null value in the holder throws
                  // NullPointerException.
                  if ((Boolean) showDialog.getValue()) {
                     // Both branches call f0 with different numbers and share the single q(false)
                     // below. Every f0 call in this method is followed by exactly one q(false) on
                     // each path.
                     composer.f0(1139852571);
                     // The dismiss callback is rebuilt when g(editorState), i(viewModel) or
                     // g(onDismiss) is true. viewModel goes through i(), while the state holder
                     // and the lambda go through g().
                     boolean invalid = composer.g(editorState) | composer.i(viewModel) | composer.g(onDismiss);
                     Object remembered = composer.T();
                     if (invalid || remembered == empty) {
                        remembered = new BranchingInvoker(viewModel, onDismiss, editorState, 23);
                        composer.o0(remembered);
                     }
                     // mfc.a gets the stored BranchingInvoker, a newly built j22 and the szb.d
                     // result. A new RecordEditorDialogContent capturing seven values, showDialog
                     // among them, is constructed on every pass that reaches this call.
                     mfc.a((lx2) remembered, new j22(false, false, false, false, 229),
                           szb.d(1397580004, new RecordEditorDialogContent(viewModel, onDismiss, editorState, onSave, onChange, input, showDialog), composer), composer, 432, 0);
                  } else {
                     composer.f0(972491856);
                  }
                  composer.q(false);
               } else {
                  composer.Z();
               }
               return unit;
            }
         case 7:
            {
               // Kind 7 takes catalog and cache from sixth and seventh; everything is forwarded
               // unchanged to MerchantScreen.
               MerchantState state = (MerchantState) second;
               MerchantCatalog catalog = (MerchantCatalog) sixth;
               CacheOwner cache = (CacheOwner) seventh;
               lx2 onBack = (lx2) third;
               lx2 onCart = (lx2) fourth;
               nx2 onSelect = (nx2) first;
               lx2 onSearch = (lx2) fifth;
               lx2 onRefresh = (lx2) eighth;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               MallComposables.MerchantScreen(state, catalog, cache, onBack, onCart, onSelect, onSearch, onRefresh, composer, vcc.m(1));
               return unit;
            }
         case 8:
            {
               // Kind 8 builds one column holding a header row, the capture actions, an optional
               // footer and a hint line.
               PhotoAnalysisState analysis = (PhotoAnalysisState) second;
               PhotoUiState uiState = (PhotoUiState) first;
               lx2 onCapture = (lx2) third;
               lx2 onPickFromAlbum = (lx2) fourth;
               lx2 onViewLast = (lx2) fifth;
               by2 footer = (by2) sixth;
               xh9 typography = (xh9) seventh;
               lx2 onTips = (lx2) eighth;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  // Column node: full width with pac.m(…, 22.0F, 12.0F) padding, and a measure
                  // policy from f41.a over a uy built with 8.0F.
                  Modifier columnModifier = pac.m(SizeModifiers.fillMaxWidth(modifier, 1.0F), 22.0F, 12.0F);
                  MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
                  int hashCode = Long.hashCode(composer.T);
                  zl6 locals = composer.m();
                  Modifier materialized = a0c.e(composer, columnModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  // Every node below is opened the same way. After i0(), a true composer.S leads
                  // to l(nodeFactory) and otherwise to r0(). The setters then run in the order
                  // measure policy, resolved locals, composite key hash, gub.h and modifier.
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                  gub.i(setPolicy, composer, columnPolicy);
                  NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                  gub.i(setLocals, composer, locals);
                  Integer hashKey = hashCode;
                  NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                  gub.i(setHash, composer, hashKey);
                  gub.h(composer);
                  NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                  gub.i(setModifier, composer, materialized);
                  Alignment.Vertical centerVertically = r03.m;
                  MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                  int rowHash = Long.hashCode(composer.T);
                  zl6 rowLocals = composer.m();
                  Modifier rowModifier = a0c.e(composer, modifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setPolicy, composer, rowPolicy);
                  gub.i(setLocals, composer, rowLocals);
                  // The nested row repeats the column's opening sequence, except that tl0.s takes
                  // the hash, the hash setter and the composer in place of the separate gub.i and
                  // gub.h calls.
                  tl0.s(rowHash, composer, setHash, composer);
                  gub.i(setModifier, composer, rowModifier);
                  // captureKind drives three choices below: the headline, whether the REPORT
                  // action layout is used, and the duration hint.
                  CaptureKind captureKind = uiState.captureKind;
                  int ordinal = captureKind.ordinal();
                  // Only ordinals 1 and 2 get their own headline. Every other ordinal, 0 and 3
                  // included, falls to the outer default string.
                  String headline = ordinal != 1
                        ? ordinal != 2 ? "\u540c\u4e00\u9910\uff0c\u4e00\u8d77\u62cd\u6e05\u695a"
                        : "\u540c\u4e00\u836f\u76d2\uff0c\u591a\u62cd\u51e0\u9762"
                        : "\u540c\u4e00\u62a5\u544a\uff0c\u53ef\u62cd\u591a\u9875";
                  // The headline gets a weight-1 element with fill true inside the row; the tips
                  // link after it gets no weight.
                  LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                  // Headline and hint styles both come from the typography passed to the
                  // constructor, fields e and j.
                  TextStyle headlineStyle = typography.e;
                  xd9.b(headline, weight, ActionTextDefaults.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 12582912,
                        131064);
                  ButtonComposables.TextLinkButton(6, 14, onTips, composer, null, "\u62cd\u6444\u8d34\u58eb", false, false);
                  // Ends the header row. Everything after this up to the final q(true) is emitted
                  // into the column.
                  composer.q(true);
                  String actionLabel;
                  // The analyzing check comes first, so the progress label shows even with an
                  // empty photo list while analysis runs. When idle, an empty list and a non-empty
                  // list select the two fixed labels.
                  if (analysis.isAnalyzing()) {
                     actionLabel = ReportCompareScreens.analysisProgressLabel(analysis, captureKind);
                  } else if (uiState.photos.isEmpty()) {
                     actionLabel = "\u5f00\u59cb\u62cd\u6444";
                  } else {
                     actionLabel = "\u7ee7\u7eed\u67e5\u770b\u7167\u7247";
                  }
                  CaptureKind report = CaptureKind.REPORT;
                  // REPORT gets a single ReportActions call. Every other capture kind gets
                  // separate primary and secondary buttons plus an optional text link.
                  if (captureKind == report) {
                     composer.f0(-542861493);
                     // albumEnabled is false exactly while analyzing. The secondary button in the
                     // other branch uses the same rule.
                     boolean albumEnabled = !analysis.isAnalyzing();
                     // The "view last" action is only offered when a previous analysis exists.
                     if (captureKind == report && !analysis.isAnalyzing()) {
                        // A stored lastAnalysisId that Strings.Q does not reject also keeps the
                        // view-last action, even without a previous analysis. A null or rejected
                        // id removes it. While analyzing, the action is always removed.
                        if (!ReportCompareScreens.hasPreviousAnalysis(analysis, captureKind)) {
                           String lastAnalysisId = uiState.lastAnalysisId;
                           if (lastAnalysisId == null || Strings.Q(lastAnalysisId)) {
                              onViewLast = null;
                           }
                        }
                     } else {
                        onViewLast = null;
                     }
                     // ReportActions may receive a null onViewLast here. The reassignment only
                     // changes the local, so the fifth field keeps the original callback for later
                     // passes.
                     ReportCaptureActions.ReportActions(actionLabel, onCapture, onPickFromAlbum, albumEnabled, onViewLast, composer, 0);
                     composer.q(false);
                  } else {
                     composer.f0(-542655033);
                     // Unlike the album button, the primary button is not given the analyzing
                     // flag.
                     ButtonComposables.PrimaryButton(actionLabel, false, null, null, onCapture, composer, 0, 14);
                     ButtonComposables.SecondaryButton(6, 12, onPickFromAlbum, composer, null, "\u4ece\u76f8\u518c\u9009\u62e9", !analysis.isAnalyzing(), false);
                     // In this branch the view-last link depends only on hasPreviousAnalysis, with
                     // no lastAnalysisId fallback, and it receives the unmodified onViewLast.
                     if (ReportCompareScreens.hasPreviousAnalysis(analysis, captureKind)) {
                        composer.f0(121048858);
                        Alignment.Horizontal centerHorizontally = r03.p;
                        ButtonComposables.TextLinkButton(6, 10, onViewLast, composer, new ks3(centerHorizontally), "\u67e5\u770b\u4e0a\u6b21\u5206\u6790", false, false);
                     } else {
                        composer.f0(-548743247);
                     }
                     composer.q(false);
                     composer.q(false);
                  }
                  // footer is optional. A null footer only changes the f0 number; a non-null one
                  // is drawn with flags 0 inside the column.
                  if (footer == null) {
                     composer.f0(-542317816);
                  } else {
                     composer.f0(121053209);
                     footer.n(composer, 0);
                  }
                  composer.q(false);
                  xh9 screenTypography = PhotoAnalysisScreensKt.typography;
                  // Duration per ordinal: 1, 2 and 3 each map to a fixed string, and any other
                  // ordinal gives null.
                  int kindOrdinal = captureKind.ordinal();
                  String duration;
                  if (kindOrdinal != 1) {
                     if (kindOrdinal != 2) {
                        if (kindOrdinal != 3) {
                           duration = null;
                        } else {
                           duration = "\u9884\u8ba1\u7ea6 2\u20134 \u5206\u949f";
                        }
                     } else {
                        duration = "\u9884\u8ba1\u7ea6 3\u20135 \u5206\u949f";
                     }
                  } else {
                     duration = "\u5355\u9875\u9884\u8ba1\u7ea6 3\u20135 \u5206\u949f\uff0c\u591a\u9875\u53ef\u80fd\u66f4\u4e45";
                  }
                  String hint;
                  // Trace: ordinal 2 yields the fixed prefix concatenated with its duration
                  // string. Ordinal 0 yields duration null, hint null and hintText as an empty
                  // string, and xd9.b is still called with it.
                  if (duration != null) {
                     hint = "\u5065\u5eb7\u7ba1\u5bb6 \u00b7 ".concat(duration);
                  } else {
                     hint = null;
                  }
                  String hintText = hint == null ? "" : hint;
                  TextStyle hintStyle = typography.j;
                  xd9.b(hintText, null, ActionTextDefaults.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 12582912,
                        131066);
                  // Ends the column opened at the top of this branch.
                  composer.q(true);
               } else {
                  composer.Z();
               }
               return unit;
            }
         case 9:
            {
               // Kind 9 builds a prompt column: a message line, then a row with a keep button and
               // a retake button.
               ImageQualityIssue issue = (ImageQualityIssue) second;
               PhotoItem photo = (PhotoItem) third;
               MutableState retakeState = (MutableState) fourth;
               PhotoSession session = (PhotoSession) fifth;
               MutableState pendingPhotos = (MutableState) first;
               MutableState selectedIndex = (MutableState) sixth;
               MutableState previewState = (MutableState) seventh;
               MutableState resultState = (MutableState) eighth;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  Modifier padded = pac.l(modifier, 16.0F);
                  // The semantics lambda has no g() or i() check. It is built only when T()
                  // returns the marker, and the stored one is used otherwise.
                  Object semanticsRemembered = composer.T();
                  if (semanticsRemembered == empty) {
                     semanticsRemembered = new OverlaySemanticsLambda(0);
                     composer.o0(semanticsRemembered);
                  }
                  Modifier columnModifier = mc8.b(padded, false, (nx2) semanticsRemembered);
                  MeasurePolicy columnPolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
                  int hashCode = Long.hashCode(composer.T);
                  zl6 locals = composer.m();
                  Modifier materialized = a0c.e(composer, columnModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                  gub.i(setPolicy, composer, columnPolicy);
                  NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                  gub.i(setLocals, composer, locals);
                  Integer hashKey = hashCode;
                  NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                  gub.i(setHash, composer, hashKey);
                  gub.h(composer);
                  NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                  gub.i(setModifier, composer, materialized);
                  List guideTexts = CaptureGuideText.handParts;
                  // Message per issue ordinal 0, 1 and 2. Any other ordinal calls cn1.n() and
                  // leaves n() with null before the row and buttons are built.
                  int ordinal = issue.ordinal();
                  String message;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           cn1.n();
                           return null;
                        }
                        message = "\u8fd9\u5f20\u6709\u70b9\u7cca\uff0c\u8981\u91cd\u62cd\u5417\uff1f";
                     } else {
                        message = "\u8fd9\u5f20\u6709\u70b9\u4eae\uff0c\u8981\u91cd\u62cd\u5417\uff1f";
                     }
                  } else {
                     message = "\u8fd9\u5f20\u6709\u70b9\u6697\uff0c\u8981\u91cd\u62cd\u5417\uff1f";
                  }
                  // This white value is reused below: t31.b(0.7F, white) feeds the iv1.a argument
                  // of the retake button.
                  long white = t31.c;
                  long fontSize = tm5.d(17);
                  long lineHeight = tm5.d(24);
                  xd9.b(message, null, white, fontSize, FontWeights.SEMI_BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                        260010);
                  // The button row uses a uy built with 12.0F and vertical alignment r03.l.
                  MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
                  int rowHash = Long.hashCode(composer.T);
                  zl6 rowLocals = composer.m();
                  Modifier rowModifier = a0c.e(composer, modifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setPolicy, composer, rowPolicy);
                  gub.i(setLocals, composer, rowLocals);
                  tl0.s(rowHash, composer, setHash, composer);
                  gub.i(setModifier, composer, rowModifier);
                  // Keep is rebuilt only when i(photo) is true. pendingPhotos and selectedIndex
                  // are captured but not checked.
                  boolean keepInvalid = composer.i(photo);
                  Object keepRemembered = composer.T();
                  if (keepInvalid || keepRemembered == empty) {
                     keepRemembered = new CaseTask(photo, pendingPhotos, selectedIndex, 5);
                     composer.o0(keepRemembered);
                  }
                  lx2 onKeep = (lx2) keepRemembered;
                  if (!(1.0F > 0.0)) {
                     ed4.a("invalid weight; must be greater than zero");
                  }
                  // Both buttons get a weight of 1 with fill true and the same heightIn(…, 48.0F,
                  // 0.0F, 2) call, so they are sized alike.
                  Modifier keepModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2);
                  ng6 buttonDefaults = hf0.a;
                  y26.a(onKeep, keepModifier, false, null, hf0.a(PhotoPalette.accent, 0L, 0L, 0L, composer, 14), null, null, null, null, RetakePromptSingletons.primaryButtonContent, composer,
                        805306368, 492);
                  // Retake is rebuilt when g(retakeState), i(session) or i(photo) is true. The
                  // other four holders it captures are not checked.
                  boolean retakeInvalid = composer.g(retakeState) | composer.i(session) | composer.i(photo);
                  Object retakeRemembered = composer.T();
                  if (retakeInvalid || retakeRemembered == empty) {
                     retakeRemembered = new PhotoActionLambda(photo, pendingPhotos, selectedIndex, previewState, retakeState, session, resultState, 5);
                     composer.o0(retakeRemembered);
                  }
                  lx2 onRetake = (lx2) retakeRemembered;
                  if (!(1.0F > 0.0)) {
                     ed4.a("invalid weight; must be greater than zero");
                  }
                  y26.c(onRetake,
                        SizeModifiers.heightIn(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2),
                        false, null, null, iv1.a(1.0F, t31.b(0.7F, white)), null, null, RetakePromptSingletons.secondaryButtonContent, composer, 806879232, 444);
                  // The two q(true) calls end the row and then the column, in that order.
                  composer.q(true);
                  composer.q(true);
               } else {
                  composer.Z();
               }
               return unit;
            }
         case 10:
            {
               // Kind 10 draws the public-source panel: header row, info block, an optional notice
               // block, an optional progress bar, and either the web view or a weighted
               // placeholder.
               lx2 onClose = (lx2) third;
               UrlPolicy link = (UrlPolicy) second;
               SafeWebView webView = (SafeWebView) fourth;
               EntryEvent entry = (EntryEvent) fifth;
               // summary is read from entry before any check, so a null entry throws
               // NullPointerException here.
               String summary = entry.summary;
               ValueProvider3 errorMessage = (MutableState) first;
               ValueProvider3 browserUnavailable = (MutableState) sixth;
               Context context = (Context) seventh;
               ValueProvider3 loading = (MutableState) eighth;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  // s90.a receives onClose before any layout node is emitted.
                  s90.a(0, 1, onClose, composer, false);
                  // Panel root: full size, background t31.c with fbc.a, passed through ndc.F, then
                  // given a literal tag through xcc.c.
                  Modifier panelModifier = xcc.c(ndc.F(Backgrounds.background(SizeModifiers.fillMaxSize(modifier, 1.0F), t31.c, fbc.a)), "photo-public-source-panel");
                  Alignment.Horizontal start = r03.o;
                  Arrangement.Vertical top = qe4.e;
                  MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
                  int hashCode = Long.hashCode(composer.T);
                  zl6 locals = composer.m();
                  Modifier materialized = a0c.e(composer, panelModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                  gub.i(setPolicy, composer, columnPolicy);
                  NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                  gub.i(setLocals, composer, locals);
                  Integer hashKey = hashCode;
                  NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                  gub.i(setHash, composer, hashKey);
                  gub.h(composer);
                  NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                  gub.i(setModifier, composer, materialized);
                  // Header row: full width, pac.n horizontal value 8.0F, arrangement qe4.i and
                  // alignment r03.l.
                  Modifier headerModifier = pac.n(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
                  MeasurePolicy headerPolicy = x48.a(qe4.i, r03.l, composer, 6);
                  int headerHash = Long.hashCode(composer.T);
                  zl6 headerLocals = composer.m();
                  Modifier headerMaterialized = a0c.e(composer, headerModifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setPolicy, composer, headerPolicy);
                  gub.i(setLocals, composer, headerLocals);
                  tl0.s(headerHash, composer, setHash, composer);
                  gub.i(setModifier, composer, headerMaterialized);
                  y26.f(onClose, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "photo-public-source-close"), false, null, null,
                        null, null, PublicSourceSingletons.closeIcon, composer, 805306416, 508);
                  Modifier headerTitlePadding = pac.l(modifier, 14.0F);
                  long headerFontSize = tm5.d(17);
                  // lsb.c(4279385416L) colors both the header text and the title.
                  // lsb.c(4284512384L) is shared by the host, summary, notice and both browser
                  // lines.
                  xd9.b("\u8d44\u6599\u6765\u6e90", headerTitlePadding, lsb.c(4279385416L), headerFontSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 25014, 0, 262120);
                  composer.q(true);
                  Modifier infoModifier = pac.m(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 6.0F);
                  MeasurePolicy infoPolicy = f41.a(new uy(4.0F, true, new cu(2)), start, composer, 6);
                  int infoHash = Long.hashCode(composer.T);
                  zl6 infoLocals = composer.m();
                  Modifier infoMaterialized = a0c.e(composer, infoModifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setPolicy, composer, infoPolicy);
                  gub.i(setLocals, composer, infoLocals);
                  tl0.s(infoHash, composer, setHash, composer);
                  gub.i(setModifier, composer, infoMaterialized);
                  String rawTitle = entry.title;
                  // A title that Strings.Q rejects is replaced by a fixed fallback. The raw title is
                  // shown only otherwise.
                  String title = Strings.Q(rawTitle) ? "\u516c\u5f00\u8d44\u6599" : rawTitle;
                  long titleFontSize = tm5.d(18);
                  long titleLineHeight = tm5.d(25);
                  FontWeight titleWeight = FontWeights.SEMI_BOLD;
                  xd9.b(title, null, lsb.c(4279385416L), titleFontSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 3, 0, null, null, composer,
                        1597824, 25008, 239530);
                  String host;
                  // The host line appears only when link and link.host are both non-null;
                  // otherwise only the f0 number differs.
                  if (link != null) {
                     host = link.host;
                  } else {
                     host = null;
                  }
                  if (host == null) {
                     composer.f0(656657314);
                  } else {
                     composer.f0(656657315);
                     xd9.b(host, null, lsb.c(4284512384L), tm5.d(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                           null, null, composer, 24960, 0, 262122);
                  }
                  composer.q(false);
                  // The summary is drawn only when Strings.Q rejects nothing, capped at two lines.
                  if (!Strings.Q(summary)) {
                     composer.f0(656769256);
                     xd9.b(summary, null, lsb.c(4284512384L), tm5.d(13), null, null, 0L, null, tm5.d(19), 2, false, 2,
                           0, null, null, composer, 24960, 25008, 239594);
                  } else {
                     composer.f0(652837216);
                  }
                  composer.q(false);
                  composer.q(true);
                  u4c.a(null, 0.0F, 0L, composer, 0, 7);
                  String notice;
                  // Notice precedence is a missing link, then a missing web view, then
                  // errorMessage. Trace: link set and webView null give the fixed device text even
                  // when errorMessage holds a value. Link and webView both set with errorMessage
                  // null give no notice block.
                  if (link == null) {
                     notice = "\u8fd9\u4e2a\u6765\u6e90\u94fe\u63a5\u6682\u65f6\u65e0\u6cd5\u5728\u5e94\u7528\u5185\u6253\u5f00\u3002";
                  } else if (webView == null) {
                     notice = "\u5f53\u524d\u8bbe\u5907\u6682\u65f6\u65e0\u6cd5\u663e\u793a\u7f51\u9875\u3002";
                  } else {
                     notice = (String) errorMessage.getValue();
                  }
                  if (notice != null) {
                     composer.f0(434695618);
                     Modifier noticeModifier = pac.m(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 8.0F);
                     MeasurePolicy noticePolicy = f41.a(top, start, composer, 0);
                     int noticeHash = Long.hashCode(composer.T);
                     zl6 noticeLocals = composer.m();
                     Modifier noticeMaterialized = a0c.e(composer, noticeModifier);
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     gub.i(setPolicy, composer, noticePolicy);
                     gub.i(setLocals, composer, noticeLocals);
                     tl0.s(noticeHash, composer, setHash, composer);
                     gub.i(setModifier, composer, noticeMaterialized);
                     xd9.b(notice, null, lsb.c(4284512384L), tm5.d(15), null, null, 0L, null, tm5.d(23), 0, false, 0,
                           0, null, null, composer, 24960, 48, 260074);
                     // The open-in-browser button and its explanation appear only when link is
                     // non-null, so their notice came from the missing web view or from
                     // errorMessage.
                     if (link != null) {
                        composer.f0(1112374735);
                        // CaseTask with variant 13 is rebuilt when g(browserUnavailable),
                        // i(context) or g(link) is true. The same browserUnavailable holder is
                        // read just below to decide on the fallback text.
                        boolean invalid = composer.g(browserUnavailable) | composer.i(context) | composer.g(link);
                        Object remembered = composer.T();
                        if (invalid || remembered == empty) {
                           remembered = new CaseTask(context, link, browserUnavailable, 13);
                           composer.o0(remembered);
                        }
                        y26.f((lx2) remembered, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, PublicSourceSingletons.openInBrowserContent, composer,
                              805306416, 508);
                        xd9.b("\u5916\u90e8\u6d4f\u89c8\u5668\u7684\u8fd4\u56de\u65b9\u5f0f\u7531\u6d4f\u89c8\u5668\u51b3\u5b9a\u3002",
                              null, lsb.c(4284512384L), tm5.d(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                              null, null, composer, 24966, 0, 262122);
                        // The fallback line follows browserUnavailable's current value; a null
                        // value throws NullPointerException on unboxing.
                        if ((Boolean) browserUnavailable.getValue()) {
                           composer.f0(-933935515);
                           xd9.b("\u6682\u65f6\u6ca1\u6709\u53ef\u7528\u7684\u6d4f\u89c8\u5668\uff0c\u4f60\u4ecd\u53ef\u8fd4\u56de\u62a5\u544a\u3002",
                                 null, lsb.c(4284512384L), tm5.d(13), null, null, 0L, null, 0L, 0, false, 0,
                                 0, null, null, composer, 24966, 0, 262122);
                        } else {
                           composer.f0(1107872357);
                        }
                        composer.q(false);
                     } else {
                        composer.f0(1107872357);
                     }
                     composer.q(false);
                     composer.q(true);
                  } else {
                     composer.f0(586361270);
                  }
                  composer.q(false);
                  // The progress bar needs loading true and a non-null webView. loading is unboxed
                  // before webView is tested, so a null loading value throws even when there is no
                  // web view.
                  if ((Boolean) loading.getValue() && webView != null) {
                     composer.f0(434719516);
                     wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                  } else {
                     composer.f0(586361270);
                  }
                  composer.q(false);
                  // The web view is embedded only if it exists and getReleased$app() is false.
                  // Otherwise khc.c gets the same weight-1 element, so the column has one weighted
                  // child in either case.
                  if (webView != null && !webView.getReleased$app()) {
                     composer.f0(434722650);
                     // The factory lambda is rebuilt when i(webView) is true; WebViewFactoryLambda
                     // always takes variant 8.
                     boolean invalid = composer.i(webView);
                     Object remembered = composer.T();
                     if (invalid || remembered == empty) {
                        remembered = new WebViewFactoryLambda(8, webView);
                        composer.o0(remembered);
                     }
                     nx2 factory = (nx2) remembered;
                     if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                     }
                     fk0.b(factory, SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), null,
                           composer, 0);
                     composer.q(false);
                  } else {
                     composer.f0(434725671);
                     if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                     }
                     khc.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                     composer.q(false);
                  }
                  composer.q(true);
               } else {
                  composer.Z();
               }
               return unit;
            }
         case 11:
            {
               // Kind 11 forwards with vcc.m(433) rather than vcc.m(1). Slots first and sixth
               // carry onSelect and onToggle.
               SleepProfileUiState state = (SleepProfileUiState) second;
               lx2 onBack = (lx2) third;
               lx2 onEdit = (lx2) fourth;
               lx2 onShare = (lx2) fifth;
               nx2 onSelect = (nx2) first;
               lx2 onRefresh = (lx2) seventh;
               nx2 onToggle = (nx2) sixth;
               by2 content = (by2) eighth;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               ActionContent.SleepProfileContent(state, onBack, onEdit, onShare, onSelect, onRefresh, onToggle, content, composer, vcc.m(433));
               return unit;
            }
         default:
            {
               // Reached by kind 12, the only constructor value outside 0 to 11. recent and onBack
               // arrive ready-made here instead of being derived as in kind 4.
               DeviceNavigationViewModel navigation = (DeviceNavigationViewModel) second;
               QuotaViewModel quota = (QuotaViewModel) fourth;
               HealthArchiveViewModel healthArchive = (HealthArchiveViewModel) fifth;
               ArchiveViewModel archive = (ArchiveViewModel) first;
               AppDataStore dataStore = (AppDataStore) sixth;
               HealthRecent recent = (HealthRecent) seventh;
               by2 content = (by2) eighth;
               lx2 onBack = (lx2) third;
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               DeviceDetailScreen.DeviceDetailContent(navigation, quota, healthArchive, archive, dataStore, recent, content, onBack, composer, vcc.m(1));
               return unit;
            }
      }
   }

   /**
    * Kind 6. editorState is stored as given and read back as ValueProvider3 in n().
    */
   public PhotoReportComposable(ComposableLambda10 body, MutableState editorState, RecordEditorViewModel viewModel, lx2 onDismiss, MutableState showDialog, lx2 onSave, nx2 onChange, MutableState input) {
      // Slots mirror case 6: body in second, onDismiss in third, onSave in fourth and onChange in
      // first.
      kind = 6;
      this.second = body;
      this.fifth = editorState;
      this.sixth = viewModel;
      this.third = onDismiss;
      this.seventh = showDialog;
      this.fourth = onSave;
      this.first = onChange;
      this.eighth = input;
   }

   public PhotoReportComposable(lx2 onDismiss, ComposableLambda10 confirmButton, Modifier dialogModifier, by2 dismissButton, bg8 shape, lt1 colors, j22 properties, ComposableLambda10 content, int marker) {
      // Kind 2: shape goes to first and the content lambda to eighth, matching the casts in case
      // 2.
      kind = 2;
      this.third = onDismiss;
      this.second = confirmButton;
      this.fourth = dialogModifier;
      this.fifth = dismissButton;
      this.first = shape;
      this.sixth = colors;
      this.seventh = properties;
      this.eighth = content;
   }

   public PhotoReportComposable(SheetContentState state, lx2 onClose, nx2 onSelect, nx2 onToggle, nx2 onChange, lx2 onConfirm, nx2 onRemove, lx2 onReset, int marker) {
      // Kind 0: onReset ends up in fifth and onRemove in eighth.
      kind = 0;
      this.second = state;
      this.third = onClose;
      this.first = onSelect;
      this.sixth = onToggle;
      this.seventh = onChange;
      this.fourth = onConfirm;
      this.eighth = onRemove;
      this.fifth = onReset;
   }

   public PhotoReportComposable(ProfileViewModel viewModel, lx2 onBack, MutableState uiState, lx2 onEdit, lx2 onSave, lx2 onDelete, MutableState draftState, MutableState dialogState) {
      // Kind 3: uiState lands in first, and draftState and dialogState only ever reach the save
      // callback.
      kind = 3;
      this.second = viewModel;
      this.third = onBack;
      this.first = uiState;
      this.fourth = onEdit;
      this.fifth = onSave;
      this.sixth = onDelete;
      this.seventh = draftState;
      this.eighth = dialogState;
   }

   public PhotoReportComposable(OrderCheckoutViewModel viewModel, lx2 onBack, lx2 onSubmit, Modifier screenModifier, lx2 onCancel, nx2 onSelect, lx2 onRetry, Set selected, int marker) {
      // Kind 5: screenModifier goes to sixth and onCancel to fifth, swapped relative to their
      // parameter order.
      kind = 5;
      this.second = viewModel;
      this.third = onBack;
      this.fourth = onSubmit;
      this.sixth = screenModifier;
      this.fifth = onCancel;
      this.first = onSelect;
      this.seventh = onRetry;
      this.eighth = selected;
   }

   public PhotoReportComposable(MerchantState state, MerchantCatalog catalog, CacheOwner cache, lx2 onBack, lx2 onCart, nx2 onSelect, lx2 onSearch, lx2 onRefresh, int marker) {
      // Kind 7: catalog and cache fill sixth and seventh, and the five callbacks take third,
      // fourth, first, fifth and eighth.
      kind = 7;
      this.second = state;
      this.sixth = catalog;
      this.seventh = cache;
      this.third = onBack;
      this.fourth = onCart;
      this.first = onSelect;
      this.fifth = onSearch;
      this.eighth = onRefresh;
   }

   public PhotoReportComposable(PhotoAnalysisState analysis, PhotoUiState uiState, lx2 onCapture, lx2 onPickFromAlbum, lx2 onViewLast, by2 footer, xh9 typography, lx2 onTips) {
      // Kind 8: analysis goes to second and uiState to first. onViewLast in fifth is only replaced
      // locally in n(), never in the field.
      kind = 8;
      this.second = analysis;
      this.first = uiState;
      this.third = onCapture;
      this.fourth = onPickFromAlbum;
      this.fifth = onViewLast;
      this.sixth = footer;
      this.seventh = typography;
      this.eighth = onTips;
   }

   /**
    * Kind 9. Each MutableState slot is a state holder shared with the callbacks built in n().
    */
   public PhotoReportComposable(ImageQualityIssue issue, PhotoItem photo, MutableState retakeState, PhotoSession session, MutableState pendingPhotos, MutableState selectedIndex, MutableState previewState, MutableState resultState) {
      // photo sits in third and takes part in the checks for both callbacks built in case 9.
      kind = 9;
      this.second = issue;
      this.third = photo;
      this.fourth = retakeState;
      this.fifth = session;
      this.first = pendingPhotos;
      this.sixth = selectedIndex;
      this.seventh = previewState;
      this.eighth = resultState;
   }

   public PhotoReportComposable(SleepProfileUiState state, lx2 onBack, lx2 onEdit, lx2 onShare, nx2 onSelect, lx2 onRefresh, nx2 onToggle, by2 content, int marker) {
      // Kind 11: onRefresh goes to seventh and onToggle to sixth, the reverse of their parameter
      // order.
      kind = 11;
      this.second = state;
      this.third = onBack;
      this.fourth = onEdit;
      this.fifth = onShare;
      this.first = onSelect;
      this.seventh = onRefresh;
      this.sixth = onToggle;
      this.eighth = content;
   }

   public PhotoReportComposable(DeviceNavigationViewModel navigation, QuotaViewModel quota, HealthArchiveViewModel healthArchive, ArchiveViewModel archive, AppDataStore dataStore, by2 content, lx2 onBack, MutableState homeState) {
      // Kind 4 stores the homeState holder itself in eighth, so each n() pass reads its current
      // value rather than a value fixed at construction.
      kind = 4;
      this.second = navigation;
      this.fourth = quota;
      this.fifth = healthArchive;
      this.first = archive;
      this.sixth = dataStore;
      this.seventh = content;
      this.third = onBack;
      this.eighth = homeState;
   }

   public PhotoReportComposable(DeviceNavigationViewModel navigation, QuotaViewModel quota, HealthArchiveViewModel healthArchive, ArchiveViewModel archive, AppDataStore dataStore, HealthRecent recent, by2 content, lx2 onBack, int marker) {
      // Kind 12 uses the same first five slots as kind 4, but seventh holds a ready HealthRecent
      // and content moves to eighth.
      kind = 12;
      this.second = navigation;
      this.fourth = quota;
      this.fifth = healthArchive;
      this.first = archive;
      this.sixth = dataStore;
      this.seventh = recent;
      this.eighth = content;
      this.third = onBack;
   }

   public PhotoReportComposable(Long selectedDate, nx2 onDateChange, vg0 calendar, df4 yearRange, tt1 formatter, nt1 selectableDates, lt1 colors, zs2 pickerState, int marker) {
      // Kind 1: selectedDate goes to second and the date callback to first.
      kind = 1;
      this.second = selectedDate;
      this.first = onDateChange;
      this.third = calendar;
      this.fourth = yearRange;
      this.fifth = formatter;
      this.sixth = selectableDates;
      this.seventh = colors;
      this.eighth = pickerState;
   }
}
