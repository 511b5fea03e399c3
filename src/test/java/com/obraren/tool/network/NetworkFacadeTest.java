/*
 * Tests the network facade against a local HTTP server that is started fresh for each test on a
 * free loopback port. The server counts requests and answers every path with "served " plus the
 * path. It returns status 404 for /missing and 200 for everything else. This lets the tests check
 * that load reaches the network, that find returns the stored object without another request, and
 * that error bodies are kept.
 */
package com.obraren.tool.network;

import com.obraren.tool.network.core.NetworkBuilderHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class NetworkFacadeTest {

    /**
     * JUnit makes a new test instance for each test, so this count starts at zero every time.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and the actual port is read back after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = ("served " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // The fixed body length is sent ahead, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void initReturnsBuilder() {
        NetworkBuilderHolder.Builder builder = NetworkFacade.init(RuntimeEnvironment.getApplication());
        assertNotNull(builder);
    }

    @Test
    public void loadRequestsAndFindKeepsTheResponse() {
        Response loaded = NetworkFacade.load(base + "/page");
        assertEquals(200, loaded.code);
        assertEquals("served /page", loaded.body);
        // assertSame requires find to hand back the very object load returned, not an equal copy.
        assertSame(loaded, NetworkFacade.find(base + "/page"));
        // A total of one request shows that find answered from what load kept and did not contact
        // the server.
        assertEquals(1, requests.get());

        Response missing = NetworkFacade.load(base + "/missing");
        assertEquals(404, missing.code);
        // The 404 body must still read "served /missing", so the error body has to be kept rather
        // than dropped.
        assertEquals("served /missing", missing.body);
    }

    @Test
    public void findOfUrlNeverLoadedIsNull() {
        assertNull(NetworkFacade.find(base + "/never"));
    }

    @Test
    public void loadWhereNothingListensIsNull() throws IOException {
        int port;
        // Binding port 0 and then closing the socket leaves a port that most likely has no
        // listener, so the connection attempt fails.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertNull(NetworkFacade.load("http://127.0.0.1:" + port + "/"));
    }
}
