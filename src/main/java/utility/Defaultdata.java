package utility;

import android.content.Context;

public class Defaultdata {

	// store this build is for: 101 Google Play, 102 Amazon, 103 Samsung, 104 SlideMe
	public static int cid = 101;
	// ad placement id handed to the ad service
	public static String pid_game = "hundreddoors";
	public static String RateUrl, defaultUrl;

	// sets this app's page (RateUrl) and the maker's more-games page (defaultUrl) on the store of cid
	public static void store(Context context) {
		String pkg = context.getPackageName();
		switch (cid) {
			case 102:
				RateUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + pkg;
				defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
				break;
			case 103:
				RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId=" + pkg;
				defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=EXAMPLE_SELLER_ID";
				break;
			case 104:
				RateUrl = "http://slideme.org/applications?q=" + pkg;
				defaultUrl = "http://slideme.org/user/ExampleStudio";
				break;
			default:
				RateUrl = "https://play.google.com/store/apps/details?id=" + pkg;
				defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
		}
	}
}
