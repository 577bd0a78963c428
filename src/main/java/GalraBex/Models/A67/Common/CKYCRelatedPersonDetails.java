/*
 * Wrapper holding a single CKYCRelatedPerson object, not a list; the field starts null.
 */
package GalraBex.Models.A67.Common;

public class CKYCRelatedPersonDetails {

    public CKYCRelatedPerson CKYCRelatedPerson;

}
