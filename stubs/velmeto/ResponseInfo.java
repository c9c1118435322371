// Renamed GMA SDK piece (the IResponseInfo binder interface).
package velmeto;

import android.os.IInterface;

public interface ResponseInfo extends IInterface {
}
