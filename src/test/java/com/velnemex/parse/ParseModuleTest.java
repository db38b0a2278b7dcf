/*
 * Exercises the Parse module under Robolectric. It covers initialization, which registers the
 * installation after a delay, analytics events, and push messages opened from a notification. Each
 * test starts the app first, then uses a new ParseModule with JavaScriptFunction callbacks that
 * record what the module reports. runFor moves the main looper's clock on and then waits for the
 * background save to report. openPush broadcasts the push open action to the app and runs the main
 * looper so the receiver handles it at once. Push data that arrives with no listener is kept in
 * the app property parse.data until a listener is added.
 */
package com.velnemex.parse;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cybevel.velnemex.JavaScriptFunction;
import com.cybevel.velnemex.VelnemexActivity;
import com.parse.ParseInstallation;
import com.parse.ParsePushBroadcastReceiver;

import java.time.Duration;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParseModuleTest {

	/**
	 * The application that Robolectric created, used to send broadcasts and to read the activities
	 * that were started.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final JavaScriptFunction success = new JavaScriptFunction();
	private final JavaScriptFunction error = new JavaScriptFunction();

	@Before
	public void openTheApp() {
		Robolectric.buildActivity(VelnemexActivity.class).setup();
	}

	/**
	 * Either callback may be null, so that tests can reach initParse's checks.
	 */
	private KrollDict options(KrollFunction success, KrollFunction error) {
		KrollDict options = new KrollDict();
		options.put("success", success);
		options.put("error", error);
		return options;
	}

	private void runFor(Duration duration) throws InterruptedException {
		shadowOf(getMainLooper()).idleFor(duration);
		// The save runs off the main thread, then reports on it.
		for (int i = 0; i < 200 && success.calls.isEmpty() && error.calls.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	private void openPush(String json) {
		// Limiting the intent to the app's package delivers it only to the app's own receivers.
		app.sendBroadcast(new Intent(ParsePushBroadcastReceiver.ACTION_PUSH_OPEN)
				.setPackage(app.getPackageName())
				.putExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA, json));
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void initParseRegistersTheInstallationTenSecondsLater() throws InterruptedException {
		new ParseModule().initParse(options(success, error));

		// Nine seconds in, nothing has been reported yet; the tenth second starts the
		// registration.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertTrue(success.calls.isEmpty());
		runFor(Duration.ofSeconds(1));

		assertTrue(error.calls.isEmpty());
		assertEquals(1, success.calls.size());
		ParseInstallation installation = ParseInstallation.getCurrentInstallation();
		// The success data carries the installation's device token and object id.
		assertEquals(installation.get("deviceToken"), success.calls.get(0).get("deviceToken"));
		assertNotNull(installation.get("deviceToken"));
		assertEquals(installation.getObjectId(), success.calls.get(0).get("objectId"));
		// The object id is ten letters or digits.
		assertTrue(installation.getObjectId().matches("[A-Za-z0-9]{10}"));
	}

	@Test
	public void initParseWithoutBothCallbacksRegistersNothing() {
		KrollDict options = new KrollDict();
		options.put("success", success);
		// Only success is given, so initParse registers nothing and calls neither callback.
		new ParseModule().initParse(options);

		// Eleven seconds is past the ten-second delay.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertTrue(success.calls.isEmpty());
		assertTrue(error.calls.isEmpty());
	}

	@Test
	public void initParseWithoutSuccessCallbackReportsNotInitialized() {
		new ParseModule().initParse(options(null, error));

		// A missing success callback is reported through error at once, with code -1.
		assertEquals(1, error.calls.size());
		assertEquals(-1, error.calls.get(0).get("code"));
		assertEquals("Parse module not initialized", error.calls.get(0).get("error"));
	}

	@Test
	public void trackEventReachesAnalyticsWithIntegersAsStrings() {
		ParseModule module = new ParseModule();
		KrollDict dims = new KrollDict();
		dims.put("count", 3);
		dims.put("where", "home");
		// An event without dimensions is logged by its name alone.
		module.trackEvent(new Object[] { "opened" });
		module.trackEvent(new Object[] { "viewed", dims });

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ParseAnalytics");
		assertEquals("Event opened", logs.get(0).msg);
		// The integer 3 reaches analytics as the string "3".
		assertEquals("Event viewed {\"count\":\"3\",\"where\":\"home\"}", logs.get(1).msg);
	}

	@Test
	public void pushOpenStartsTheActivityAndReachesTheListener() {
		ParseModule module = new ParseModule();
		JavaScriptFunction listener = new JavaScriptFunction();
		module.addEventListener(ParseModule.EVENT_PARSE_CALLBACK, listener);

		openPush("{\"alert\":\"Hello\"}");

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(VelnemexActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("{\"alert\":\"Hello\"}", started.getStringExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA));
		// The activity is started from a receiver, so it needs a new task.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals("App opened by {\"alert\":\"Hello\"}", ShadowLog.getLogsForTag("ParseAnalytics").get(0).msg);
		assertEquals(1, listener.calls.size());
		assertEquals("{\"alert\":\"Hello\"}", listener.calls.get(0).get("data"));
		// A push that reaches a listener is not stored in parse.data.
		assertNull(TiApplication.getInstance().getAppProperties().getString("parse.data", null));
	}

	@Test
	public void pushStoredBeforeAnyListenerIsReplayedOnce() {
		openPush("{\"alert\":\"Later\"}");
		// With no listener yet, the push data is stored.
		assertEquals("{\"alert\":\"Later\"}", TiApplication.getInstance().getAppProperties().getString("parse.data", null));

		ParseModule module = new ParseModule();
		JavaScriptFunction first = new JavaScriptFunction();
		JavaScriptFunction second = new JavaScriptFunction();
		module.addEventListener(ParseModule.EVENT_PARSE_CALLBACK, first);
		module.addEventListener(ParseModule.EVENT_PARSE_CALLBACK, second);

		assertEquals(1, first.calls.size());
		assertEquals("{\"alert\":\"Later\"}", first.calls.get(0).get("data"));
		// Only the first listener added gets the stored push, so it is replayed once.
		assertTrue(second.calls.isEmpty());
	}

	@Test
	public void invalidPushIsOnlyLogged() {
		JavaScriptFunction listener = new JavaScriptFunction();
		new ParseModule().addEventListener(ParseModule.EVENT_PARSE_CALLBACK, listener);

		openPush("not json");

		// Data that is not JSON starts no activity, stores nothing and reaches no listener.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(TiApplication.getInstance().getAppProperties().getString("parse.data", null));
		assertTrue(listener.calls.isEmpty());
		// The error is the second entry logged under the receiver's tag.
		assertTrue(ShadowLog.getLogsForTag("ParseModule Receiver").get(1).msg.startsWith("ParseModule onPushOpen error"));
	}
}
