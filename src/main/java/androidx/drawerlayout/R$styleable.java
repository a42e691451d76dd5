package androidx.drawerlayout;

public abstract class R$styleable {
    /**
     * A single attribute id, so its only valid index is zero.
     */
    public static final int[] DrawerLayout = {2130969215};
}
