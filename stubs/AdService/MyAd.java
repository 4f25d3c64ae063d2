// Stand-in for the ad service the game links against (not part of this project): it shows no
// ads, so no banner is added and no full page ad ever shows.
package AdService;

import android.app.Activity;
import android.widget.RelativeLayout;

public class MyAd {

	static MyAd instance = new MyAd();

	public static MyAd getInstance() {
		return instance;
	}

	public void addView(Activity activity, RelativeLayout layout, boolean banner, boolean top, boolean interstitial, int cid,
			String pid, boolean test) {
	}

	public void loadInterstitial() {
	}

	public boolean hideFullPageAd() {
		return false;
	}

	public void StartAdService() {
	}

	public void StopAdService() {
	}
}
