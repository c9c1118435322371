package app.attrs;

public abstract class Attrs {
    /**
     * The array is final, but any caller can still write its elements.
     */
    public static final int[] attrIds = {
            16843071,
            16843072,
            2130969081,
            2130969082,
            2130969404
    };
}
