/*
 * Declares one measure operation over a scroll handle, two Float values, a callback and a
 * resumable call.
 */
package unnamed;

public interface SizeMeasurer {
    Object measure(ScrollHandle scrollHandle, Float f, Float f2, Lambda1 function1, ResumableCall5 resumableCall5);
}
