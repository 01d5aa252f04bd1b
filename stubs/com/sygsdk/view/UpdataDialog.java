// Stand-in: the fusion game SDK that loads this adapter.
package com.sygsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sygsdk.config.AppConfig;

public class UpdataDialog extends Dialog {

	public interface UpdataListener extends View.OnClickListener {
	}

	public UpdataDialog(Context context, int theme, String text, boolean coerce, UpdataListener listener) {
		super(context, theme);
		setContentView(AppConfig.resourceId(context, "syg_updata_dialog", "layout"));
		((TextView) findViewById(AppConfig.resourceId(context, "updata_text", "id"))).setText(text);
		findViewById(AppConfig.resourceId(context, "button_updata", "id")).setOnClickListener(listener);
		View next = findViewById(AppConfig.resourceId(context, "next_button_updata", "id"));
		next.setOnClickListener(listener);
		next.setVisibility(coerce ? View.GONE : View.VISIBLE);
	}
}
