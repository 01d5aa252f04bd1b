// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {

	public static String getAgent(Context context) throws Exception {
		Bundle meta = context.getPackageManager().getApplicationInfo(
				context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		return meta == null ? "" : meta.getString("agent", "");
	}
}
