package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Joins the items with the separator. A null prefix or postfix means none, a null transform
     * means String.valueOf; {@code defaultsMask} marks the arguments left at those defaults.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function<Object, CharSequence> transform, int defaultsMask) {
        StringBuilder joined = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object item : items) {
            joined.append(between).append(transform == null ? String.valueOf(item) : transform.apply(item));
            between = separator.toString();
        }
        return joined.append(postfix == null ? "" : postfix).toString();
    }

    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
