// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the billing client's implementation. Requests run on a background thread and answer on the main
// thread.
package c.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class d_2 extends c_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** The library's version, sent to the store. */
    public final String b = "3.0.3";
    public final a0 d;
    public final Context e;
    public a_2 g;
    /** The store takes acknowledgements. */
    public boolean l;
    public InAppBillingService store;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public d_2(boolean enablePendingPurchases, Context context, k listener) {
        this.e = context.getApplicationContext();
        this.d = new a0(e, listener);
    }

    @Override
    public boolean a() {
        return a == 2 && store != null;
    }

    @Override
    public g_2 b(Activity activity, f_2 params) {
        if (!a()) {
            return x.l;
        }
        l product = params.products.isEmpty() ? null : params.products.get(0);
        if (product == null) {
            c.f.b.d.i.l.b_2.h("BillingClient", "Please fix the input params. SkuDetails can't be null.");
            return x.d;
        }
        store.launchBillingFlow(activity, product);
        return x.k;
    }

    @Override
    public j.a_2 c(String type) {
        if (!a()) {
            return new j.a_2(new ArrayList<>());
        }
        return new j.a_2(store.getPurchases(type));
    }

    /** Runs a request in the background; onTimeout runs if it has not finished in time. Null if it could not start. */
    public Future<?> e(Callable<?> request, long timeoutMillis, Runnable onTimeout) {
        try {
            Future<?> future = executor.submit(request);
            mainHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (RejectedExecutionException exception) {
            c.f.b.d.i.l.b_2.h("BillingClient", "Async task throws exception " + exception);
            return null;
        }
    }

    /** The result of a request that could not start. */
    public g_2 g() {
        return (a == 0 || a == 3) ? x.l : new g_2(6);
    }

    /** The connection to the store; tells the listener how the setup ended. */
    public class a_2 implements ServiceConnection {
        public final e_2 listener;

        public a_2(e_2 listener, Void unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (!(service instanceof InAppBillingService)) {
                a = 0;
                listener.a(x.c_4);
                return;
            }
            store = (InAppBillingService) service;
            a = 2;
            l = true;
            listener.a(x.k);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            store = null;
            a = 0;
        }
    }
}
