/*
 * Empty abstract class with package access and no members.
 */
package unnamed;

abstract class SwitchMapHolder6 {
}
