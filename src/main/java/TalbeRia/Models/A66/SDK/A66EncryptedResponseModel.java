/*
 * Outer response that JAXB reads from the A66SearchInCkycResponse root; adds the encrypted
 * ResponseData payload to the inherited status fields.
 */
package TalbeRia.Models.A66.SDK;

import TalbeRia.Models.BaseEncryptedResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A66SearchInCkycResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class A66EncryptedResponseModel extends BaseEncryptedResponseModel {
	public String ResponseData;
}
