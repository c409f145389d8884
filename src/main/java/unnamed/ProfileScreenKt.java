/*
 * Draws the health-profile screen with Jetpack Compose. profileScreen reads an M03State, finds the
 * definition being edited, picks the screen title, and sends the scrollable body to one of four
 * views: a load/retry status when there is no snapshot, the change history, one category's
 * definitions, or the main menu. Every method that takes a Composer opens a restart group, decides
 * from its changed bits whether to run or skip its body, then gives the returned scope a callback
 * holding its arguments. Layout nodes are created or reused by hand, then given a measure policy,
 * locals, key hash and modifier. The static sections and basicKeys lists feed the title lookup,
 * the category hint and the BODY split.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.android.health.profile.M03Completeness;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03History;
import com.obvato.android.health.profile.M03HistoryItem;
import com.obvato.android.health.profile.M03Item;
import com.obvato.android.health.profile.M03Snapshot;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static state and static composables; it has no instance members.
 */
public abstract class ProfileScreenKt {
   /**
    * Five section descriptors built in the static block. Lookups compare a category code against
    * each descriptor's title and take the first match, so order decides the winner if codes
    * repeat.
    */
   public static final List<SectionInfo> sections;
   /**
    * Keys of the BODY category's basic-data group; their order here is the order the basic rows
    * are shown in.
    */
   public static final List<String> basicKeys;

   /**
    * Renders one category: filters the snapshot's definitions by category, shows the section hint,
    * lists the definitions through definitionList, and ends with a fixed note. BODY is split into
    * a basic-data card and a health-situation card. A category with no matching section still
    * lists its definitions; only the hint is left out.
    */
   public static final void categorySection(M03Snapshot snapshot, String category, boolean busy, ValueCallback onEdit, Composer composer, int changed) {
      composer.startRestartGroup(627364172);
      // Each parameter has a 3-bit slot above bit 0: snapshot at bits 1-3, category at 4-6, busy
      // at 7-9, onEdit at 10-12. A slot gets 4, 32, 256 or 2048 when the composer reports the
      // value changed, and 2, 16, 128 or 1024 when it does not.
      int dirty = changed | (composer.changedInstance(snapshot) ? 4 : 2) | (composer.changed(category) ? 32 : 16) | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024);
      // 0x493 picks bit 0 plus the low "changed" bit of each of the four slots. The result equals
      // 1170 (0x492) only when bit 0 is clear and all four slots hold the unchanged pattern, so
      // any one changed argument makes the second argument true.
      if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // Keeps the snapshot order of definitions whose category equals the requested code; a
         // null category only matches definitions whose category is also null.
         ArrayList<M03Definition> definitions = new ArrayList<>();
         for(M03Definition definition : snapshot.getDefinitions()) {
            if(Objects2.nullSafeEquals(definition.getCategory(), category)) {
               definitions.add(definition);
            }
         }

         // Linear search of the static sections for a title equal to the category. A null category
         // would throw here, so callers pass a non-null one.
         SectionInfo section = null;
         for(SectionInfo candidate : sections) {
            if(candidate.title.equals(category)) {
               section = candidate;
               break;
            }
         }

