package com.obvato.timelandapp.ui.register;

import com.obvato.timelandapp.util.PaddingInsetsListener;

/** The same header insets listener as {@link PaddingInsetsListener}, under the name its caller imports. */
public class InsetsListener extends PaddingInsetsListener {

    public InsetsListener(int left, int top, int right, int bottom, int index) {
        super(left, top, right, bottom, index);
    }
}
