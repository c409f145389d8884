/*
 * Holds twelve final values describing a text field's selection and cursor setup, used to create a
 * SelectableTextNode and later to copy new values into an existing node. create passes all twelve
 * values to a new node. update overwrites them in place, moves the toolbar requester onto the
 * node's selection binding, and cancels or restarts the node's job depending on whether the node
 * is active. It also invalidates the node when its text, layout, selection or scroll object
 * changes. equals and hashCode cover all twelve values.
 */
package unnamed;

public final class TextFieldCoreModifier extends ModifierNodeElement3 {

    public final ToolbarAnchor toolbarRequester;
    public final PlatformBehaviors platformSelectionBehaviors;

    public final boolean isFocused;
    public final boolean isDragHovered;
    public final boolean isTouchDragInProgress;
    public final TextLayoutHolder textLayoutState;
    public final ServiceHost textFieldState;
    public final ScreenController textFieldSelectionState;
    public final Bound cursorBrush;
    public final boolean writeable;
    public final ThrottledFlow scrollState;
    public final ScrollAxis orientation;

    public TextFieldCoreModifier(boolean isFocused, boolean isDragHovered, boolean isTouchDragInProgress, TextLayoutHolder textLayoutState, ServiceHost textFieldState, ScreenController textFieldSelectionState, Bound cursorBrush, boolean writeable, ThrottledFlow scrollState, ScrollAxis orientation, ToolbarAnchor toolbarRequester, PlatformBehaviors platformSelectionBehaviors) {
        this.isFocused = isFocused;
        this.isDragHovered = isDragHovered;
        this.isTouchDragInProgress = isTouchDragInProgress;
        this.textLayoutState = textLayoutState;
        this.textFieldState = textFieldState;
        this.textFieldSelectionState = textFieldSelectionState;
        this.cursorBrush = cursorBrush;
        this.writeable = writeable;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.toolbarRequester = toolbarRequester;
        this.platformSelectionBehaviors = platformSelectionBehaviors;
    }

    @Override
    public final ModifierNode create() {
        return new SelectableTextNode(this.isFocused, this.isDragHovered, this.isTouchDragInProgress, this.textLayoutState, this.textFieldState, this.textFieldSelectionState, this.cursorBrush, this.writeable, this.scrollState, this.orientation, this.toolbarRequester, this.platformSelectionBehaviors);
    }

