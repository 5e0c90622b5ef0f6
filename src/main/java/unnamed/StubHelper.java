package unnamed;

public final class StubHelper {
    private StubHelper() {
    }

    /** Reached only when a list that is kept empty is not. */
    public static void fail() {
        throw new IllegalStateException("A list that is kept empty has items");
    }
}
