// Renamed library piece (Play services Api.Client): base type of the stand-in API clients.
package app.client;

public class ApiClient {
}
