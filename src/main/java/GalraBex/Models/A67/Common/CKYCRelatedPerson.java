/*
 * Flat record of one related person with public fields and no behaviour; values stay null or 0
 * until assigned. Its PIN, phone and document-type fields mix String, int and double, so the same
 * kind of value may need different handling from one field to the next.
 */
package GalraBex.Models.A67.Common;

public class CKYCRelatedPerson {

    public int CKYCRPSequence;
    public int CKYCRPRelation;
    public String CKYCRPCKYCNumber;
    public String CKYCRPNamePrefix;
    public String CKYCRPFirstName;
    public String CKYCRPMiddleName;
    public String CKYCRPLastName;
    public String CKYCRPMaidenPrefix;
    public String CKYCRPMaidenFirstName;
    public String CKYCRPMaidenMiddleName;
    public String CKYCRPMaidenLastName;
    public String CKYCRPFatherOrSpouseFlag;
    public String CKYCRPFatherPrefix;
    public String CKYCRPFatherFirstName;
    public String CKYCRPFatherMiddleName;
    public String CKYCRPFatherLastName;
    public String CKYCRPMotherNamePrefix;
    public String CKYCRPMotherFirstName;
    public String CKYCRPMotherMiddleName;
    public String CKYCRPMotherLastName;
    public String CKYCRPDateOfBirth;
    public String CKYCRPGender;
    public String CKYCRPPerAdd1;
    public String CKYCRPPerAdd2;
    public String CKYCRPPerAdd3;
    public String CKYCRPPerAddCity;
    public String CKYCRPPerAddDistrict;
    public String CKYCRPPerAddState;
    public String CKYCRPPerAddCountry;
    /**
     * The permanent PIN is a String here while the correspondence PIN below is an int, so only
     * this one keeps leading zeros.
     */
    public String CKYCRPPerAddPIN;
    public String CKYCRPPerAddPOA;
    public String CKYCRPPerAddSameasCorAdd;
    public String CKYCRPCorAdd1;
    public String CKYCRPCorAdd2;
    public String CKYCRPCorAdd3;
    public String CKYCRPCorAddCity;
    public String CKYCRPCorAddDistrict;
    public String CKYCRPCorAddState;
    public String CKYCRPCorAddCountry;
    public int CKYCRPCorAddPIN;
    public String CKYCRPCorAddPOA;
    public String CKYCRPResSTDCode;
    public String CKYCRPResTelNum;
    /**
     * Office STD, office number and mobile code are ints, which drop leading zeros and cannot
     * exceed 2,147,483,647.
     */
    public int CKYCRPOffSTDCode;
    public int CKYCRPOffTelNum;
    public int CKYCRPMobCode;
    /**
     * A double: 9876543210 is held exactly, but Double.toString renders it as 9.87654321E9.
     */
    public double CKYCRPMobNum;
    public String CKYCRPEmail;
    public String CKYCRPRemarks;
    public String CKYCRPPhotoType;
    public String CKYCRPPhotoData;
    public String CKYCRPPerPOAType;
    public String CKYCRPPerPOAData;
    public String CKYCRPCorPOAType;
    public String CKYCRPCorPOAData;
    public String CKYCRPPAN;
    public String CKYCRPFormSixty;
    public String CKYCRPUID;
    public String CKYCRPVoterId;
    public String CKYCRPNREGA;
    public String CKYCRPPassportNumber;
    public String CKYCRPDrivingLicenceNumber;
    public String CKYCRPNPRLetter;
    public String CKYCRPOfflineVerficationAadhaar;
    public String CKYCRPeKYCAuthentication;
    public String CKYCRPDateofDeclaration;
    public String CKYCRPPlaceofDeclaration;
    public String CKYCRPKYCVerificationDate;
    /**
     * Unlike CKYCTypeofDocSubmitted in CKYCPersonalDetail, this is a String, as is the employee
     * code below.
     */
    public String CKYCRPTypeofDocSubmitted;
    public String CKYCRPKYCVerificationName;
    public String CKYCRPKYCVerificationDesg;
    public String CKYCRPKYCVerificationBranch;
    public String CKYCRPKYCVerificationEmpcode;

}
