/*
 * Flat record of one person's detail: application and branch identifiers, name parts for the
 * person, maiden name, father and mother, permanent and correspondence addresses, phones, email,
 * declaration and verification data, and three counts. Fields are public and there is no
 * constructor logic, so Strings start null and numbers 0 until something assigns them; toString is
 * the only behaviour. The same names and types appear as the personal fields of
 * A67ClientResponseModel, yet neither class uses the other, so a field added here does not reach
 * the response model.
 */
package GalraBex.Models.A67.Common;

public class CKYCPersonalDetail {

    /**
     * Application and branch identifiers are free text; nothing checks their format or presence.
     */
    public String ApplicationReferenceNumber;
    public String BranchCode;
    /**
     * CKYCConstiType and CKYCAccType are plain int codes; no allowed values or range are defined
     * or checked here.
     */
    public int CKYCConstiType;
    public int CKYCAccType;
    /**
     * A double, so Double.toString uses exponent form from 10^7 upward: 12345678901234 prints as
     * 1.2345678901234E13, and not every whole number above 2^53 is exact.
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
    public String CKYCMotherMiddletName;
    public String CKYCMotherLastName;
    public String CKYCMotherFullName;
    public String CKYCGender;
    /**
     * Kept as a String with no parsing, so any date format the source uses passes through
     * unchecked.
     */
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
    /**
     * An int, so leading zeros are lost: a pin of 012345 is held and printed as 12345.
     */
    public int CKYCPerAddPin;
    public String CKYCPerAddPOA;
    /**
     * A String rather than a boolean, so any text value is accepted as this flag.
     */
    public String CKYCPerAddSameasCorAdd;
    public String CKYCCorAdd1;
    public String CKYCCorAdd2;
    public String CKYCCorAdd3;
    public String CKYCCorAddCity;
    public String CKYCCorAddDistrict;
    public String CKYCCorAddState;
    public String CKYCCorAddCountry;
    /**
     * Same int handling as CKYCPerAddPin, including the loss of leading zeros.
     */
    public int CKYCCorAddPin;
    public String CKYCCorAddPOA;
    /**
     * Phone and STD parts stay Strings, so leading zeros and signs survive, unlike the pin fields.
     */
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
    /**
     * Declaration and verification dates are Strings too, so their format is not checked either.
     */
    public String CKYCKYCVerificationDate;
    /**
     * An int code with no range check; the meaning of each value is not defined here.
     */
    public int CKYCTypeofDocSubmitted;
    public String CKYCKYCVerificationName;
    public String CKYCKYCVerificationDesg;
    public String CKYCKYCVerificationBranch;
    /**
     * An int: a code with letters cannot be stored, and values above 2,147,483,647 do not fit the
     * type.
     */
    public int CKYCKYCVerificationEmpcode;
    /**
     * Counts are stored as given; this class holds no ID, related-person or image data to check
     * them against.
     */
    public int CKYCNumberofIds;
    public int CKYCNumberofRelatedPersons;
    public int CKYCNumberofImages;


    /**
     * Builds one line listing every field in declaration order, Strings in single quotes and
     * numbers bare, so an unset record shows ApplicationReferenceNumber='null', CKYCConstiType=0
     * and CKYCNumber=0.0.
     */
    @Override
    public String toString() {
        return "CKYCPersonalDetail{" +
                "ApplicationReferenceNumber='" + ApplicationReferenceNumber + '\'' +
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
                '}';
    }
}
