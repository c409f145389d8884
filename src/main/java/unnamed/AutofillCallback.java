/*
 * Adapts one owner's text-field state to a single-argument callback whose behavior is fixed by the
 * kind chosen at construction. Kinds 0 and 2 push autofilled or supplied text into owner.state
 * through applyAutofill. Kind 1 copies the current selection text into a caller's list. Any other
 * kind inserts text at the selection, either through the state's emitter or by splicing the
 * pending payload.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

import java.util.List;
import java.util.Objects;

public final class AutofillCallback implements Function1 {
   public final int kind;
   public final AutofillOwner owner;

   /**
    * Always selects kind 3, which is handled by the default branch.
    */
   public AutofillCallback(AutofillOwner owner, ScreenState2 screenState) {
      this(owner, 3);
   }

   public AutofillCallback(AutofillOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      boolean handled;
      switch (this.kind) {
         case 0: {
            AutofillEvent event = (AutofillEvent)arg;
            // Both flags are set before the value is read, so they stay true even when the value
            // turns out not to be text.
            this.owner.state.flag.setValue(Boolean.TRUE);
            this.owner.state.focused.setValue(Boolean.TRUE);
            TextFieldState state = this.owner.state;
            AutofillValue value = event.value;
            CharSequence text = null;
            if (value.isText()) {
               text = value.getTextValue();
            }

            // A non-text autofill value leaves text null, so this throws NullPointerException
            // instead of applying anything.
            Objects.requireNonNull(text);
            AutofillOwner.applyAutofill(state, text.toString(), this.owner.enabled);
            return Boolean.TRUE;
         }
         case 1: {
            List list = (List)arg;
            // Returns true only when a selection exists and its text was appended; otherwise the
            // list is left unchanged.
            if (this.owner.state.getSelection() != null) {
               Selection selection = this.owner.state.getSelection();
               list.add(selection.text);
               handled = true;
            } else {
               handled = false;
            }

            return handled;
         }
         case 2: {
            AnnotatedText value = (AnnotatedText)arg;
            AutofillOwner.applyAutofill(this.owner.state, value.text, this.owner.enabled);
            return Boolean.TRUE;
         }
         default: {
            AnnotatedText text = (AnnotatedText)arg;
            AutofillOwner owner = this.owner;
            // When the owner is disabled, nothing is inserted and false is returned.
            if (!owner.enabled) {
               handled = false;
            } else {
               handled = true;
               GuardedEmitter emitter = owner.state.emitter;
               if (emitter != null) {
                  // The batch is a no-op edit followed by committing the text with cursor position
                  // 1; the resulting payload goes to the emitter first and then to the publisher.
                  List edits = ListUtils.listOf(new ResultCallback10[]{new NoOpResultCallback(), new CommitTextCommand(text, 1)});
                  TextFieldState state = owner.state;
                  PayloadPublisher publisher = state.publisher;
                  Payload payload = state.request.applyEdits(edits);
                  emitter.emit(null, payload);
                  publisher.publish(payload);
               } else {
                  // replace the pending selection with the inserted text
                  Payload pending = owner.pendingPayload;
                  CharSequence current = pending.annotatedText.text;
                  long selection = pending.selection;
                  // The selection packs start in the high 32 bits and end in the low 32 bits; for
                  // example, start 1 and end 3 on "hello" with inserted "XY" give "hXYlo".
                  int start = (int)(selection >> 32);
                  int end = (int)(selection & 0xffffffffL);
                  CharSequence replaced = null;
                  if (end >= start) {
                     StringBuilder builder = new StringBuilder();
                     replaced = builder;
                     builder.append(current, 0, start);
                     builder.append(text);
                     builder.append(current, end, current.length());
                  } else {
                     ErrorReporter.reportIndexError(HashCombiner.formatRange(end, start, "End index (", ") is less than start index (", ")."));
                  }

                  String newText = replaced.toString();
                  int selectionStart = (int)(owner.pendingPayload.selection >> 32);
                  // The cursor collapses to just after the inserted text: in that example 1 + 2 =
                  // 3, packed as the range (3, 3).
                  int cursor = text.text.length() + selectionStart;
                  long cursorRange = ChannelScreensKt.packRange(cursor, cursor);
                  owner.state.publisher.publish(new Payload(4, newText, cursorRange));
               }
            }

            return handled;
         }
      }
   }
}
