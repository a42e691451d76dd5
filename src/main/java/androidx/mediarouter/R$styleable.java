package androidx.mediarouter;

public abstract class R$styleable {
    /**
     * Values obtained with this array are read by position, so order is fixed.
     */
    public static final int[] MediaRouteButton = {16843071, 16843072, 2130969266, 2130969267, 2130969663};
}
