/*
 * Runs a CKYC download call end to end: it turns a client request into a signed, encrypted XML
 * envelope, posts it, checks the reply's signature and maps the decrypted reply into a client
 * response. Outbound, GetSignedRequest marshals the request data, encrypts it with the public key,
 * wraps the result with the API token and signs the envelope XML with the private key and its
 * password. Inbound, VerifySignAndReturnResponse checks the signature, unmarshals the envelope and
 * hands it to FillA67OuterResponseModel, which decrypts and copies fields only for an accepted
 * reply. Execute and ExecuteAsync share these steps and the one XMLUtils field. Execute turns
 * every exception into an UnExpected_Error response, while ExecuteAsync does so only in the cases
 * its own comment lists.
 */
package GalraBex.WebClients.APIWebClients;

import TalbeRia.EncryptionHelpers.XMLUtils;
import GalraBex.Enums.RequestStatusEnum;
import GalraBex.Models.A67.ClientModel.A67ClientRequestModel;
import GalraBex.Models.A67.ClientModel.A67ClientResponseModel;
import GalraBex.Models.A67.ClientModel.A67RequestData;
import GalraBex.Models.A67.SDK.A67EncryptedRequestModel;
import GalraBex.Models.A67.SDK.A67EncryptedResponseModel;
import GalraBex.Models.A67.SDK.A67InternalResponseModel;
import TalbeRia.WebClients.APIWebClients.BaseAPIWebClient;
import TalbeRia.WebClients.TWWebClient;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class A67WebClient extends BaseAPIWebClient implements IA67WebClient {
    /**
     * One instance serves every marshal and unmarshal of this client, including those run on the
     * async task's thread.
     */
    XMLUtils xmlUtils = new XMLUtils();

    /**
     * Blocks for the whole round trip. Any exception from signing, posting, signature checking,
     * decryption or mapping is caught here and becomes an UnExpected_Error response holding only
     * the API token and the exception message.
     */
    public A67ClientResponseModel Execute(A67ClientRequestModel a67ClientRequestModel) {
        try {
            // Empty envelope that GetSignedRequest fills in place before signing it.
            A67EncryptedRequestModel a67EncryptedRequestModel = new A67EncryptedRequestModel();
            String signedRequest = GetSignedRequest(a67ClientRequestModel, a67EncryptedRequestModel);
            String xmlResponse = new TWWebClient().WebClientPost(signedRequest, a67ClientRequestModel.getApiURL());
            // Writes the raw reply XML to standard output before it is verified.
            System.out.println(xmlResponse);
            return VerifySignAndReturnResponse(a67ClientRequestModel, xmlResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
            // ex.getMessage() may be null, and then so is ErrorMessage in the returned response.
            return CreateRequestFailureResponse(a67ClientRequestModel, ex);
        }
    }

    /**
     * If building or signing the request throws, or waiting on the HTTP call is interrupted or
     * fails, the future holds the UnExpected_Error response that Execute would return. Any other
     * exception from verification or mapping completes it exceptionally.
     */
    public CompletableFuture<A67ClientResponseModel> ExecuteAsync(A67ClientRequestModel a67ClientRequestModel) {
        CompletableFuture<A67ClientResponseModel> clientResponseModelCompletableFuture;
        try {
            A67EncryptedRequestModel a67EncryptedRequestModel = new A67EncryptedRequestModel();
            String signedRequest = GetSignedRequest(a67ClientRequestModel, a67EncryptedRequestModel);
            CompletableFuture<HttpResponse<String>> xmlResponse = new TWWebClient().WebClientPostAsync(signedRequest, a67ClientRequestModel.getApiURL());
            // supplyAsync with no executor runs the task on ForkJoinPool.commonPool(). There,
            // xmlResponse.get() blocks that thread until the HTTP future completes, and
            // verification and mapping then run on the same thread.
            clientResponseModelCompletableFuture = CompletableFuture.supplyAsync(() -> {
                try {
                    return VerifySignAndReturnResponse(a67ClientRequestModel, xmlResponse.get().body());
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    // An HTTP failure arrives wrapped in ExecutionException, so ErrorMessage holds
                    // the wrapper's message.
                    return CreateRequestFailureResponse(a67ClientRequestModel, e);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            // Signing or starting the POST failed, so the future is returned already completed
            // with the failure response.
            clientResponseModelCompletableFuture = CompletableFuture.completedFuture(CreateRequestFailureResponse(a67ClientRequestModel, ex));
        }
        return clientResponseModelCompletableFuture;
    }

    /**
     * The order is fixed: marshal the request data, encrypt it with the public key, store the two
     * results and the API token in the envelope, marshal the envelope, then sign that XML with the
     * private key and password. The signature covers the envelope as marshalled here, so a field
     * set after the second ToXML would not be signed. The passed envelope is changed in place.
     */
    private String GetSignedRequest(A67ClientRequestModel a67ClientRequestModel, A67EncryptedRequestModel a67EncryptedRequestModel) {
        String requestData = xmlUtils.ToXML(a67ClientRequestModel.getRequestModel());
        String[] dataAndKey = EncryptRequestDataAndSessionKey(requestData, a67ClientRequestModel.getPublicKey());
        a67EncryptedRequestModel.ApiToken = a67ClientRequestModel.getApiToken();
        // Index 0 of the encryption result is the encrypted data and index 1 the session key, and
        // the envelope fields are filled in that order.
        a67EncryptedRequestModel.RequestData = dataAndKey[0];
        a67EncryptedRequestModel.SessionKey = dataAndKey[1];
        String a67RequestXML = xmlUtils.ToXML(a67EncryptedRequestModel);
        return SignXMLData(a67RequestXML, a67ClientRequestModel.getPrivateKey(), a67ClientRequestModel.getPrivatePassword());
    }

    /**
     * Checks the signature over the raw reply with the server public key before anything is read
     * from it. Any return value of VerifySignature is unused, so only an exception from it stops
     * the flow: in Execute it reaches the catch, and in the async task it completes the future
     * exceptionally.
     */
    private A67ClientResponseModel VerifySignAndReturnResponse(A67ClientRequestModel a67ClientRequestModel, String xmlResponse) {
        VerifySignature(xmlResponse, a67ClientRequestModel.getPublicKey());
        // The fresh instance tells XMLUtils the target type, and the cast relies on it returning
        // that same type.
        A67EncryptedResponseModel a67EncryptedResponseModel = (A67EncryptedResponseModel) xmlUtils.ToObject(xmlResponse, new A67EncryptedResponseModel());
        return FillA67OuterResponseModel(a67EncryptedResponseModel, a67ClientRequestModel);
    }

    /**
     * First copies the envelope's token, request id, session key, rejection code and rejection
     * description, so they appear in every result, then decides acceptance from RequestStatus. For
     * example, "rejectedbytw" in any letter case gives Rejected_By_TrackWizz and skips decryption,
     * while "AcceptedbyTW" or any other text gives Accepted_By_TrackWizz and goes on to decrypt.
     */
    private A67ClientResponseModel FillA67OuterResponseModel(A67EncryptedResponseModel a67EncryptedResponseModel, A67ClientRequestModel a67ClientRequestModel) {
        A67ClientResponseModel a67ClientResponseModel = new A67ClientResponseModel();
        a67ClientResponseModel.ApiToken = a67EncryptedResponseModel.ApiToken;
        a67ClientResponseModel.RequestId = a67EncryptedResponseModel.RequestId;
        a67ClientResponseModel.SessionKey = a67EncryptedResponseModel.SessionKey;
        a67ClientResponseModel.ErrorCode = a67EncryptedResponseModel.RequestRejectionCode;
        a67ClientResponseModel.ErrorMessage = a67EncryptedResponseModel.RequestRejectionDescription;
        // Starts true, so a null RequestStatus still leads to decryption while the client
        // RequestStatus stays unassigned.
        boolean isAccepted = true;
        if (a67EncryptedResponseModel.RequestStatus != null) {
            isAccepted = !a67EncryptedResponseModel.RequestStatus.equalsIgnoreCase("RejectedbyTW");
            a67ClientResponseModel.RequestStatus = isAccepted ? RequestStatusEnum.Accepted_By_TrackWizz.toString() : RequestStatusEnum.Rejected_By_TrackWizz.toString();
        }
        if (isAccepted) {
            A67InternalResponseModel a67InternalResponseModel = null;
            // Decryption sits outside the try below, so its exceptions propagate to the caller
            // instead of setting UnExpected_Error here.
            String decryptedResponseXML = DecryptResponse(a67EncryptedResponseModel.SessionKey,
                    a67ClientRequestModel.getPrivatePassword(),
                    a67ClientRequestModel.getPrivateKey(),
                    a67EncryptedResponseModel.ResponseData);
            try {
                a67InternalResponseModel = (A67InternalResponseModel) xmlUtils.ToObject(decryptedResponseXML, new A67InternalResponseModel());
            } catch (Exception ex) {
                // An unmarshal failure overwrites the accepted status with UnExpected_Error and
                // the error message with the exception's. It also leaves the inner model null, so
                // nothing is copied.
                a67ClientResponseModel.RequestStatus = RequestStatusEnum.UnExpected_Error.toString();
                a67ClientResponseModel.ErrorMessage = ex.getMessage();
            }
            // Personal and address fields are copied only when the inner status is CKYCSuccess in
            // any letter case. For any other status, the response keeps just the envelope fields
            // and the accepted status, without CKYCStatus itself. The inner RequestId and
            // CKYCPersonalDetail are never copied.
            if (a67InternalResponseModel != null && "CKYCSuccess".equalsIgnoreCase(a67InternalResponseModel.CKYCStatus)) {
                a67ClientResponseModel.ParentCompany = a67InternalResponseModel.ParentCompany;
                a67ClientResponseModel.CKYCStatus = a67InternalResponseModel.CKYCStatus;
                a67ClientResponseModel.CKYCIDDetails = a67InternalResponseModel.CKYCIDDetails;
                a67ClientResponseModel.CKYCImageDetails = a67InternalResponseModel.CKYCImageDetails;
                a67ClientResponseModel.ApplicationReferenceNumber = a67InternalResponseModel.ApplicationReferenceNumber;
                a67ClientResponseModel.BranchCode = a67InternalResponseModel.BranchCode;
                a67ClientResponseModel.CKYCConstiType = a67InternalResponseModel.CKYCConstiType;
                a67ClientResponseModel.CKYCAccType = a67InternalResponseModel.CKYCAccType;
                a67ClientResponseModel.CKYCNumber = a67InternalResponseModel.CKYCNumber;
                a67ClientResponseModel.CKYCNamePrefix = a67InternalResponseModel.CKYCNamePrefix;
                a67ClientResponseModel.CKYCFirstName = a67InternalResponseModel.CKYCFirstName;
                a67ClientResponseModel.CKYCMiddleName = a67InternalResponseModel.CKYCMiddleName;
                a67ClientResponseModel.CKYCLastName = a67InternalResponseModel.CKYCLastName;
                a67ClientResponseModel.CKYCFullName = a67InternalResponseModel.CKYCFullName;
                a67ClientResponseModel.CKYCMaidenNamePrefix = a67InternalResponseModel.CKYCMaidenNamePrefix;
                a67ClientResponseModel.CKYCMaidenFirstName = a67InternalResponseModel.CKYCMaidenFirstName;
                a67ClientResponseModel.CKYCMaidenMiddleName = a67InternalResponseModel.CKYCMaidenMiddleName;
                a67ClientResponseModel.CKYCMaidenLastName = a67InternalResponseModel.CKYCMaidenLastName;
                a67ClientResponseModel.CKYCMaidenFullName = a67InternalResponseModel.CKYCMaidenFullName;
                a67ClientResponseModel.CKYCFatherNamePrefix = a67InternalResponseModel.CKYCFatherNamePrefix;
                a67ClientResponseModel.CKYCFatherFirstName = a67InternalResponseModel.CKYCFatherFirstName;
                a67ClientResponseModel.CKYCFatherMiddleName = a67InternalResponseModel.CKYCFatherMiddleName;
                a67ClientResponseModel.CKYCFatherLastName = a67InternalResponseModel.CKYCFatherLastName;
                a67ClientResponseModel.CKYCFatherFullName = a67InternalResponseModel.CKYCFatherFullName;
                a67ClientResponseModel.CKYCMotherNamePrefix = a67InternalResponseModel.CKYCMotherNamePrefix;
                a67ClientResponseModel.CKYCMotherFirstName = a67InternalResponseModel.CKYCMotherFirstName;
                a67ClientResponseModel.CKYCMotherMiddletName = a67InternalResponseModel.CKYCMotherMiddletName;
                a67ClientResponseModel.CKYCMotherLastName = a67InternalResponseModel.CKYCMotherLastName;
                a67ClientResponseModel.CKYCMotherFullName = a67InternalResponseModel.CKYCMotherFullName;
                a67ClientResponseModel.CKYCGender = a67InternalResponseModel.CKYCGender;
                a67ClientResponseModel.CKYCDOB = a67InternalResponseModel.CKYCDOB;
                a67ClientResponseModel.CKYCPAN = a67InternalResponseModel.CKYCPAN;
                a67ClientResponseModel.CKYCFormSixty = a67InternalResponseModel.CKYCFormSixty;
                a67ClientResponseModel.CKYCPerAdd1 = a67InternalResponseModel.CKYCPerAdd1;
                a67ClientResponseModel.CKYCPerAdd2 = a67InternalResponseModel.CKYCPerAdd2;
                a67ClientResponseModel.CKYCPerAdd3 = a67InternalResponseModel.CKYCPerAdd3;
                a67ClientResponseModel.CKYCPerAddCity = a67InternalResponseModel.CKYCPerAddCity;
                a67ClientResponseModel.CKYCPerAddDistrict = a67InternalResponseModel.CKYCPerAddDistrict;
                a67ClientResponseModel.CKYCPerAddState = a67InternalResponseModel.CKYCPerAddState;
                a67ClientResponseModel.CKYCPerAddCountry = a67InternalResponseModel.CKYCPerAddCountry;
                a67ClientResponseModel.CKYCPerAddPin = a67InternalResponseModel.CKYCPerAddPin;
                a67ClientResponseModel.CKYCPerAddPOA = a67InternalResponseModel.CKYCPerAddPOA;
                a67ClientResponseModel.CKYCPerAddSameasCorAdd = a67InternalResponseModel.CKYCPerAddSameasCorAdd;
                a67ClientResponseModel.CKYCCorAdd1 = a67InternalResponseModel.CKYCCorAdd1;
                a67ClientResponseModel.CKYCCorAdd2 = a67InternalResponseModel.CKYCCorAdd2;
                a67ClientResponseModel.CKYCCorAdd3 = a67InternalResponseModel.CKYCCorAdd3;
                a67ClientResponseModel.CKYCCorAddCity = a67InternalResponseModel.CKYCCorAddCity;
                a67ClientResponseModel.CKYCCorAddDistrict = a67InternalResponseModel.CKYCCorAddDistrict;
                a67ClientResponseModel.CKYCCorAddState = a67InternalResponseModel.CKYCCorAddState;
                a67ClientResponseModel.CKYCCorAddCountry = a67InternalResponseModel.CKYCCorAddCountry;
                a67ClientResponseModel.CKYCCorAddPin = a67InternalResponseModel.CKYCCorAddPin;
                a67ClientResponseModel.CKYCCorAddPOA = a67InternalResponseModel.CKYCCorAddPOA;
                a67ClientResponseModel.CKYCResTelSTD = a67InternalResponseModel.CKYCResTelSTD;
                a67ClientResponseModel.CKYCResTelNumber = a67InternalResponseModel.CKYCResTelNumber;
                a67ClientResponseModel.CKYCOffTelSTD = a67InternalResponseModel.CKYCOffTelSTD;
                a67ClientResponseModel.CKYCOffTelNumber = a67InternalResponseModel.CKYCOffTelNumber;
                a67ClientResponseModel.CKYCMobileISD = a67InternalResponseModel.CKYCMobileISD;
                a67ClientResponseModel.CKYCMobileNumber = a67InternalResponseModel.CKYCMobileNumber;
                a67ClientResponseModel.CKYCEmailAdd = a67InternalResponseModel.CKYCEmailAdd;
                a67ClientResponseModel.CKYCRemarks = a67InternalResponseModel.CKYCRemarks;
                a67ClientResponseModel.CKYCDateofDeclaration = a67InternalResponseModel.CKYCDateofDeclaration;
                a67ClientResponseModel.CKYCPlaceofDeclaration = a67InternalResponseModel.CKYCPlaceofDeclaration;
                a67ClientResponseModel.CKYCKYCVerificationDate = a67InternalResponseModel.CKYCKYCVerificationDate;
                a67ClientResponseModel.CKYCTypeofDocSubmitted = a67InternalResponseModel.CKYCTypeofDocSubmitted;
                a67ClientResponseModel.CKYCKYCVerificationName = a67InternalResponseModel.CKYCKYCVerificationName;
                a67ClientResponseModel.CKYCKYCVerificationDesg = a67InternalResponseModel.CKYCKYCVerificationDesg;
                a67ClientResponseModel.CKYCKYCVerificationBranch = a67InternalResponseModel.CKYCKYCVerificationBranch;
                a67ClientResponseModel.CKYCKYCVerificationEmpcode = a67InternalResponseModel.CKYCKYCVerificationEmpcode;
                a67ClientResponseModel.CKYCNumberofIds = a67InternalResponseModel.CKYCNumberofIds;
                a67ClientResponseModel.CKYCNumberofRelatedPersons = a67InternalResponseModel.CKYCNumberofRelatedPersons;
                a67ClientResponseModel.CKYCNumberofImages = a67InternalResponseModel.CKYCNumberofImages;
                a67ClientResponseModel.CKYCRelatedPersonDetails = a67InternalResponseModel.CKYCRelatedPersonDetails;
            }
        } else {
            // A rejected reply is returned without decrypting ResponseData, and its error fields
            // hold the envelope's rejection code and description.
            a67ClientResponseModel.ErrorMessage = a67EncryptedResponseModel.RequestRejectionDescription;
            a67ClientResponseModel.ErrorCode = a67EncryptedResponseModel.RequestRejectionCode;
        }
        return a67ClientResponseModel;
    }

    /**
     * Builds a response from the request alone: API token, exception message and UnExpected_Error
     * status. RequestId, session key and error code stay unset.
     */
    private A67ClientResponseModel CreateRequestFailureResponse(A67ClientRequestModel a67ClientRequestModel, Exception ex) {
        A67ClientResponseModel a67OuterResponseModel = new A67ClientResponseModel();
        a67OuterResponseModel.ApiToken = a67ClientRequestModel.getApiToken();
        a67OuterResponseModel.ErrorMessage = ex.getMessage();
        a67OuterResponseModel.RequestStatus = RequestStatusEnum.UnExpected_Error.toString();
        return a67OuterResponseModel;
    }

    /**
     * Runs one synchronous download with keys read from files at paths relative to the working
     * directory, then prints the response's toString.
     */
    public static void main(String[] args) throws Exception {
        A67WebClient a67WebClient = new A67WebClient();
        // The public key bytes come from a .cer file and the private key bytes from a .pfx file,
        // each read whole.
        FileInputStream publicKeyFile = new FileInputStream("src/main/java/TalbeRia/EncryptionHelpers/Trackwizz_Public.cer");
        byte[] publicKeyBytes = publicKeyFile.readAllBytes();
        publicKeyFile.close();
        InputStream privateKeyFile = new FileInputStream("src/main/java/TalbeRia/EncryptionHelpers/abc-cert.pfx");
        byte[] privateKeyBytes = privateKeyFile.readAllBytes();
        privateKeyFile.close();
        A67RequestData a67RequestData = a67WebClient.getRequestData();
        A67ClientRequestModel a67ClientRequestModel = a67WebClient.GetA67ClientRequestModel(publicKeyBytes, privateKeyBytes, a67RequestData);
        A67ClientResponseModel a67ClientResponseModel = a67WebClient.Execute(a67ClientRequestModel);
        System.out.println(a67ClientResponseModel.toString());
    }

    /**
     * Returns a request with fixed id, date of birth, parent company and CKYC number values.
     */
    public A67RequestData getRequestData() {
        A67RequestData a67RequestData = new A67RequestData();
        a67RequestData.RequestId = "123726";
        a67RequestData.DOB = "01-01-1990";
        a67RequestData.ParentCompany = "ABCDE1234F";
        a67RequestData.CKYCNumber = "10000000000001";
        return a67RequestData;
    }

    /**
     * Package-private builder that passes a fixed token, password and URL. The constructor takes
     * the private key bytes before the public key bytes, the reverse of this method's parameter
     * order.
     */
    A67ClientRequestModel GetA67ClientRequestModel(byte[] publicKeyBytes, byte[] privateKeyBytes, A67RequestData a67RequestData) throws Exception {
        String apiToken = "YOUR_API_TOKEN";
        String privatePassword = "YOUR_PRIVATE_KEY_PASSWORD";
        String apiURL = "https://ckyc-demo.example:54322/crmapi/WebApi/A67/DownloadFromCkyc/V2";
        return new A67ClientRequestModel(apiToken, privateKeyBytes, publicKeyBytes, privatePassword, a67RequestData, apiURL);
    }
}
