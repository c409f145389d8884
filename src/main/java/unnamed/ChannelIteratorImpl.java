/*
 * Iterates a channel by claiming its receive cells one at a time: hasNext finds the next element
 * or learns that the channel is closed, parks the outcome in nextElement, and next hands it out
 * and resets that slot. hasNext first tries a cell with no waiter, and only when the channel
 * answers SUSPENDED does it build a cancellable continuation, store it in continuation and retry
 * the same cell with this object as the waiter. While that continuation waits, onCancellation
 * forwards cell cancellations to it. Calls must alternate hasNext then next; calling next without
 * a prior hasNext fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements ProcessResultPair {
   /**
    * Set only while hasNext is waiting on a cell; it is cleared again once an element is taken or
    * the channel is found closed.
    */
   public ProcessResultAwaiterCutoff continuation;
   public final ProcessResultOwner channel;
   /**
    * Holds UNINITIALIZED, CLOSED, or an element that hasNext has taken and next has not yet
    * returned.
    */
   public Object nextElement;

   public ChannelIteratorImpl(ProcessResultOwner channel) {
      this.channel = channel;
      this.nextElement = ProcessResultSentinel.UNINITIALIZED;
   }

   @Override
   public final void onCancellation(CleanableSegment segment, int index) {
      // Read into a local once, so the null check and the forwarding call see the same
      // continuation; when nothing is waiting, the cancellation is ignored.
      ProcessResultAwaiterCutoff continuation = this.continuation;
      if (continuation != null) {
         continuation.onCancellation(segment, index);
      }
   }

   // Tries to take the next cell right away; when none is ready, suspends until an element arrives or the channel closes.
   public final Object hasNext(Continuation2 completion) {
      try {
         Object state = this.nextElement;
         SentinelSymbol uninitialized = ProcessResultSentinel.UNINITIALIZED;
         boolean hasElement = true;
         // Any other value means an element is already buffered from an earlier call, so the
         // method skips the channel and returns true.
         if (state == uninitialized || state == ProcessResultSentinel.CLOSED) {
            AtomicReferenceFieldUpdater segmentUpdater = ProcessResultOwner.receiveSegmentUpdater;
            ProcessResultOwner channel = this.channel;
            ChannelSegment receiveSegment = (ChannelSegment) segmentUpdater.get(channel);
            while (true) {
               // Checked on every pass, so a close that happens between retries ends the loop: a
               // close cause is rethrown, and otherwise the result is false with nextElement left
               // as CLOSED.
               if (channel.isClosedForReceive()) {
                  this.nextElement = ProcessResultSentinel.CLOSED;
                  Throwable cause = channel.getCloseCause();
                  if (cause != null) {
                     int recoveryFlag = StackTraceRecovery.recoveryFlag;
                     throw cause;
                  }
                  hasElement = false;
                  break;
               }

               // getAndIncrement gives each receiver its own cell number. For example, with a
               // segment size of 32, counter 70 maps to segment id 2 and index 6 within it.
               long counter = ProcessResultOwner.receiversCounter.getAndIncrement(channel);
               long segmentSize = ProcessResultSentinel.SEGMENT_SIZE;
               long segmentId = counter / segmentSize;
               int index = (int) (counter % segmentSize);
               ChannelSegment segment;
               if (receiveSegment.id != segmentId) {
                  segment = channel.findSegmentReceive(segmentId, receiveSegment);
                  // With no segment for that id, the loop starts over and claims a fresh counter;
                  // receiveSegment keeps its old value.
                  if (segment == null) {
                     continue;
                  }
               } else {
                  segment = receiveSegment;
               }

               // A null waiter asks for an immediate answer: RETRY, SUSPENDED, or the element
               // itself; FAILED is not handled here and falls through to the unreachable failure
               // below.
               Object result = channel.updateCellReceive(segment, index, counter, null);
               SentinelSymbol failed = ProcessResultSentinel.FAILED;
               ComposeSection onElementCancelled = null;
               if (result != failed) {
                  SentinelSymbol retry = ProcessResultSentinel.RETRY;
                  if (result == retry) {
                     // The cell is marked cleaned only when its number is below the senders
                     // counter; either way the loop retries from this segment with a new counter.
                     if (counter < channel.getSendersCounter()) {
                        segment.markCleaned();
                     }
                     receiveSegment = segment;
                     continue;
                  }

                  if (result == ProcessResultSentinel.SUSPENDED) {
                     ProcessResultOwner receiver = this.channel;
                     // The continuation is stored before the second updateCellReceive call, so a
                     // cancellation reported during that call already reaches it through
                     // onCancellation.
                     ProcessResultAwaiterCutoff cont = StackOverflowKt.getOrCreateCancellableContinuation(CoroutineIntrinsics.intercepted(completion));
                     awaiting: {
                        try {
                           this.continuation = cont;
                           Object suspendResult = receiver.updateCellReceive(segment, index, counter, this);
                           UnaryFunction onUndeliveredElement = receiver.onUndeliveredElement;
                           // The cell was cancelled: the cancellation goes to the waiting
                           // continuation, and cont.resume below is skipped.
                           if (suspendResult == failed) {
                              this.onCancellation(segment, index);
                           } else {
                              Boolean found;
                              if (suspendResult == retry) {
                                 if (counter < receiver.getSendersCounter()) {
                                    segment.markCleaned();
                                 }

                                 // The waiter gave up its cell, so the claim loop runs again with
                                 // this object as the waiter, starting from the channel's current
                                 // receive segment.
                                 ChannelSegment segmentNext = (ChannelSegment) ProcessResultOwner.receiveSegmentUpdater.get(receiver);
                                 while (true) {
                                    // On close, the waiter is resumed directly with false, or with
                                    // a FailureResult that carries the cause; break awaiting skips
                                    // cont.resume and goes straight to cont.getResult.
                                    if (receiver.isClosedForReceive()) {
                                       ProcessResultAwaiterCutoff waiting = this.continuation;
                                       this.continuation = null;
                                       this.nextElement = ProcessResultSentinel.CLOSED;
                                       Throwable cause = channel.getCloseCause();
                                       if (cause == null) {
                                          waiting.resumeWith(Boolean.FALSE);
                                          break awaiting;
                                       }
                                       waiting.resumeWith(new FailureResult(cause));
                                       break awaiting;
                                    }

                                    long counterNext = ProcessResultOwner.receiversCounter.getAndIncrement(receiver);
                                    long segmentSizeNext = ProcessResultSentinel.SEGMENT_SIZE;
                                    long segmentIdNext = counterNext / segmentSizeNext;
                                    int indexNext = (int) (counterNext % segmentSizeNext);
                                    if (segmentNext.id != segmentIdNext) {
                                       ChannelSegment segmentFound = receiver.findSegmentReceive(segmentIdNext, segmentNext);
                                       if (segmentFound == null) {
                                          continue;
                                       }
                                       segmentNext = segmentFound;
                                    }

                                    Object resultNext = receiver.updateCellReceive(segmentNext, indexNext, counterNext, this);
                                    if (resultNext == ProcessResultSentinel.FAILED) {
                                       this.onCancellation(segmentNext, indexNext);
                                       break awaiting;
                                    }

                                    if (resultNext == ProcessResultSentinel.RETRY) {
                                       if (counterNext < receiver.getSendersCounter()) {
                                          segmentNext.markCleaned();
                                       }
                                       continue;
                                    }

                                    // A waiter is already registered at this point, so a SUSPENDED
                                    // answer is treated as a broken state and raises
                                    // IllegalStateException.
                                    if (resultNext == ProcessResultSentinel.SUSPENDED) {
                                       throw new IllegalStateException("unexpected");
                                    }

                                    segmentNext.markCleaned();
                                    this.nextElement = resultNext;
                                    this.continuation = null;
                                    found = Boolean.TRUE;
                                    // When the channel has an undelivered-element handler, it is
                                    // paired with this element and passed along with the resume.
                                    if (onUndeliveredElement != null) {
                                       onElementCancelled = new ComposeSection(2, onUndeliveredElement, resultNext);
                                    }
                                    break;
                                 }
                              } else {
                                 // Any other answer is the element: the cell is marked cleaned,
                                 // the element is buffered for next, and the waiter is resumed
                                 // with true.
                                 segment.markCleaned();
                                 this.nextElement = suspendResult;
                                 this.continuation = null;
                                 found = Boolean.TRUE;
                                 if (onUndeliveredElement != null) {
                                    onElementCancelled = new ComposeSection(2, onUndeliveredElement, suspendResult);
                                 }
                              }
                              cont.resume(found, onElementCancelled);
                           }
                        } catch (Throwable e) {
                           // On any throwable, the claimed continuation is released before the
                           // exception is rethrown.
                           cont.releaseClaimed();
                           throw e;
                        }
                     }
                     // The caller gets what the continuation reports, not a Boolean built here.
                     return cont.getResult();
                  }

                  // The element was taken at once without waiting: it is buffered and the method
                  // returns true.
                  segment.markCleaned();
                  this.nextElement = result;
                  break;
               }

               StackOverflow.fail("unreachable");
               return null;
            }
         }
         // True when an element is buffered, whether it was fetched now or earlier; false only
         // when the channel closed without a cause.
         return hasElement;
      } catch (Throwable thrown) {
         // Passes on checked throwables such as the close cause without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   public final Object next() {
      try {
         Object element = this.nextElement;
         SentinelSymbol uninitialized = ProcessResultSentinel.UNINITIALIZED;
         // Any state other than UNINITIALIZED is consumed here, so the next hasNext call has to
         // fetch again.
         if (element != uninitialized) {
            this.nextElement = uninitialized;
            // When hasNext saw a close, next throws the channel's close cause instead of returning
            // a value.
            if (element == ProcessResultSentinel.CLOSED) {
               Throwable cause = this.channel.getCloseCauseOrThrow();
               int recoveryFlag = StackTraceRecovery.recoveryFlag;
               throw cause;
            }
            return element;
         }
         // Reached only when hasNext was not called since the last next.
         StackOverflow.fail("`hasNext()` has not been invoked");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave a method that declares none; the call
      // never actually returns a value.
      throw (T) thrown;
   }
}
