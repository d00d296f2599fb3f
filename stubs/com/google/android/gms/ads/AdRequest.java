// Stand-in for Google Mobile Ads' AdRequest: there is no ad network here. Only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
