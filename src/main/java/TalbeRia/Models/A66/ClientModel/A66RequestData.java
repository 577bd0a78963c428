/*
 * Request payload that JAXB maps to XML: the root element is named A66RequestData and, with FIELD
 * access, each public field becomes a child element named after that field.
 */
package TalbeRia.Models.A66.ClientModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "A66RequestData")
@XmlAccessorType(XmlAccessType.FIELD)
public class A66RequestData {


    public String InputIdType;
    public String InputIdNo;
    public String DateOfBirth;
    public String RequestId;
    public String Tags;
    public String ParentCompany;
    public String ApplicationRefNumber;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String Gender;

}
