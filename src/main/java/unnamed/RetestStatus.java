/*
 * Four retest states; declaration order sets ordinal(), from NONE 0 to COMPARISON 3.
 */
package unnamed;

public enum RetestStatus
{
    NONE, 
    RETEST, 
    RETEST_DUE, 
    COMPARISON;
}
