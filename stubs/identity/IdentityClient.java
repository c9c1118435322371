// Stand-in for Firebase Installations: a fixed local installation id and token.
package identity;

import async.PendingResult;

public class IdentityClient {
    public PendingResult fetchId() {
        return new PendingResult("local-installation");
    }

    public PendingResult fetchToken() {
        return new PendingResult("local-token");
    }
}
