/*
 * Bundles the inputs of one client call: an API token, key bytes, a password, a target URL and the
 * request payload. The constructor copies the payload's RequestId into its own field, so a later
 * change to the payload's id is not seen through getRequestId.
 */
package TalbeRia.Models.A66.ClientModel;

public class A66ClientRequestModel {


    String apiToken;

    byte[] privateKey;
    byte[] publicKey;

    String privatePassword;

    String apiURL;


    A66RequestData requestModel ;
    String RequestId;

    public A66ClientRequestModel(String apiToken,
                                 byte[] privateKey,
                                 byte[] publicKey,
                                 String privatePassword,
                                 A66RequestData a66RequestData,
                                 String apiURL) throws Exception {

        this.apiToken = apiToken;

        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.privatePassword = privatePassword;
        this.apiURL = apiURL;

        this.requestModel = a66RequestData;
        // Fails with NullPointerException when a66RequestData is null.
        this.RequestId = a66RequestData.RequestId;

    }



    public String getApiToken() {
        return apiToken;
    }

    public String getRequestId() {
        return RequestId;
    }

    public String getApiURL() {
        return apiURL;
    }

    /**
     * Returns the stored array itself, so a caller can change the key bytes held here.
     */
    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[]getPublicKey() {
        return publicKey;
    }

    public String getPrivatePassword() {
        return privatePassword;
    }

    public A66RequestData getRequestModel() {
        return requestModel;
    }
}
