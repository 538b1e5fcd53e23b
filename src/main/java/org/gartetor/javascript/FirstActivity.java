package org.gartetor.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.kgdmx.nearme.gamecenter.R;

import java.util.Timer;
import java.util.TimerTask;

public class FirstActivity extends Activity {
	ImageView iv ;
	int[] logos;
	Timer t;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iv = new ImageView(this);
		iv.setBackgroundResource(R.drawable.jiankang);
		setContentView(iv);
		
		// show the splash image for two seconds, then open the game
		t = new Timer();
		// The timer is cancelled in onDestroy, so leaving the splash sooner opens no game.
		t.schedule(new TimerTask() {
			public void run() {
				change();
			}
		}, 2000);
	}
	
	public void change()
	{
		Intent intent = new Intent(this,AppActivity.class);
		startActivity(intent);
		// The splash screen closes so that Back from the game does not return to it.
		finish();
	}

	@Override
	protected void onDestroy() {
		t.cancel();
		super.onDestroy();
	}
}
