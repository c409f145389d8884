/*
 * Two-argument callback for CommunityViewModel that receives a message and a success flag for one
 * stored key. On failure the key is removed from pendingLikes and the message is shown. On success
 * a fixed text chosen by kind is shown instead: an empty string for kind 0, and a separate literal
 * each for kind 1 and any other value.
 */
package unnamed;

import kotlin.Unit;

public final class DescriptionSetter implements BinaryOperation {
    public final int kind;
    public final String key;
    public final CommunityViewModel owner;

    public DescriptionSetter(CommunityViewModel communityViewModel, String str, int i) {
        this.kind = i;
        this.owner = communityViewModel;
        this.key = str;
    }

    @Override // unnamed.BinaryOperation
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.key;
        CommunityViewModel vm = this.owner;
        switch (i) {
            case 0:
                String message = (String) obj;
                message.getClass();
                // obj2 must be a non-null Boolean. It is unboxed before pendingLikes is touched,
                // so a null throws first.
                if (!((Boolean) obj2).booleanValue()) {
                    vm.pendingLikes.remove(str);
                }
                // Even on success showError is called, here with an empty string.
                vm.showError(((Boolean) obj2).booleanValue() ? "" : message);
                return unit;

            case 1:
                String message2 = (String) obj;
                message2.getClass();
                if (!((Boolean) obj2).booleanValue()) {
                    vm.pendingLikes.remove(str);
                }
                vm.showError(((Boolean) obj2).booleanValue() ? "\u5173\u6ce8\u7ed3\u679c\u8fd8\u5728\u786e\u8ba4\uff0c\u8bf7\u5237\u65b0\u4f5c\u8005\u9875\u6838\u5b9e" : message2);
                return unit;

            default:
                String message3 = (String) obj;
                message3.getClass();
                if (!((Boolean) obj2).booleanValue()) {
                    vm.pendingLikes.remove(str);
                }
                vm.showError(((Boolean) obj2).booleanValue() ? "\u70b9\u8d5e\u72b6\u6001\u8fd8\u5728\u786e\u8ba4\uff0c\u8bf7\u5237\u65b0\u8fd9\u6761\u52a8\u6001\u67e5\u770b" : message3);
                return unit;
        }
    }
}
