// Stand-in for the GMA AdView: once loaded it shows a plain grey strip with the word "Ad" and tells its listener the banner loaded.
package banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdListener listener;
    public BannerRequest request;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no ad request: each call adds another grey strip and calls onAdLoaded at once, while
     * the GMA AdView loads asynchronously and may report onAdFailedToLoad.
     */
    public void load(BannerRequest request) {
        this.request = request;
        TextView strip = new TextView(getContext());
        strip.setText("Ad");
        strip.setGravity(Gravity.CENTER);
        strip.setBackgroundColor(Color.LTGRAY);
        strip.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (listener != null) listener.onAdLoaded();
    }
}
