/*
 * Holds the result fields of one A66 lookup on top of the status and error fields inherited from
 * BaseClientResponse. printDetails walks the entries of CKYCIDDetails and prints each one to
 * standard output, and toString renders the fields declared in this class.
 */
package TalbeRia.Models.A66.ClientModel;

import TalbeRia.Models.A66.Common.CKYCIDDetails;
import TalbeRia.Models.BaseClientResponse;

import java.util.Date;

public class A66ClientResponseModel  extends BaseClientResponse {


    /**
     * Hides BaseClientResponse.RequestId, so code that holds this object as the base type reads a
     * separate field.
     */
    public String RequestId;
    public String CKYCStatus;
    public String ApplicationReferenceNumber;
    public String Tags;
    public String CKYCAvailable;
    public String CKYCAccType;
    /**
     * Being a double, toString shows values of 10^7 or more in exponent form, e.g. 12345678 prints
     * as 1.2345678E7.
     */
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
    public String  CKYCPhotoBytes;
    public String CKYCRemarks ;
    public CKYCIDDetails CKYCIDDetails ;



    public void printDetails ( ){

        // Fails with NullPointerException if CKYCIDDetails or its ID list is null; each printed
        // line joins three values with no separator.
        CKYCIDDetails.ID.forEach(i-> {
            System.out.println (i.CKYCAvailableIDType + i.CKYCAvailableIDTypeStatus + i.CKYCIDRemarks);
        });

    }

    public CKYCIDDetails getCKYCIDDetails() {
        return CKYCIDDetails;
    }

    /**
     * Inherited status and error fields are left out; null fields print as null.
     */
    @Override
    public String toString() {

        return  "A66ClientResponseModel{" +
                "RequestId='" + RequestId + '\'' +
                ", CKYCStatus='" + CKYCStatus + '\'' +
                ", ApplicationReferenceNumber='" + ApplicationReferenceNumber + '\'' +
                ", Tags='" + Tags + '\'' +
                ", CKYCAvailable='" + CKYCAvailable + '\'' +
                ", CKYCAccType='" + CKYCAccType + '\'' +
                ", CKYCID=" + CKYCID +
                ", CKYCAge=" + CKYCAge +
                ", CKYCFatherName='" + CKYCFatherName + '\'' +
                ", CKYCPhotoImageType='" + CKYCPhotoImageType + '\'' +
                ", CKYCGenDate=" + CKYCGenDate +
                ", CKYCName='" + CKYCName + '\'' +
                ", CKYCPhoto='" + CKYCPhoto + '\'' +
                ", CKYCRequestId=" + CKYCRequestId +
                ", CKYCRequestDate=" + CKYCRequestDate +
                ", CKYCUpdatedDate=" + CKYCUpdatedDate +
                ", CKYCPhotoBytes='" + CKYCPhotoBytes + '\'' +
                ", CKYCRemarks='" + CKYCRemarks + '\'' +
                ", CKYCIDDetails=" + CKYCIDDetails +
                '}';
    }
}
