/*
 * Delivers a drop event's clip data to a view through ViewKeyHandler.performReceive after asking
 * the activity for drag-and-drop permissions. The text variant first places the cursor at the drop
 * point. On API 31 and later a BindCallback builds the payload; below that, a LegacyContentBuilder
 * with the clip and source 3 builds it. Both methods always return true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleDropIntoText(DragEvent event, TextView view, Activity activity)
    {
        activity.requestDragAndDropPermissions(event);
        // Converts the drop coordinates into a character offset in the text.
        int position = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the cursor move and the content insert. The finally block closes
        // it even when receiving throws.
        view.beginBatchEdit();
        try {
            // Requires the view's text to be Spannable, because of the cast.
            Selection.setSelection((Spannable) view.getText(), position);
            ClipData clip = event.getClipData();
            ContentBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new BindCallback(clip, 3);
            } else {
                LegacyContentBuilder legacy = new LegacyContentBuilder();
                builder = legacy;
                legacy.clip = clip;
                legacy.source = 3;
            }
            ViewKeyHandler.performReceive(view, builder.build());
        } finally {
            view.endBatchEdit();
        }
        return true;
    }

    public static boolean handleDropIntoView(DragEvent event, View target, Activity activity)
    {
        activity.requestDragAndDropPermissions(event);
        ClipData clip = event.getClipData();
        ContentBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new BindCallback(clip, 3);
        } else {
            LegacyContentBuilder legacy = new LegacyContentBuilder();
            builder = legacy;
            legacy.clip = clip;
            legacy.source = 3;
        }
        ViewKeyHandler.performReceive(target, builder.build());
        return true;
    }
}
