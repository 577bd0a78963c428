/*
 * Token, session key, request id, status, rejection code and description fields, all plain
 * strings.
 */
package TalbeRia.Models;

public class BaseEncryptedResponseModel {
    public String ApiToken;
    public String RequestId;
    public String SessionKey;
    public String RequestRejectionCode;
    public String RequestRejectionDescription;
    public String RequestStatus;
}
