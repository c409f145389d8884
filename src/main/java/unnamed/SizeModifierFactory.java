/*
 * Extends gd8 with two methods that take an int axis alignment and return a gd8, one for width and
 * one for height.
 */
package unnamed;

public interface SizeModifierFactory extends gd8 {

    gd8 withWidth(int axisAlignment);

    gd8 withHeight(int axisAlignment);
}
