package f0;

/** androidx ContextCompat (its static helpers), under the name its callers import. */
public class h_2 extends androidx.core.content.ContextCompat {
}
