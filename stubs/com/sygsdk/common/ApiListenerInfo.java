// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.common;

public interface ApiListenerInfo {
	void Success(Object obj);
}
