package unnamed;

import java.util.AbstractList;

/** The shared list with no items. */
public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
