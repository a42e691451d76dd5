package androidx.cardview;

public abstract class R$styleable {
    /**
     * Attribute ids for obtaining styled attributes. Readers index this array by position, so keep
     * entry order.
     */
    public static final int[] CardView = {16843071, 16843072, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130969066, 2130969067, 2130969069, 2130969070, 2130969072};
}
