package app.res;

public final class AttrIds {
    /**
     * Seven resource attribute ids. Reordering them changes which id each index returns.
     */
    public static final int[] attrs = {2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969102, 2130969651};
}
