package unnamed;

import android.app.Notification;

/** Builder calls that API 36 adds; they are looked up at run time, as the SDK compiled against lacks them. */
public final class BuilderCompat {
    private BuilderCompat() {
    }

    public static void applyApi36Defaults(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
            Notification.Builder.class.getMethod("setShortCriticalText", String.class).invoke(builder, (Object) null);
        } catch (ReflectiveOperationException e) {
        }
    }
}
