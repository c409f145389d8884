/*
 * Popup handler tied to a TextViewHost. getPresenter returns the SpinnerPopup passed to the
 * constructor. handleSelection, when the host's internal popup is not showing, passes the view's
 * text direction and alignment to the host's own popupPresenter field.
 */
package unnamed;

public final class TextViewPopupHandler extends BasePopupHandler {
    public final TextViewHost textView;
    public final SpinnerPopup popupPresenter;

    public TextViewPopupHandler(TextViewHost textView, TextViewHost hostView, SpinnerPopup popupPresenter) {
        super(hostView);
        this.textView = textView;
        this.popupPresenter = popupPresenter;
    }

    @Override
    public final DismissibleSheet getPresenter() {
        return this.popupPresenter;
    }

    @Override
    public final boolean handleSelection() {
        TextViewHost textView = this.textView;
        if (!textView.getInternalPopup().isShowing()) {
            textView.popupPresenter.setDimensions(
                    textView.getTextDirection(),
                    textView.getTextAlignment()
            );
        }
        // Returns true whether or not the dimensions were set.
        return true;
    }
}
