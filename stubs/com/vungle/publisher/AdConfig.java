// Stand-in for Vungle's ad configuration (an ad service, not part of this project): it keeps the
// settings given and plays no ads.
package com.vungle.publisher;

public class AdConfig {

	boolean incentivized, soundEnabled;

	public void setIncentivized(boolean incentivized) {
		this.incentivized = incentivized;
	}

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}
}
