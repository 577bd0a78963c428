/*
 * Shared token, session, request id, status and error fields for client responses.
 */
package TalbeRia.Models;

public class BaseClientResponse {
    public String ApiToken;
    public String RequestId;
    public String SessionKey;

    public String RequestStatus;
    public String ErrorCode;
    public String ErrorMessage;
}
