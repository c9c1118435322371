// Renamed library piece (Play services common.api.internal.RemoteCall): a call run against a connected API client.
package app.api;

import app.client.ApiClient;

public interface RemoteCall {
    void accept(ApiClient client, Object taskSource);
}
