package unnamed;

/** Marks the constructor that takes default arguments; never instantiated. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
