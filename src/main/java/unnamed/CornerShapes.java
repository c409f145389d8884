package unnamed;

public abstract class CornerShapes {

    public static final q48 defaultShape = cornerPercent(50);

    public static final q48 cornerPercent(int percent) {

        ll6 corner = new ll6(percent);
        return new q48(corner, corner, corner, corner);

    }

    public static final q48 cornerRadius(float radius) {

        FontFamilyHolder size = new FontFamilyHolder(radius);
        return new q48(size, size, size, size);

    }

    public static final q48 cornerRadii(float topStart, float topEnd, float bottomEnd, float bottomStart) {

        return new q48(new FontFamilyHolder(topStart),
                new FontFamilyHolder(topEnd),
                new FontFamilyHolder(bottomEnd),
                new FontFamilyHolder(bottomStart));

    }

    public static q48 cornerRadiiWithDefaults(float topStart, float topEnd, float bottomStart, int flags) {
        return cornerRadii(
                (flags & 1) != 0 ? 0.0F : topStart,
                (flags & 2) != 0 ? 0.0F : topEnd,
                (flags & 4) != 0 ? 0.0F : 21.0F,
                (flags & 8) != 0 ? 0.0F : bottomStart
        );
    }
}
