/*
 * Decrypted inner search result that JAXB unmarshals from an A66ResponseData root. It carries the
 * CKYC status, the person's details, photo data, dates and a nested CKYCIDDetails list.
 * printDetails and toString only read these fields for console output.
 */
package TalbeRia.Models.A66.SDK;

import TalbeRia.Models.A66.Common.CKYCIDDetails;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A66ResponseData")
@XmlAccessorType(XmlAccessType.FIELD)
public class A66InternalResponseModel {
	public String RequestId;
	public String CKYCStatus;
	public String ApplicationReferenceNumber;
	public String Tags;
	public String CKYCAvailable;
	public String CKYCAccType;
	public double CKYCID;
	public int CKYCAge;
	public String CKYCFatherName;
	public String CKYCPhotoImageType;
	public Date CKYCGenDate;
	public String CKYCName;
	public String CKYCPhoto;
	public int CKYCRequestId;
	public Date CKYCRequestDate;
	public Date CKYCUpdatedDate;
	public String CKYCPhotoBytes;
	public String CKYCRemarks;
	/**
	 * The field shares its type's name, so CKYCIDDetails.ID in printDetails resolves to this
	 * field, not to a static member.
	 */
	public CKYCIDDetails CKYCIDDetails;

	public void printDetails() {
		// Requires CKYCIDDetails and its ID list to be non-null, since both are dereferenced
		// directly.
		CKYCIDDetails.ID.forEach((id) -> {
			// The three values are joined with no separator, so type "PAN", status 1 and remarks
			// "ok" print as "PAN1ok".
			System.out.println(id.CKYCAvailableIDType + id.CKYCAvailableIDTypeStatus + id.CKYCIDRemarks);
		});
	}

	public CKYCIDDetails getCKYCIDDetails() {
		return CKYCIDDetails;
	}

	@Override
	public String toString() {
		// CKYCIDDetails does not override toString, so the nested details appear as the default
		// Object representation.
		return "A66InternalResponseModel{" + "RequestId=" + RequestId + ", CKYCStatus='" + CKYCStatus + '\''
				+ ", ApplicationReferenceNumber='" + ApplicationReferenceNumber + '\'' + ", Tags='" + Tags + '\''
				+ ", CKYCAvailable='" + CKYCAvailable + '\'' + ", CKYCAccType='" + CKYCAccType + '\'' + ", CKYCID="
				+ CKYCID + ", CKYCAge=" + CKYCAge + ", CKYCFatherName='" + CKYCFatherName + '\''
				+ ", CKYCPhotoImageType='" + CKYCPhotoImageType + '\'' + ", CKYCGenDate=" + CKYCGenDate
				+ ", CKYCName='" + CKYCName + '\'' + ", CKYCPhoto='" + CKYCPhoto + '\'' + ", CKYCRequestId="
				+ CKYCRequestId + ", CKYCRequestDate=" + CKYCRequestDate + ", CKYCUpdatedDate=" + CKYCUpdatedDate
				+ ", CKYCPhotoBytes='" + CKYCPhotoBytes + '\'' + ", CKYCRemarks='" + CKYCRemarks + '\''
				+ ", CKYCIDDetails=" + CKYCIDDetails + '}';
	}
}
