/*
 * Plain data holder for one available ID type, its numeric status and its remarks.
 */
package TalbeRia.Models.A66.Common;

public class ID {
	public String CKYCAvailableIDType;
	public int CKYCAvailableIDTypeStatus;
	public String CKYCIDRemarks;
}
