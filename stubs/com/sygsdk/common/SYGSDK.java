// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrorix.sdk.Fgysdk;

public class SYGSDK {
	// what 1: LoginMessageinfo，what 2: 已支付的订单号；交给 FgLogin 存下的游戏监听者
	public static Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (Fgysdk.mListener != null) {
				Fgysdk.mListener.Success(msg.obj);
			}
		}
	};

	public static void Myexit(Activity activity, ExitListener listener) {
		listener.ExitSuccess("exit");
	}
}
