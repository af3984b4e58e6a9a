package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for Tencent's GDT user-action tracking SDK, which no package registry serves: it writes
 * each reported action to the log under the tag "GDTAction" and sends nothing anywhere.
 */
public class GDTAction {

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        Log.i("GDTAction", "init " + userActionSetId);
    }

    public static void logAction(String actionType) {
        Log.i("GDTAction", actionType);
    }

    public static void logAction(String actionType, JSONObject params) {
        Log.i("GDTAction", actionType + " " + params);
    }
}
