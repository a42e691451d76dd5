package androidx.gridlayout;

public abstract class R$styleable {
    /**
     * Container attributes. Values are read by index, so reordering breaks lookups.
     */
    public static final int[] GridLayout = {2130968669, 2130969035, 2130969036, 2130969775, 2130969907, 2130969908, 2130970302};
    /**
     * Per-child attributes. Each index must stay matched to its attribute id.
     */
    public static final int[] GridLayout_Layout = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969461, 2130969462, 2130969463, 2130969520, 2130969526, 2130969527, 2130969528};
}
