/*
 * Starts an embedded HTTP server with the module and reads GET /pythonpool, checking that the
 * endpoint reports live pool statistics, answers 401 while it stays sensitive, and is neither a
 * bean nor a route once disabled.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.server.EmbeddedServer;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PythonPoolEndpointTest {

    /**
     * Opens a fresh HttpClient per request and closes it once the body has been read as a string.
     */
    private static HttpResponse<String> get(EmbeddedServer server) throws Exception {
        try (HttpClient client = HttpClient.newHttpClient()) {
            return client.send(HttpRequest.newBuilder(server.getURI().resolve("/pythonpool")).build(), HttpResponse.BodyHandlers.ofString());
        }
    }

    @Test
    void endpointServesStatisticsThatFollowThePool() throws Exception {
        // Port -1 lets the server pick a free port; turning sensitive off allows the anonymous
        // read, and a pool of one context keeps the counts predictable.
        Map<String, Object> settings = Map.of("micronaut.server.port", "-1", "endpoints.pythonpool.sensitive", "false", "micronaut.python.pool.size", "1");
        try (EmbeddedServer server = ApplicationContext.run(EmbeddedServer.class, settings)) {
            HttpResponse<String> before = get(server);
            assertEquals(200, before.statusCode());
            assertTrue(before.body().contains("\"pooled\":true"), before.body());
            assertTrue(before.body().contains("\"leases\":0"), before.body());
            // One lease through the executor should move leases from 0 to 1 and create the single
            // pooled context.
            server.getApplicationContext().getBean(PythonContextExecutor.class).withContext(context -> context.eval("python", "1"));
            String after = get(server).body();
            assertTrue(after.contains("\"leases\":1"), after);
            assertTrue(after.contains("\"created\":1"), after);
        }
    }

    @Test
    void sensitiveEndpointRefusesAnAnonymousRead() throws Exception {
        // Without endpoints.pythonpool.sensitive set to false, the anonymous request is refused
        // with 401.
        try (EmbeddedServer server = ApplicationContext.run(EmbeddedServer.class, Map.of("micronaut.server.port", "-1"))) {
            assertEquals(401, get(server).statusCode());
        }
    }

    @Test
    void disabledEndpointIsNeitherABeanNorARoute() throws Exception {
        Map<String, Object> settings = Map.of("micronaut.server.port", "-1", "endpoints.pythonpool.sensitive", "false", "endpoints.pythonpool.enabled", "false");
        try (EmbeddedServer server = ApplicationContext.run(EmbeddedServer.class, settings)) {
            assertFalse(server.getApplicationContext().containsBean(PythonPoolEndpoint.class));
            assertEquals(404, get(server).statusCode());
        }
    }
}
