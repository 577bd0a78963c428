/*
 * End-to-end tests of A66WebClient's CKYC search by ID type, ID number and date of birth, run
 * against the HTTPS server that StandIn starts in-process. Each test builds its call through
 * Request and checks the model that Execute or ExecuteAsync returns. The cases cover fields mapped
 * from a matching record, an accepted reply with no match and a rejected token. They also cover
 * failures in signing, posting, parsing or verifying, which come back as the UnExpected_Error
 * status, and the futures still complete normally.
 */
package TalbeRia.WebClients.APIWebClients;

import TalbeRia.Models.A66.ClientModel.A66ClientRequestModel;
import TalbeRia.Models.A66.ClientModel.A66ClientResponseModel;
import TalbeRia.Models.A66.ClientModel.A66RequestData;
import TalbeRia.Models.A66.SDK.A66EncryptedResponseModel;
import TalbeRia.EncryptionHelpers.XMLUtils;
import apiserver.StandIn;
import org.junit.Test;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class A66WebClientTest {
    /**
     * The server matches calls by the ending /A66/SearchInCkyc/V1. The extra prefixes in the reply
     * test register separate contexts that do not clash with the A67 ones on the shared server.
     */
    private static final String PATH = "/crmapi/A66/SearchInCkyc/V1";

    /**
     * RequestId R-66 and app-66 are the values the success tests expect to be echoed back.
     */
    private static A66ClientRequestModel Request(String apiToken, String idType, String idNo, String dateOfBirth, String url) throws Exception {
        A66RequestData data = new A66RequestData();
        data.RequestId = "R-66";
        data.InputIdType = idType;
        data.InputIdNo = idNo;
        data.DateOfBirth = dateOfBirth;
        data.ApplicationRefNumber = "app-66";
        return new A66ClientRequestModel(apiToken, StandIn.CALLER_KEY_STORE, StandIn.SERVER_CERTIFICATE, StandIn.PASSWORD, data, url);
    }

    /**
     * Joins type and status with no separator, so type C with status 1 reads "C1". The list keeps
     * the reply's order.
     */
    private static List<String> IdTypes(A66ClientResponseModel response) {
        return response.CKYCIDDetails.ID.stream().map(id -> id.CKYCAvailableIDType + id.CKYCAvailableIDTypeStatus).collect(Collectors.toList());
    }

    @Test
    public void mainSendsTheSampleSearchAndPrintsTheFoundPersonWithOneLinePerId() throws Exception {
        String printed = StandIn.Printed(() -> A66WebClient.main(new String[0]));

        assertTrue(printed, printed.contains("A66ClientResponseModel{RequestId='123379', CKYCStatus='CKYCSuccess'"));
        assertTrue(printed, printed.contains("CKYCName='MS MEERA ANIL SHARMA'"));
        // endsWith proves that the one-line-per-ID output is the last thing main prints.
        assertTrue(printed, printed.endsWith("\nZ1Verified\nC1Verified\n"));
        // The request and reply are printed only in their encrypted form.
        assertFalse(printed, printed.contains("<A66RequestData>"));
        assertFalse(printed, printed.contains("<A66ResponseData>"));
    }

    @Test
    public void executeReturnsThePersonHoldingTheIdBornOnThatDate() throws Exception {
        A66ClientResponseModel response = new A66WebClient().Execute(
                Request(StandIn.TOKEN, "C", "ABCPV1234K", "01-01-1990", StandIn.Url(PATH)));

        assertEquals("Accepted_By_TrackWizz", response.RequestStatus);
        assertEquals("CKYCSuccess", response.CKYCStatus);
        assertEquals("R-66", response.RequestId);
        assertEquals("app-66", response.ApplicationReferenceNumber);
        assertEquals("MR ARJUN VERMA", response.CKYCName);
        assertEquals("MR SURESH VERMA", response.CKYCFatherName);
        // CKYCID is a double compared with delta 0. The value 10000000000001 is far below 2^53, so
        // the double holds it exactly.
        assertEquals(10000000000001d, response.CKYCID, 0);
        // The expected age is recomputed from the birth date on each run, so the test does not go
        // stale as years pass.
        assertEquals(Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears(), response.CKYCAge);
        assertEquals("png", response.CKYCPhotoImageType);
        assertEquals(List.of("C1", "A0"), IdTypes(response));
    }

    @Test
    public void executeAsyncCompletesWithThePersonFound() throws Exception {
        A66ClientResponseModel response = new A66WebClient().ExecuteAsync(
                Request(StandIn.TOKEN, "Z", "00000000000000", "12-03-1995", StandIn.Url(PATH))).get(60, TimeUnit.SECONDS);

        assertEquals("CKYCSuccess", response.CKYCStatus);
        assertEquals("MS MEERA ANIL SHARMA", response.CKYCName);
        assertEquals(50000000000002d, response.CKYCID, 0);
        assertEquals(Period.between(LocalDate.of(1995, 3, 12), LocalDate.now()).getYears(), response.CKYCAge);
        assertEquals(List.of("Z1", "C1"), IdTypes(response));
    }

    @Test
    public void anUnknownTokenIsRejectedWithTheServersCodeAndDescription() throws Exception {
        // The server has no certificate for UNKNOWN_TOKEN and answers RC001 without decrypting.
        // The client maps the rejection to its own status text.
        A66ClientResponseModel response = new A66WebClient().Execute(
                Request("UNKNOWN_TOKEN", "C", "ABCPV1234K", "01-01-1990", StandIn.Url(PATH)));

        assertEquals("Rejected_By_TrackWizz", response.RequestStatus);
        assertEquals("RC001", response.ErrorCode);
        assertEquals("The ApiToken is empty or not registered", response.ErrorMessage);
        assertNull(response.CKYCStatus);
    }

    @Test
    public void aSearchMatchingNoRecordIsAcceptedWithTheCkycFieldsUnset() throws Exception {
        // The right ID with another date of birth.
        A66ClientResponseModel response = new A66WebClient().Execute(
                Request(StandIn.TOKEN, "C", "ABCPV1234K", "02-01-1990", StandIn.Url(PATH)));

        // The date is one day off the record's, so nothing matches. The reply is still accepted,
        // with RequestId echoed and the CKYC fields null.
        assertEquals("Accepted_By_TrackWizz", response.RequestStatus);
        assertEquals("R-66", response.RequestId);
        assertNull(response.CKYCStatus);
        assertNull(response.CKYCName);
        assertNull(response.CKYCIDDetails);
    }

    @Test
    public void aFailedPostIsAnUnexpectedErrorThatEchoesTheRequest() throws Exception {
        // The port from Unused has already been released, so the connection is refused. This test
        // also checks that RequestId is copied from the request into the error reply.
        String url = StandIn.Unused(PATH);

        A66ClientResponseModel response = new A66WebClient().Execute(Request(StandIn.TOKEN, "C", "ABCPV1234K", "01-01-1990", url));

        assertEquals("UnExpected_Error", response.RequestStatus);
        assertEquals(StandIn.TOKEN, response.ApiToken);
        assertEquals("R-66", response.RequestId);
        assertTrue(response.ErrorMessage, response.ErrorMessage.startsWith("Could not post to " + url));
    }

    @Test
    public void executeAsyncCompletesWithAnUnexpectedErrorWhenSigningOrThePostFails() throws Exception {
        // The wrong password makes loading the caller's key store fail inside SignXMLData, whose
        // message prefix is checked below.
        A66ClientRequestModel wrongPassword = new A66ClientRequestModel(StandIn.TOKEN, StandIn.CALLER_KEY_STORE,
                StandIn.SERVER_CERTIFICATE, "not the password", new A66RequestData(), StandIn.Url(PATH));

        // get returns a model, because signing and posting failures complete the future normally
        // instead of exceptionally.
        A66ClientResponseModel unsigned = new A66WebClient().ExecuteAsync(wrongPassword).get(60, TimeUnit.SECONDS);
        A66ClientResponseModel unposted = new A66WebClient().ExecuteAsync(
                Request(StandIn.TOKEN, "C", "ABCPV1234K", "01-01-1990", StandIn.Unused(PATH))).get(60, TimeUnit.SECONDS);

        assertEquals("UnExpected_Error", unsigned.RequestStatus);
        assertTrue(unsigned.ErrorMessage, unsigned.ErrorMessage.startsWith("Could not sign the XML"));
        assertEquals("UnExpected_Error", unposted.RequestStatus);
        assertEquals(StandIn.TOKEN, unposted.ApiToken);
        assertEquals("R-66", unposted.RequestId);
    }

    @Test
    public void aReplyThatCannotBeParsedOrIsNotSignedByTheServerIsAnUnexpectedError() throws Exception {
        A66EncryptedResponseModel reply = new A66EncryptedResponseModel();
        reply.RequestStatus = "AcceptedbyTW";
        // This is truncated inner XML encrypted for the caller's certificate, so the client
        // decrypts it and then fails while parsing.
        String[] dataAndKey = new BaseAPIWebClient().EncryptRequestDataAndSessionKey("<A66ResponseData><RequestId>", StandIn.CALLER_CERTIFICATE);
        reply.SessionKey = dataAndKey[1];
        reply.ResponseData = dataAndKey[0];
        String xml = new XMLUtils().ToXML(reply);

        // The server's key signs this reply, so verification passes, and the failure is the
        // parser's message as passed on by XMLUtils.
        A66ClientResponseModel unparsable = new A66WebClient().Execute(
                Request(StandIn.TOKEN, "C", "ABCPV1234K", "01-01-1990", StandIn.Serving("/unparsable" + PATH, xml, false)));
        // The caller's key signs this one, so verification against the server certificate fails
        // first.
        A66ClientResponseModel foreign = new A66WebClient().Execute(
                Request(StandIn.TOKEN, "C", "ABCPV1234K", "01-01-1990", StandIn.Serving("/foreign" + PATH, xml, true)));

        assertEquals("UnExpected_Error", unparsable.RequestStatus);
        assertTrue(unparsable.ErrorMessage, unparsable.ErrorMessage.contains("XML document structures must start and end within the same entity"));
        assertEquals("UnExpected_Error", foreign.RequestStatus);
        assertTrue(foreign.ErrorMessage, foreign.ErrorMessage.contains("signature does not verify"));
    }
}
