/*
 * The whole screen is one TextView, and every callback line is appended to it. onCreate fills
 * AppConfig's id and key before fetching the Fgysdk instance, and it starts FgLogin only from
 * inside the init success callback, so login waits for init's answer. Each lifecycle override
 * calls super first, then hands the same event to Fgysdk.
 */
package com.syrorix.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syrorix.sdk.Fgysdk;
import com.sygsdk.common.ApiListenerInfo;
import com.sygsdk.common.InitListener;
import com.sygsdk.config.AppConfig;
import com.sygsdk.model.LoginMessageinfo;

// 游戏一方：接入渠道适配器，转发生命周期，初始化后登录，把收到的回调写在屏幕上
public class GameActivity extends Activity {
	private Fgysdk sdk;
	public TextView text;
	/**
	 * Set on the first init success, so a repeated success callback does not start a second login.
	 */
	private boolean login;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = new TextView(this);
		setContentView(text);
		// Filled ahead of the sdk calls below, none of which is handed an id or key.
		AppConfig.appId = "10001";
		AppConfig.appKey = "example-app-key";
		sdk = Fgysdk.getInstatnce(this);
		sdk.onCreate(this);
		sdk.FgInit(this, new InitListener() {
			@Override
			public void Success(String msg) {
				show("init: " + msg);
				if (login) {
					return;
				}
				login = true;
				sdk.FgLogin(GameActivity.this, new ApiListenerInfo() {
					@Override
					public void Success(Object obj) {
						// Any other object, such as a paid bill number handed on later, is shown
						// as paid.
						if (obj instanceof LoginMessageinfo) {
							LoginMessageinfo info = (LoginMessageinfo) obj;
							show("login: " + info.getResult() + " uid=" + info.getUid() + " time=" + info.getTime()
									+ " gametoken=" + info.getGametoken() + " sessid=" + info.getSessid());
						} else {
							show("paid: " + obj);
						}
					}
				});
			}
		});
	}

	private void show(String line) {
		text.append(line + "\n");
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdk.onstop(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdk.onRestart(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdk.onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Fgysdk.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdk.onActivityResult(this, requestCode, resultCode, data);
	}
}
