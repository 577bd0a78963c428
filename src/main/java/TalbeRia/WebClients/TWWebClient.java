package TalbeRia.WebClients;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

/**
 * Posts the signed request XML to the API over HTTPS and hands back the reply body.
 */
public class TWWebClient {
    private static final HttpClient HTTP_CLIENT = HttpClient.newHttpClient();

    /**
     * A failure to post is thrown with the URL in its message: the JDK leaves that of a refused
     * connection empty.
     */
    public String WebClientPost(String xml, String url) throws IOException, InterruptedException {
        try {
            return HTTP_CLIENT.send(BuildRequest(xml, url), HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException e) {
            throw new IOException("Could not post to " + url + ": " + e, e);
        }
    }

    public CompletableFuture<HttpResponse<String>> WebClientPostAsync(String xml, String url) {
        return HTTP_CLIENT.sendAsync(BuildRequest(xml, url), HttpResponse.BodyHandlers.ofString());
    }

    private HttpRequest BuildRequest(String xml, String url) {
        return HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/xml")
                .POST(HttpRequest.BodyPublishers.ofString(xml))
                .build();
    }
}
