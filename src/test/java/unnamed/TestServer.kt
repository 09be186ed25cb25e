package unnamed

import server.AppServer

/**
 * One server replacement for the whole test JVM, on a free port: the app's clients are built once
 * from "server.url", so every test must see the same address.
 */
object TestServer {
    fun start() {
        synchronized(System.getProperties()) {
            if (System.getProperty("server.url") == null) {
                System.setProperty("server.url", AppServer.start(0).baseUrl())
            }
        }
    }
}
