/*
 * Contract for running a CKYC search either blocking, returning the response directly, or
 * asynchronously, returning a future of it.
 */
package TalbeRia.WebClients.APIWebClients;

import TalbeRia.Models.A66.ClientModel.A66ClientRequestModel;
import TalbeRia.Models.A66.ClientModel.A66ClientResponseModel;

import java.util.concurrent.CompletableFuture;

public interface IA66WebClient {
    A66ClientResponseModel Execute(A66ClientRequestModel requestModel);
    CompletableFuture<A66ClientResponseModel> ExecuteAsync(A66ClientRequestModel requestModel);
}
