package unnamed;

/**
 * Values of an enum that R8 turned into ints: entries(count) is {1, ..., count}, the value of ordinal i at index i
 * (StatusException maps entries 1 to 18 to status names, SwitchMapping sizes its table by them).
 */
public abstract class IntEnums {
    public static int[] entries(int count) {
        return JsonBuilder.enumValues(count);
    }
}
