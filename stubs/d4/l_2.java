// Stand-in for the GMA SDK's LoadAdError (renamed): an AdError with its ResponseInfo.
package d4;

public final class l_2 extends k2.b_2 {
    public final q_2 responseInfo;

    public l_2(int code, String domain, String message, k2.b_2 cause, q_2 responseInfo) {
        super(code, domain, message, cause);
        this.responseInfo = responseInfo;
    }
}
