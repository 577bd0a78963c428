/*
 * Flat response record holding top-level identifiers and status, the person's name parts, parents'
 * and maiden names, addresses, contacts and verification data as public fields, plus three nested
 * holders for ID entries, a related person and images. Nothing here parses or validates, and
 * toString is the only behaviour. The personal fields from ApplicationReferenceNumber through
 * CKYCNumberofImages repeat CKYCPersonalDetail by name and type. The two classes share no code, so
 * a field added to one does not appear in the other.
 */
package GalraBex.Models.A67.ClientModel;

import GalraBex.Models.A67.Common.CKYCIDDetails;
import GalraBex.Models.A67.Common.CKYCImageDetails;
import GalraBex.Models.A67.Common.CKYCRelatedPersonDetails;

import TalbeRia.Models.BaseClientResponse;

/**
 * Extends the TalbeRia BaseClientResponse, not the one in GalraBex.Models. Unset String
 * fields stay null, and numeric fields stay 0.
 */
public class A67ClientResponseModel extends BaseClientResponse {

    public String   RequestId;
    public String   ParentCompany;
    public String   CKYCStatus;
    public String   ApplicationReferenceNumber;
    public String   BranchCode;
    /**
     * CKYCConstiType and CKYCAccType are plain ints; no allowed codes or range are defined or
     * checked here.
     */
    public int      CKYCConstiType;
    public int      CKYCAccType;
    /**
     * Held as a double, which Double.toString writes in exponent form from 10^7 upward:
     * 12345678901234 prints as 1.2345678901234E13 in toString, and not every whole number above
     * 2^53 can be held exactly.
     */
    public double   CKYCNumber;
    public String   CKYCNamePrefix;
    public String   CKYCFirstName;
    public String   CKYCMiddleName;
    public String   CKYCLastName;
    public String   CKYCFullName;
    public String   CKYCMaidenNamePrefix;
    public String   CKYCMaidenFirstName;
    public String   CKYCMaidenMiddleName;
    public String   CKYCMaidenLastName;
    public String   CKYCMaidenFullName;
    public String   CKYCFatherNamePrefix;
    public String   CKYCFatherFirstName;
    public String   CKYCFatherMiddleName;
    public String   CKYCFatherLastName;
    public String   CKYCFatherFullName;
    public String   CKYCMotherNamePrefix;
    public String   CKYCMotherFirstName;
    public String   CKYCMotherMiddletName;
    public String   CKYCMotherLastName;
    public String   CKYCMotherFullName;
    public String   CKYCGender;
    /**
     * CKYCDOB and the declaration and verification dates stay Strings, so their format is whatever
     * the source supplies; nothing parses them.
     */
    public String   CKYCDOB;
    public String   CKYCPAN;
    public String   CKYCFormSixty;
    public String   CKYCPerAdd1;
    public String   CKYCPerAdd2;
    public String   CKYCPerAdd3;
    public String   CKYCPerAddCity;
    public String   CKYCPerAddDistrict;
    public String   CKYCPerAddState;
    public String   CKYCPerAddCountry;
    /**
     * An int drops leading zeros, so a pin of 012345 is held and printed as 12345.
     */
    public int      CKYCPerAddPin;
    public String   CKYCPerAddPOA;
    /**
     * A String rather than a boolean, so any text is accepted as this flag.
     */
    public String   CKYCPerAddSameasCorAdd;
    public String   CKYCCorAdd1;
    public String   CKYCCorAdd2;
    public String   CKYCCorAdd3;
    public String   CKYCCorAddCity;
    public String   CKYCCorAddDistrict;
    public String   CKYCCorAddState;
    public String   CKYCCorAddCountry;
    /**
     * Same int type as CKYCPerAddPin, so the same loss of leading zeros applies.
     */
    public int      CKYCCorAddPin;
    public String   CKYCCorAddPOA;
    /**
     * Phone and STD parts stay Strings, so leading zeros and plus signs survive, unlike the int
     * pin fields.
     */
    public String   CKYCResTelSTD;
    public String   CKYCResTelNumber;
    public String   CKYCOffTelSTD;
    public String   CKYCOffTelNumber;
    public String   CKYCMobileISD;
    public String   CKYCMobileNumber;
    public String   CKYCEmailAdd;
    public String   CKYCRemarks;
    public String   CKYCDateofDeclaration;
    public String   CKYCPlaceofDeclaration;
    public String   CKYCKYCVerificationDate;
    public int      CKYCTypeofDocSubmitted;
    public String   CKYCKYCVerificationName;
    public String   CKYCKYCVerificationDesg;
    public String   CKYCKYCVerificationBranch;
    /**
     * Also an int: a code containing letters cannot be stored, and values above 2,147,483,647 do
     * not fit.
     */
    public int      CKYCKYCVerificationEmpcode;
    /**
     * These three counts are independent fields; nothing in this class checks them against the
     * nested ID, related-person or image data.
     */
    public int      CKYCNumberofIds;
    public int      CKYCNumberofRelatedPersons;
    public int      CKYCNumberofImages;
    /**
     * Each nested field shares its type's simple name; inside this class an expression using that
     * name resolves to the field, not the type, so static members of the type would need the
     * qualified name.
     */
    public CKYCIDDetails        CKYCIDDetails;
    /**
     * Wraps exactly one CKYCRelatedPerson object.
     */
    public CKYCRelatedPersonDetails CKYCRelatedPersonDetails;
    public CKYCImageDetails     CKYCImageDetails;

