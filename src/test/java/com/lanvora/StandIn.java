package com.lanvora;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvora.stub.StandInServer;

/**
 * Starts the stand-in backend once per run and points the app at it, before Retrofit is first
 * used; Retrofit posts its callbacks to the main looper only on "Dalvik".
 */
public final class StandIn {
    private static StandInServer server;

    public static synchronized StandInServer Start() throws java.io.IOException {
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("lanvora.api.url", server.url());
        }
        return server;
    }

    /**
     * Runs the main looper for at least millis, then until the stand-in has had no call for 100 ms
     * (at most 5 s more), so that the app's network answers and the calls they lead to have arrived.
     */
    public static void Idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long limit = end + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end || (server != null && !server.quiet(100) && System.currentTimeMillis() < limit));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
