package unnamed;

import android.app.Notification;

/** Builder calls that API 29 adds. */
public final class BuilderApi29Helper {
    private BuilderApi29Helper() {
    }

    public static void setAllowSystemActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void applyDefaults(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
