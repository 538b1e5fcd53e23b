/*
 * Hosts the Cocos2d-x game view and takes ad requests by name from the game's script side, turning
 * each name into an interstitial ID or a video reward type. A reward type stored in the static
 * shiPinType becomes a JavaScript call that rewardCallBack evaluates on the GL thread. Start,
 * resume, pause and restart are forwarded to the SDKWrapper singleton, and the static instance
 * links the static entry point to the live activity.
 */
package org.gartetor.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
	public static AppActivity instance = null ;
	/**
	 * shiPinType picks the script call in rewardCallBack: 1 unlocks a mode, 2 adds tips, 3 adds
	 * tips when at zero, and any other value runs nothing. chaPingType only records the last
	 * interstitial ID.
	 */
	public static int shiPinType=0 , chaPingType=1 ;
	public boolean rewardNow = false ;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adMethod dereferences this static field, so it must not be called before onCreate has
		// run or after onDestroy.
		instance = this;
		
        // SDK setup is skipped when this activity is not the root of its task.
        if (isTaskRoot()) {
        	SDKWrapper.getInstance().init(this);
        }
    }
   /**
    * 按名字分发广告请求：插屏或视频奖励，或退出
    */
    public static void adMethod(String _adName)
    {
        Log.e("chaping", "插屏名字是 "+_adName);

 			// Names must match exactly, and an unknown name does nothing. For example, "addTips"
 			// calls shiPin(3), which makes rewardCallBack evaluate addTipsWhenZero, while
 			// "addTipsOnView" maps to type 2 and addTips.
 			if(_adName.equals("chaPing_Menu"))instance.chaPing(1);
 		else if(_adName.equals("chaPing_Mode"))instance.chaPing(2);
 		else if(_adName.equals("chaPing_Level"))instance.chaPing(3);
 		else if(_adName.equals("chaPing_Win"))instance.chaPing(4);
 		else if(_adName.equals("unlockMode"))instance.shiPin(1);
 		else if(_adName.equals("addTipsOnView"))instance.shiPin(2);
 		else if(_adName.equals("addTips"))instance.shiPin(3);
 		else if(_adName.equals("quit"))instance.quit();
    }
 		
	
	public void chaPing(int _chaPingID) {
        chaPingType= _chaPingID;
        Log.e("chaping", "插屏 ID是"+_chaPingID);
	}
	public void shiPin(int _type) {
        Log.e("shipin", "视频 ID是"+_type);
        // The reward is granted at once through rewardCallBack, and clearing rewardNow keeps
        // onResume from granting it a second time.
        rewardNow = false ;
        shiPinType= _type;
        rewardCallBack();
	}
	
	public void rewardCallBack()
	{
		// The script is evaluated on the GL thread. shiPinType is read when the runnable executes,
		// so a later shiPin call made before then changes which call runs.
		runOnGLThread(new Runnable() {   
			@Override
			public void run() {
		        Log.e("shipin","视频播放完毕 奖励类型 "+shiPinType);
		    	if(shiPinType==1)
					Cocos2dxJavascriptJavaBridge.evalString("GlobalData.unlockMode.onWatchVideoBtnClicked();");
		    	else if(shiPinType==2)
		    		Cocos2dxJavascriptJavaBridge.evalString("GlobalData.addTipsAD.addTips();");
		    	else if(shiPinType==3)
		    		Cocos2dxJavascriptJavaBridge.evalString("GlobalData.addTipsAD.addTipsWhenZero();");
			}
		});
	}

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        Log.e("reward","resume------------");
    	// A pending reward is replayed once when the activity returns, then cleared.
    	if(rewardNow)
    	{
    		rewardCallBack();
    		rewardNow = false ;
    	}
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        Log.e("reward","onPause------------");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points here, so a newer activity's reference is
        // left alone.
        if (instance == this) instance = null;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
    		Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
        Log.e("reward","onRestart------------");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onStart() {
    	SDKWrapper.getInstance().onStart();
    	super.onStart();
        Log.e("reward","onStart------------");
    }
    
    public void quit()
    {
    	finish() ;
    }
}
