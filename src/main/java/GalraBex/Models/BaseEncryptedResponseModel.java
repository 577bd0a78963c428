/*
 * Response header fields, all Strings; RequestStatus here is text, not an enum constant.
 */
package GalraBex.Models;

public class BaseEncryptedResponseModel {
    public String ApiToken;
    public String RequestId;
    public String SessionKey;
    public String RequestRejectionCode;
    public String RequestRejectionDescription;
    public String RequestStatus;
}
