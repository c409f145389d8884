/*
 * Two-argument callback, chosen by $r8$classId, that updates a ComposerViewModel's composer state
 * from a message string and a Boolean. Both branches rebuild CommunityComposerState with
 * copy$default and retry uiState.g with the value they read until it returns true, recomputing
 * from the freshly read state each round. Class id 0 handles a confirm-or-decline answer. Every
 * other id writes the given text, with true in the slot that branch 0 fills with the awaiting
 * flag.
 */
package unnamed;

import kotlin.Unit;

public final class PostStateUpdater implements by2 {
    public final int $r8$classId;
    public final ComposerViewModel this$0;

    public PostStateUpdater(ComposerViewModel composerViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = composerViewModel;
    }

    @Override // unnamed.by2
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerViewModel composerViewModel = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                String str = (String) obj;
                boolean confirmed = ((Boolean) obj2).booleanValue();
                str.getClass();
                if (!confirmed) {
                    // This runs before the loop, so on a decline every later read of
                    // pendingSubmission in this call finds it already cleared.
                    composerViewModel.pendingSubmission = null;
                }
                mx8 uiState = composerViewModel.uiState;
                while (true) {
                    Object value = uiState.getValue();
                    CommunityComposerState communityComposerState = (CommunityComposerState) value;
                    // When the user declines while awaiting confirmation, the confirmation fields are reset
                    boolean reset = !confirmed && communityComposerState.awaitingConfirmation;
                    // awaiting and the first message branch share the same test, so a confirmed
                    // answer with no pending submission falls through to the image check.
                    boolean awaiting = confirmed && composerViewModel.pendingSubmission != null;
                    ConfirmationResult result = reset ? null : communityComposerState.confirmationResult;
                    boolean shown = reset ? false : communityComposerState.confirmationShown;
                    boolean succeeded = reset ? false : communityComposerState.confirmationSucceeded;
                    boolean submitting = reset ? false : communityComposerState.submitting;
                    String message;
                    if (confirmed && composerViewModel.pendingSubmission != null) {
                        message = "\u6b63\u5728\u786e\u8ba4\u662f\u5426\u53d1\u51fa\uff0c\u8bf7\u67e5\u770b\u8fd9\u4e00\u6b21\u7684\u7ed3\u679c";
                    } else {
                        boolean hasUnprocessedImage = false;
                        // Stops at the first image whose processingStatus is non-null. An empty
                        // image list keeps the caller's text.
                        for (Object image : communityComposerState.images) {
                            if (((ComposerImage) image).processingStatus != null) {
                                hasUnprocessedImage = true;
                                break;
                            }
                        }
                        message = hasUnprocessedImage ? "\u8bf7\u5148\u67e5\u770b\u56fe\u7247\u7684\u5904\u7406\u72b6\u6001" : str;
                    }
                    // A false result repeats the whole computation from a fresh getValue.
                    if (uiState.g(value, CommunityComposerState.copy$default(communityComposerState, null, null, null, null, null, null, null, false, false, submitting, false, message, awaiting, null, null, null, null, result, shown, succeeded, null, null, 14934527))) {
                        return unit;
                    }
                }
            }
            default: {
                String str3 = (String) obj;
                ((Boolean) obj2).getClass();
                str3.getClass();
                mx8 uiState2 = composerViewModel.uiState;
                while (true) {
                    Object value2 = uiState2.getValue();
                    CommunityComposerState communityComposerState2 = (CommunityComposerState) value2;
                    // The Boolean argument is only null-checked. The new state always receives
                    // str3 and true in the same argument positions.
                    if (uiState2.g(value2, CommunityComposerState.copy$default(communityComposerState2, null, null, null, null, null, null, null, false, false, false, false, str3, true, null, null, null, null, null, false, false, null, null, 16770047))) {
                        return unit;
                    }
                }
            }
        }
    }
}
