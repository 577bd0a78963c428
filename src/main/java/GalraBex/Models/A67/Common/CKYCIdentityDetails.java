/*
 * One ID entry: int sequence and verification status, String type and number.
 */
package GalraBex.Models.A67.Common;

//ID type details
public class CKYCIdentityDetails {
    public int CKYCIDSequence;
    public String CKYCIDType;
    public String CKYCIDNumber;
    public int CKYCIDVerificationStatus;
}
