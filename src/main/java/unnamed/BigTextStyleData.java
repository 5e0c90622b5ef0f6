package unnamed;

/** The expanded text of a big-text notification. */
public final class BigTextStyleData {
    public CharSequence bigText;

    /** The arguments mark every field as left at its default. */
    public BigTextStyleData(int defaultsMask, boolean unused) {
    }
}