    @Override
    public final void update(ModifierNode node) {
        // Previous node values are captured first because the job restart and invalidation checks
        // below compare them with the new ones.
        SelectableTextNode selectableTextNode = (SelectableTextNode) node;
        boolean wasActive = selectableTextNode.isActive();
        boolean hadHandles = selectableTextNode.showHandles;
        ServiceHost serviceHost = selectableTextNode.textState;
        TextLayoutHolder previousLayout = selectableTextNode.textLayoutState;
        ScreenController screenController = selectableTextNode.textDelegate;
        ThrottledFlow throttledFlow = selectableTextNode.scrollState;
        // showHandles follows isFocused, and the shared selection state's focused flag is set to
        // match.
        selectableTextNode.showHandles = this.isFocused;
        this.textFieldSelectionState.focused = this.isFocused;
        selectableTextNode.isPrimary = this.isDragHovered;
        selectableTextNode.textLayoutState = this.textLayoutState;
        selectableTextNode.textState = this.textFieldState;
        selectableTextNode.textDelegate = this.textFieldSelectionState;
        selectableTextNode.handleColor = this.cursorBrush;
        selectableTextNode.handlesEnabled = this.writeable;
        selectableTextNode.scrollState = this.scrollState;
        selectableTextNode.orientation = this.orientation;
        ToolbarAnchor requester = this.toolbarRequester;
        selectableTextNode.toolbarRequester = requester;
        selectableTextNode.platformSelectionBehaviors = this.platformSelectionBehaviors;

        // The state node treats the field as focused when it is focused, drag-hovered or in a
        // touch drag.
        selectableTextNode.stateNode.update(this.textFieldState, this.textFieldSelectionState, this.textLayoutState, this.isFocused || this.isDragHovered || this.isTouchDragInProgress);

        // Move the toolbar requester over to this node's selection binding.
        AttachState attachState;
        PropertyBinding binding = selectableTextNode.selectionNode;
        // The old requester loses its owner before the new one is bound. If the same requester is
        // passed again, its owner is simply set back to this binding.
        binding.requester.owner = null;
        ToolbarAnchor anchor = requester;
        binding.requester = anchor;
        anchor.owner = binding;

        // The requester's state mirrors whether the binding is attached at this moment.
        if (binding.attached) {
            attachState = AttachState.Attached;
        } else {
            attachState = AttachState.Detached;
        }
        anchor.state = attachState;
        // isActive is read again after the new values are in place. An inactive node has its task
        // cancelled and cleared, and its job handle is taken out with getAndSet(null) before being
        // cancelled.
        if (!selectableTextNode.isActive()) {
            CancellableTask task = selectableTextNode.task;
            if (task != null) {
                task.cancel(null);
            }
            selectableTextNode.task = null;

            JobReference reference = selectableTextNode.jobReference;
            if (reference != null) {
                CancellableHandle handle = (CancellableHandle) reference.current.getAndSet(null);
                if (handle != null) handle.cancel(null);
            }
        } else if (!hadHandles || !Objects2.areEqual(serviceHost, this.textFieldState) || !wasActive) {
            selectableTextNode.restartJob();
        }

        // Invalidation happens only when one of these four objects differs by equals; changes to
        // the boolean flags alone do not trigger it here.
        if (!Objects2.areEqual(serviceHost, this.textFieldState) || !Objects2.areEqual(previousLayout, this.textLayoutState) || !Objects2.areEqual(screenController, this.textFieldSelectionState) || !Objects2.areEqual(throttledFlow, this.scrollState)) {
            ShopIconsKt.invalidate(selectableTextNode);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldCoreModifier)) {
            return false;
        }
        TextFieldCoreModifier textFieldCoreModifier = (TextFieldCoreModifier) obj;
        return this.isFocused == textFieldCoreModifier.isFocused && this.isDragHovered == textFieldCoreModifier.isDragHovered && this.isTouchDragInProgress == textFieldCoreModifier.isTouchDragInProgress && Objects2.areEqual(this.textLayoutState, textFieldCoreModifier.textLayoutState) && Objects2.areEqual(this.textFieldState, textFieldCoreModifier.textFieldState) && this.textFieldSelectionState == textFieldCoreModifier.textFieldSelectionState && Objects2.areEqual(this.cursorBrush, textFieldCoreModifier.cursorBrush) && this.writeable == textFieldCoreModifier.writeable && Objects2.areEqual(this.scrollState, textFieldCoreModifier.scrollState) && this.orientation == textFieldCoreModifier.orientation && Objects2.areEqual(this.toolbarRequester, textFieldCoreModifier.toolbarRequester) && Objects2.areEqual(this.platformSelectionBehaviors, textFieldCoreModifier.platformSelectionBehaviors);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.textLayoutState.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.isFocused) * 31, 31, this.isDragHovered), 31, this.isTouchDragInProgress)) * 31;
        int result = (this.toolbarRequester.hashCode() + ((this.orientation.hashCode() + ((this.scrollState.hashCode() + HashUtils.hashBoolean((this.cursorBrush.hashCode() + ((this.textFieldSelectionState.hashCode() + ((this.textFieldState.hashCode() + hashCode) * 31)) * 31)) * 31, 31, this.writeable)) * 31)) * 31)) * 31;
        return result + (this.platformSelectionBehaviors == null ? 0 : this.platformSelectionBehaviors.hashCode());
    }

    @Override
    public final String toString() {
        return "TextFieldCoreModifier(isFocused=" + this.isFocused + ", isDragHovered=" + this.isDragHovered + ", isTouchDragInProgress=" + this.isTouchDragInProgress + ", textLayoutState=" + this.textLayoutState + ", textFieldState=" + this.textFieldState + ", textFieldSelectionState=" + this.textFieldSelectionState + ", cursorBrush=" + this.cursorBrush + ", writeable=" + this.writeable + ", scrollState=" + this.scrollState + ", orientation=" + this.orientation + ", toolbarRequester=" + this.toolbarRequester + ", platformSelectionBehaviors=" + this.platformSelectionBehaviors + ')';
    }
}
