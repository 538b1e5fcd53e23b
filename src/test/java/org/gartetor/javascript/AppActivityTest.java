/*
 * Robolectric tests for AppActivity, started from the intent FirstActivity.change() sends: its
 * game view, what adMethod does per name, rewards held until resume, quitting, and SDKWrapper
 * lifecycle calls. The bridge stub logs each script under its tag, and scripts posted through
 * runOnGLThread stay queued on the main looper until scripts() idles it.
 */
package org.gartetor.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/** AppActivity built from the intent that FirstActivity sends, not yet created. */
	static ActivityController<AppActivity> game() {
		// change() is called on a splash that was never created, and the intent it starts is read
		// back from its shadow.
		FirstActivity first = buildActivity(FirstActivity.class).get();
		first.change();
		return buildActivity(AppActivity.class, shadowOf(first).getNextStartedActivity());
	}

	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	/**
	 * Idles the main looper first, so scripts that were posted but not yet run are logged before
	 * the list is read.
	 */
	static List<String> scripts() {
		shadowOf(Looper.getMainLooper()).idle();
		return logs("Cocos2dxJavascriptJavaBridge");
	}

	@Test
	public void showsGameScreen() {
		AppActivity activity = game().setup().get();
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void interstitialNamesSetTheirType() {
		game().setup();
		String[] names = {"chaPing_Menu", "chaPing_Mode", "chaPing_Level", "chaPing_Win", "other"};
		for (int i = 0; i < names.length; i++) {
			AppActivity.adMethod(names[i]);
			// Index 0 expects 1 and index 3 expects 4; "other" at index 4 gives min(5, 4) = 4, the
			// value chaPing_Win left.
			assertEquals(Math.min(i + 1, 4), AppActivity.chaPingType);
		}
	}

	@Test
	public void rewardedVideosEvalTheirScriptOnceQueued() {
		game().setup();
		String[] names = {"unlockMode", "addTipsOnView", "addTips"};
		List<String> expected = List.of("GlobalData.unlockMode.onWatchVideoBtnClicked();",
				"GlobalData.addTipsAD.addTips();", "GlobalData.addTipsAD.addTipsWhenZero();");
		for (int i = 0; i < names.length; i++) {
			AppActivity.adMethod(names[i]);
			// Before idling, only the i earlier scripts are logged, so the new one is still
			// queued.
			assertEquals(i, logs("Cocos2dxJavascriptJavaBridge").size());
			assertEquals(expected.subList(0, i + 1), scripts());
		}
	}

	@Test
	public void pendingRewardIsDeliveredOnNextResumeOnly() {
		ActivityController<AppActivity> controller = game().setup();
		// Sets up a held reward by hand with type 2 and the flag, so that one pause and resume
		// delivers it.
		AppActivity.shiPinType = 2;
		controller.get().rewardNow = true;
		controller.pause().resume();
		assertFalse(controller.get().rewardNow);
		assertEquals(List.of("GlobalData.addTipsAD.addTips();"), scripts());
		// A second resume must not repeat the reward, so the log still holds one script.
		controller.pause().resume();
		assertEquals(1, scripts().size());
	}

	@Test
	public void quitFinishes() {
		ActivityController<AppActivity> controller = game().setup();
		AppActivity.adMethod("quit");
		assertTrue(controller.get().isFinishing());
		controller.pause().stop().destroy();
		assertNull(AppActivity.instance);
	}

	@Test
	public void sdkWrapperIsInitialisedAtTaskRootAndFollowsLifecycle() {
		ActivityController<AppActivity> controller = game().setup().pause().stop().restart();
		assertSame(controller.get(), SDKWrapper.getInstance().context);
		assertEquals(List.of("init", "onStart", "onResume", "onPause", "onRestart", "onStart"), logs("SDKWrapper"));

		// A second AppActivity that is not task root must leave the wrapper's context on the first
		// one.
		ActivityController<AppActivity> notRoot = game();
		shadowOf(notRoot.get()).setIsTaskRoot(false);
		notRoot.setup();
		assertSame(controller.get(), SDKWrapper.getInstance().context);
	}
}
