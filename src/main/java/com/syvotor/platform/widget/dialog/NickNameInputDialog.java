/*
 * Dialog subclass whose only constructor is protected and passes a null context.
 */
package com.syvotor.platform.widget.dialog;

import android.app.Dialog;

public class NickNameInputDialog extends Dialog {

	protected NickNameInputDialog() {
		super(null);
	}
}
