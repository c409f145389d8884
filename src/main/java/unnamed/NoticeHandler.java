/*
 * Forwards a message and a flag to CommunityViewModel.showNotice, with the behaviour chosen by
 * mode. Modes 0 and 1 always show the given message, while mode 2 and any higher mode show a fixed
 * replacement message instead when the flag is true.
 */
package unnamed;

import kotlin.Unit;

public final class NoticeHandler implements by2 {
    public final int mode;
    public final CommunityViewModel viewModel;

    public NoticeHandler(CommunityViewModel communityViewModel, int mode) {
        this.mode = mode;
        this.viewModel = communityViewModel;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CommunityViewModel communityViewModel = this.viewModel;
        String str = (String) obj;
        Boolean bool = (Boolean) obj2;
        switch (this.mode) {
            case 0:
                bool.getClass();
                str.getClass();
                communityViewModel.showNotice(str);
                return unit;
            case 1:
                bool.getClass();
                str.getClass();
                communityViewModel.showNotice(str);
                return unit;
            case 2:
                boolean pending = bool.booleanValue();
                str.getClass();
                communityViewModel.showNotice(pending ? "\u5c4f\u853d\u7ed3\u679c\u6682\u672a\u786e\u8ba4\uff0c\u8bf7\u5230\u9ed1\u540d\u5355\u6838\u5b9e\u540e\u518d\u64cd\u4f5c" : str);
                return unit;
            default:
                boolean confirming = bool.booleanValue();
                str.getClass();
                communityViewModel.showNotice(confirming ? "\u4fdd\u62a4\u8bbe\u7f6e\u8fd8\u5728\u786e\u8ba4\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u52a8\u6001\u6838\u5b9e" : str);
                return unit;
        }
    }
}
