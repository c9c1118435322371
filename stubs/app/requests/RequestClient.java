// Renamed library piece (Play services API client for one-way requests).
package app.requests;

import app.client.BaseApiClient;

public class RequestClient extends BaseApiClient {
}
