package GalraBex.Models.A67.Common;

import java.util.ArrayList;
import java.util.List;

//model for the details of the ID types
public class CKYCIDDetails {
    public List<CKYCIdentityDetails> CKYCIdentityDetails = new ArrayList<>();

    /**
     * Package-private, so only this package, or reflection, can construct it.
     */
    CKYCIDDetails() {}
}
