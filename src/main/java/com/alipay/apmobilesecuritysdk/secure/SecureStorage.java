/*
 * Keeps string values encrypted with CryptoUtil under the key from CryptoUtil.getKey(), either in
 * a named SharedPreferences file or as entries of a JSON object whose text comes from
 * AppUtils.readContent. Both readers return null for a blank argument, a blank stored value or any
 * thrown error, so null means absent or unreadable alike. The two file methods lock on the class,
 * so one read or read-modify step never interleaves with another. putFileValue builds the updated
 * JSON text, then clears a system property named after the file and deletes a same-named file
 * under ".SystemConfig" in external storage.
 */
package com.alipay.apmobilesecuritysdk.secure;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import support.util.AppUtils;

import security.crypto.CryptoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *
 * 数据加密后保存至SP中，或从SP、文件中读取并解密
 *
 */
public class SecureStorage
{
	public static String getPrefValue(final Context context, final String prefneme, final String key)
	{
		// A bad argument returns null before preferences are opened, so callers cannot tell it
		// apart from a missing value.
		if (context == null || AppUtils.isBlank(prefneme) || AppUtils.isBlank(key)) {
			return null;
		}

		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(prefneme,
					Context.MODE_PRIVATE);
			// A missing key reads as "", which the blank check below turns into null, the same as
			// a stored blank value.
			String str = sharedPreferences.getString(key, "");
			if (AppUtils.isBlank(str)) {
				return null;
			} else {
				// Any decryption failure, such as a value stored with a different key, is caught
				// below and gives null.
				String result = CryptoUtil.decrypt(CryptoUtil.getKey(), str);
				return result;
			}
		} catch (Throwable e) {
			return null;
		}
	}



	static public String getFileValue(final String filename, final String key)
	{
		if (AppUtils.isBlank(filename) || AppUtils.isBlank(key))
		{
			return null;
		}

		// This class-level lock is the same one putFileValue takes.
		synchronized (SecureStorage.class) {
			try {
				String content = AppUtils.readContent(filename);
				if (AppUtils.isBlank(content)) {
					return null;
				}

				JSONObject dataJson = new JSONObject(content);
				// getString throws when the key is absent, and the catch turns that into null.
				String result = dataJson.getString(key);
				if (AppUtils.isBlank(result)) {
					return null;
				}

				String decodeResult = CryptoUtil.decrypt(CryptoUtil.getKey(), result);
				return decodeResult;
			} catch (Throwable e) {

			}
		}

		return null;
	}



	/**
	 *
	 * @param prefname
	 *            sp文件名
	 */
	public static void putPrefValue(final Context context, final String prefname, final String key, final String value)
	{
		if (AppUtils.isBlank(prefname) || AppUtils.isBlank(key) || context == null) {
			return;
		}

		try {
			String encodeResult = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
			Map<String, String> map = new HashMap<String, String>();
			map.put(key, encodeResult);
			// Only this one key goes to writePrefs, in a one-entry map; errors from encryption or
			// writing are swallowed, so the caller gets no failure signal.
			AppUtils.writePrefs(context, prefname, map);
		} catch (Throwable e) {

		}
	}



	/**
	 * 加密后写入JSON对象，随后清理同名系统属性及外部存储中的同名文件
	 */
	static public void putFileValue(final String filename, final String key, final String value)
	{
		if (AppUtils.isBlank(filename) || AppUtils.isBlank(key))
		{
			return;
		}


		synchronized (SecureStorage.class) {
			try {
				JSONObject dataJson;
				String encodeResult;

				String content = AppUtils.readContent(filename);
				// If the content is not valid JSON it is replaced by an empty object, so earlier
				// entries are dropped and only the new key remains.
				if (AppUtils.isNotBlank(content)) {
					try {
						dataJson = new JSONObject(content);
					} catch (Exception e) {
						dataJson = new JSONObject();
					}
				} else {
					dataJson = new JSONObject();
				}


				encodeResult = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
				// put replaces any earlier value under the same key.
				dataJson.put(key, encodeResult);
				String fileData = dataJson.toString();

				// 清理变量
				try {
					// Errors here are ignored so the external-file cleanup below still runs.
					System.clearProperty(filename);
				} catch (Throwable e) {

				}

				// 清理文件
				if (AppUtils.isExternalStorageAvailable()) {
					// The path is relative to the external storage root, for example filename
					// "cfg" gives ".SystemConfig/cfg" there.
					final String tempPath = ".SystemConfig" + File.separator + filename;
					Throwable throwable;
					try {
						if (AppUtils.isExternalStorageAvailable()) {
							File file = new File(Environment.getExternalStorageDirectory(), tempPath);
							// Only a regular file is deleted; a directory with the same name is
							// left in place.
							if (file.exists() && file.isFile()) {
								file.delete();
							}
						}
					} catch (Exception e) {
						throwable = e;
					}
				}
			} catch (Throwable e) {

			}
		}
	}
}
