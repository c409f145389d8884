/*
 * Renders a share panel as a two-argument composable lambda whose state lives in the MutableState
 * holders it captures. When uiState holds no MemoryMonitor, it shows a generate button driven by a
 * remembered PanelSetupLambda. Otherwise it shows a share sheet keyed by session and key, with two
 * ExportAction handlers (kinds 0 and 1) and a ServiceStartTask. Each handler is stored in the
 * composer's remembered slots and rebuilt only when an input it captures reports a change, so
 * recompositions reuse the same handler objects. The handlers get the same state holders as this
 * lambda, so values they write are what later invocations read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class ActionPanelContent implements Function2 {
   public final ShareViewModel owner;
   public final long sessionId;
   public final String key;
   public final InvitationShareIdentity config;
   public final CoroutineScope coroutineScope;
   public final Context context;
   public final MutableState uiState;
   public final Callback2 content;
   public final MutableState expanded;
   public final MutableState pendingState;
   public final MutableState actionState;
   public final MutableState resultState;

   public ActionPanelContent(long sessionId, CoroutineScope coroutineScope, Callback2 content,
                             InvitationShareIdentity config, MutableState uiState, MutableState expanded,
                             MutableState pendingState, MutableState actionState, MutableState resultState,
                             ShareViewModel owner, Context context, String key) {
      this.owner = owner;
      this.sessionId = sessionId;
      this.key = key;
      this.config = config;
      this.coroutineScope = coroutineScope;
      this.context = context;
      this.uiState = uiState;
      this.content = content;
      this.expanded = expanded;
      this.pendingState = pendingState;
      this.actionState = actionState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The low two bits of the change mask decide whether the body runs; when they equal 2 the
      // composer may skip, and the else branch then only moves past the group.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         MutableState uiState = this.uiState;
         MemoryMonitor value = (MemoryMonitor) uiState.getValue();
         ShareViewModel owner = this.owner;
         long sessionId = this.sessionId;
         String key = this.key;
         InvitationShareIdentity config = this.config;
         CoroutineScope coroutineScope = this.coroutineScope;
         Context context = this.context;
         MutableState expanded = this.expanded;
         MutableState pendingState = this.pendingState;
         MutableState actionState = this.actionState;
         // Sentinel the composer returns for a slot that has never been written; comparing against
         // it detects the first composition.
         Object empty = SharedCacheHolder.sharedCache;
         // A null value shows the generate button instead of the sheet; the two branches open
         // groups with different keys, so the composer keeps their slots apart.
         if (value == null) {
            composer.startReplaceGroup(-927839356);
            boolean isExpanded = (Boolean) expanded.getValue();
            // The setup handler is rebuilt when any captured input changes; content and
            // resultState are not captured by it, so they are not part of this check.
            boolean changedArgs = composer.changedInstance(owner) | composer.changed(sessionId) | composer.changed(key)
                  | composer.changed(config) | composer.changedInstance(coroutineScope)
                  | composer.changedInstance(context) | composer.changed(uiState);
            Object remembered = composer.rememberedValue();
            if (changedArgs || remembered == empty) {
               PanelSetupLambda setup = new PanelSetupLambda(
                     coroutineScope,
                     expanded,
                     owner,
                     sessionId,
                     key,
                     config,
                     pendingState,
                     context,
                     uiState,
                     actionState
               );
               composer.updateRememberedValue(setup);
               remembered = setup;
            }

            // The button gets the current expanded value, plus the remembered handler as its
            // callback.
            ShareUi.ShareGenerateButton(0, (Callback2) (FunctionReference3) remembered, composer, isExpanded);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-927837422);
            // Joins session and key with a colon, e.g. sessionId 42 and key "abc" give "42:abc".
            String sessionKey = sessionId + ":" + key;
            // The sheet takes the inverse of expanded, so expanded true passes collapsed false.
            boolean collapsed = !(Boolean) expanded.getValue();
            boolean changedArgs = composer.changedInstance(owner) | composer.changed(sessionId) | composer.changed(key)
                  | composer.changed(config) | composer.changedInstance(coroutineScope) | composer.changed(uiState)
                  | composer.changedInstance(context);
            Callback2 content = this.content;
            // Unlike the setup branch, these handlers also capture content, so a new content
            // callback forces a rebuild.
            boolean changedShare = changedArgs | composer.changed(content);
            Object shareAction = composer.rememberedValue();
            MutableState resultState = this.resultState;
            // Each rememberedValue call reads the next slot, so the three handlers sit in three
            // consecutive slots and must be read in this fixed order on every composition.
            if (changedShare || shareAction == empty) {
               shareAction = new ExportAction(coroutineScope, expanded, owner, sessionId,
                     key, config, pendingState, context, content, uiState, resultState, actionState, 0);
               composer.updateRememberedValue(shareAction);
            }

            Function1 onShare = (Function1) shareAction;
            boolean changedExport = composer.changedInstance(owner) | composer.changed(sessionId) | composer.changed(key)
                  | composer.changed(config) | composer.changedInstance(coroutineScope) | composer.changed(uiState)
                  | composer.changedInstance(context) | composer.changed(content);
            Object exportAction = composer.rememberedValue();
            if (changedExport || exportAction == empty) {
               // Same arguments as the share handler; only the trailing kind (1 instead of 0)
               // tells the two ExportAction handlers apart.
               exportAction = new ExportAction(coroutineScope, expanded, owner, sessionId,
                     key, config, pendingState, context, content, uiState, resultState, actionState, 1);
               composer.updateRememberedValue(exportAction);
            }

            Function1 onExport = (Function1) exportAction;
            boolean changedStart = composer.changedInstance(owner) | composer.changed(sessionId) | composer.changed(key)
                  | composer.changed(config) | composer.changedInstance(coroutineScope) | composer.changed(uiState)
                  | composer.changedInstance(context) | composer.changed(content);
            Object startAction = composer.rememberedValue();
            if (changedStart || startAction == empty) {
               // A separate task type that still captures the same state holders, including
               // resultState and actionState.
               ServiceStartTask startTask = new ServiceStartTask(sessionId, coroutineScope, content, config, expanded,
                     pendingState, uiState, resultState, actionState, owner, context, key);
               composer.updateRememberedValue(startTask);
               startAction = startTask;
            }

            ShareHelper.ShareSheet(sessionKey, 1, collapsed, onShare, onExport,
                  false, (Callback2) startAction, composer, 48, 32);
            composer.endGroup(false);
         }
      } else {
         // Skipping keeps the previously emitted content and reads none of the state holders.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
