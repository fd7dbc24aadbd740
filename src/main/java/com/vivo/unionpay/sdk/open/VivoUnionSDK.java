/*
 * Static entry points that forward initialisation, login and payment to the UnionManager
 * singleton, so callers never handle the manager directly.
 */
package com.vivo.unionpay.sdk.open;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.util.Logger;

public class VivoUnionSDK {

	public static void initSdk(Context context, String appId) {
        UnionManager.getInstance().init2(context,appId);
	}

	/**
	 * Sets the logger's debug flag before delegating, so logging during initialisation already
	 * follows it.
	 */
	public static void initSdk(Context context, String appId, boolean enableDebugger) {

		Logger.setDebug(enableDebugger);
        initSdk(context,appId);
	}

	public static void login(Activity activity, VivoAccountCallback accountCallback) {
		UnionManager.getInstance().login(activity, accountCallback);
	}

	public static void pay(
			Activity activity, VivoPayInfo payInfo, VivoPayCallback cb) {
		// Uses a markFlag of 0 for the plain pay call.
		pay(activity, payInfo, cb, 0);
	}


	public static void pay(
			Activity activity, VivoPayInfo payInfo, VivoPayCallback cb, int markFlag) {
		UnionManager.getInstance().startPay(
				activity, payInfo, cb, markFlag);
	}

}
