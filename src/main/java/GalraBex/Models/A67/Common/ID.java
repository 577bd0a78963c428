/*
 * Holder for an available ID type, its int status and remarks; no behaviour.
 */
package GalraBex.Models.A67.Common;

public class ID {

    public String CKYCAvailableIDType;
    public int CKYCAvailableIDTypeStatus;
    public String CKYCIDRemarks;
}
