package unnamed;

public final class ThemeDefaults {
    public static final ob7 DEFAULT_CONFIG;

    static {
        p16 baseSpec = p16.a;
        nz7 colorSpec = nz7.c;
        mz7 colorSchemeSpec = new mz7(baseSpec, colorSpec);
        x84 builder = new x84(2);
        g40 option = br9.H0;
        Object value = 2;
        i46 extras = builder.b;
        extras.o(option, value);
        extras.o(u94.p0, 0);
        extras.o(u94.x0, colorSchemeSpec);
        extras.o(br9.N0, Boolean.TRUE);
        extras.o(r94.o0, i92.c);
        DEFAULT_CONFIG = new ob7(vd6.i(extras));
    }
}
