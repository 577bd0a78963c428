/*
 * Outer request that JAXB writes under the A66SearchInCkycRequest root. Field access maps
 * ApiToken, SessionKey and RequestData straight to XML elements, and each setter only assigns its
 * field.
 */
package TalbeRia.Models.A66.SDK;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A66SearchInCkycRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class A66EncryptedRequestModel {
	public String ApiToken;
	public String SessionKey;
	public String RequestData;

	public void setApiToken(String apiToken) {
		ApiToken = apiToken;
	}

	public void setSessionKey(String sessionKey) {
		SessionKey = sessionKey;
	}

	public void setRequestData(String requestData) {
		RequestData = requestData;
	}
}
