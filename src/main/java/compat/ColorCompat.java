package compat;

/** androidx ContextCompat (its static helpers), under the name the post page imports. */
public class ColorCompat extends androidx.core.content.ContextCompat {
}