         // Both branches open a replace group with their own key so that inserting or removing the
         // hint keeps the group structure consistent between recompositions.
         if(section == null) {
            composer.startReplaceGroup(-1891389345);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1891389344);
            // BODY swaps the section's own hint for a different line telling the user to fill in
            // the basic data first; every other category shows section.hint.
            String sectionHint = Objects2.nullSafeEquals(category, "BODY") ? "先填基础资料，其他按需要补充" : section.hint;
            TextStyle hintStyle = TypographyTheme.TYPOGRAPHY.bodySmall;
            ComposeStyles.text(sectionHint, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 12582912, 131066);
            composer.end(false);
         }

         // For BODY the filtered list is split in two: definitions whose keys are in basicKeys go
         // in the basic card, all others go in the health-situation card.
         if(Objects2.nullSafeEquals(category, "BODY")) {
            composer.startReplaceGroup(-1891211807);
            sectionTitle("基础资料", composer, 6);
            ArrayList<M03Definition> basicDefinitions = new ArrayList<>();
            // Walks basicKeys rather than the definitions, so the basic card follows the order
            // birthday, sex, height, weight. A key with no definition is skipped: if only height
            // and weight exist, the card holds just those two.
            for(String key : basicKeys) {
               int size = definitions.size();
               M03Definition match = null;
               for(int index = 0; index < size; index++) {
                  M03Definition candidate = definitions.get(index);
                  if(Objects2.nullSafeEquals(candidate.getKey(), key)) {
                     match = candidate;
                     break;
                  }
               }

               if(match != null) {
                  basicDefinitions.add(match);
               }
            }

            // Remaps slots for definitionList's parameter order: snapshot moves from bits 1-3 to
            // bits 4-6 (dirty << 3 & 0x70), busy and onEdit keep bits 7-9 and 10-12. The
            // definitions slot stays 0, so definitionList checks that list itself.
            int listChanged = dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00;
            definitionList(basicDefinitions, snapshot, busy, onEdit, composer, listChanged);
            sectionTitle("健康情况", composer, 6);
            // Uses basicKeys.contains, so a definition with a null key or any key outside the four
            // basic ones lands here. The two lists never share an entry.
            ArrayList<M03Definition> otherDefinitions = new ArrayList<>();
            int count = definitions.size();
            for(int index = 0; index < count; index++) {
               M03Definition definition = definitions.get(index);
               if(!basicKeys.contains(definition.getKey())) {
                  otherDefinitions.add(definition);
               }
            }

            definitionList(otherDefinitions, snapshot, busy, onEdit, composer, listChanged);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1601568975);
            // Non-BODY categories get a single card with every filtered definition, using the same
            // slot remapping as the BODY branch.
            definitionList(definitions, snapshot, busy, onEdit, composer, dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00);
            composer.end(false);
         }

         // Shown under every category, including one with no section match: it says unfilled items
         // are not taken to mean "none".
         TextStyle noteStyle = TypographyTheme.TYPOGRAPHY.subtitle;
         ComposeStyles.text("没填的项目，不会被当作「没有」", null, ActionTextDefaults.TEXT_TERTIARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 12582912, 131066);
      } else {
         composer.skipToGroupEnd();
      }

      // If the composer hands back a scope, the callback keeps this call's four arguments and the
      // original changed value for a later rerun.
      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new ChatTaskListHealthRecord(snapshot, category, busy, onEdit, changed, 8);
      }
   }

   /**
    * Wraps a non-empty definition list in a section card whose content lambda captures the list,
    * snapshot, busy flag and edit callback. An empty list draws nothing at all, so no blank card
    * appears.
    */
   public static final void definitionList(ArrayList<M03Definition> definitions, M03Snapshot snapshot, boolean busy, ValueCallback onEdit, Composer composer, int changed) {
      composer.startRestartGroup(-1580970187);
      // The definitions slot is always checked here, because categorySection passes 0 in bits 1-3.
      int dirtyBase = (composer.changedInstance(definitions) ? 4 : 2) | changed;
      // The snapshot slot is checked only when the caller left bits 4-6 at zero. busy and onEdit
      // are always checked and ORed over whatever the caller supplied.
      int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(snapshot) ? 32 : 16) : dirtyBase) | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024);
      if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The early exit closes the restart group itself and sets the restart callback before
         // returning, since the shared exit at the end of the method is not reached on this path.
         if(definitions.isEmpty()) {
            cn7 scope = composer.endRestartGroup();
            if(scope != null) {
               scope.callback = new DefinitionListLambda(definitions, snapshot, busy, onEdit, changed, 0);
               return;
            }
            return;
         }

         // sectionCard gets a content lambda created through the composer; its changed value of 6
         // is fixed, so the card's own skip check depends only on that value.
         sectionCard(ComposeSupport2.composableLambda(-1693565847, new DefinitionListContent(definitions, snapshot, busy, onEdit, 12), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new DefinitionListLambda(definitions, snapshot, busy, onEdit, changed, 1);
      }
   }

   /**
    * Shows the change-history view. With no history loaded it shows the load status with a retry
    * callback. With an empty history it shows two explanatory texts. Otherwise it draws one card
    * per history item, then an "earlier records" button when another page exists. Each exit path
    * registers the same kind of restart callback with its own variant number.
    */
   public static final void historyContent(M03State state, M03Snapshot snapshot, ConsentViewModel viewModel, Composer composer, int changed) {
      composer.startRestartGroup(743252439);
      // Slots are state at bits 1-3 and snapshot at 4-6. The viewModel slot at bits 7-9 is checked
      // only when the caller left it zero; profileScreen fills it by shifting its own viewModel
      // slot.
      int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(snapshot) ? 32 : 16);
      if((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(viewModel) ? 256 : 128;
      }

      // The mask covers bit 0 and three slots. The body is skipped only when all three read
      // unchanged (146 = 0x92).
      if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         M03History history = state.history;
         Object empty = SharedCacheHolder.sharedCache;
         cn7 scope;
         FamilyHabitRoutineCard restart;
         // A missing history is treated as "not loaded yet" rather than empty. busy chooses
         // between the loading message and the failure message with a retry button inside
         // loadStatus.
         if(history == null) {
            composer.startReplaceGroup(1677145288);
            boolean busy = state.busy;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // The retry callback is remembered and only rebuilt when viewModel changes identity,
            // so loadStatus sees the same instance between recompositions and can skip.
            Object loader = composer.rememberedValue();
            if(viewModelChanged || loader == empty) {
               loader = new HistoryLoader(viewModel, 2);
               composer.updateRememberedValue(loader);
            }

            loadStatus(0, (Callback)loader, composer, busy);
            composer.end(false);
            scope = composer.endRestartGroup();
            if(scope == null) {
               return;
            }

            restart = new FamilyHabitRoutineCard(state, snapshot, viewModel, changed, 0);
            scope.callback = restart;
            return;
         }

         composer.startReplaceGroup(1665992139);
         composer.end(false);
         // An empty item list gets a title saying there are no changes yet and a line explaining
         // that future edits will record the old content and the time.
         if(history.getItems().isEmpty()) {
            composer.startReplaceGroup(1677249045);
            TypographyHolder typography = TypographyTheme.TYPOGRAPHY;
            TextStyle titleStyle = typography.titleMedium;
            ComposeStyles.text("还没有修改记录", null, ActionTextDefaults.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
            TextStyle bodyStyle = typography.bodySmall;
            ComposeStyles.text("以后修改资料时，原来的内容和修改时间都会记在这里。", null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
            composer.end(false);
            scope = composer.endRestartGroup();
            if(scope == null) {
               return;
            }

            restart = new FamilyHabitRoutineCard(state, snapshot, viewModel, changed, 1);
            scope.callback = restart;
            return;
         }

         composer.startReplaceGroup(1665992139);
         composer.end(false);
         composer.startReplaceGroup(1301038929);
         // index counts rendered items. It gives the first card a test tag and is checked against
         // overflow after each increment.
         Iterator<M03HistoryItem> iterator = history.getItems().iterator();
         int index = 0;
         EmptyModifier modifier;
         while(true) {
            boolean hasNext = iterator.hasNext();
            modifier = EmptyModifier.INSTANCE;
            if(!hasNext) {
               break;
            }

            M03HistoryItem item = iterator.next();
            int nextIndex = index + 1;
            // index starts at 0 and only grows, so it goes negative only after integer overflow;
            // the helper throws in that case and the throw null after it is never reached.
            if(index < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }

            // Each item is a full-width column with content height, 16 dp padding on all sides and
            // 6 dp between children.
            Modifier cardModifier = PaddingHelper.paddingAll(WrapModifiers.wrapContentHeight(3, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), false), 16.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new uy(6.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, cardModifier);
            // Reuses the existing layout node when recomposing and creates one only while
            // inserting. The setters after it then update the node's measure policy, locals, key
            // hash and modifier in place.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if(inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer hashValue = keyHash;
            HashSetter setHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setHash, composer, hashValue);
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // First child of the card: a start-aligned, vertically centred row holding the field
            // label and the change-kind badge.
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ComposeRememberHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
            StringUtil.setKeyHash(rowKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            // Finds the definition that this history item refers to by key; the first match wins.
            M03Definition definition = null;
            for(M03Definition candidate : snapshot.getDefinitions()) {
               if(Objects2.nullSafeEquals(candidate.getKey(), item.getKey())) {
                  definition = candidate;
                  break;
               }
            }

            // Falls back to the generic word for "data" when the key has no definition or the
            // display name is null, so a row always has a label.
            String label;
            if(definition == null || (label = ConsentSectionCallbacks.displayName(definition)) == null) {
               label = "资料";
            }

            // The label takes the remaining row width (weight 1, fill), which pushes the badge to
            // the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            TypographyHolder typography = TypographyTheme.TYPOGRAPHY;
            TextStyle labelStyle = typography.titleSmall;
            long textColor = ActionTextDefaults.TEXT_PRIMARY;
            ComposeStyles.text(label, weight, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 12582912, 131064);
            // Only the exact status "CORRECTION" shows the correction badge. Any other value, null
            // included, shows the "situation changed" badge.
            changeKindBadge(Objects2.nullSafeEquals(item.getChangeKind(), "CORRECTION") ? "更正" : "情况变化", composer, 0);
            // Closes the row node. The next end(true) closes the card column, after the value and
            // time texts are added.
            composer.end(true);
            M03Item before = item.getBefore();
            // Builds a two-line text, "before: …" then "now: …". A missing before value shows the
            // "not filled" text, and both values go through describeValue. Only the first item
            // (index 0) gets the m03_preview_history test tag.
            ComposeStyles.text(StringUtil.concat4("之前：", before != null ? describeValue(before) : "未填写", "\n现在：", describeValue(item.getAfter())), index == 0 ? TimeFormatUtils.testTag(modifier, "m03_preview_history") : modifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodySmall, composer, 384, 12582912, 131064);
            String at = item.getAt();
            Object formatted = at;
            Object result;
            // Instant.parse needs an ISO-8601 instant with a zone designator such as a trailing Z.
            // The instant is shifted to the device's zone and formatted as year, month and day in
            // Chinese plus 24-hour HH:mm. A null or badly formed string is caught, and the failure
            // is wrapped.
            try {
               result = Instant.parse(at).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm"));
            } catch (Throwable error) {
               result = new FailureResult(error);
            }

            // an unparsable timestamp is shown as it was stored
            if(!(result instanceof FailureResult)) {
               formatted = result;
            }

            String timeText = (String)formatted;
            TextStyle timeStyle = TypographyTheme.TYPOGRAPHY.subtitle;
            ComposeStyles.text(timeText, null, ActionTextDefaults.TEXT_TERTIARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 384, 12582912, 131066);
            // Closes the card column for this item before moving to the next one.
            composer.end(true);
            index = nextIndex;
         }

         composer.end(false);
         // A non-null nextBeforeRevision means an older page exists. The button is then placed
         // under the list, full width, and receives state.busy together with a loading label.
         if(history.getNextBeforeRevision() != null) {
            composer.startReplaceGroup(1301068241);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object nextHistory = composer.rememberedValue();
            if(viewModelChanged || nextHistory == empty) {
               // A callable built around viewModel and the name nextHistory, remembered and
               // rebuilt only when viewModel changes identity.
               ActionDispatcher15 action = new ActionDispatcher15(0, viewModel, ConsentViewModel.class, "nextHistory", "nextHistory()V", 0, 9);
               composer.updateRememberedValue(action);
               nextHistory = action;
            }

            ButtonComponents.secondaryButton("查看更早的记录", (Callback)(FunctionRef)nextHistory, TypographyTheme.TYPOGRAPHY, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), false, state.busy, "正在读取…", null, false, null, composer, 1576326, 912);
         } else {
            composer.startReplaceGroup(1665992139);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new FamilyHabitRoutineCard(state, snapshot, viewModel, changed, 2);
      }
   }

   /**
    * Shows a centred column 48 dp below the top. While busy it shows only a loading message. When
    * not busy it shows a failure message telling the user to check the network, plus a retry
    * button that calls onRetry.
    */
   public static final void loadStatus(int changed, Callback onRetry, Composer composer, boolean busy) {
      composer.startRestartGroup(-1504294474);
      // busy takes slot 0 (bits 1-3) even though it is the last parameter, and onRetry takes slot
      // 1 (bits 4-6). The body is skipped only when both read unchanged (18 = 0x12).
      int dirty = changed | (composer.changedBoolean(busy) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16);
      if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier columnModifier = PaddingHelper.paddingDefault(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 48.0F, 0.0F, 0.0F, 13);
         Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new uy(16.0F, true, new cu(2)), centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, columnModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
         Integer hashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // busy alone picks the text. The same call site serves both the first load and a failed
         // load; which one the user sees depends only on the flag.
         String message = busy ? "正在读取资料…" : "没能读取档案，请检查网络后重试";
         TypographyHolder typography = TypographyTheme.TYPOGRAPHY;
         TextStyle messageStyle = typography.bodyLarge;
         ComposeStyles.text(message, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 384, 12582912, 131066);
         if(!busy) {
            composer.startReplaceGroup(-1002975716);
            // Passes onRetry's slot through (dirty & 0x70), so the button can skip when the
            // callback instance is unchanged.
            ButtonComponents.secondaryButton("重新读取", onRetry, typography, null, false, false, null, null, false, null, composer, dirty & 0x70 | 0x186, 1016);
         } else {
            composer.startReplaceGroup(-1040418250);
         }

         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new LoadStatusLambda(busy, onRetry, changed, 3);
      }
   }

   /**
    * Draws the completion card: the filled and total counts, a progress bar, a note that the
    * figure says nothing about health, and either a button to continue with the next missing item
    * or a message that everything is filled. A null snapshot replaces all of that with a message
    * that the fill status could not be fetched.
    */
   public static final void completenessCard(M03Snapshot snapshot, ValueCallback onPick, Composer composer, int changed) {
      composer.startRestartGroup(2025247294);
      int dirty = changed | (composer.changedInstance(snapshot) ? 4 : 2) | (composer.changedInstance(onPick) ? 32 : 16);
      if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier cardModifier = PaddingHelper.paddingAll(WrapModifiers.wrapContentHeight(3, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), false), 20.0F);
         MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new uy(12.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, cardModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if(inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, composer, localMap);
         Integer hashValue = keyHash;
         HashSetter setHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setHash, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, composer, materialized);
         // Wraps both snapshot branches in one replace group, so switching between a null and a
         // non-null snapshot replaces the whole inner content.
         composer.startReplaceGroup(136983737);
         if(snapshot != null) {
            composer.startReplaceGroup(128793722);
            composer.end(false);
            M03Completeness completeness = snapshot.getCompleteness();
            // The semantics callback has no inputs, so it is created once and kept for the life of
            // this call site.
            Object semantics = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if(semantics == empty) {
               semantics = new SemanticsLambda(23);
               composer.updateRememberedValue(semantics);
            }

            Modifier rowModifier = SemanticsModifiers.semantics(modifier, true, (ValueCallback)semantics);
            // The three texts in this row are aligned on their first baselines, so the large
            // completed number sits on the same line as the smaller words before and after it.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.BOTTOM, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, rowModifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
            StringUtil.setKeyHash(rowKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            AlignmentLineKey firstBaseline = AlignmentLines.FIRST_BASELINE;
            BaselineAlignModifier labelModifier = new BaselineAlignModifier(firstBaseline);
            TypographyHolder typography = TypographyTheme.TYPOGRAPHY;
            TextStyle labelStyle = typography.titleMedium;
            long textColor = ActionTextDefaults.TEXT_PRIMARY;
            ComposeStyles.text("已填写 ", labelModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131064);
            // Renders "filled N / M items", for example completed 7 and total 20 give "7" in
            // display size followed by "/ 20 items". Only the completed number carries the
            // m03_completeness test tag.
            String completed = String.valueOf(completeness.getCompleted());
            Modifier countModifier = TimeFormatUtils.testTag(new BaselineAlignModifier(firstBaseline), "m03_completeness");
            TextStyle countStyle = typography.displayNumber;
            ComposeStyles.text(completed, countModifier, ActionTextDefaults.PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 384, 12582912, 131064);
            ComposeStyles.text(NumberFormatting.joinNumber(completeness.getTotal(), " / ", " 项"), new BaselineAlignModifier(firstBaseline), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.titleMedium, composer, 384, 12582912, 131064);
            composer.end(true);
            // Gives the percent to progressBar, which clamps it to 0-100, so an out-of-range value
            // still draws a valid bar.
            progressBar(completeness.getPercent(), composer, 0);
            TextStyle noteStyle = typography.subtitle;
            ComposeStyles.text("只表示填了多少，和健康状况无关", null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 12582912, 131066);
            // first missing key that has a definition
            M03Definition nextDefinition = null;
            // Missing keys with no definition are skipped: with sceneMissing [a, b] where only b
            // has a definition, the button offers b. An empty sceneMissing, or one where no key
            // matches, gives the "all filled" message.
            for(String missingKey : snapshot.getSceneMissing()) {
               for(M03Definition candidate : snapshot.getDefinitions()) {
                  if(Objects2.nullSafeEquals(candidate.getKey(), missingKey)) {
                     nextDefinition = candidate;
                     break;
                  }
               }

               if(nextDefinition != null) {
                  break;
               }
            }

            if(nextDefinition != null) {
               composer.startReplaceGroup(-134101910);
               String buttonText = ContentHelpers.concat("继续填写：", ConsentSectionCallbacks.displayName(nextDefinition));
               // onPick sits in slot 1, and 32 is that slot's changed value. So the click callback
               // is rebuilt when onPick changes, when the chosen definition changes identity, or
               // on first composition.
               boolean pickChanged = (dirty & 0x70) == 32;
               boolean anyChanged = composer.changedInstance(nextDefinition) | pickChanged;
               Object onClick = composer.rememberedValue();
               if(anyChanged || onClick == empty) {
                  // The remembered callback captures onPick together with the chosen definition,
                  // so a click hands that definition to the picker.
                  onClick = new ChoiceCallback(onPick, nextDefinition, 0);
                  composer.updateRememberedValue(onClick);
               }

               ButtonComponents.primaryButton(buttonText, (Callback)onClick, TypographyTheme.TYPOGRAPHY, TimeFormatUtils.testTag(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), "m03_complete"), false, false, null, null, false, null, null, composer, 3456, 0, 2032);
               composer.end(false);
            } else {
               composer.startReplaceGroup(137949541);
               TextStyle doneStyle = TypographyTheme.TYPOGRAPHY.bodySmall;
               ComposeStyles.text("资料都填好了，有变化时随时更新", null, ActionTextDefaults.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, doneStyle, composer, 390, 12582912, 131066);
               composer.end(false);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(136967895);
            TextStyle missingStyle = TypographyTheme.TYPOGRAPHY.bodyLarge;
            ComposeStyles.text("暂时没取到填写情况", null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, missingStyle, composer, 390, 12582912, 131066);
            composer.end(false);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new CompletenessCardLambda(snapshot, onPick, changed, 24);
      }
   }

   /**
    * Puts any content in a full-width, content-height surface with the card shape and surface
    * colour. The content lambda is wrapped again so the surface can call it.
    */
   public static final void sectionCard(ComposableContent content, Composer composer, int changed) {
      composer.startRestartGroup(-263812968);
      // There are no parameter checks here. The body is skipped only when the caller's slot-0 bits
      // read 2, meaning unchanged, and bit 0 is clear.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         CardSurface.surface(WrapModifiers.wrapContentHeight(3, AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false), Shapes.CARD, ActionTextDefaults.SURFACE, 0L, 0.0F, 0.0F, null, ComposeSupport2.composableLambda(384553331, new SectionCardLambda(content, 10), composer), composer, 12583344, 120);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new SectionCardLambda(content, changed, 11);
      }
   }

   /**
    * A full-width clickable row at least 60 dp tall: an optional leading icon, a title with an
    * optional subtitle, an optional value, and a trailing chevron. The defaults bits mark omitted
    * arguments: 4 for value, 0x10 for valueTag, 0x40 for muted, 0x80 for icon. Omitted ones become
    * null, null, false and null.
    */
   public static final void menuRow(String title, String subtitle, String value, String tag, String valueTag, boolean enabled, boolean muted, BinaryOperation icon, Callback onClick, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1748291445);
      int dirty;
      // title and subtitle are checked only when the caller left their slots at zero. A caller
      // that already knows they are stable can pass those bits set and avoid the comparison.
      if((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }

      // An omitted value forces its slot to 0x180, so it never marks the row as changed, and the
      // value is nulled once the body runs.
      int valueDefault = defaults & 4;
      int dirtyValue;
      String currentValue;
      if(valueDefault != 0) {
         dirtyValue = dirty | 0x180;
         currentValue = value;
      } else {
         currentValue = value;
         dirtyValue = dirty | (composer.changed(value) ? 256 : 128);
      }

      if((changed & 0xc00) == 0) {
         dirtyValue |= composer.changed(tag) ? 2048 : 1024;
      }

      int valueTagDefault = defaults & 0x10;
      int dirtyValueTag;
      String currentValueTag;
      if(valueTagDefault != 0) {
         dirtyValueTag = dirtyValue | 0x6000;
         currentValueTag = valueTag;
      } else {
         currentValueTag = valueTag;
         dirtyValueTag = dirtyValue | (composer.changed(valueTag) ? 16384 : 8192);
      }

      // enabled is always compared; 131072 or 65536 is its slot (bits 16-18) marked changed or
      // unchanged.
      int dirtyEnabled = dirtyValueTag | (composer.changedBoolean(enabled) ? 131072 : 65536);
      int mutedDefault = defaults & 0x40;
      int dirtyMuted;
      if(mutedDefault != 0) {
         dirtyMuted = dirtyEnabled | 0x180000;
      } else {
         dirtyMuted = dirtyEnabled | (composer.changedBoolean(muted) ? 1048576 : 524288);
      }

      int iconDefault = defaults & 0x80;
      BinaryOperation currentIcon;
      if(iconDefault != 0) {
         dirtyMuted |= 0xc00000;
         currentIcon = icon;
      } else {
         currentIcon = icon;
         if((changed & 0xc00000) == 0) {
            dirtyMuted |= composer.changedInstance(icon) ? 8388608 : 4194304;
         }
      }

      // onClick takes slot 8 (bits 25-27). 0x2492493 tests bit 0 plus the low "changed" bit of all
      // nine slots, and 38347922 is every slot reading unchanged, so any changed argument makes
      // the row redraw.
      int dirtyAll = dirtyMuted | (composer.changedInstance(onClick) ? 67108864 : 33554432);
      boolean shouldRender = (dirtyAll & 0x2492493) != 38347922;
      BinaryOperation shownIcon;
      if(composer.shouldExecute(dirtyAll & 1, shouldRender)) {
         shownIcon = null;
         // Defaults apply only inside the executing branch. Example: defaults = 0x84 nulls the
         // value and leaves shownIcon null, while valueTag and muted keep what the caller passed.
         if(valueDefault != 0) {
            currentValue = null;
         }

         currentValueTag = valueTagDefault != 0 ? null : currentValueTag;
         if(mutedDefault != 0) {
            muted = false;
         }

         if(iconDefault == 0) {
            shownIcon = currentIcon;
         }

         // with large fonts the value moves under the title and the icon is hidden
         boolean largeFont = ((DensityInfo)composer.consume(CompositionLocals.DENSITY)).getFontScale() > 1.3F;
         // A muted row shows its value in the tertiary text colour instead of the primary accent.
         long valueColor = muted ? ActionTextDefaults.TEXT_TERTIARY : ActionTextDefaults.PRIMARY;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The whole row is the click target; enabled gates clicks, and the minimum height of 60
         // dp keeps a usable touch area even with an empty subtitle.
         Modifier clickModifier = ClickModifiers.clickable(AnimationSpecs2.heightInDefault(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 60.0F, 0.0F, 2), enabled, null, new RoleValue(0), onClick, 10);
         Object semantics = composer.rememberedValue();
         if(semantics == SharedCacheHolder.sharedCache) {
            semantics = new SemanticsLambda(21);
            composer.updateRememberedValue(semantics);
         }

         // The tag parameter becomes the row's test tag. The padding is 16 dp horizontal and 12 dp
         // vertical, and children are spaced 12 dp apart.
         Modifier rowModifier = PaddingHelper.paddingHorizontalVertical(TimeFormatUtils.testTag(SemanticsModifiers.semantics(clickModifier, true, (ValueCallback)semantics), tag), 16.0F, 12.0F);
         Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
         MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if(inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, composer, localMap);
         Integer hashValue = keyHash;
         HashSetter setHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setHash, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, composer, materialized);
         // The icon slot runs only when an icon was given and the font scale is normal, so
         // large-font rows lose the leading icon and give the text more room.
         if(shownIcon != null && !largeFont) {
            composer.startReplaceGroup(-1820436486);
            // dirtyAll >> 21 & 0xe moves the icon's slot (bits 22-24) down to bits 1-3 for the
            // slot call.
            ContentHelpers.invokeSlot(dirtyAll >> 21 & 0xe, shownIcon, composer, false);
         } else {
            composer.startReplaceGroup(-614952495);
            composer.end(false);
         }

         // The text column takes the free width (weight 1), leaving the trailing value and the
         // chevron at their natural size.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new uy(2.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState columnLocalMap = composer.currentLocalMap();
         Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, weight);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
         StringUtil.setKeyHash(columnKeyHash, composer, setHash, composer);
         ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
         TypographyHolder typography = TypographyTheme.TYPOGRAPHY;
         TextStyle titleStyle = typography.titleSmall;
         TextStyle valueStyle = typography.bodySmall;
         // Passes the title's own slot bits (dirtyAll & 0xe) to the text, so unchanged titles can
         // skip.
         ComposeStyles.text(title, null, ActionTextDefaults.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirtyAll & 0xe | 0x180, 12582912, 131066);
         if(subtitle == null) {
            composer.startReplaceGroup(1905004527);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1905004528);
            TextStyle subtitleStyle = typography.caption;
            ComposeStyles.text(subtitle, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 12582912, 131066);
            composer.end(false);
         }

         // In large-font mode the value is drawn inside the column under the title and subtitle,
         // with no width cap, so long values wrap instead of squeezing the title.
         if(largeFont) {
            composer.startReplaceGroup(-908375738);
            if(currentValue == null) {
               composer.startReplaceGroup(1905123195);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1905123196);
               ComposeStyles.text(currentValue, currentValueTag != null ? TimeFormatUtils.testTag(modifier, currentValueTag) : modifier, valueColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, valueStyle, composer, 0, 12607872, 110584);
               composer.end(false);
            }
         } else {
            composer.startReplaceGroup(1888807431);
         }

         composer.end(false);
         composer.end(true);
         // In normal mode the value follows the column on the same row, capped at 150 dp wide. Its
         // test tag is applied only when a valueTag was given.
         if(!largeFont) {
            composer.startReplaceGroup(-1820418516);
            if(currentValue == null) {
               composer.startReplaceGroup(-598399147);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-598399146);
               ComposeStyles.text(currentValue, AnimationSpecs2.widthIn(modifier, 0.0F, 150.0F, 1).then(currentValueTag != null ? TimeFormatUtils.testTag(modifier, currentValueTag) : modifier), valueColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, valueStyle, composer, 0, 12607872, 110584);
               composer.end(false);
            }
         } else {
            composer.startReplaceGroup(-614952495);
         }

         composer.end(false);
         long chevronColor = ActionTextDefaults.TEXT_TERTIARY;
         // The chevron is drawn in both layouts, whether or not there is a value or icon.
         IconComponents.icon(IconType.CHEVRON_RIGHT, null, null, chevronColor, false, composer, 3078, 22);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
         // On a skip the defaults were never applied, so the restart callback receives the raw
         // icon and value as they arrived, with defaults still flagging the omitted ones.
         shownIcon = currentIcon;
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         // Restarts reuse the original changed and defaults values, so omitted arguments are
         // treated as omitted again.
         scope.callback = new MenuRowLambda(title, subtitle, currentValue, tag, currentValueTag, enabled, muted, shownIcon, onClick, changed, defaults);
      }
   }

   /**
    * Top-level composable for the profile: it handles back presses, title choice, the saved
    * banner, the error banner, the content route and the discard-draft dialog. The body runs only
    * when one of the six argument slots reads changed or bit 0 is set. Content is placed in a
    * scrollable column no wider than 680 dp inside a box that fills the space under the top bar.
    */
   public static final void profileScreen(M03State state, ConsentViewModel viewModel, Callback onBack, Callback onEdit, Callback onSave, Callback onRetry, Composer composer, int changed) {
      // busy and category are read before the group opens, so the top bar, back handler and title
      // all use the same values.
      boolean busy = state.busy;
      String category = state.category;
      composer.startRestartGroup(1623862756);
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onRetry) ? 131072 : 65536);
      if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         M03Snapshot snapshot = state.snapshot;
         Iterable<M03Definition> definitions;
         M03Definition editing;
         // editing is the definition whose key equals state.editing. It stays null when there is
         // no snapshot, no definitions or no key match, and a null editing is what enables back
         // handling and the banners.
         if(snapshot != null && (definitions = snapshot.getDefinitions()) != null) {
            editing = null;
            for(M03Definition candidate : definitions) {
               if(Objects2.nullSafeEquals(candidate.getKey(), state.editing)) {
                  editing = candidate;
                  break;
               }
            }
         } else {
            editing = null;
         }

         // onBack's slot (bits 7-9) reads 256 when changed. The back callback is rebuilt on that,
         // or when state or viewModel change identity.
         boolean backChanged = composer.changedInstance(state) | composer.changedInstance(viewModel) | (dirty & 0x380) == 256;
         Object backAction = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if(backChanged || backAction == empty) {
            backAction = new TaskRunner3(state, viewModel, onBack, 27);
            composer.updateRememberedValue(backAction);
         }

         Callback back = (Callback)backAction;
         // Back is intercepted only when the screen is idle and nothing is being edited. While
         // busy or editing, this handler is disabled.
         ButtonHost.backHandler(0, 0, back, composer, !busy && editing == null);
         String screenTitle = "健康档案";
         // No category gives the default "health record" title. HISTORY gives "change records". A
         // known code gives its section's subtitle, for example BODY gives "body condition". An
         // unknown code keeps the default.
         if(category != null) {
            if(!category.equals("HISTORY")) {
               SectionInfo section = null;
               for(SectionInfo candidate : sections) {
                  if(candidate.title.equals(category)) {
                     section = candidate;
                     break;
                  }
               }

               if(section != null) {
                  screenTitle = section.subtitle;
               }
            } else {
               screenTitle = "修改记录";
            }
         }

         // A boolean state, false at first, created once; it decides whether the saved banner is
         // shown. The only object shown holding it is the effect below.
         Object savedState = composer.rememberedValue();
         if(savedState == empty) {
            savedState = StateFactory.createState(Boolean.FALSE);
            composer.updateRememberedValue(savedState);
         }

         ValueProvider3 showSaved = (MutableState)savedState;
         Boolean saved = state.saved;
         boolean stateChanged = composer.changedInstance(state);
         Object savedEffect = composer.rememberedValue();
         // The effect object gets state and the showSaved state, and is rebuilt when state changes
         // identity. It is handed on together with state.saved.
         if(stateChanged || savedEffect == empty) {
            savedEffect = new HealthSyncCoroutine(state, showSaved, null, 8);
            composer.updateRememberedValue(savedEffect);
         }

         ComposeStateHelpers.rememberComposableLambda1((BinaryOperation)savedEffect, composer, saved);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The root column fills the screen, applies inset padding plus bottom-inset padding, and
         // carries the m03_screen test tag for UI tests.
         Modifier screenModifier = TimeFormatUtils.testTag(InsetModifiers.bottomInsetPadding(WrapModifiers.insetsPadding(AnimationSpecs2.fillMaxSize(modifier, 1.0F))), "m03_screen");
         Alignment.Horizontal start = Alignments.HORIZONTAL_START;
         MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, screenModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if(inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, composer, localMap);
         Integer hashValue = keyHash;
         HashSetter setHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setHash, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, composer, materialized);
         // The top bar gets the chosen title and the same back callback as the system back
         // handler, and is enabled only when not busy.
         DraftFormUi.BackTopBar(0, back, composer, screenTitle, null, !busy);
         // The content box takes all height left under the top bar (weight 1) and centres its
         // child at the top, so the 680 dp column sits centred on wide screens.
         Modifier contentModifier = AnimationSpecs2.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
         BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_CENTER, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState boxLocalMap = composer.currentLocalMap();
         Modifier boxMaterialized = ComposeRememberHelper.materialize(composer, contentModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
         ComposeNodeSetter.set(setLocals, composer, boxLocalMap);
         StringUtil.setKeyHash(boxKeyHash, composer, setHash, composer);
         ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
         // Order matters: the width is capped at 680 dp, then filled, then made vertically
         // scrollable. Padding comes after that: 20 dp on each side, 8 dp at the top and 32 dp at
         // the bottom. Children are spaced 16 dp apart.
         Modifier scrollModifier = PaddingHelper.paddingDefault(PaddingHelper.paddingHorizontalVerticalDefault(ScrollModifiers.verticalScroll(AnimationSpecs2.fillMaxWidth(AnimationSpecs2.widthIn(modifier, 0.0F, 680.0F, 1), 1.0F), ScrollModifiers.rememberScrollState(composer), true, true), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 32.0F, 5);
         MeasurePolicy scrollPolicy = ColumnPolicies.columnPolicy(new uy(16.0F, true, new cu(2)), start, composer, 6);
         int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState scrollLocalMap = composer.currentLocalMap();
         Modifier scrollMaterialized = ComposeRememberHelper.materialize(composer, scrollModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setPolicy, composer, scrollPolicy);
         ComposeNodeSetter.set(setLocals, composer, scrollLocalMap);
         StringUtil.setKeyHash(scrollKeyHash, composer, setHash, composer);
         ComposeNodeSetter.set(setModifier, composer, scrollMaterialized);
         // The saved banner needs both the remembered flag and no definition being edited, so it
         // never shows behind the edit dialog.
         if((Boolean)showSaved.getValue() && editing == null) {
            composer.startReplaceGroup(1054375487);
            savedHint(0, composer);
         } else {
            composer.startReplaceGroup(-1679453488);
         }

         composer.end(false);
         // Error text is likewise hidden while editing; a null error shows nothing.
         if(editing == null) {
            composer.startReplaceGroup(1054377415);
            String error = state.error;
            if(error == null) {
               composer.startReplaceGroup(-1674038502);
            } else {
               composer.startReplaceGroup(-1674038501);
               errorText(error, composer, 0);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(-1679453488);
         }

         composer.end(false);
         // Content routing is checked in a fixed order: a missing snapshot first, then HISTORY,
         // then any other category, then the main menu. So HISTORY without a snapshot still shows
         // the load status.
         if(snapshot == null) {
            composer.startReplaceGroup(1054379963);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object refresh = composer.rememberedValue();
            if(viewModelChanged || refresh == empty) {
               // The retry callable is built around viewModel with the name refresh, and
               // remembered until viewModel changes identity.
               ActionDispatcher15 action = new ActionDispatcher15(0, viewModel, ConsentViewModel.class, "refresh", "refresh()V", 0, 10);
               composer.updateRememberedValue(action);
               refresh = action;
            }

            loadStatus(0, (Callback)(FunctionRef)refresh, composer, busy);
            composer.end(false);
         } else if(Objects2.nullSafeEquals(category, "HISTORY")) {
            composer.startReplaceGroup(1054382866);
            historyContent(state, snapshot, viewModel, composer, dirty & 0xe | dirty << 3 & 0x380);
            composer.end(false);
         } else if(category != null) {
            composer.startReplaceGroup(1054385357);
            String currentCategory = state.category;
            boolean currentBusy = state.busy;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object edit = composer.rememberedValue();
            if(viewModelChanged || edit == empty) {
               OnboardingAction action = new OnboardingAction(1, viewModel, ConsentViewModel.class, "edit", "edit(Ljava/lang/String;)V", 0, 18);
               composer.updateRememberedValue(action);
               edit = action;
            }

            // Passed a changed value of 0, so categorySection checks all four arguments itself.
            // The edit callable is built around viewModel with the name edit and takes the
            // definition key.
            categorySection(snapshot, currentCategory, currentBusy, (ValueCallback)(FunctionRef)edit, composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1054388185);
            // Moves viewModel from slot 1 to slot 2 (<< 3 & 0x380) and keeps onEdit, onSave and
            // onRetry in slots 3-5, matching mainMenu's parameter order.
            mainMenu(snapshot, state.busy, viewModel, onEdit, onSave, onRetry, composer, dirty << 3 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x70000 & dirty);
            composer.end(false);
         }

         // Closes the scrollable column, the box and the root column, in that order, before the
         // dialog is placed.
         StringUtil.endNodes(composer, true, true, true);
         // The discard-draft dialog is placed outside the column and only when there is both a
         // snapshot and a resolved editing definition. Its flags keep state's slot, move viewModel
         // from slot 1 to slot 3 (<< 6 & 0x1c00) and keep onSave in slot 4.
         if(snapshot != null && editing != null) {
            composer.startReplaceGroup(1459041276);
            DraftFormUi.DiscardDraftDialog(state, snapshot, editing, viewModel, onSave, composer, dirty & 0xe | dirty << 6 & 0x1c00 | dirty & 0xe000);
         } else {
            composer.startReplaceGroup(-2020262850);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new ScreenContentLambda4(state, viewModel, onBack, onEdit, onSave, onRetry, changed, 4);
      }
   }

   /**
    * The home view of the profile: the completion card, then three titled section cards for "my
    * data", "my meals" and "more". Each card's content lambda captures the arguments it needs; the
    * third also gets the ProfileHost read from the composition local.
    */
   public static final void mainMenu(M03Snapshot snapshot, boolean busy, ConsentViewModel viewModel, Callback onEdit, Callback onSave, Callback onRetry, Composer composer, int changed) {
      composer.startRestartGroup(747975919);
      int dirtyBase = (composer.changedInstance(snapshot) ? 4 : 2) | changed | (composer.changedBoolean(busy) ? 32 : 16);
      // The viewModel slot is checked only when the caller left bits 7-9 at zero, the same rule
      // used by historyContent.
      int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changedInstance(viewModel) ? 256 : 128) : dirtyBase) | (composer.changedInstance(onEdit) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onRetry) ? 131072 : 65536);
      if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // Reads the host from a composition local, so whatever provides ProfileLocals.HOST higher
         // up decides what the third card receives.
         ProfileHost host = (ProfileHost)composer.consume(ProfileLocals.HOST);
         boolean pickChanged = composer.changedInstance(snapshot) | composer.changedInstance(viewModel);
         Object onPick = composer.rememberedValue();
         // The pick callback captures snapshot and viewModel and is rebuilt when either changes
         // identity.
         if(pickChanged || onPick == SharedCacheHolder.sharedCache) {
            onPick = new DefinitionPicker(16, snapshot, viewModel);
            composer.updateRememberedValue(onPick);
         }

         // Only the snapshot slot (dirty & 0xe) is forwarded; completenessCard checks onPick
         // itself.
         completenessCard(snapshot, (ValueCallback)onPick, composer, dirty & 0xe);
         sectionTitle("我的资料", composer, 6);
         // The first card's content gets the snapshot, busy and viewModel; the second gets onRetry
         // and busy; the third gets busy, viewModel, onEdit, the host and onSave.
         sectionCard(ComposeSupport2.composableLambda(326155835, new HealthContentLambda(snapshot, busy, viewModel, 12), composer), composer, 6);
         sectionTitle("我的餐次", composer, 6);
         sectionCard(ComposeSupport2.composableLambda(983210738, new MealCardContent(1, onRetry, busy), composer), composer, 6);
         sectionTitle("更多", composer, 6);
         sectionCard(ComposeSupport2.composableLambda(1948773555, new ScreenContent7(busy, viewModel, onEdit, host, onSave), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new HealthScreenLambda(snapshot, busy, viewModel, onEdit, onSave, onRetry, changed);
      }
   }

   /**
    * Draws an error banner: a full-width row with the error-container colour and rounded shape, 12
    * dp padding, an info icon and the message, tagged m03_error.
    */
   public static final void errorText(String text, Composer composer, int changed) {
      composer.startRestartGroup(132877739);
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier rowModifier = TimeFormatUtils.testTag(PaddingHelper.paddingAll(OnboardingUtils.background(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ActionTextDefaults.ERROR_CONTAINER, Shapes.ROUNDED), 12.0F), "m03_error");
         Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
         MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
         Integer hashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
         long iconColor = ActionTextDefaults.ERROR;
         IconComponents.icon(IconType.INFO, null, null, iconColor, false, composer, 3078, 22);
         TextStyle textStyle = TypographyTheme.TYPOGRAPHY.bodySmall;
         ComposeStyles.text(text, null, ActionTextDefaults.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe | 0x180, 12582912, 131066);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new TextContentLambda(text, changed, 28);
      }
   }

   /**
    * Draws an 8 dp tall, full-width, rounded track with a primary-coloured fill proportional to
    * percent.
    */
   public static final void progressBar(int percent, Composer composer, int changed) {
      composer.startRestartGroup(364197850);
      int dirty = (composer.changedInt(percent) ? 4 : 2) | changed;
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // Clamps before dividing: 42 gives 0.42 of the width, 135 gives 1.0, and -5 gives 0.0.
         float fraction = RangeUtils.coerceIn(percent, 0, 100) / 100.0F;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier track = AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 8.0F);
         RoundedShape circle = CircleShapes.CIRCLE;
         Modifier clipped = ClipModifiers.clip(track, circle);
         long trackColor = ActionTextDefaults.PRIMARY_CONTAINER;
         ShapeRef rectangle = BackgroundShapes.RECTANGLE;
         Modifier trackModifier = OnboardingUtils.background(clipped, trackColor, rectangle);
         BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER_START, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, trackModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
         Integer hashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // A zero fraction draws no fill box at all, leaving only the track.
         if(fraction > 0.0F) {
            composer.startReplaceGroup(-1671191523);
            BoxLayouts.box(OnboardingUtils.background(ClipModifiers.clip(AnimationSpecs2.fillMaxHeight(AnimationSpecs2.fillMaxWidth(modifier, fraction), 1.0F), circle), ActionTextDefaults.PRIMARY, rectangle), composer, 0);
         } else {
            composer.startReplaceGroup(-276808498);
         }

         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new ListLambda(percent, changed, 2);
      }
   }

   /**
    * Draws a divider with 16 dp horizontal padding in the divider colour; there are no arguments
    * besides changed.
    */
   public static final void spacer(int changed, Composer composer) {
      composer.startRestartGroup(117555582);
      // The body runs unless changed is exactly 0 with bit 0 clear; any nonzero changed value
      // redraws it.
      if(composer.shouldExecute(changed & 1, changed != 0)) {
         DividerComponents.divider(PaddingHelper.paddingHorizontalVerticalDefault(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2), 0.0F, ActionTextDefaults.DIVIDER, composer, 390, 2);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new IntLimit(changed, 22);
      }
   }

   /**
    * Draws the given icon in primary colour, centred in a 40 dp circle filled with the
    * primary-container colour.
    */
   public static final void menuIcon(IconType icon, Composer composer, int changed) {
      composer.startRestartGroup(-1263270947);
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier iconModifier = OnboardingUtils.background(ClipModifiers.clip(AnimationSpecs2.size(EmptyModifier.INSTANCE, 40.0F), CircleShapes.CIRCLE), ActionTextDefaults.PRIMARY_CONTAINER, BackgroundShapes.RECTANGLE);
         BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, iconModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
         Integer hashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
         IconComponents.icon(icon, null, null, ActionTextDefaults.PRIMARY, false, composer, 3078, 22);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new WrappedBuilder(icon, changed, 3);
      }
   }

   /**
    * Draws the "saved" confirmation banner: a full-width rounded row on the primary-container
    * colour with a check icon and text, tagged m03_saved.
    */
   public static final void savedHint(int changed, Composer composer) {
      composer.startRestartGroup(341681474);
      if(composer.shouldExecute(changed & 1, changed != 0)) {
         Modifier rowModifier = TimeFormatUtils.testTag(PaddingHelper.paddingAll(OnboardingUtils.background(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ActionTextDefaults.PRIMARY_CONTAINER, Shapes.ROUNDED), 12.0F), "m03_saved");
         Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
         MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState localMap = composer.currentLocalMap();
         Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
         Integer hashValue = keyHash;
         ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
         ComposeNodeSetter.commit(composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
         long iconColor = ActionTextDefaults.PRIMARY;
         IconComponents.icon(IconType.CHECK, null, null, iconColor, false, composer, 3078, 22);
         TextStyle textStyle = TypographyTheme.TYPOGRAPHY.bodySmall;
         ComposeStyles.text("已保存", null, ActionTextDefaults.ON_PRIMARY_CONTAINER, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 12582912, 131066);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new IntLimit(changed, 23);
      }
   }

   /**
    * Draws a small section heading in the section-label style and secondary colour, with 4 dp
    * padding at the start and top. The semantics callback is created once and remembered.
    */
   public static final void sectionTitle(String title, Composer composer, int changed) {
      composer.startRestartGroup(612789021);
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier padded = PaddingHelper.paddingDefault(EmptyModifier.INSTANCE, 4.0F, 4.0F, 0.0F, 0.0F, 12);
         Object semantics = composer.rememberedValue();
         if(semantics == SharedCacheHolder.sharedCache) {
            semantics = new SemanticsLambda(22);
            composer.updateRememberedValue(semantics);
         }

         Modifier titleModifier = SemanticsModifiers.semantics(padded, false, (ValueCallback)semantics);
         TextStyle titleStyle = TypographyTheme.TYPOGRAPHY.sectionLabel;
         ComposeStyles.text(title, titleModifier, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new TextContentLambda(title, changed, 26);
      }
   }

   /**
    * Draws a pill-shaped label with the primary-container background and 10 by 3 dp padding, used
    * for the history change kind.
    */
   public static final void changeKindBadge(String text, Composer composer, int changed) {
      composer.startRestartGroup(-670749364);
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         long badgeColor = ActionTextDefaults.PRIMARY_CONTAINER;
         RoundedShape circle = CircleShapes.CIRCLE;
         Modifier badgeModifier = PaddingHelper.paddingHorizontalVertical(OnboardingUtils.background(EmptyModifier.INSTANCE, badgeColor, circle), 10.0F, 3.0F);
         TextStyle badgeStyle = TypographyTheme.TYPOGRAPHY.subtitle;
         ComposeStyles.text(text, badgeModifier, ActionTextDefaults.ON_PRIMARY_CONTAINER, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, dirty & 0xe | 0x180, 12582912, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if(scope != null) {
         scope.callback = new TextContentLambda(text, changed, 27);
      }
   }

   /**
    * Turns an item into display text. An untouched unknown item gives "not filled". The fixed
    * statuses NONE, UNKNOWN, NOT_APPLICABLE and DECLINED give fixed words. Any other status joins
    * the values with the Chinese enumeration comma and adds the unit.
    */
   public static final String describeValue(M03Item item) {
      // This check comes before the switch, so only an UNKNOWN item that has been revised or
      // confirmed reaches the "unclear" case.
      if(isUnknown(item)) {
         return "未填写";
      }

      // A Java switch on strings uses equals, so a status such as "none" in lower case falls to
      // the default branch.
      switch(item.getStatus()) {
      case "NONE":
         return "没有";
      case "UNKNOWN":
         return "不清楚";
      case "NOT_APPLICABLE":
         return "不适用";
      case "DECLINED":
         return "不想说";
      default:
         break;
      }

      // Each value is mapped by the captured callback and joined with the enumeration comma. For
      // example, values 170 and 171 give "170、171".
      String values = CollectionUtils.joinToString(item.getValues(), "、", null, null, new CaseDispatcher(17, item), 30);
      String unit = item.getUnit();
      String suffix = null;
      // A blank unit counts as none. With unit "cm" the result is "170 cm"; with unit "  " it is
      // just "170".
      if(unit != null) {
         if(Strings.isBlank(unit)) {
            unit = null;
         }

         if(unit != null) {
            suffix = " ".concat(unit);
         }
      }

      return values.concat(suffix == null ? "" : suffix);
   }

   /**
    * True only for KNOWN, NONE and NOT_APPLICABLE; UNKNOWN, DECLINED, other strings and null all
    * give false. The set is built anew on each call.
    */
   public static final boolean hasKnownStatus(M03Item item) {
      return ArrayUtils.setOf(new String[]{"KNOWN", "NONE", "NOT_APPLICABLE"}).contains(item.getStatus());
   }

   /**
    * True only for a status of UNKNOWN at revision 0 with no confirmation time. Revision 2, or any
    * confirmedAt value, makes it false.
    */
   public static final boolean isUnknown(M03Item item) {
      return Objects2.nullSafeEquals(item.getStatus(), "UNKNOWN") && item.getRevision() == 0L && item.getConfirmedAt() == null;
   }

   static {
      // Each descriptor holds a category code (matched by lookups), an icon resource, a subtitle
      // used as the screen title, and a hint shown above the category's definitions.
      sections = ListUtils.listOf(new SectionInfo[]{new SectionInfo("BODY", R.drawable.health_icon_heart, "身体情况", "基础资料、病史、用药与过敏"), new SectionInfo("LIFE", R.drawable.health_icon_sleep, "生活情况", "居住、工作、睡眠、饮食与活动"), new SectionInfo("NEED", R.drawable.health_icon_custom, "当前需求", "现在最想解决的问题"), new SectionInfo("HABIT", R.drawable.health_icon_activity, "行为习惯", "喜好、做不到的事与以前的尝试"), new SectionInfo("COMMUNICATION", R.drawable.health_icon_other, "沟通偏好", "希望管家怎样和你说话")});
      // Only these four keys form BODY's basic group; categorySection puts every other key in the
      // health-situation card.
      basicKeys = ListUtils.listOf(new String[]{"birthday", "sex", "height", "weight"});
   }
}
