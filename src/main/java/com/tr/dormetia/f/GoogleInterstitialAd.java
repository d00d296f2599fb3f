/*
 * Loads a full-screen AdMob ad, using the admob_id string resource as its unit id, as soon as an
 * instance is constructed. The listener shows the ad when loading finishes, so the caller keeps no
 * reference and makes no further calls.
 */
package com.tr.dormetia.f;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

//인터스티셜(AdMob) 광고를 위함.
public class GoogleInterstitialAd {
	
	private InterstitialAd interstitial; //전면(=Interstitial)광고
	public GoogleInterstitialAd(Context context){
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getResources().getString(R.string.admob_id));
		
		Log.v("Unity","OnLoad AD!1");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
					Log.v("Unity","OnLoad AD!2");
				}
			};
		});
	}
}
