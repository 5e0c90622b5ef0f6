package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

/** The parts of a notification that are gathered before its platform builder is filled. */
public final class NotificationConfig {
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public Bundle extras;
    public boolean allowSystemActions;
    public BigTextStyleData style;

    public void setStyle(BigTextStyleData style) {
        this.style = style;
    }
}
