// Stand-in for the push messaging library: the service that the push host hands messages to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.f.d.w.u;

public abstract class FirebaseMessagingService extends Service {

    /** A message has arrived. */
    public abstract void e(u message);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
