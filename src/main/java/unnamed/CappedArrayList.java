package unnamed;

import java.util.ArrayList;

/** A list made with a given capacity. */
public final class CappedArrayList extends ArrayList<Object> {
    public CappedArrayList(int capacity) {
        super(capacity);
    }
}
