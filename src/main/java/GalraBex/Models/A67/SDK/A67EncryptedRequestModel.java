/*
 * JAXB envelope for an outgoing request: with field access, the API token, session key and
 * encrypted request data become child elements named after the fields.
 */
package GalraBex.Models.A67.SDK;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A67DownloadFromCkycRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class A67EncryptedRequestModel {
    public String ApiToken;
    public String SessionKey;
    public String RequestData;
}
