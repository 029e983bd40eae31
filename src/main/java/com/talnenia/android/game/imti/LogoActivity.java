package com.talnenia.android.game.imti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Splash screen. It holds the logo for one second, fades it, then opens SettingActivity.
 */
public class LogoActivity extends Activity {
	private Handler mHandler = null;
	private ImageView logoimg = null;
	int fadeStage = 0;
	int alpha = 255;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean wasLogoShowned = false;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.logo);
		logoimg = (ImageView) findViewById(R.id.logoimg);
		logoimg.setImageResource(R.drawable.bg_logo);
        logoimg.setAlpha(alpha);

		if (!wasLogoShowned) {

			new Thread(new Runnable() {
				public void run() {
					// fadeStage is 0 only before the first step, giving a one-second pause. After
					// that there are 70 ms between steps, and 2 ends the loop.
					while (fadeStage < 2) {
						try {
							if (fadeStage == 0) {
								Thread.sleep(1000);
								fadeStage = 1;
							} else
								Thread.sleep(70);
							UpApp();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();

			// Views may only be touched on the UI thread. The worker thread changes alpha and posts
			// here to apply it.
			mHandler = new Handler() {
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					logoimg.setAlpha(alpha);
					logoimg.invalidate();
				}
			};
		}
	}

	/**
	 * alpha drops by 1 per call until 230, then by 11 per call: 220, 209, ... 110, 99. At 99 or
	 * below the fade stops and the next screen opens, once, after 36 calls.
	 */
	public void UpApp() {
		alpha--;
		if (alpha <= 230) {
			alpha = alpha - 10;
			if (alpha <= 100) {
				fadeStage = 2;
				Intent in = new Intent(LogoActivity.this, SettingActivity.class);
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in);
				finish();
			}
		}
		mHandler.sendMessage(mHandler.obtainMessage());
	}
}
