// Renamed library piece (Cast internal API client, CastClientImpl).
package app.cast;

import app.client.BaseApiClient;

public class CastClient extends BaseApiClient {
}
