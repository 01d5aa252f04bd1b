// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.http;

public interface ApiRequestListener {
	void onSuccess(Object obj);

	void onError(int statusCode);
}
