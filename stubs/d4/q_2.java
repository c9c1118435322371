// Stand-in for the GMA SDK's public ResponseInfo (renamed): wraps the IResponseInfo binder.
package d4;

import velmeto.ResponseInfo;

public final class q_2 {
    public final ResponseInfo a;

    public q_2(ResponseInfo info) {
        this.a = info;
    }
}
