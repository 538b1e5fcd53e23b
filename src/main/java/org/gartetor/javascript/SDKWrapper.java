package org.gartetor.javascript;

import android.content.Context;
import android.util.Log;

/**
 * Receives AppActivity's lifecycle; the project holds no ad SDK for it to hand the events on to.
 */
public class SDKWrapper {
	private static SDKWrapper instance = null ;
	Context context ;

	public static SDKWrapper getInstance() {
		if (instance == null) {
			instance = new SDKWrapper();
		}
		return instance;
	}

	public void init(Context _context) {
		context = _context;
		Log.e("SDKWrapper", "init");
	}

	public void onStart() {
		Log.e("SDKWrapper", "onStart");
	}

	public void onResume() {
		Log.e("SDKWrapper", "onResume");
	}

	public void onPause() {
		Log.e("SDKWrapper", "onPause");
	}

	public void onRestart() {
		Log.e("SDKWrapper", "onRestart");
	}
}
