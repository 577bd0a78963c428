package GalraBex.Models;

import TalbeRia.Enums.RequestStatusEnum;

public class BaseClientResponse {
    //response element
    public String ApiToken;
    public String RequestId;
    public String SessionKey;
    public String RejectionCode;
    public String RejectionMessage;
    /**
     * Uses the RequestStatusEnum from TalbeRia, not the one in GalraBex.Enums.
     */
    public RequestStatusEnum RequestStatus;
    public String ErrorCode;
    public String ErrorMessage;
}
