/*
 * Wraps a platform View.AccessibilityDelegate and forwards provider, event and node-info requests
 * to it. Action handling gives the wrapped delegate the first try. Only when the delegate declines
 * the clickable-span action is the span looked up by id in the view's tag and clicked, and only if
 * the view's current text still holds that span.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.obvato.timelandapp.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
   /**
    * Shared plain platform delegate that the no-argument constructor wraps, so every such instance
    * forwards to the same object.
    */
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

   public final View.AccessibilityDelegate delegate;
   public final e2 bridge;

   public AccessibilityDelegateCompat() {
      this(DEFAULT_DELEGATE);
   }

   public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
      this.delegate = delegate;
      this.bridge = new e2(this);
   }

   /**
    * Returns null when the wrapped delegate supplies no provider; otherwise the provider is
    * wrapped in a new cm5 on every call.
    */
   public cm5 getNodeProvider(View view) {
      AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(view);
      if (provider != null) {
         return new cm5(1, provider);
      }

      return null;
   }

   public void initializeAccessibilityEvent(View view, AccessibilityEvent event) {
      this.delegate.onInitializeAccessibilityEvent(view, event);
   }

   public void initializeAccessibilityNodeInfo(View view, t2 node) {
      this.delegate.onInitializeAccessibilityNodeInfo(view, node.a);
   }

   public boolean performAccessibilityAction(View view, int action, Bundle args) {
      List<q2> actionNames = (List) view.getTag(R.id.tag_accessibility_actions);
      q2 actionName;
      if (actionNames == null) {
         actionNames = Collections.emptyList();
      }

      for(int i = 0; i < actionNames.size(); ++i) {
         actionName = actionNames.get(i);
         if (((AccessibilityNodeInfo.AccessibilityAction) actionName.a).getId() == action) {
            break;
         }
      }

      // The delegate's own result wins. The span fallback below runs only when the delegate
      // returned false, the action is the clickable-span id and args is non-null.
      boolean result = this.delegate.performAccessibilityAction(view, action, args);
      if (!result && action == R.id.accessibility_action_clickable_span && args != null) {
         // A missing key reads as -1, which finds no span unless the array holds that key.
         int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
         SparseArray<WeakReference<ClickableSpan>> spans = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
         if (spans != null) {
            Reference<ClickableSpan> reference = spans.get(spanId);
            if (reference != null) {
               ClickableSpan span = reference.get();
               if (span != null) {
                  // A still-reachable span is clicked only if equals matches one of the
                  // ClickableSpans in the view's current text, so a span left over from replaced
                  // text is ignored. Text that is not Spanned leaves spans2 null and the loop is
                  // skipped.
                  CharSequence text = view.createAccessibilityNodeInfo().getText();
                  ClickableSpan[] spans2 = null;
                  if (text instanceof Spanned) {
                     spans2 = ((Spanned)text).getSpans(0, text.length(), ClickableSpan.class);
                  }

                  for (int i = 0; spans2 != null && i < spans2.length; ++i) {
                     if (span.equals(spans2[i])) {
                        span.onClick(view);
                        return true;
                     }
                  }
               }
            }
         }

         // Every failed lookup step in the fallback ends here with false.
         return false;
      } else {
         return result;
      }
   }
}
