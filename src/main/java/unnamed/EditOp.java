/*
 * Names four kinds of edit state: untransformed, insertion, replacement and deletion.
 */
package unnamed;

public enum EditOp {
	Untransformed, Insertion, Replacement, Deletion
}
