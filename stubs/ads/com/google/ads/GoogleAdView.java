// Stand-in for the AdSense for mobile apps view, which no package registry serves.
// It is a plain empty View: showAds shows nothing and fetches nothing.
package com.google.ads;

import android.content.Context;
import android.view.View;

public class GoogleAdView extends View {

	public GoogleAdView(Context context) {
		super(context);
	}

	public void showAds(AdSenseSpec spec) {
	}
}
