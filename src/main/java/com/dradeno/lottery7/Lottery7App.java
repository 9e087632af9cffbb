/*
 * Application subclass that, when created, runs the parent setup, builds a Twitter auth
 * configuration and passes it to a chain of initialisation calls with the application context. It
 * reports the zone code as the country code of ZoneAndGameManager's current zone.
 */
package com.dradeno.lottery7;

import b.a.a.a.c_2;

import com.a.a.a.b_2;
import com.a.a.a_2;
import com.common.app.CommonApplication;
import com.facebook.a.g;
import com.facebook.m;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.twitter.sdk.android.core.TwitterAuthConfig;

public class Lottery7App extends CommonApplication {
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		TwitterAuthConfig authConfig =  new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
		c_2.a(this, new a_2(), new b_2(), new com.twitter.sdk.android.a_2(authConfig));
		com.google.firebase.a.a_2.a(this);
		m.a(getApplicationContext());
		g.a(this);
	}

	@Override
	public String getZoneCode() {
		return ZoneAndGameManager.getInstance().getCurrentZone().getCountryCode();
	}
}
