package androidx.coordinatorlayout;

public abstract class R$styleable {
    /**
     * Position matters: attribute lookups read values by index into this array.
     */
    public static final int[] CoordinatorLayout = {2130969443, 2130970060};
    /**
     * Child layout attributes. Index positions must stay in step with whoever reads them.
     */
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969456, 2130969457, 2130969458, 2130969510, 2130969521, 2130969522};
}
