package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text.isBlank();
    }

    public static String trim(String text) {
        return text.strip();
    }

    /** Replaces every occurrence of {@code target}. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
