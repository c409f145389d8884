/*
 * Acts as a global-layout listener for four kinds of popup owner, chosen by the case id. On each
 * layout pass it re-checks whether the popup should stay shown. Case 0 opens a spinner's popup
 * once. Case 1 re-shows or dismisses a spinner popup. The last two keep cascading and simple menu
 * popups in step with their anchor view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int caseId;
    public final Object target;

    public LayoutListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch(this.caseId) {
            // Shows the spinner's popup if it is not already up, then unregisters itself so this
            // branch runs on one layout pass only.
            case 0: {
                SpinnerView spinner = (SpinnerView)this.target;
                if(!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }

                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if(observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }

                return;
            }
            case 1: {
                SpinnerPopup popup = (SpinnerPopup)this.target;
                View owner = popup.ownerView;
                // While the owner is attached and at least partly visible, the content width is
                // recomputed and the popup is shown again for the new layout; otherwise the popup
                // is dismissed.
                if(owner.isAttachedToWindow() && owner.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.computeContentWidth();
                    popup.show();
                    return;
                }

                popup.dismiss();
                return;
            }
            case 2: {
                CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
                ArrayList menus = popup.showingMenus;
                if(popup.isShowing()) {
                    if(menus.size() > 0) {
                        // Modal menus are left alone. For the others, a missing or hidden anchor
                        // dismisses the whole cascade; otherwise every open submenu window is
                        // shown again.
                        if(!((CascadingMenuItem)menus.get(0)).window.modal) {
                            View anchor = popup.shownAnchorView;
                            if(anchor == null || !anchor.isShown()) {
                                popup.dismiss();
                                return;
                            }

                            for(Object menu: menus) {
                                ((CascadingMenuItem)menu).window.show();
                            }
                        }
                    }
                }

                return;
            }
            default: {
                SimpleMenuPopup popup = (SimpleMenuPopup)this.target;
                MenuItemView window = popup.popupWindow;
                // Applies the same rule to a single non-modal popup window.
                if(popup.isShowing() && !window.modal) {
                    View anchor = popup.shownAnchorView;
                    if(anchor == null || !anchor.isShown()) {
                        popup.dismiss();
                        return;
                    }

                    window.show();
                    return;
                }

                return;
            }
        }
    }
}
