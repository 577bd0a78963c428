/*
 * Contract for the CKYC download client: Execute returns the response once the call completes, and
 * ExecuteAsync returns a future of the same response type.
 */
package GalraBex.WebClients.APIWebClients;

import GalraBex.Models.A67.ClientModel.A67ClientRequestModel;
import GalraBex.Models.A67.ClientModel.A67ClientResponseModel;

import java.util.concurrent.CompletableFuture;

public interface IA67WebClient {
    A67ClientResponseModel Execute(A67ClientRequestModel a67ClientRequestModel);

    CompletableFuture<A67ClientResponseModel> ExecuteAsync(A67ClientRequestModel a67ClientRequestModel);
}
