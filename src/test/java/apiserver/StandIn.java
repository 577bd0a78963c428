package apiserver;

import TalbeRia.WebClients.APIWebClients.BaseAPIWebClient;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Test helper: the stand-in API server started in-process on a free port, the sample key files,
 * and replies that the stand-in never sends.
 */
public final class StandIn {
    public static final String TOKEN = "YOUR_API_TOKEN";
    public static final String PASSWORD = "YOUR_PRIVATE_KEY_PASSWORD";
    public static final byte[] SERVER_CERTIFICATE = Read("src/main/java/TalbeRia/EncryptionHelpers/Trackwizz_Public.cer");
    public static final byte[] CALLER_KEY_STORE = Read("src/main/java/TalbeRia/EncryptionHelpers/abc-cert.pfx");
    public static final byte[] CALLER_CERTIFICATE = Read("stubs/abc-cert.cer");
    private static HttpsServer server;

    public interface Main {
        void Run() throws Exception;
    }

    public static synchronized String Url(String path) throws Exception {
        if (server == null) {
            server = ApiServer.Start(0);
        }
        return "https://localhost:" + server.getAddress().getPort() + path;
    }

    /**
     * Serves xml at path, signed with the server's key or, when byCaller, with the caller's.
     */
    public static String Serving(String path, String xml, boolean byCaller) throws Exception {
        BaseAPIWebClient crypto = new BaseAPIWebClient();
        byte[] signed = (byCaller ? crypto.SignXMLData(xml, CALLER_KEY_STORE, PASSWORD)
                : crypto.SignXMLData(xml, Read("stubs/server.p12"), "changeit")).getBytes(StandardCharsets.UTF_8);
        String url = Url(path);
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, signed.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(signed);
            }
        });
        return url;
    }

    public static String Unused(String path) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "https://localhost:" + socket.getLocalPort() + path;
        }
    }

    /**
     * Runs a client's main, as its users do, against the stand-in on the settings' port, and
     * returns what it printed.
     */
    public static String Printed(Main main) throws Exception {
        HttpsServer standIn = ApiServer.Start(-1);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            main.Run();
        } finally {
            System.setOut(out);
            standIn.stop(0);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private static byte[] Read(String file) {
        try {
            return Files.readAllBytes(Path.of(file));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
