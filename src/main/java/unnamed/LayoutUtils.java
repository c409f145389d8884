/*
 * Static helpers for animation presets, lazy-list indexing, JSON reading and writing to a
 * StringBuilder. The largest, findFocusBeyondBounds, walks up the modifier and layout-node chains
 * from a focus target to its nearest focus-target ancestor. When there is none, or it sits in a
 * different lazy layout, it registers an item interval past the placed items and widens it one
 * item per step. It remeasures after each step until the callback returns something, the layout
 * cannot load further, or a step limit is reached. The interval is then removed again.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public abstract class LayoutUtils implements Resolver2 {
   /**
    * Vectors of positive and negative infinity in one to four dimensions, created once and shared.
    */
   public static final AnimationVector1D positiveInfinity1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
   public static final AnimationVector2D positiveInfinity2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final AnimationVector3D positiveInfinity3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final AnimationVector4D positiveInfinity4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final AnimationVector1D negativeInfinity1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
   public static final AnimationVector2D negativeInfinity2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final AnimationVector3D negativeInfinity3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final AnimationVector4D negativeInfinity4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

   /**
    * Builds an Animation2 for the value, using the float converter, a threshold of 0.01 and 8 as
    * the final argument.
    */
   public static Animation2 createSpacer(float value) {
      Float initialValue = value;
      Float threshold = 0.01F;
      SpringConfig converter = SleepInsightsKt.floatConverter;
      return new Animation2(initialValue, converter, threshold, 8);
   }

   public static final int indexOfKeyOrFallback(LazyItemProvider2 provider, Object key, int fallbackIndex) {
      // The lookup runs only when the key is non-null, the provider is non-empty, and the fallback
      // is out of range or holds a different item. For example, a key at index 5 with fallback 3
      // returns 5.
      if (key != null && provider.size() != 0 && (fallbackIndex >= provider.size() || !key.equals(provider.getItem(fallbackIndex)))) {
         int index = provider.indexOf(key);
         // -1 means the key is absent, so the fallback is kept.
         if (index != -1) {
            return index;
         }
      }

      return fallbackIndex;
   }

   public static JsonElement2 parseJsonElement(JsonReader2 reader) {
      // empty stays true only if peek hits the end of input. This separates an empty document from
      // one that ends partway through.
      boolean empty = true;
      try {
         reader.peek();
         empty = false;
         return (JsonElement2) TypeAdapters.jsonElementType.read(reader);
      } catch (EOFException e) {
         // an empty document reads as null
         if (!empty) {
            // An end of input after the first token means the document is cut short, so it is
            // wrapped like the other failures.
            throw new StateException3(e);
         }
         return JsonNull2.INSTANCE;
      } catch (JsonSyntaxException e) {
         // Syntax, I/O and number-format errors are all wrapped in StateException3.
         throw new StateException3(e);
      } catch (IOException e) {
         throw new StateException3(e);
      } catch (NumberFormatException e) {
         throw new StateException3(e);
      }
   }

   public static final Object findFocusBeyondBounds(FocusTargetNode focusTarget, int direction, SuspendFunction1 onFound) {
      if (!focusTarget.node.isAttached) {
         ArgumentChecks.failState("visitAncestors called on an unattached node");
      }

      // The walk starts at the parent modifier node, so the target itself is never returned as its
      // own ancestor.
      ModifierNode node = focusTarget.node.parent;
      LayoutNode layoutNode = LayoutNodes.requireLayoutNode(focusTarget);
      ModifierNode ancestor;

      // nearest focus target among the ancestors
      ancestors:
      while (true) {
         if (layoutNode == null) {
            ancestor = null;
            break;
         }

         // Bit 0x400 marks the node kind being searched for. A layout node whose chain aggregate
         // lacks it is passed over without walking its nodes.
         if ((((ModifierNode) layoutNode.requestState.head).aggregateChildKindSet & 0x400) != 0) {
            for (; node != null; node = node.parent) {
               if ((node.kindSet & 0x400) != 0) {
                  ancestor = node;
                  PendingQueue stack = null;
                  // Delegating nodes are resolved here. A single matching delegate is followed
                  // directly, and several are pushed on a stack and taken off one by one.
                  while (ancestor != null) {
                     if (ancestor instanceof FocusTargetNode) {
                        // The first FocusTargetNode reached ends both loops, with it as the
                        // ancestor.
                        break ancestors;
                     }

                     if ((ancestor.kindSet & 0x400) != 0 && ancestor instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode) ancestor).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x400) != 0) {
                              // The first matching delegate is kept in ancestor. From the second
                              // one on, the kept node and each further match go onto a stack that
                              // is created with room for 16.
                              if (++count == 1) {
                                 ancestor = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new PendingQueue(0, new ModifierNode[16]);
                                 }

                                 if (ancestor != null) {
                                    stack.add(ancestor);
                                    ancestor = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one match, that delegate is examined next without touching
                        // the stack.
                        if (count == 1) {
                           continue;
                        }
                     }

                     // Otherwise the next pending node comes from the stack, and a null result
                     // ends this inner loop.
                     ancestor = LayoutNodes.pop(stack);
                  }
               }
            }
         }

         // The walk moves to the parent layout node and continues from the tail of its chain. At
         // the root, layoutNode becomes null and the search ends with no ancestor.
         layoutNode = layoutNode.getParent();
         if (layoutNode != null) {
            Request nodes = layoutNode.requestState;
            if (nodes != null) {
               node = (ModifierNodeChain) nodes.tail;
               continue;
            }
         }

         node = null;
      }

      FocusTargetNode focusAncestor = (FocusTargetNode) ancestor;
      // Loading beyond bounds runs only when there is no focus ancestor or it belongs to another
      // lazy layout, and the target has a lazy layout. Otherwise null is returned.
      if (focusAncestor == null || !Objects2.nullSafeEquals(focusAncestor.getLazyLayout(), focusTarget.getLazyLayout())) {
         LazyListLayout layout = focusTarget.getLazyLayout();
         if (layout != null) {
            int layoutDirection;
            // Directions 1 and 2 swap, 3 to 6 pass through unchanged, and any other value fails.
            switch (direction) {
               case 1:
                  layoutDirection = 2;
                  break;
               case 2:
                  layoutDirection = 1;
                  break;
               case 3:
                  layoutDirection = 3;
                  break;
               case 4:
                  layoutDirection = 4;
                  break;
               case 5:
                  layoutDirection = 5;
                  break;
               case 6:
                  layoutDirection = 6;
                  break;
               default:
                  Preconditions2.failArgument("Unsupported direction for beyond bounds layout");
                  return null;
            }

            // Loading needs at least one item, visible items and an attached layout. Otherwise the
            // callback is called once with LazyListLayout.SAVER.
            if (layout.state.getItemCount() > 0 && layout.state.hasVisibleItems() && layout.isAttached) {
               boolean forward = layout.isForwardDirection(layoutDirection);
               int startIndex;
               // Going forward starts from the last placed item, and going backward from the
               // first.
               if (forward) {
                  startIndex = layout.state.getLastPlacedIndex();
               } else {
                  startIndex = layout.state.getFirstPlacedIndex();
               }

               MutableHolder current = new MutableHolder();
               BindCallback itemProvider = layout.itemProvider;
               itemProvider.getClass();
               // A one-item interval at the start index is registered in the provider's intervals
               // and tracked in current.
               Interval startInterval = new Interval(startIndex, startIndex);
               ((PendingQueue) itemProvider.intervals).add(startInterval);
               current.value = startInterval;
               // At most twice the visible count of steps, capped at the item count. 5 visible of
               // 8 items gives 8, and 3 visible of 100 gives 6.
               int limit = layout.state.getVisibleItemCount() * 2;
               int itemCount = layout.state.getItemCount();
               if (limit > itemCount) {
                  limit = itemCount;
               }

               Object found = null;
               int steps = 0;
               // widen the interval by one item at a time until the block finds something
               for (; found == null && layout.canLoadBeyondBounds((Interval) current.value, layoutDirection) && steps < limit;
                     found = onFound.invoke(new BeyondBoundsScope(layout, current, layoutDirection))) {
                  // The callback in the loop update runs only after a widening, so it never sees
                  // the first one-item interval. Each step extends the end going forward or the
                  // start going backward, so [10,10] becomes [10,11] or [9,10].
                  Interval previous = (Interval) current.value;
                  int start = previous.start;
                  int end = previous.end;
                  if (layout.isForwardDirection(layoutDirection)) {
                     end++;
                  } else {
                     start--;
                  }

                  BindCallback provider = layout.itemProvider;
                  provider.getClass();
                  // The new interval is added before the old one is removed, so the provider is
                  // never left without one during a step.
                  Interval next = new Interval(start, end);
                  ((PendingQueue) provider.intervals).add(next);
                  BindCallback removeFrom = layout.itemProvider;
                  Interval old = (Interval) current.value;
                  ((PendingQueue) removeFrom.intervals).remove(old);
                  current.value = next;
                  steps++;
                  // The remeasure is requested before the loop update calls the callback.
                  LayoutNodes.requireLayoutNode(layout).forceRemeasure();
               }

               // The last interval is removed and one more remeasure is requested whether or not
               // anything was found.
               BindCallback provider = layout.itemProvider;
               Interval last = (Interval) current.value;
               ((PendingQueue) provider.intervals).remove(last);
               LayoutNodes.requireLayoutNode(layout).forceRemeasure();
               return found;
            }

            return onFound.invoke(LazyListLayout.SAVER);
         }
      }

      return null;
   }

   public static Writer asWriter(StringBuilder builder) {
      // Characters written go into the given builder.
      return new StringBuilderWriter(builder);
   }
}
