package f0;

/** androidx ContextCompat (its static helpers), under the name this package's callers import. */
public class ContextCompat extends h_2 {
}
