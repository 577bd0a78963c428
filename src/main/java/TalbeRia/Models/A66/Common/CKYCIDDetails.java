/*
 * Holds a list of ID entries; getIDs returns that same list field.
 */
package TalbeRia.Models.A66.Common;

import java.util.List;

public class CKYCIDDetails {

	public List<ID> ID;

	public List<ID> getIDs() {
		return ID;
	}

}
