package TalbeRia.EncryptionHelpers;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Converts the JAXB models to and from XML. Failures are thrown unchecked, with the parser's
 * message where the XML could not be read.
 */
public class XMLUtils {

    /**
     * Marshals any of the @XmlRootElement models.
     */
    public String ToXML(Object model) {
        try {
            StringWriter writer = new StringWriter();
            JAXBContext.newInstance(model.getClass()).createMarshaller().marshal(model, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalArgumentException(Message(e), e);
        }
    }

    /**
     * Unmarshals xml into a new object of target's class. Elements the model lacks, such as a
     * Signature, are ignored.
     */
    public Object ToObject(String xml, Object target) {
        try {
            return JAXBContext.newInstance(target.getClass()).createUnmarshaller().unmarshal(new StringReader(xml));
        } catch (JAXBException e) {
            throw new IllegalArgumentException(Message(e), e);
        }
    }

    // JAXB leaves its own message empty when the parser failed, and links the parser's exception.
    private String Message(JAXBException e) {
        return e.getLinkedException() != null ? e.getLinkedException().getMessage() : e.getMessage();
    }
}
