// Stand-in for the Cocos2d-x engine's Cocos2dxJavascriptJavaBridge: there is no script runtime,
// so the script is logged instead of evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String value) {
		Log.d("Cocos2dxJavascriptJavaBridge", value);
	}
}
