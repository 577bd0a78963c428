/*
 * Signed reply envelope read by JAXB. ResponseData holds the encrypted body, and the status,
 * rejection and key fields that the web client reads come from the base model.
 */
package GalraBex.Models.A67.SDK;

import TalbeRia.Models.BaseEncryptedResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A67DownloadCkycResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class A67EncryptedResponseModel extends BaseEncryptedResponseModel {
    public String ResponseData;
}
