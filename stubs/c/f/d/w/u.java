// Stand-in for the push messaging library under its shrunk name: a received message.
package c.f.d.w;

import java.util.Map;

public class u {
    private final a_2 notification;
    private final Map<String, String> data;

    public u(a_2 notification, Map<String, String> data) {
        this.notification = notification;
        this.data = data;
    }

    /** The notification part, or null when the message has none. */
    public a_2 z0() {
        return notification;
    }

    /** The data part. */
    public Map<String, String> q0() {
        return data;
    }

    public static class a_2 {
        /** The title. */
        public final String a;
        /** The body. */
        public final String b;

        public a_2(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
