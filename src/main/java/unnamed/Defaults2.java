package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;
    /** The default font family (FontFamily.Default), as the app's typography and text read it. */
    public static final DefaultFontFamily defaultFallback = new DefaultFontFamily();

    static {
        // The class loader lookup is discarded; DEFAULT_VALUE is always 0.
        Defaults2.class.getClassLoader();
        DEFAULT_VALUE = 0;
    }
}
