/*
 * Pushes changes in autofill-related node properties to the platform autofill service.
 * applyChanges walks the nodes queued in pendingNodes. For each node it compares the properties
 * held in after with a fresh snapshot taken from current. It reports each difference through the
 * node's view and autofill manager: visibility flips, new text, toggle or value contents, and
 * focus gain or loss. The type entry acts as a gate: while the new type equals Frame.startSpacer,
 * only a hide notice can be sent and the text, toggle and value comparisons are skipped.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.Objects;

public final class AutofillTreeUpdater {
    /**
     * Queue of AutofillNode entries read by applyChanges; only the first count slots of items are
     * treated as entries.
     */
    public final Store pendingNodes = new Store(2);

    public AutofillTreeUpdater(ComposeCompositionKey root, AutofillContext context, DefaultCore scheduler) {
        this.root = root;
        this.context = context;
        this.scheduler = scheduler;
    }

    public final ComposeCompositionKey root;
    public final AutofillContext context;
    public final BaseCore scheduler;

    /**
     * Builds a new holder on each call from context, root and an empty TextStyleAttributes, so no
     * attributes carry over between sessions.
     */
    public final TextStyleHolder createSession() {
        TextStyleAttributes props = new TextStyleAttributes();
        return new TextStyleHolder(this.context, false, this.root, props);
    }

    /**
     * Either map may be null, and a null side reads as every key absent: with after null and a
     * TEXT entry present now, the text counts as appearing and a visibility-true notice is sent.
     */
    public final void applyChanges(
            final ComposeCompositionKey current,
            final TextStyleAttributes after
    ) {
        // The backing array and count are read once, so entries added to pendingNodes while the
        // loop runs are not visited.
        Object[] elements = pendingNodes.items;
        final int size = pendingNodes.count;

        for (int i = 0; i < size; i++) {
            AutofillNode node = (AutofillNode) elements[i];

            TextStyleAttributes nodeProperties = current.snapshot();
            int virtualId = current.id;
            MultiTypeHolder view = node.view;
            Owner3 positionInWindow = node.owner;

            AutofillType oldType =
                    after != null ? (AutofillType) after.values.get(TextStyleKeys.TYPE_KEY) : null;
            AutofillType newType =
                    nodeProperties != null
                            ? (AutofillType) nodeProperties.values.get(TextStyleKeys.TYPE_KEY)
                            : null;

            // The hide notice fires only on the transition into Frame.startSpacer; staying at that
            // type sends nothing.
            if (Objects.equals(newType, Frame.startSpacer)) {
                if (!Objects.equals(oldType, Frame.startSpacer)) {
                    view.notifyVisibilityChanged(positionInWindow, virtualId, false);
                }
            } else {
                // Leaving Frame.startSpacer reports the node visible again before the other
                // properties are compared.
                if (Objects.equals(oldType, Frame.startSpacer)) {
                    if (!Objects.equals(newType, Frame.startSpacer)) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, true);
                    }
                }

                AnnotatedText oldText =
                        after != null ? (AnnotatedText) after.values.get(TextStyleKeys.TEXT_KEY) : null;
                String oldTitle = oldText != null ? oldText.text : null;
                AnnotatedText newText =
                        nodeProperties != null
                                ? (AnnotatedText) nodeProperties.values.get(TextStyleKeys.TEXT_KEY)
                                : null;
                String newTitle = newText != null ? newText.text : null;

                // When one side is null this becomes a show or hide notice; new text is pushed as
                // a value only when both sides are present and the new type equals
                // Frame.centerSpacer.
                if (oldTitle != newTitle) {
                    if (oldTitle == null) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, true);
                    } else if (newTitle == null) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, false);
                    } else if (Objects.equals(newType, Frame.centerSpacer)) {
                        String text = newTitle;
                        AutofillValue value =
                                AutofillValue.forText(TextValues.wrap(text));
                        view.getAutofillManager()
                                .notifyValueChanged(positionInWindow, virtualId, value);
                    }
                }

                ToggleState oldToggle =
                        after != null
                                ? (ToggleState) after.values.get(TextStyleKeys.TOGGLE_KEY)
                                : null;
                ToggleState newToggle =
                        nodeProperties != null
                                ? (ToggleState) nodeProperties.values.get(TextStyleKeys.TOGGLE_KEY)
                                : null;

                // Same show and hide rule as for text; a toggle value is pushed only when the new
                // type equals Frame.endSpacer.
                if (oldToggle != newToggle) {
                    if (oldToggle == null) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, true);
                    } else if (newToggle == null) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, false);
                    } else if (Objects.equals(newType, Frame.endSpacer)) {
                        // Ordinal 0 maps to on and 1 to off; any other ordinal yields null, and no
                        // value is sent.
                        Boolean toggled =
                                switch (newToggle.ordinal()) {
                                    case 0 -> true;
                                    case 1 -> false;
                                    default -> null;
                                };

                        if (toggled != null) {
                            AutofillValue value =
                                    AutofillValue.forToggle(
                                            toggled.booleanValue());
                            view.getAutofillManager()
                                    .notifyValueChanged(positionInWindow, virtualId, value);
                        }
                    }
                }

                AutofillValueHolder oldValueHolder =
                        after != null
                                ? (AutofillValueHolder)
                                after.values.get(TextStyleKeys.VALUE_KEY)
                                : null;
                AutofillValueHolder newValueHolder =
                        nodeProperties != null
                                ? (AutofillValueHolder)
                                nodeProperties.values.get(TextStyleKeys.VALUE_KEY)
                                : null;

                // Holders are compared with Objects.equals, and a changed holder forwards its
                // AutofillValue whatever the node's type is.
                if (!Objects.equals(oldValueHolder, newValueHolder)) {
                    if (oldValueHolder == null) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, true);
                    } else if (newValueHolder == null) {
                        view.notifyVisibilityChanged(positionInWindow, virtualId, false);
                    } else {
                        AutofillValue value = newValueHolder.value;
                        view.getAutofillManager()
                                .notifyValueChanged(positionInWindow, virtualId, value);
                    }
                }
            }

            // Focus depends on whether the key is present, not on its value, and is checked even
            // for nodes whose new type is Frame.startSpacer.
            boolean oldFocused =
                    after != null
                            && after.values.contains(TextStyleKeys.FOCUSED_KEY);
            boolean newFocused =
                    nodeProperties != null
                            && nodeProperties.values.contains(TextStyleKeys.FOCUSED_KEY);

            // Only a change notifies: false to true calls onFocusGained, and true to false calls
            // onFocusLost.
            if (oldFocused != newFocused) {
                ChildNotifier notifier = node.notifier;
                if (newFocused) notifier.onFocusGained(virtualId);
                else notifier.onFocusLost(virtualId);
            }
        }
    }
}
