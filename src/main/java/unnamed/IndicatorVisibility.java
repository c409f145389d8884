/*
 * Four display modes for an indicator.
 */
package unnamed;

public enum IndicatorVisibility {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;
}
