/*
 * End-to-end tests of A67WebClient's CKYC download, run against the HTTPS server that StandIn
 * starts in-process. Request builds each call with the caller's key store and the server's
 * certificate. The tests check the fields mapped from a matching record, an accepted reply with no
 * match, and a rejected token. They also check three client-side failures, a refused post, an
 * unparsable inner reply and a reply signed with the wrong key, and each comes back as the
 * UnExpected_Error status rather than as an exception.
 */
package GalraBex.WebClients.APIWebClients;

import GalraBex.Models.A67.ClientModel.A67ClientRequestModel;
import GalraBex.Models.A67.ClientModel.A67ClientResponseModel;
import GalraBex.Models.A67.ClientModel.A67RequestData;
import GalraBex.Models.A67.Common.CKYCImage;
import GalraBex.Models.A67.SDK.A67EncryptedResponseModel;
import TalbeRia.EncryptionHelpers.XMLUtils;
import TalbeRia.WebClients.APIWebClients.BaseAPIWebClient;
import apiserver.StandIn;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class A67WebClientTest {
    /**
     * The server handles any path ending in /A67/DownloadFromCkyc/V2, so the /crmapi prefix
     * passes. The prefixes added in the reply test give each served reply its own context.
     */
    private static final String PATH = "/crmapi/A67/DownloadFromCkyc/V2";

    /**
     * RequestId and the form number are fixed here so the tests can check that they come back as
     * RequestId and ApplicationReferenceNumber.
     */
    private static A67ClientRequestModel Request(String apiToken, String ckycNumber, String dob, String url) throws Exception {
        A67RequestData data = new A67RequestData();
        data.RequestId = "R-67";
        data.ParentCompany = "ABCDE1234F";
        data.ApplicationFormNo = "form-67";
        data.CKYCNumber = ckycNumber;
        data.DOB = dob;
        return new A67ClientRequestModel(apiToken, StandIn.CALLER_KEY_STORE, StandIn.SERVER_CERTIFICATE, StandIn.PASSWORD, data, url);
    }

    /**
     * Flattens each identity to "type:number" so that content and order are checked in one
     * assertEquals. It assumes CKYCIDDetails is set, as it is on a match.
     */
    private static List<String> Ids(A67ClientResponseModel response) {
        return response.CKYCIDDetails.CKYCIdentityDetails.stream().map(id -> id.CKYCIDType + ":" + id.CKYCIDNumber).collect(Collectors.toList());
    }

    @Test
    public void mainSendsTheSampleDownloadAndPrintsThePersonFound() throws Exception {
        // Printed starts a second server on the settings' port, the one main posts to, and
        // captures what main writes to System.out.
        String printed = StandIn.Printed(() -> A67WebClient.main(new String[0]));

        assertTrue(printed, printed.contains("A67ClientResponseModel{RequestId='123726', ParentCompany='ABCDE1234F', CKYCStatus='CKYCSuccess'"));
        assertTrue(printed, printed.contains("CKYCFullName='MR ARJUN VERMA'"));
        assertTrue(printed, printed.contains("CKYCNumberofIds=2, CKYCNumberofRelatedPersons=1, CKYCNumberofImages=1"));
        // The reply is printed only in its encrypted form.
        assertFalse(printed, printed.contains("<A67CkycDownloadResponseDetail>"));
    }

    @Test
    public void executeReturnsThePersonWithThatCkycNumberBornOnThatDate() throws Exception {
        A67ClientResponseModel response = new A67WebClient().Execute(Request(StandIn.TOKEN, "50000000000002", "12-03-1995", StandIn.Url(PATH)));

        assertEquals("Accepted_By_TrackWizz", response.RequestStatus);
        assertEquals("CKYCSuccess", response.CKYCStatus);
        assertEquals("R-67", response.RequestId);
        assertEquals("form-67", response.ApplicationReferenceNumber);
        assertEquals("MEERA", response.CKYCFirstName);
        assertEquals("MS MEERA ANIL SHARMA", response.CKYCFullName);
        assertEquals("MR ANIL KUMAR SHARMA", response.CKYCFatherFullName);
        assertEquals("AAAPS1234A", response.CKYCPAN);
        assertEquals(400020, response.CKYCPerAddPin);
        assertEquals(List.of("Z:00000000000000", "C:AAAPS1234A"), Ids(response));
        CKYCImage photo = response.CKYCImageDetails.CKYCImageDetails.get(0);
        assertEquals("png", photo.CKYCImageExtension);
        assertTrue(photo.CKYCImageData.startsWith("iVBORw0KGgo"));
        // With no related person the details element is absent and reads as null, while the count
        // is 0.
        assertNull(response.CKYCRelatedPersonDetails);
        assertEquals(0, response.CKYCNumberofRelatedPersons);
    }

    @Test
    public void executeAsyncCompletesWithThePersonAndTheirRelatedPerson() throws Exception {
        // The 60-second limit on get makes a hung request fail the test instead of blocking the
        // run.
        A67ClientResponseModel response = new A67WebClient().ExecuteAsync(
                Request(StandIn.TOKEN, "10000000000001", "01-01-1990", StandIn.Url(PATH))).get(60, TimeUnit.SECONDS);

        assertEquals("CKYCSuccess", response.CKYCStatus);
        assertEquals("MR ARJUN VERMA", response.CKYCFullName);
        assertEquals("DEVI", response.CKYCMotherMiddletName);
        assertEquals(560001, response.CKYCCorAddPin);
        assertEquals(List.of("C:ABCPV1234K", "A:Z1234567"), Ids(response));
        assertEquals("KAVYA", response.CKYCRelatedPersonDetails.CKYCRelatedPerson.CKYCRPFirstName);
        assertEquals(1, response.CKYCNumberofRelatedPersons);
    }

    @Test
    public void aDownloadMatchingNoRecordIsAcceptedWithTheCkycFieldsUnset() throws Exception {
        // The right CKYC number with another date of birth.
        A67ClientResponseModel response = new A67WebClient().Execute(Request(StandIn.TOKEN, "10000000000001", "12-03-1995", StandIn.Url(PATH)));

        // No record matches, yet the reply is accepted: RequestId is still echoed while every CKYC
        // field stays null.
        assertEquals("Accepted_By_TrackWizz", response.RequestStatus);
        assertEquals("R-67", response.RequestId);
        assertNull(response.CKYCStatus);
        assertNull(response.CKYCFullName);
        assertNull(response.CKYCIDDetails);
    }

    @Test
    public void anUnknownTokenIsRejectedWithTheServersCodeAndDescription() throws Exception {
        // The server finds no certificate registered for UNKNOWN_TOKEN and answers RC001 before
        // decrypting anything. The client maps that answer to its rejected status.
        A67ClientResponseModel response = new A67WebClient().Execute(Request("UNKNOWN_TOKEN", "10000000000001", "01-01-1990", StandIn.Url(PATH)));

        assertEquals("Rejected_By_TrackWizz", response.RequestStatus);
        assertEquals("RC001", response.ErrorCode);
        assertEquals("The ApiToken is empty or not registered", response.ErrorMessage);
        assertNull(response.CKYCStatus);
    }

    @Test
    public void aFailedPostIsAnUnexpectedError() throws Exception {
        // Unused returns a port that was free a moment ago and is closed again, so the post is
        // refused. The ApiToken is still copied into the error reply.
        String url = StandIn.Unused(PATH);

        A67ClientResponseModel response = new A67WebClient().Execute(Request(StandIn.TOKEN, "10000000000001", "01-01-1990", url));

        assertEquals("UnExpected_Error", response.RequestStatus);
        assertEquals(StandIn.TOKEN, response.ApiToken);
        assertTrue(response.ErrorMessage, response.ErrorMessage.startsWith("Could not post to " + url));
    }

    @Test
    public void aReplyThatCannotBeParsedOrIsNotSignedByTheServerIsAnUnexpectedError() throws Exception {
        A67EncryptedResponseModel reply = new A67EncryptedResponseModel();
        reply.RequestStatus = "AcceptedbyTW";
        // The inner reply is truncated XML encrypted for the caller's certificate, so the client
        // can decrypt it and fails only when parsing it.
        String[] dataAndKey = new BaseAPIWebClient().EncryptRequestDataAndSessionKey("<A67CkycDownloadResponseDetail><RequestId>", StandIn.CALLER_CERTIFICATE);
        reply.SessionKey = dataAndKey[1];
        reply.ResponseData = dataAndKey[0];
        String xml = new XMLUtils().ToXML(reply);

        A67ClientResponseModel unparsable = new A67WebClient().Execute(
                Request(StandIn.TOKEN, "10000000000001", "01-01-1990", StandIn.Serving("/unparsable" + PATH, xml, false)));
        A67ClientResponseModel foreign = new A67WebClient().Execute(
                Request(StandIn.TOKEN, "10000000000001", "01-01-1990", StandIn.Serving("/foreign" + PATH, xml, true)));

        assertEquals("UnExpected_Error", unparsable.RequestStatus);
        assertTrue(unparsable.ErrorMessage, unparsable.ErrorMessage.contains("XML document structures must start and end within the same entity"));
        assertEquals("UnExpected_Error", foreign.RequestStatus);
        assertTrue(foreign.ErrorMessage, foreign.ErrorMessage.contains("signature does not verify"));
    }
}
