package unnamed;

/** A finished run, carrying its value. */
public final class SuccessResult extends WorkResult {
    public final UnitValue value;

    public SuccessResult(UnitValue value) {
        this.value = value;
    }
}
