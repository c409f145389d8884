/*
 * Stores a composable call's arguments so the call can be replayed later. invoke casts scope to a
 * Composer, ignores the value of changed, and sets bit 0 of the stored bits before spreading them
 * with BitOps.spreadBits. Kinds 0 and 1 then call SourceRecordViewsKt.showSourcePicker, and any
 * other kind calls HealthRecordScreens.ReadOptions. The ChannelRead constructor always sets kind
 * 2, while the WatchSourcesState constructor takes its kind from the caller.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda13 implements BinaryOperation {
   /**
    * Holds a WatchSourcesState for kinds 0 and 1 and a ChannelRead otherwise, and is cast to
    * match.
    */
   public final Object content;
   public final boolean enabled;
   public final boolean visible;
   public final Supplier onDismiss;
   public final Supplier onConfirm;
   /**
    * Holds the SuspendFunction1 selection callback for kinds 0 and 1 and a Supplier otherwise.
    */
   public final FunctionBase state;
   public final Supplier onCancel;
   /**
    * The caller's changed bits at construction time. They are re-sent on every replay with bit 0
    * added.
    */
   public final int changedBits;
   public final int kind;

   @Override
   public final Object invoke(Object scope, Object changed) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      int changedBits = this.changedBits;
      FunctionBase state = this.state;
      Object content = this.content;
      switch(kind) {
      case 0: {
         WatchSourcesState sources = (WatchSourcesState) content;
         SuspendFunction1 onSelect = (SuspendFunction1) state;
         Composer composer = (Composer) scope;
         ((Integer) changed).intValue();
         // Bit 0 is the bit that the composables in this document pass as shouldExecute's first
         // argument.
         int updatedChanged = BitOps.spreadBits(changedBits | 1);
         SourceRecordViewsKt.showSourcePicker(
              sources,
              this.enabled,
              visible,
              this.onDismiss,
              this.onConfirm,
              onSelect,
              this.onCancel,
              composer,
              updatedChanged);
         return result;
      }
      case 1: {
         WatchSourcesState sources = (WatchSourcesState) content;
         SuspendFunction1 onSelect = (SuspendFunction1) state;
         Composer composer = (Composer) scope;
         ((Integer) changed).intValue();
         int updatedChanged = BitOps.spreadBits(changedBits | 1);
         SourceRecordViewsKt.showSourcePicker(
              sources,
              this.enabled,
              visible,
              this.onDismiss,
              this.onConfirm,
              onSelect,
              this.onCancel,
              composer,
              updatedChanged);
         return result;
      }
      default: {
         ChannelRead channel = (ChannelRead) content;
         Supplier stateCallback = (Supplier) state;
         Composer composer = (Composer) scope;
         ((Integer) changed).getClass();
         int updatedChanged = BitOps.spreadBits(changedBits | 1);
         // ReadOptions takes onCancel before the state supplier, while showSourcePicker takes
         // onSelect before onCancel. Keep this order if the parameters change.
         HealthRecordScreens.ReadOptions(
                  channel,
                  this.enabled,
                  visible,
                  this.onDismiss,
                  this.onConfirm,
                  this.onCancel,
                  stateCallback,
                  composer,
                  updatedChanged);
         return result;
      }
      }
   }

   public ComposeLambda13(
      ChannelRead channel,
      boolean enabled,
      boolean visible,
      Supplier onDismiss,
      Supplier onConfirm,
      Supplier onCancel,
      Supplier state,
      int changedBits) {
      this.kind = 2;
      this.content = channel;
      this.enabled = enabled;
      this.visible = visible;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.state = state;
      this.changedBits = changedBits;
   }

   public ComposeLambda13(
      WatchSourcesState sources,
      boolean enabled,
      boolean visible,
      Supplier onDismiss,
      Supplier onConfirm,
      SuspendFunction1 onSelect,
      Supplier onCancel,
      int changedBits,
      int kind) {
      this.kind = kind;
      this.content = sources;
      this.enabled = enabled;
      this.visible = visible;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.state = onSelect;
      this.onCancel = onCancel;
      this.changedBits = changedBits;
   }
}
