/*
 * One image entry with int CKYCImageSequence and CKYCImageGlobalorLocal and String extension,
 * type, branch and data. toString prints CKYCImageData whole inside quotes, so output length grows
 * with that string, and null shows as 'null'.
 */
package GalraBex.Models.A67.Common;

public class CKYCImage {

    public int CKYCImageSequence;
    public String CKYCImageExtension;
    public String CKYCImageType;
    public int CKYCImageGlobalorLocal;
    public String CKYCImageBranch;
    public String CKYCImageData;

    @Override
    public String toString() {
        return "CKYCImage{" +
                "CKYCImageSequence=" + CKYCImageSequence +
                ", CKYCImageExtension='" + CKYCImageExtension + '\'' +
                ", CKYCImageType='" + CKYCImageType + '\'' +
                ", CKYCImageGlobalorLocal=" + CKYCImageGlobalorLocal +
                ", CKYCImageBranch='" + CKYCImageBranch + '\'' +
                ", CKYCImageData='" + CKYCImageData + '\'' +
                '}';
    }
}
