/*
 * JAXB request body under the root element A67CkycDownloadRequestDetail, bound through its fields.
 * Every value, CKYCNumber, DOB and Pincode included, stays text, unlike the response's numeric
 * fields.
 */
package GalraBex.Models.A67.ClientModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name= "A67CkycDownloadRequestDetail")
@XmlAccessorType(XmlAccessType.FIELD)
public class A67RequestData {


    public String RequestId;

    public String ParentCompany;

    public String ApplicationFormNo;

    public String CKYCNumber;

    public String DOB;

    public String MobileNumber;

    public String Pincode;

    public String BirthYear;

    public String APITags;

}
