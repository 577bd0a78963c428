/*
 * Part of the stand-in for the registry's API server (see ApiServer): the sample people of
 * stubs/records.xml, each held in the shape of A67InternalResponseModel, and the lookups that build
 * the inner A66 and A67 replies from them.
 */
package apiserver;

import GalraBex.Models.A67.ClientModel.A67RequestData;
import GalraBex.Models.A67.Common.CKYCIdentityDetails;
import GalraBex.Models.A67.Common.CKYCImage;
import GalraBex.Models.A67.SDK.A67InternalResponseModel;
import TalbeRia.EncryptionHelpers.XMLUtils;
import TalbeRia.Models.A66.ClientModel.A66RequestData;
import TalbeRia.Models.A66.Common.CKYCIDDetails;
import TalbeRia.Models.A66.Common.ID;
import TalbeRia.Models.A66.SDK.A66InternalResponseModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

@XmlRootElement(name = "Records")
@XmlAccessorType(XmlAccessType.FIELD)
public class Records {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final String SUCCESS = "CKYCSuccess";
    private static final String NOT_FOUND = "CKYCNotFound";

    public List<A67InternalResponseModel> Record = new ArrayList<>();

    /**
     * Reads the file afresh, so a reply may change the records it was built from.
     */
    public static Records Read(Path file) throws IOException {
        return (Records) new XMLUtils().ToObject(Files.readString(file), new Records());
    }

    /**
     * A66: the person holding an ID of the request's type and number, born on its DateOfBirth.
     */
    public A66InternalResponseModel Search(A66RequestData request) {
        A66InternalResponseModel reply = new A66InternalResponseModel();
        reply.RequestId = request.RequestId;
        reply.ApplicationReferenceNumber = request.ApplicationRefNumber;
        reply.Tags = request.Tags;
        A67InternalResponseModel record = Find(person -> Objects.equals(person.CKYCDOB, request.DateOfBirth)
                && person.CKYCIDDetails.CKYCIdentityDetails.stream().anyMatch(id ->
                        Objects.equals(id.CKYCIDType, request.InputIdType) && Objects.equals(id.CKYCIDNumber, request.InputIdNo)));
        if (record == null) {
            reply.CKYCStatus = NOT_FOUND;
            reply.CKYCRemarks = "No record holds that ID with that date of birth";
            return reply;
        }
        reply.CKYCStatus = SUCCESS;
        reply.CKYCAvailable = "Y";
        reply.CKYCAccType = String.valueOf(record.CKYCAccType);
        reply.CKYCID = record.CKYCNumber;
        reply.CKYCAge = Period.between(LocalDate.parse(record.CKYCDOB, DATE), LocalDate.now()).getYears();
        reply.CKYCName = record.CKYCFullName;
        reply.CKYCFatherName = record.CKYCFatherFullName;
        for (CKYCImage image : record.CKYCImageDetails.CKYCImageDetails) {
            if ("PHOTO".equals(image.CKYCImageType)) {
                reply.CKYCPhotoImageType = image.CKYCImageExtension;
                reply.CKYCPhoto = image.CKYCImageData;
                reply.CKYCPhotoBytes = image.CKYCImageData;
            }
        }
        reply.CKYCGenDate = ToDate(record.CKYCDateofDeclaration);
        reply.CKYCUpdatedDate = ToDate(record.CKYCKYCVerificationDate);
        reply.CKYCRequestDate = new Date();
        reply.CKYCRequestId = REQUESTS.incrementAndGet();
        reply.CKYCRemarks = record.CKYCRemarks;
        reply.CKYCIDDetails = new CKYCIDDetails();
        reply.CKYCIDDetails.ID = new ArrayList<>();
        Set<String> types = new LinkedHashSet<>();
        for (CKYCIdentityDetails identity : record.CKYCIDDetails.CKYCIdentityDetails) {
            if (types.add(identity.CKYCIDType)) {
                ID id = new ID();
                id.CKYCAvailableIDType = identity.CKYCIDType;
                id.CKYCAvailableIDTypeStatus = identity.CKYCIDVerificationStatus;
                id.CKYCIDRemarks = identity.CKYCIDVerificationStatus == 1 ? "Verified" : "Not verified";
                reply.CKYCIDDetails.ID.add(id);
            }
        }
        return reply;
    }

    /**
     * A67: the person with the request's CKYCNumber, born on its DOB.
     */
    public A67InternalResponseModel Download(A67RequestData request) {
        A67InternalResponseModel record = Find(person -> Objects.equals(person.CKYCDOB, request.DOB)
                && String.format(Locale.ROOT, "%.0f", person.CKYCNumber).equals(request.CKYCNumber));
        A67InternalResponseModel reply = record != null ? record : new A67InternalResponseModel();
        reply.RequestId = request.RequestId;
        reply.ParentCompany = request.ParentCompany;
        reply.ApplicationReferenceNumber = request.ApplicationFormNo;
        if (record == null) {
            reply.CKYCStatus = NOT_FOUND;
            reply.CKYCRemarks = "No record has that CKYC number with that date of birth";
            return reply;
        }
        reply.CKYCStatus = SUCCESS;
        reply.CKYCNumberofIds = record.CKYCIDDetails.CKYCIdentityDetails.size();
        reply.CKYCNumberofRelatedPersons = record.CKYCRelatedPersonDetails == null ? 0 : 1;
        reply.CKYCNumberofImages = record.CKYCImageDetails.CKYCImageDetails.size();
        return reply;
    }

    private A67InternalResponseModel Find(Predicate<A67InternalResponseModel> matches) {
        return Record.stream().filter(matches).findFirst().orElse(null);
    }

    private static Date ToDate(String date) {
        return Date.from(LocalDate.parse(date, DATE).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
