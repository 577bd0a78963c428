/*
 * Plaintext body of an accepted reply. After ResponseData is decrypted, JAXB unmarshals it into
 * this model, and the web client copies its fields one by one into the client response, but only
 * when CKYCStatus reads CKYCSuccess. Nested detail objects carry IDs, related persons and images,
 * while the flat fields carry names, addresses, contact and verification data. With field access,
 * each public field binds to the XML element of the same name. An absent element leaves a String
 * null and an int or double at 0.
 */
package GalraBex.Models.A67.SDK;

import GalraBex.Models.A67.Common.CKYCIDDetails;
import GalraBex.Models.A67.Common.CKYCImageDetails;
import GalraBex.Models.A67.Common.CKYCPersonalDetail;
import GalraBex.Models.A67.Common.CKYCRelatedPersonDetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A67CkycDownloadResponseDetail")
@XmlAccessorType(XmlAccessType.FIELD)
public class A67InternalResponseModel {
    public String RequestId;
    public String ParentCompany;
    public String CKYCStatus;
    public CKYCPersonalDetail CKYCPersonalDetail;
    public CKYCIDDetails CKYCIDDetails;
    public CKYCRelatedPersonDetails CKYCRelatedPersonDetails;
    public CKYCImageDetails CKYCImageDetails;
    public String ApplicationReferenceNumber;
    public String BranchCode;
    public int CKYCConstiType;
    public int CKYCAccType;
    /**
     * Held as a double: a 14-digit value such as 10000000000001 stays exact, being below 2^53, but
     * Double.toString renders it as 1.0000000000001E13.
     */
    public double CKYCNumber;
    public String CKYCNamePrefix;
    public String CKYCFirstName;
    public String CKYCMiddleName;
    public String CKYCLastName;
    public String CKYCFullName;
    public String CKYCMaidenNamePrefix;
    public String CKYCMaidenFirstName;
    public String CKYCMaidenMiddleName;
    public String CKYCMaidenLastName;
    public String CKYCMaidenFullName;
    public String CKYCFatherNamePrefix;
    public String CKYCFatherFirstName;
    public String CKYCFatherMiddleName;
    public String CKYCFatherLastName;
    public String CKYCFatherFullName;
    public String CKYCMotherNamePrefix;
    public String CKYCMotherFirstName;
    /**
     * JAXB binds this field to an element spelled exactly like the field, so renaming it changes
     * the XML it reads and breaks the copy in the web client.
     */
    public String CKYCMotherMiddletName;
    public String CKYCMotherLastName;
    public String CKYCMotherFullName;
    public String CKYCGender;
    public String CKYCDOB;
    public String CKYCPAN;
    public String CKYCFormSixty;
    public String CKYCPerAdd1;
    public String CKYCPerAdd2;
    public String CKYCPerAdd3;
    public String CKYCPerAddCity;
    public String CKYCPerAddDistrict;
    public String CKYCPerAddState;
    public String CKYCPerAddCountry;
    public int CKYCPerAddPin;
    public String CKYCPerAddPOA;
    public String CKYCPerAddSameasCorAdd;
    public String CKYCCorAdd1;
    public String CKYCCorAdd2;
    public String CKYCCorAdd3;
    public String CKYCCorAddCity;
    public String CKYCCorAddDistrict;
    public String CKYCCorAddState;
    public String CKYCCorAddCountry;
    public int CKYCCorAddPin;
    public String CKYCCorAddPOA;
    public String CKYCResTelSTD;
    public String CKYCResTelNumber;
    public String CKYCOffTelSTD;
    public String CKYCOffTelNumber;
    public String CKYCMobileISD;
    public String CKYCMobileNumber;
    public String CKYCEmailAdd;
    public String CKYCRemarks;
    public String CKYCDateofDeclaration;
    public String CKYCPlaceofDeclaration;
    public String CKYCKYCVerificationDate;
    public int CKYCTypeofDocSubmitted;
    public String CKYCKYCVerificationName;
    public String CKYCKYCVerificationDesg;
    public String CKYCKYCVerificationBranch;
    public int CKYCKYCVerificationEmpcode;
    /**
     * The three counts arrive as separate elements and are not derived from the nested detail
     * objects.
     */
    public int CKYCNumberofIds;
    public int CKYCNumberofRelatedPersons;
    public int CKYCNumberofImages;

    /**
     * Prints only the identifiers, status and nested detail objects, leaving the flat personal
     * fields out of the text.
     */
    @Override
    public String toString() {
        return "A67InternalResponseModel{" +
                "RequestId='" + RequestId + '\'' +
                ", ParentCompany='" + ParentCompany + '\'' +
                ", CKYCStatus='" + CKYCStatus + '\'' +
                ", CKYCPersonalDetail=" + CKYCPersonalDetail +
                ", CKYCIDDetails=" + CKYCIDDetails +
                ", CKYCRelatedPersonDetails=" + CKYCRelatedPersonDetails +
                ", CKYCImageDetails=" + CKYCImageDetails +
                '}';
    }
}
