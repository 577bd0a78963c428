/*
 * One round trip through SignXMLData and VerifySignature with the caller's key pair. The untouched
 * result verifies, while a one-letter change to signed content, the server's certificate and the
 * unsigned XML each throw IllegalStateException.
 */
package TalbeRia.WebClients.APIWebClients;

import apiserver.StandIn;
import org.junit.Test;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class BaseAPIWebClientTest {
    private static final String XML = "<A66SearchInCkycRequest><ApiToken>T</ApiToken><RequestData>data</RequestData></A66SearchInCkycRequest>";

    @Test
    public void verifySignatureAcceptsOnlyUnchangedXmlSignedWithTheCertificatesKey() {
        BaseAPIWebClient client = new BaseAPIWebClient();
        String signed = client.SignXMLData(XML, StandIn.CALLER_KEY_STORE, StandIn.PASSWORD);

        client.VerifySignature(signed, StandIn.CALLER_CERTIFICATE);
        String changed = signed.replace("<RequestData>data<", "<RequestData>date<");
        // Confirms the replace matched, so the next throw comes from the changed digest.
        assertTrue(changed.contains(">date<"));
        assertThrows(IllegalStateException.class, () -> client.VerifySignature(changed, StandIn.CALLER_CERTIFICATE));
        assertThrows(IllegalStateException.class, () -> client.VerifySignature(signed, StandIn.SERVER_CERTIFICATE));
        assertThrows(IllegalStateException.class, () -> client.VerifySignature(XML, StandIn.CALLER_CERTIFICATE));
    }
}
