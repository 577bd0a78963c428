/*
 * Stand-in for the registry's API server, so that the A66 and A67 clients can be run and tested on
 * this machine. It is not the registry's server: it serves both calls over HTTPS on 127.0.0.1 with
 * the settings of stubs/stub.properties and answers from the sample people of stubs/records.xml.
 * From the project root, after "mvn -B package":
 *   java -cp "target/classes:target/test-classes:target/lib/*" apiserver.ApiServer [port]
 */
package apiserver;

import GalraBex.Models.A67.ClientModel.A67RequestData;
import GalraBex.Models.A67.SDK.A67EncryptedRequestModel;
import GalraBex.Models.A67.SDK.A67EncryptedResponseModel;
import TalbeRia.EncryptionHelpers.XMLUtils;
import TalbeRia.Models.A66.ClientModel.A66RequestData;
import TalbeRia.Models.A66.SDK.A66EncryptedRequestModel;
import TalbeRia.Models.A66.SDK.A66EncryptedResponseModel;
import TalbeRia.Models.BaseEncryptedResponseModel;
import TalbeRia.WebClients.APIWebClients.BaseAPIWebClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Properties;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final String A66_PATH = "/A66/SearchInCkyc/V1";
    private static final String A67_PATH = "/A67/DownloadFromCkyc/V2";

    private final Properties settings = new Properties();
    private final BaseAPIWebClient crypto = new BaseAPIWebClient();
    private final XMLUtils xmlUtils = new XMLUtils();
    private final byte[] keyStore;
    private final String password;

    private ApiServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Path.of("stubs/stub.properties"))) {
            settings.load(reader);
        }
        keyStore = Files.readAllBytes(Path.of(settings.getProperty("keystore")));
        password = settings.getProperty("keystore.password");
    }

    public static void main(String[] args) throws Exception {
        HttpsServer server = Start(args.length > 0 ? Integer.parseInt(args[0]) : -1);
        System.out.println("Stand-in API server listening on https://localhost:" + server.getAddress().getPort());
    }

    /**
     * Starts the server on port: the settings' port when it is negative, a free one when it is 0.
     */
    public static HttpsServer Start(int port) throws Exception {
        ApiServer apiServer = new ApiServer();
        char[] password = apiServer.password.toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new ByteArrayInputStream(apiServer.keyStore), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        int listenPort = port < 0 ? Integer.parseInt(apiServer.settings.getProperty("port")) : port;
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), listenPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", apiServer::Handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private void Handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String reply;
        try {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                reply = "Only POST is served";
            } else if (path.endsWith(A66_PATH)) {
                reply = A66(request);
            } else if (path.endsWith(A67_PATH)) {
                reply = A67(request);
            } else {
                status = 404;
                reply = "No call is served at " + path;
            }
        } catch (Exception e) {
            status = 500;
            reply = "The request could not be served: " + e.getMessage();
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/xml" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String A66(String xml) throws IOException {
        A66EncryptedRequestModel request = (A66EncryptedRequestModel) xmlUtils.ToObject(xml, new A66EncryptedRequestModel());
        A66EncryptedResponseModel reply = new A66EncryptedResponseModel();
        reply.ApiToken = request.ApiToken;
        byte[] caller = Caller(xml, request.ApiToken, reply);
        if (caller != null) {
            A66RequestData data = (A66RequestData) xmlUtils.ToObject(Decrypt(request.SessionKey, request.RequestData), new A66RequestData());
            reply.RequestId = data.RequestId;
            reply.ResponseData = Accept(reply, Records.Read(RecordsFile()).Search(data), caller);
        }
        return crypto.SignXMLData(xmlUtils.ToXML(reply), keyStore, password);
    }

    private String A67(String xml) throws IOException {
        A67EncryptedRequestModel request = (A67EncryptedRequestModel) xmlUtils.ToObject(xml, new A67EncryptedRequestModel());
        A67EncryptedResponseModel reply = new A67EncryptedResponseModel();
        reply.ApiToken = request.ApiToken;
        byte[] caller = Caller(xml, request.ApiToken, reply);
        if (caller != null) {
            A67RequestData data = (A67RequestData) xmlUtils.ToObject(Decrypt(request.SessionKey, request.RequestData), new A67RequestData());
            reply.RequestId = data.RequestId;
            reply.ResponseData = Accept(reply, Records.Read(RecordsFile()).Download(data), caller);
        }
        return crypto.SignXMLData(xmlUtils.ToXML(reply), keyStore, password);
    }

    /**
     * The certificate registered for apiToken, once the request's signature verifies with it.
     * Otherwise null, and the reply is marked rejected with the reason.
     */
    private byte[] Caller(String xml, String apiToken, BaseEncryptedResponseModel reply) throws IOException {
        String certificate = settings.getProperty("token." + apiToken);
        if (apiToken == null || apiToken.isEmpty() || certificate == null) {
            return Reject(reply, "RC001", "The ApiToken is empty or not registered");
        }
        byte[] callerCertificate = Files.readAllBytes(Path.of(certificate));
        try {
            crypto.VerifySignature(xml, callerCertificate);
            return callerCertificate;
        } catch (IllegalStateException e) {
            return Reject(reply, "RC002", "The request's signature was refused: " + e.getMessage());
        }
    }

    private byte[] Reject(BaseEncryptedResponseModel reply, String code, String description) {
        reply.RequestStatus = "RejectedbyTW";
        reply.RequestRejectionCode = code;
        reply.RequestRejectionDescription = description;
        return null;
    }

    /**
     * Marks the reply accepted and returns the inner reply encrypted for the caller, whose session
     * key goes into the reply.
     */
    private String Accept(BaseEncryptedResponseModel reply, Object inner, byte[] callerCertificate) {
        String[] dataAndKey = crypto.EncryptRequestDataAndSessionKey(xmlUtils.ToXML(inner), callerCertificate);
        reply.RequestStatus = "AcceptedbyTW";
        reply.SessionKey = dataAndKey[1];
        return dataAndKey[0];
    }

    private String Decrypt(String sessionKey, String data) {
        return crypto.DecryptResponse(sessionKey, password, keyStore, data);
    }

    private Path RecordsFile() {
        return Path.of(settings.getProperty("records"));
    }
}
