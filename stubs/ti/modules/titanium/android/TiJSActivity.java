/*
 * Stand-in for Titanium's TiJSActivity: an activity whose screen a JavaScript file makes. It
 * holds that file's url; no JavaScript runs.
 */
package ti.modules.titanium.android;

import org.appcelerator.titanium.TiBaseActivity;

public class TiJSActivity extends TiBaseActivity {
	private final String url;

	public TiJSActivity(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
