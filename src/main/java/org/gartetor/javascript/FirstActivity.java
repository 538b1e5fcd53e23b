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
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iv = new ImageView(this);
		iv.setBackgroundResource(R.drawable.jiankang);
		setContentView(iv);
		
		// show the splash image for two seconds, then open the game
		Timer t = new Timer();
		// The timer is never cancelled, so the game opens after 2000 ms even if the user leaves
		// sooner.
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
}
