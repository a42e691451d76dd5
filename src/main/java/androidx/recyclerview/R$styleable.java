package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * Attribute ids read by position, so insertions or reordering break readers.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969455, 2130969886, 2130970023, 2130970040};
}
