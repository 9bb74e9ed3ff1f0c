// Stand-in for the crash reporter under its shrunk name: keeps and logs what is reported.
package c.f.d.m;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 {
    private static final e_2 instance = new e_2();

    public final List<Throwable> recorded = new CopyOnWriteArrayList<>();

    public static e_2 a() {
        return instance;
    }

    /** Records a non-fatal exception. */
    public void b(Throwable throwable) {
        recorded.add(throwable);
        Log.e("CrashReporter", "recorded", throwable);
    }
}
