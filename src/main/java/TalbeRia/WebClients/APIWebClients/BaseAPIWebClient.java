/*
 * Hybrid encryption and enveloped XML signatures for the API calls.
 * EncryptRequestDataAndSessionKey writes a fresh 12-byte IV ahead of the AES-GCM ciphertext and
 * wraps the session key with RSA-OAEP, and DecryptResponse undoes both steps with a PKCS#12
 * private key. SignXMLData and VerifySignature are the matching pair for signatures, and both
 * parse through the same namespace-aware ParseXML. Each public method wraps its failures in an
 * IllegalStateException whose prefix names the step that failed.
 */
package TalbeRia.WebClients.APIWebClients;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Collections;

/**
 * Encryption and signing shared by the API clients. The data is encrypted with a fresh AES session
 * key, and the session key with the RSA key of a certificate; XML is signed with an enveloped
 * RSA-SHA256 signature over the whole document. Failures are thrown unchecked.
 */
public class BaseAPIWebClient {
    /**
     * GCM authenticates as it encrypts, so a changed ciphertext byte or a wrong session key makes
     * doFinal throw in DecryptResponse instead of returning wrong text.
     */
    private static final String DATA_CIPHER = "AES/GCM/NoPadding";
    private static final String KEY_CIPHER = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    private static final int IV_LENGTH = 12;
    /**
     * The 128-bit tag adds 16 bytes after the ciphertext, so a 100-byte UTF-8 payload becomes 12 +
     * 100 + 16 = 128 bytes, which is 172 Base64 characters.
     */
    private static final int TAG_BITS = 128;

    /**
     * Index 0 is the Base64 of the IV and the encrypted data, index 1 the Base64 of the session key
     * encrypted with the certificate's public key.
     */
    public String[] EncryptRequestDataAndSessionKey(String data, byte[] certificate) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            SecretKey sessionKey = keyGenerator.generateKey();
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher dataCipher = Cipher.getInstance(DATA_CIPHER);
            dataCipher.init(Cipher.ENCRYPT_MODE, sessionKey, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encryptedData = dataCipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] joined = new byte[IV_LENGTH + encryptedData.length];
            System.arraycopy(iv, 0, joined, 0, IV_LENGTH);
            System.arraycopy(encryptedData, 0, joined, IV_LENGTH, encryptedData.length);

            Cipher keyCipher = Cipher.getInstance(KEY_CIPHER);
            keyCipher.init(Cipher.ENCRYPT_MODE, ReadPublicKey(certificate));
            Base64.Encoder base64 = Base64.getEncoder();
            // Callers rely on this order: the data is at index 0 and the wrapped key at index 1.
            return new String[]{base64.encodeToString(joined), base64.encodeToString(keyCipher.doFinal(sessionKey.getEncoded()))};
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt the data: " + e.getMessage(), e);
        }
    }

    /**
     * The inverse of EncryptRequestDataAndSessionKey for the holder of the certificate's private key.
     */
    public String DecryptResponse(String sessionKey, String password, byte[] pkcs12, String data) {
        try {
            Cipher keyCipher = Cipher.getInstance(KEY_CIPHER);
            keyCipher.init(Cipher.DECRYPT_MODE, ReadPrivateKey(pkcs12, password));
            SecretKey key = new SecretKeySpec(keyCipher.doFinal(Base64.getDecoder().decode(sessionKey)), "AES");
            byte[] ivAndData = Base64.getDecoder().decode(data);
            Cipher dataCipher = Cipher.getInstance(DATA_CIPHER);
            // The IV is read from the first 12 decoded bytes. Data shorter than that makes the
            // spec constructor throw, and the catch wraps that exception.
            dataCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, ivAndData, 0, IV_LENGTH));
            return new String(dataCipher.doFinal(ivAndData, IV_LENGTH, ivAndData.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Could not decrypt the data: " + e.getMessage(), e);
        }
    }

    /**
     * Returns xml with an enveloped signature, made with the private key of the PKCS#12 bytes, as
     * the last child of its root.
     */
    public String SignXMLData(String xml, byte[] pkcs12, String password) {
        try {
            Document document = ParseXML(xml);
            XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
            // The empty URI selects the whole document. The enveloped transform leaves the
            // Signature element out of the digest, so appending it does not change what was
            // signed.
            Reference reference = factory.newReference("", factory.newDigestMethod(DigestMethod.SHA256, null),
                    Collections.singletonList(factory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)),
                    null, null);
            SignedInfo signedInfo = factory.newSignedInfo(
                    factory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                    factory.newSignatureMethod(SignatureMethod.RSA_SHA256, null),
                    Collections.singletonList(reference));
            // No KeyInfo is given, so the signature names no key, and a verifier must already hold
            // the signer's certificate, as VerifySignature does.
            factory.newXMLSignature(signedInfo, null)
                    .sign(new DOMSignContext(ReadPrivateKey(pkcs12, password), document.getDocumentElement()));

            StringWriter writer = new StringWriter();
            // The document is written back without indentation. Reformatting the result would
            // change its canonical bytes, and VerifySignature would then fail.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Could not sign the XML: " + e.getMessage(), e);
        }
    }

    /**
     * Throws unless xml carries a signature that validates with the certificate's public key.
     */
    public void VerifySignature(String xml, byte[] certificate) {
        // Declared outside the try so that a false result throws below with its own message, not
        // with the "Could not verify" prefix.
        boolean valid;
        try {
            Document document = ParseXML(xml);
            NodeList signatures = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
            if (signatures.getLength() == 0) {
                // This throw is caught below, so the caller sees "Could not verify the signature:
                // the XML carries no signature".
                throw new IllegalStateException("the XML carries no signature");
            }
            DOMValidateContext context = new DOMValidateContext(ReadPublicKey(certificate), signatures.item(0));
            // validate checks both the signature value over SignedInfo and each reference digest.
            // A changed character of signed content, or another certificate, returns false rather
            // than throwing.
            valid = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context);
        } catch (Exception e) {
            throw new IllegalStateException("Could not verify the signature: " + e.getMessage(), e);
        }
        if (!valid) {
            throw new IllegalStateException("The signature does not verify with the certificate");
        }
    }

    private Document ParseXML(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The XML signature API and the namespace lookup in VerifySignature both need
        // namespace-aware DOM nodes.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    private PublicKey ReadPublicKey(byte[] certificate) throws Exception {
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey();
    }

    private PrivateKey ReadPrivateKey(byte[] pkcs12, String password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(pkcs12), password.toCharArray());
        // The first alias that is a key entry wins, in the store's enumeration order. The same
        // password opens both the store and the key.
        for (String alias : Collections.list(keyStore.aliases())) {
            if (keyStore.isKeyEntry(alias)) {
                return (PrivateKey) keyStore.getKey(alias, password.toCharArray());
            }
        }
        throw new KeyStoreException("the key store holds no private key");
    }
}
