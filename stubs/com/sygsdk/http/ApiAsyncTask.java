// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.http;

import android.os.Handler;
import android.os.Looper;

// 请求句柄：应答稍后在主线程交给监听者
public class ApiAsyncTask {

	public ApiAsyncTask(final ApiRequestListener listener, final Object answer) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onSuccess(answer);
			}
		});
	}
}
