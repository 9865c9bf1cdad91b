/*
 * Stand-in for the card-payment gateway that the payment SDK (com.payment.paymentsdk) posts to:
 * a billing service that is not rebuilt here. A loopback HTTP server with the SDK's two endpoints,
 * payment/request and payment/query. It reads none of the (encrypted) request and answers every
 * payment as declined, response status "D"; only a test's own call to approveNextPayment makes
 * the next payment approved ("A"). A query answers with the verdict of the last payment, or
 * declined when there was none. start() points the SDK at it through the system property the SDK
 * reads, SdkSettings.GATEWAY_URL_PROPERTY.
 */
package paymentgateway;

import com.google.gson.JsonObject;
import com.payment.paymentsdk.helper.SdkSettings;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentGateway {
    private static HttpServer server;
    private static final AtomicInteger approvals = new AtomicInteger();
    private static final AtomicInteger payments = new AtomicInteger();
    private static volatile JsonObject lastVerdict;

    private PaymentGateway() {
    }

    /** Starts the gateway once, points the SDK at it and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/payment/request", PaymentGateway::pay);
            server.createContext("/payment/query", PaymentGateway::query);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(SdkSettings.GATEWAY_URL_PROPERTY, url);
        return url;
    }

    /** Stops the gateway and forgets approvals and verdicts. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(SdkSettings.GATEWAY_URL_PROPERTY);
        approvals.set(0);
        lastVerdict = null;
    }

    /** For tests only: the next payment request is approved instead of declined. */
    public static void approveNextPayment() {
        approvals.incrementAndGet();
    }

    /** How many payment requests the gateway has received since it started. */
    public static int paymentsReceived() {
        return payments.get();
    }

    private static void pay(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        int number = payments.incrementAndGet();
        boolean approved = approvals.getAndUpdate(n -> n > 0 ? n - 1 : 0) > 0;
        JsonObject verdict = new JsonObject();
        verdict.addProperty("tran_ref", String.format("TST%010d", number));
        verdict.addProperty("tran_type", "Sale");
        JsonObject result = new JsonObject();
        result.addProperty("response_status", approved ? "A" : "D");
        result.addProperty("response_code", approved ? "G12345" : "400");
        result.addProperty("response_message", approved ? "Authorised" : "Declined");
        verdict.add("payment_result", result);
        lastVerdict = verdict;
        answer(exchange, verdict);
    }

    private static void query(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        JsonObject verdict = lastVerdict;
        if (verdict == null) {
            verdict = new JsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("response_status", "D");
            result.addProperty("response_message", "Declined");
            verdict.add("payment_result", result);
        }
        answer(exchange, verdict);
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
