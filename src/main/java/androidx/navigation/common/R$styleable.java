package androidx.navigation.common;

public abstract class R$styleable {
    /**
     * Action attributes. Entries are read by index, so keep the order stable.
     */
    public static final int[] NavAction = {16842960, 2130969158, 2130969234, 2130969247, 2130969451, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969884};
    public static final int[] NavArgument = {16842755, 16843245, 2130968691, 2130969762};
    /**
     * Deep link attributes. Positions are fixed because values are read by index.
     */
    public static final int[] NavDeepLink = {16844014, 2130968578, 2130969680, 2130970299};
    public static final int[] NavGraphNavigator = {2130970043};
    /**
     * Attributes shared by every navigator. Index positions must not shift.
     */
    public static final int[] Navigator = {16842753, 16842960, 2130969906};
}
