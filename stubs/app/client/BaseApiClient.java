// Renamed library piece (Play services BaseGmsClient) as a stand-in: holds the bound service proxy.
package app.client;

public class BaseApiClient extends ApiClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
