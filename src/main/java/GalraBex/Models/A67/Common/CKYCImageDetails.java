/*
 * List of image entries, empty at construction; only this package can call new.
 */
package GalraBex.Models.A67.Common;

import java.util.ArrayList;
import java.util.List;

public class CKYCImageDetails {
    public List<CKYCImage> CKYCImageDetails = new ArrayList<>();

    CKYCImageDetails() {}
}
