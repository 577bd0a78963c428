/*
 * Bundles what one client call needs: an API token, private and public key bytes, a private
 * password, an endpoint URL and an A67RequestData body. Getters return the stored references, not
 * copies, so editing a returned byte array edits the held key.
 */
package GalraBex.Models.A67.ClientModel;

public class A67ClientRequestModel {

    String apiToken;
    byte[] privateKey;
    byte[] publicKey;
    String privatePassword;
    String apiURL;
    A67RequestData requestModel;

    /**
     * Argument order differs from field order: apiURL comes last, after requestModel.
     */
    public A67ClientRequestModel(String apiToken, byte[] privateKey, byte[] publicKey, String privatePassword, A67RequestData requestModel, String apiURL )throws Exception{
        this.apiToken = apiToken;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.privatePassword = privatePassword;
        this.apiURL = apiURL;
        this.requestModel = requestModel;
    }

    public String getApiToken() {
        return apiToken;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public String getPrivatePassword() {
        return privatePassword;
    }

    public String getApiURL() {
        return apiURL;
    }

    public A67RequestData getRequestModel() {
        return requestModel;
    }
}
