/*
 * Starts the server once per JVM and publishes its address in server.url. Port 0 lets the system
 * pick a free port. The top-level idleUntil waits for work done on other threads.
 */
package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.time.Duration

/**
 * One server replacement for the whole test JVM, on a free port: the app's clients are built once
 * from "server.url", so every test must see the same address.
 */
object TestServer {
    fun start() {
        // Locking on the Properties object makes the check and the set one step, so two first
        // calls cannot both start a server.
        synchronized(System.getProperties()) {
            // Any value already in server.url, from an earlier call or set from outside, means no
            // server is started here.
            if (System.getProperty("server.url") == null) {
                System.setProperty("server.url", AppServer.start(0).baseUrl())
            }
        }
    }
}

/** Runs the main looper in 50 ms steps until done() holds (the server's answers come on other threads), for 15 s at most. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor also advances Robolectric's clock by 50 ms, so tasks delayed into that step run
        // too, which plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