    /**
     * Concatenates the fields declared in this class into one line, without calling
     * super.toString(). Strings appear in single quotes with null shown as 'null' and numbers
     * appear bare, e.g. CKYCFirstName='null', CKYCPerAddPin=0 for an unset record. CKYCIDDetails,
     * CKYCRelatedPersonDetails and CKYCImageDetails do not override toString, so they print as
     * class name and hash code, or null if unset, not their contents.
     */
    @Override
    public String toString() {
        return "A67ClientResponseModel{" +
                "RequestId='" + RequestId + '\'' +
                ", ParentCompany='" + ParentCompany + '\'' +
                ", CKYCStatus='" + CKYCStatus + '\'' +
                ", ApplicationReferenceNumber='" + ApplicationReferenceNumber + '\'' +
                ", BranchCode='" + BranchCode + '\'' +
                ", CKYCConstiType=" + CKYCConstiType +
                ", CKYCAccType=" + CKYCAccType +
                ", CKYCNumber=" + CKYCNumber +
                ", CKYCNamePrefix='" + CKYCNamePrefix + '\'' +
                ", CKYCFirstName='" + CKYCFirstName + '\'' +
                ", CKYCMiddleName='" + CKYCMiddleName + '\'' +
                ", CKYCLastName='" + CKYCLastName + '\'' +
                ", CKYCFullName='" + CKYCFullName + '\'' +
                ", CKYCMaidenNamePrefix='" + CKYCMaidenNamePrefix + '\'' +
                ", CKYCMaidenFirstName='" + CKYCMaidenFirstName + '\'' +
                ", CKYCMaidenMiddleName='" + CKYCMaidenMiddleName + '\'' +
                ", CKYCMaidenLastName='" + CKYCMaidenLastName + '\'' +
                ", CKYCMaidenFullName='" + CKYCMaidenFullName + '\'' +
                ", CKYCFatherNamePrefix='" + CKYCFatherNamePrefix + '\'' +
                ", CKYCFatherFirstName='" + CKYCFatherFirstName + '\'' +
                ", CKYCFatherMiddleName='" + CKYCFatherMiddleName + '\'' +
                ", CKYCFatherLastName='" + CKYCFatherLastName + '\'' +
                ", CKYCFatherFullName='" + CKYCFatherFullName + '\'' +
                ", CKYCMotherNamePrefix='" + CKYCMotherNamePrefix + '\'' +
                ", CKYCMotherFirstName='" + CKYCMotherFirstName + '\'' +
                ", CKYCMotherMiddletName='" + CKYCMotherMiddletName + '\'' +
                ", CKYCMotherLastName='" + CKYCMotherLastName + '\'' +
                ", CKYCMotherFullName='" + CKYCMotherFullName + '\'' +
                ", CKYCGender='" + CKYCGender + '\'' +
                ", CKYCDOB='" + CKYCDOB + '\'' +
                ", CKYCPAN='" + CKYCPAN + '\'' +
                ", CKYCFormSixty='" + CKYCFormSixty + '\'' +
                ", CKYCPerAdd1='" + CKYCPerAdd1 + '\'' +
                ", CKYCPerAdd2='" + CKYCPerAdd2 + '\'' +
                ", CKYCPerAdd3='" + CKYCPerAdd3 + '\'' +
                ", CKYCPerAddCity='" + CKYCPerAddCity + '\'' +
                ", CKYCPerAddDistrict='" + CKYCPerAddDistrict + '\'' +
                ", CKYCPerAddState='" + CKYCPerAddState + '\'' +
                ", CKYCPerAddCountry='" + CKYCPerAddCountry + '\'' +
                ", CKYCPerAddPin=" + CKYCPerAddPin +
                ", CKYCPerAddPOA='" + CKYCPerAddPOA + '\'' +
                ", CKYCPerAddSameasCorAdd='" + CKYCPerAddSameasCorAdd + '\'' +
                ", CKYCCorAdd1='" + CKYCCorAdd1 + '\'' +
                ", CKYCCorAdd2='" + CKYCCorAdd2 + '\'' +
                ", CKYCCorAdd3='" + CKYCCorAdd3 + '\'' +
                ", CKYCCorAddCity='" + CKYCCorAddCity + '\'' +
                ", CKYCCorAddDistrict='" + CKYCCorAddDistrict + '\'' +
                ", CKYCCorAddState='" + CKYCCorAddState + '\'' +
                ", CKYCCorAddCountry='" + CKYCCorAddCountry + '\'' +
                ", CKYCCorAddPin=" + CKYCCorAddPin +
                ", CKYCCorAddPOA='" + CKYCCorAddPOA + '\'' +
                ", CKYCResTelSTD='" + CKYCResTelSTD + '\'' +
                ", CKYCResTelNumber='" + CKYCResTelNumber + '\'' +
                ", CKYCOffTelSTD='" + CKYCOffTelSTD + '\'' +
                ", CKYCOffTelNumber='" + CKYCOffTelNumber + '\'' +
                ", CKYCMobileISD='" + CKYCMobileISD + '\'' +
                ", CKYCMobileNumber='" + CKYCMobileNumber + '\'' +
                ", CKYCEmailAdd='" + CKYCEmailAdd + '\'' +
                ", CKYCRemarks='" + CKYCRemarks + '\'' +
                ", CKYCDateofDeclaration='" + CKYCDateofDeclaration + '\'' +
                ", CKYCPlaceofDeclaration='" + CKYCPlaceofDeclaration + '\'' +
                ", CKYCKYCVerificationDate='" + CKYCKYCVerificationDate + '\'' +
                ", CKYCTypeofDocSubmitted=" + CKYCTypeofDocSubmitted +
                ", CKYCKYCVerificationName='" + CKYCKYCVerificationName + '\'' +
                ", CKYCKYCVerificationDesg='" + CKYCKYCVerificationDesg + '\'' +
                ", CKYCKYCVerificationBranch='" + CKYCKYCVerificationBranch + '\'' +
                ", CKYCKYCVerificationEmpcode=" + CKYCKYCVerificationEmpcode +
                ", CKYCNumberofIds=" + CKYCNumberofIds +
                ", CKYCNumberofRelatedPersons=" + CKYCNumberofRelatedPersons +
                ", CKYCNumberofImages=" + CKYCNumberofImages +
                ", CKYCIDDetails=" + CKYCIDDetails +
                ", CKYCRelatedPersonDetails=" + CKYCRelatedPersonDetails +
                ", CKYCImageDetails=" + CKYCImageDetails +
                '}';
    }
}
