// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// a banner size.
package c.f.b.d.a;

import android.app.Activity;

public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for a width in dp. */
    public static g_2 a(Activity activity, int width) {
        return new g_2(width, 50);
    }
}
