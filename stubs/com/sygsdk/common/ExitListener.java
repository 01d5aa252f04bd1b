// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.common;

public interface ExitListener {
	void ExitSuccess(String msg);
}
