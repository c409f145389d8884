/*
 * Static helpers over the View content-receiving calls added in Android 12 (API 31). One reads the
 * MIME types a view accepts, and the other passes a ContentPayload to a view.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentReceiver {
  public static String[] receiveMimeTypes(View paramView) {
    return paramView.getReceiveContentMimeTypes();
  }

  public static ContentPayload performReceiveContent(View paramView, ContentPayload payload) {
    ContentInfo contentInfo = payload.delegate.toContentInfo();
    Objects.requireNonNull(contentInfo);
    ContentInfo contentInfo1 = paramView.performReceiveContent(contentInfo);
    // A null result means the view consumed all of the content, so null is returned.
    if (contentInfo1 == null)
      return null;
    // The view kept the original content untouched, so the same payload is handed back.
    if (contentInfo1 == contentInfo) {
      return payload;
    }
    return new ContentPayload(new TaggedWrapper(contentInfo1));
  }
}
