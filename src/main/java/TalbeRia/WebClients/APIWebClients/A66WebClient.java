/*
 * Runs a CKYC search against a remote service. The caller's request model is serialized to XML and
 * encrypted with the service public key into data plus a session key. That result is wrapped with
 * the API token, serialized again, signed with the private key and posted. The reply's signature
 * is checked, the outer response is unmarshalled and, unless rejected, its payload is decrypted
 * and its CKYC fields are copied into the client response. Execute blocks on the post, while
 * ExecuteAsync chains the same verification onto the HTTP future.
 */
package TalbeRia.WebClients.APIWebClients;

import TalbeRia.EncryptionHelpers.XMLUtils;
import TalbeRia.Enums.RequestStatusEnum;
import TalbeRia.Models.A66.ClientModel.A66ClientRequestModel;
import TalbeRia.Models.A66.ClientModel.A66ClientResponseModel;
import TalbeRia.Models.A66.ClientModel.A66RequestData;
import TalbeRia.Models.A66.SDK.A66EncryptedRequestModel;
import TalbeRia.Models.A66.SDK.A66EncryptedResponseModel;
import TalbeRia.Models.A66.SDK.A66InternalResponseModel;
import TalbeRia.WebClients.TWWebClient;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class A66WebClient extends BaseAPIWebClient implements IA66WebClient {
    /**
     * Shared by every call on this instance, both for marshalling outgoing models and for
     * unmarshalling replies.
     */
    XMLUtils xmlUtils = new XMLUtils();

    /**<br>
     * This method use for execute the request Synchronously
     * @param a66ClientRequestModel
     * @return A66ClientResponseModel
     */
    @Override
    public A66ClientResponseModel Execute(A66ClientRequestModel a66ClientRequestModel) {

        // Any exception from signing, posting, verification, decryption or parsing lands in the
        // catch below and becomes an UnExpected_Error response instead of propagating.
        try {
            A66EncryptedRequestModel a66EncryptedRequestModel = new A66EncryptedRequestModel();
            String signedRequest = GetSignedRequest(a66ClientRequestModel, a66EncryptedRequestModel);

            System.out.println("Signed data" + signedRequest);

            // A new TWWebClient is created per call; the signed XML is posted to the request's URL
            // and the reply body comes back as a string.
            String xmlResponse = new TWWebClient().WebClientPost(signedRequest, a66ClientRequestModel.getApiURL());
            System.out.println("xmlResponse" + xmlResponse);
            return VerifySignAndReturnResponse(a66ClientRequestModel, xmlResponse);
        } catch (Exception e) {
            e.printStackTrace();
            return CreateRequestFailureResponse(a66ClientRequestModel, e);
        }
    }

    /**<br>
     * This method use for execute Request Asynchronously
     * @param a66ClientRequestModel
     * @return future of A66ClientResponseModel
     */
    @Override
    public CompletableFuture<A66ClientResponseModel> ExecuteAsync(A66ClientRequestModel a66ClientRequestModel) {

        // When building, signing or starting the post throws, or the post fails, the future holds
        // the UnExpected_Error response that Execute would return.
        CompletableFuture<A66ClientResponseModel> clientResponseModelCompletableFuture;
        try {
            A66EncryptedRequestModel a66EncryptedRequestModel = new A66EncryptedRequestModel();
            String signedRequest = GetSignedRequest(a66ClientRequestModel, a66EncryptedRequestModel);
            CompletableFuture<HttpResponse<String>> xmlResponse = new TWWebClient().WebClientPostAsync(signedRequest,
                    a66ClientRequestModel.getApiURL());

            // The lambda runs on the common ForkJoinPool and blocks a worker in get() until the
            // HTTP future completes. Only InterruptedException and ExecutionException are turned
            // into failure responses here, so other runtime exceptions from verification or
            // parsing complete the returned future exceptionally.
            clientResponseModelCompletableFuture = CompletableFuture.supplyAsync(() -> {
                try {
                    // An ExecutionException from get() wraps whatever failure ended the HTTP
                    // future.
                    return VerifySignAndReturnResponse(a66ClientRequestModel, xmlResponse.get().body());
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    return CreateRequestFailureResponse(a66ClientRequestModel, e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A completed future lets callers handle a failure before the post with the same
            // future-based code as a late failure.
            clientResponseModelCompletableFuture = CompletableFuture.completedFuture(CreateRequestFailureResponse(a66ClientRequestModel, e));
        }

        return clientResponseModelCompletableFuture;
    }

    /**<br>
     * This method use for get Encrypt request and sign the request.
     * @param a66ClientRequestModel
     * @param a66EncryptedRequestModel
     * @return sign request
     */
    private String GetSignedRequest(A66ClientRequestModel a66ClientRequestModel,
            A66EncryptedRequestModel a66EncryptedRequestModel) {

        // The inner request is marshalled first; this plain XML is what gets encrypted.
        String requestData = xmlUtils.ToXML(a66ClientRequestModel.getRequestModel());
        // The returned pair holds the encrypted data at index 0 and the session key at index 1,
        // matching the assignments below.
        String[] dataAndKey = EncryptRequestDataAndSessionKey(requestData, a66ClientRequestModel.getPublicKey());

        a66EncryptedRequestModel.ApiToken = a66ClientRequestModel.getApiToken();
        a66EncryptedRequestModel.RequestData = dataAndKey[0];
        a66EncryptedRequestModel.SessionKey = dataAndKey[1];
        // Convert the object to XML
        String a66RequestXML = xmlUtils.ToXML(a66EncryptedRequestModel);
        return SignXMLData(a66RequestXML, a66ClientRequestModel.getPrivateKey(),
                a66ClientRequestModel.getPrivatePassword());
    }

    /**<br>
     * This method use for verify Signature and get the response.
     * @param a66ClientRequestModel
     * @param xmlResponse
     * @return Response
     */
    private A66ClientResponseModel VerifySignAndReturnResponse(A66ClientRequestModel a66ClientRequestModel,
            String xmlResponse) {
        // Verification runs on the raw signed XML, before anything is unmarshalled from it.
        VerifySignature(xmlResponse, a66ClientRequestModel.getPublicKey());
        // A fresh instance tells ToObject which class to unmarshall into, and the result is cast
        // back to that class.
        A66EncryptedResponseModel a66EncryptedResponseModel = (A66EncryptedResponseModel) xmlUtils.ToObject(xmlResponse,
                new A66EncryptedResponseModel());
        return FillA66OuterResponseModel(a66EncryptedResponseModel, a66ClientRequestModel);
    }

    private A66ClientResponseModel FillA66OuterResponseModel(
            A66EncryptedResponseModel a66EncryptedResponseModel, A66ClientRequestModel a66ClientRequestModel) {

        A66ClientResponseModel a66ClientResponseModel = new A66ClientResponseModel();

        // Id and rejection details are copied before the status is checked, so they are set
        // whether or not the request was accepted.
        a66ClientResponseModel.RequestId = a66EncryptedResponseModel.RequestId;
        a66ClientResponseModel.ErrorCode = a66EncryptedResponseModel.RequestRejectionCode;
        a66ClientResponseModel.ErrorMessage = a66EncryptedResponseModel.RequestRejectionDescription;

       // Defaults to accepted, so a null RequestStatus skips the block below, leaves the client
       // RequestStatus unset and still goes on to decryption.
       boolean isAccepted = true;
        if (a66EncryptedResponseModel.RequestStatus != null) {
       // The match ignores case, so "rejectedbytw" counts as a rejection, while any other non-null
       // status, e.g. "Accepted", yields Accepted_By_TrackWizz.
       isAccepted = !a66EncryptedResponseModel.RequestStatus.equalsIgnoreCase("RejectedbyTW");

            a66ClientResponseModel.RequestStatus = isAccepted ? RequestStatusEnum.Accepted_By_TrackWizz.toString()
            : RequestStatusEnum.Rejected_By_TrackWizz.toString();


        }

        if (isAccepted) {
            A66InternalResponseModel a66InternalResponseModel = null;
            // Decrypts the payload with the response's session key plus the caller's private key
            // and password. An exception here is not caught in this method and goes to the
            // caller's handler.
            String decryptedResponseXML = DecryptResponse(a66EncryptedResponseModel.SessionKey,
                    a66ClientRequestModel.getPrivatePassword(), a66ClientRequestModel.getPrivateKey(),
                    a66EncryptedResponseModel.ResponseData);
            // A parse failure sets UnExpected_Error with the exception message and leaves the
            // internal model null, so no CKYC fields are copied below.
            try {
                a66InternalResponseModel = (A66InternalResponseModel) xmlUtils.ToObject(decryptedResponseXML,
                        new A66InternalResponseModel());
            } catch (Exception e) {
                a66ClientResponseModel.RequestStatus = RequestStatusEnum.UnExpected_Error.toString();
                a66ClientResponseModel.ErrorMessage = e.getMessage();
            }
            // Fields are copied only when the status equals "CKYCSuccess" ignoring case; a parsed
            // payload must carry a non-null CKYCStatus, since it is dereferenced here. For any
            // other status the client response keeps just the outer id, status and error fields.
            if(a66InternalResponseModel != null && a66InternalResponseModel.CKYCStatus.equalsIgnoreCase("CKYCSuccess"))
            {
             a66ClientResponseModel.ApplicationReferenceNumber = a66InternalResponseModel.ApplicationReferenceNumber;
             a66ClientResponseModel.CKYCAccType = a66InternalResponseModel.CKYCAccType;
             a66ClientResponseModel.CKYCAge = a66InternalResponseModel.CKYCAge;
             a66ClientResponseModel.CKYCAvailable = a66InternalResponseModel.CKYCAvailable;
             a66ClientResponseModel.CKYCFatherName = a66InternalResponseModel.CKYCFatherName;
             a66ClientResponseModel.CKYCGenDate = a66InternalResponseModel.CKYCGenDate;
             a66ClientResponseModel.CKYCID = a66InternalResponseModel.CKYCID;
             a66ClientResponseModel.CKYCName = a66InternalResponseModel.CKYCName;
             // Replaces the outer response's RequestId, set earlier, with the id from the
             // decrypted payload.
             a66ClientResponseModel.RequestId = a66InternalResponseModel.RequestId;
             a66ClientResponseModel.CKYCPhoto = a66InternalResponseModel.CKYCPhoto;
             a66ClientResponseModel.CKYCPhotoBytes = a66InternalResponseModel.CKYCPhotoBytes;
             a66ClientResponseModel.CKYCPhotoImageType = a66InternalResponseModel.CKYCPhotoImageType;

             a66ClientResponseModel.CKYCStatus = a66InternalResponseModel.CKYCStatus;
             a66ClientResponseModel.Tags = a66InternalResponseModel.Tags;

             a66ClientResponseModel.CKYCRequestId = a66InternalResponseModel.CKYCRequestId;
             a66ClientResponseModel.CKYCRequestDate = a66InternalResponseModel.CKYCRequestDate;
             a66ClientResponseModel.CKYCUpdatedDate = a66InternalResponseModel.CKYCUpdatedDate;
            
             a66ClientResponseModel.CKYCRemarks = a66InternalResponseModel.CKYCRemarks;
             // Assigns the same CKYCIDDetails object, so both models share one instance and its
             // list.
             a66ClientResponseModel.CKYCIDDetails = a66InternalResponseModel.CKYCIDDetails;

            }
            
        } else {
            a66ClientResponseModel.ErrorCode = a66EncryptedResponseModel.RequestRejectionCode;
            a66ClientResponseModel.ErrorMessage = a66EncryptedResponseModel.RequestRejectionDescription;
        }
        return a66ClientResponseModel;
    }

    /**
     * Builds the failure response from the request rather than any reply, echoing its token and
     * id. The error message is the exception's message, which may be null.
     */
    private A66ClientResponseModel CreateRequestFailureResponse(
            A66ClientRequestModel a66ClientRequestModel, Exception e) {
        A66ClientResponseModel a66OuterResponseModel = new A66ClientResponseModel();
        a66OuterResponseModel.ApiToken = a66ClientRequestModel.getApiToken();
        a66OuterResponseModel.RequestId = a66ClientRequestModel.getRequestId();
        a66OuterResponseModel.ErrorMessage = e.getMessage();

        a66OuterResponseModel.RequestStatus = RequestStatusEnum.UnExpected_Error.toString();
        return a66OuterResponseModel;
    }

    /**
     * Reads the certificate and key files from paths relative to the working directory, so it must
     * run from the project root, then executes one search synchronously and prints the result.
     */
    public static void main(String[] args) throws Exception {
        A66WebClient a66WebClient = new A66WebClient();
        FileInputStream publicKeyFile = new FileInputStream("src/main/java/TalbeRia/EncryptionHelpers/Trackwizz_Public.cer");
        // Each stream is read fully into memory and closed before the bytes are passed on.
        byte[] publicKeyBytes = publicKeyFile.readAllBytes();
        publicKeyFile.close();

        InputStream privateKeyFile = new FileInputStream("src/main/java/TalbeRia/EncryptionHelpers/abc-cert.pfx");
        byte[] privateKeyBytes = privateKeyFile.readAllBytes();
        privateKeyFile.close();

        A66RequestData a66RequestData = a66WebClient.getRequestData();

        A66ClientRequestModel a66ClientRequestModel = a66WebClient.GetA66ClientRequestModel(publicKeyBytes, privateKeyBytes, a66RequestData);


        A66ClientResponseModel a66ClientResponseModel = a66WebClient.Execute(a66ClientRequestModel);
        System.out.println(a66ClientResponseModel.toString());
        a66ClientResponseModel.printDetails();
    }

    /**
     * Returns a new model filled with fixed sample values on every call.
     */
    public A66RequestData getRequestData() {

        A66RequestData a66RequestData = new A66RequestData();
        a66RequestData.RequestId = "123379";
        a66RequestData.ParentCompany = "AAAAA0000A";
        a66RequestData.InputIdType = "Z";
        a66RequestData.InputIdNo = "00000000000000";
        a66RequestData.ApplicationRefNumber = "appref123";
        a66RequestData.FirstName = "XYZ";
        a66RequestData.MiddleName = "XYZ";
        a66RequestData.LastName = "XYZ";
        a66RequestData.DateOfBirth = "12-03-1995";
        a66RequestData.Gender = "M";
        a66RequestData.Tags = "TW01";
        return a66RequestData;

    }

    /**
     * Package-private helper that pairs fixed token, password and URL values with the given key
     * bytes. The constructor takes the private key before the public key, the reverse of this
     * method's parameter order.
     */
    A66ClientRequestModel GetA66ClientRequestModel(byte[] publicKeyBytes, byte[] privateKeyBytes, A66RequestData a66RequestData)
            throws Exception {

        String apiToken = "YOUR_API_TOKEN";
        String privatePassword = "YOUR_PRIVATE_KEY_PASSWORD";
        String apiURL = "https://api.ckyc-demo.example:54322/crmapi/TrackwizzWebApi/A66/SearchInCkyc/V1";

        return new A66ClientRequestModel(apiToken, privateKeyBytes, publicKeyBytes, privatePassword,
                a66RequestData, apiURL);

    }

}
