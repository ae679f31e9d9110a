/*
 * Stores the user's chosen dialing mode, one of the three DIAL_ constants, under one key in a
 * private preferences file. getCallSet reads it back and defaults to call-back when nothing was
 * saved.
 */
package com.talsalia.yueketao.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class CallManager {
	
	private SharedPreferences shared;
	private SharedPreferences.Editor editor;
	private Activity act;

	/*拨打方式*/
	public static final int	DIAL_DIRE=1; //直拨
	public static final int	DIAL_BACK=2; //回拨
	public static final int	DIAL_NET=3;  //网络电话
	
	
	public CallManager(Activity act){
		this.act=act;
		shared =act.getSharedPreferences(
				"aicall_config", Context.MODE_PRIVATE);
		// One editor is kept and reused by every setCallSet.
		editor = shared.edit();
	}
	/**
	 * 获取设置
	 * @return
	 */
	public int getCallSet(){
		int set= shared.getInt("callset", DIAL_BACK);
		return set;
	}
	
	/**
	 * 保存设置
	 * @param flag
	 */
	public void setCallSet(int flag){
		editor.putInt("callset", flag);
		// commit writes synchronously before returning, and its success result is ignored.
		editor.commit();
	}
	
	/**
	 * 组装拨号参数
	 * @param name  联系人
	 * @param phone 电话号码
	 */
	public void DialBack(String name,String phone){
		
		Bundle bundle=new Bundle();
		bundle.putString("name", name);
		bundle.putString("phone", phone);
	}
	
}
