package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.room.util.CursorUtil;

/** The app's copy of two small library helpers: a cursor column lookup and a drawable lookup. */
public final class e_2 {
    private e_2() {
    }

    /** Index of the named column, failing when the cursor has no such column. */
    public static int A(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Drawable B(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
