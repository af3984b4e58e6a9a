package com.qq.gdt.action;

import android.util.Log;

/**
 * Stand-in for the GDT SDK's ready-made action helpers: a registration is written to the log
 * under the tag "GDTAction" and sent nowhere.
 */
public class ActionUtils {

    public static void onRegister(String method, boolean success) {
        Log.i("GDTAction", "REGISTER " + method + " " + success);
    }
}
