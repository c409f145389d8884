/*
 * Runnable that applies one of two deferred updates, chosen by kind, to a PopupController's
 * drop-down list.
 */
package unnamed;

import android.view.View;

/**
 * PopupController の表示更新を実行するためのタスク。
 *
 * <p>kind=0: 選択ハイライトを非表示にし再レイアウトを促す。
 * それ以外: リストに表示しきれない項目があり、表示中の項目数が上限以下なら再表示する。
 */
public final class PopupUpdateTask implements Runnable {
    public final int kind;
    public final PopupController owner;

    /**
     * @param owner 対象の PopupController
     * @param kind  実行する処理の種別（0: 選択ハイライト解除、それ以外: 条件付きの再表示）
     */
    public PopupUpdateTask(PopupController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // 選択ハイライトを一旦非表示にしてから再レイアウト
                DropDownList listView = owner.listView;
                if (listView != null) {
                    // Hiding the selection before requestLayout means the next layout pass draws
                    // the list without a highlighted row; a null list skips both steps.
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
            }
            default -> {
                // 全項目が表示しきれておらず、表示中の項目数が maxItems 以下の場合のみ再表示
                View listView = owner.listView;
                // Needs an attached list holding more items than it has child views, with no more
                // children than maxItems; e.g. 12 items, 8 shown and maxItems 8 re-shows, while 9
                // shown with maxItems 8 does not.
                if (listView != null && listView.isAttachedToWindow()
                        && owner.listView.getCount() > owner.listView.getChildCount()
                        && owner.listView.getChildCount() <= owner.maxItems) {
                    // The input method mode is set to 2 before show so the re-shown popup uses it.
                    owner.popup.setInputMethodMode(2);
                    owner.show();
                }
            }
        }
    }
}
