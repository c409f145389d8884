/*
 * Popup list for a spinner view: the constructor makes it modal, focusable and anchored to the
 * spinner, setDimensions sizes and shows it and then marks the spinner's selected item, and
 * computePopupWidth derives the width and horizontal offset from the spinner's width mode,
 * paddings, background padding and layout direction. The adapter stored by setAdapter is what
 * width measurement reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.obvato.timelandapp.R;

public final class SpinnerPopup extends PopupListWindow implements ListPopup {
  public final SpinnerView spinner;
  public SpinnerAdapterWrapper adapter;
  public CharSequence hint;
  public int horizontalOffset;
  public final Rect tempRect = new Rect();

  public SpinnerPopup(SpinnerView spinner, Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.spinnerStyle);
    this.spinner = spinner;
    anchorView = spinner;
    modal = true;
    popup.setFocusable(true);
    itemClickListener = new ItemClickHandler(this);
  }

  @Override
  public final CharSequence getTitle() {
    return hint;
  }

  @Override
  public final void setTitle(CharSequence title) {
    this.hint = title;
  }

  /**
   * The value is kept as a horizontal shift for computePopupWidth, not used as the popup width.
   */
  @Override
  public final void setWidth(int pixels) {
    this.horizontalOffset = pixels;
  }

  @Override
  public final void setDimensions(int direction, int alignment) {
    PopupWindow window = this.popup;
    // Read before showing, so the layout and dismiss listeners below are added only when the popup
    // was not already visible.
    boolean visible = window.isShowing();
    computePopupWidth();

    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
    window.setInputMethodMode(2);
    showPopup();
    DropDownList list = this.dropDownList;

    // Mode 1 is single choice, which setItemChecked below relies on to mark one row.
    list.setChoiceMode(1);
    list.setTextDirection(direction);
    list.setTextAlignment(alignment);

    int selected = spinner.getSelectedItemPosition();
    DropDownList list2 = this.dropDownList;

    // Selecting and checking the spinner's current position runs only when the popup is showing
    // and its list exists.
    if (window.isShowing() && list2 != null) {
      list2.setListSelectionHidden(false);
      list2.setSelection(selected);

      if (list2.getChoiceMode() != 0) {
        list2.setItemChecked(selected, true);
      }
    }

    if (!visible) {
      SpinnerView spinnerView = spinner;
      ViewTreeObserver observer = spinnerView.getViewTreeObserver();
      if (observer != null) {
        LayoutListener listener = new LayoutListener(1, this);

        observer.addOnGlobalLayoutListener(listener);
        // The dismiss callback receives the same listener object that was just added.
        window.setOnDismissListener(new DismissCallback(this, listener));
      }
    }
  }

  @Override
  public final void setAdapter(ListAdapter listAdapter) {
    super.setAdapter(listAdapter);
    // An adapter that is not a SpinnerAdapterWrapper throws ClassCastException here, after
    // super.setAdapter has already run.
    this.adapter = (SpinnerAdapterWrapper) listAdapter;
  }

  public final void computePopupWidth() {
    PopupWindow window = this.popup;
    Drawable background = window.getBackground();
    SpinnerView spinnerView = spinner;

    Rect padding = spinnerView.paddingRect;
    int backgroundOffset;
    // Background padding is read into the spinner's shared paddingRect; in right-to-left layout
    // (direction 1) the offset shifts by the right padding, otherwise back by the left padding,
    // and with no background both paddings are zeroed.
    if (background != null) {
      background.getPadding(padding);
      boolean viewFlag = ViewFlags.enabled;

      if (spinnerView.getLayoutDirection() == 1) {
        backgroundOffset = padding.right;
      } else {
        backgroundOffset = -padding.left;
      }
    } else {
      padding.left = 0;
      padding.right = 0;
      backgroundOffset = 0;
    }

    int paddingLeft = spinnerView.getPaddingLeft();
    int paddingRight = spinnerView.getPaddingRight();
    int contentWidth = spinnerView.getWidth();

    int width;
    // Width mode -2 measures the items, caps them at screen width minus background padding, and
    // never goes below the spinner's inner width. Example: screen 1080 with paddings 8 and 8
    // leaves 1064, so items measuring 1200 are cut to 1064, which beats an inner width of 300 - 16
    // - 16 = 268.
    if (spinnerView.widthMode == -2) {
      int itemWidth = spinnerView.measureContentWidth(this.adapter, window.getBackground());
      int availableWidth = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;

      if (itemWidth > availableWidth) {
        itemWidth = availableWidth;
      }

      width = Math.max(itemWidth, contentWidth - paddingLeft - paddingRight);
      setContentWidth(width);
    } else {
      int widthMode = spinnerView.widthMode;

      // Mode -1 matches the spinner's inner width; any other value is used directly as the width
      // in pixels.
      if (widthMode == -1) {
        width = contentWidth - paddingLeft - paddingRight;
        setContentWidth(width);
      } else {
        setContentWidth(widthMode);
      }
    }

    boolean viewFlag = ViewFlags.enabled;

    // Right-to-left lines the popup's right edge up with the spinner's inner right edge;
    // left-to-right starts from the left padding. Example: paddingLeft 16, horizontalOffset 0 and
    // background left padding 8 give 16 + 0 - 8 = 8.
    if (spinnerView.getLayoutDirection() == 1) {
      dropDownOffset = contentWidth - paddingRight - popupWidth - horizontalOffset + backgroundOffset;
    } else {
      dropDownOffset = paddingLeft + horizontalOffset + backgroundOffset;
    }
  }
}
