/*
 * Reads and edits the device call log and looks up matching contacts through the context's content
 * resolver. getCallsLog walks call-log rows newest first and groups them into one ContactBean per
 * number, each holding CallsLogbean entries; getMissLogs and getAllCallsLog are preset filters
 * over it. The contact queries map a phone number or contact id to a name, number or photo.
 * insert, insert2, delete, deleteNull and deleteNumAll write to the call log. Although the class
 * extends ContentResolver, its provider overrides throw or do nothing, so all work goes through
 * context.getContentResolver().
 */
package com.talsalia.yueketao.tools;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IContentProvider;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class CallsLogDB extends ContentResolver {
	
	public CallsLogDB(Context context) {
		super(context);
		this.context=context;
	}

	/**
	 * Set by the constructor, and every query depends on it.
	 */
	private Context context;
	/**
	 * 查询通话记录
	 * @param selection 查询条件 如果为NUll则是所有
	 * @param selectionArgs 查询条件占位符
	 * @return
	 */
	
	public synchronized LinkedList<ContactBean> getCallsLog(String selection, String[] selectionArgs){
		// Returns null rather than an empty list when there is no context or the query yields no
		// cursor. The method is synchronized, so one instance runs one scan at a time.
		if (context==null) {
			return null;
		}
		// 查询通话记录表  
		Cursor c = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
				new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE}, selection, selectionArgs,
				"date desc  ");  
		LinkedList<ContactBean> list= new LinkedList<ContactBean>();
		// Keyed by phone number, while list keeps first-seen order. Because rows arrive newest
		// first, contacts are ordered by their latest call, and each contact's calls run from
		// newest to oldest.
		Map<String, ContactBean> map = new HashMap<String, ContactBean>();
		if(c == null)
		{
			return null;
		}
		while(c.moveToNext())  
		{
			String number = c.getString(c.getColumnIndex(CallLog.Calls.NUMBER));// 通话记录的电话号码  
			//通话记录对象
			CallsLogbean callsLogbean=new CallsLogbean();
			String  name= c.getString(c.getColumnIndex(CallLog.Calls.CACHED_NAME));// 通话记录的联系人 
			// A missing cached name falls back to the number itself.
			if (name == null || "".equals(name)) {
				name = c.getString(c.getColumnIndex(CallLog.Calls.NUMBER));
			}
			long callDate;// 通话时间 
			// A null date becomes 0 before it is passed to the Common formatters.
			if(c.getString(c.getColumnIndex(CallLog.Calls.DATE))==null){
				callDate=0;
			}
			else{
				callDate= Long.parseLong(c.getString(c.getColumnIndex(CallLog.Calls.DATE)))  ;
			}
			long time;// 通话时长
			// A null or empty duration counts as 0.
			if (c.getString(c.getColumnIndex(CallLog.Calls.DURATION)) == null || c.getString(c.getColumnIndex(CallLog.Calls.DURATION)).equals("")) {
				time = 0;
			}
			else {
				time = Long.parseLong(c.getString(c.getColumnIndex(CallLog.Calls.DURATION)));
			}
			if(c.getString(c.getColumnIndex(CallLog.Calls.DURATION))==null){
				time=0;
			}

			// Arguments follow the eight-argument constructor: date, time and duration text from
			// Common, then the name, the call type and the today flag.
			callsLogbean = new CallsLogbean(
					c.getInt(c.getColumnIndex(CallLog.Calls._ID)), //id
					number,//通话记录的电话号码  
					Common.getDate(callDate),//通话时间
					Common.getTimeMinute(callDate),//通话时间
					Common.getTime(time),//通话时长
					name,// 通话记录的联系人 
					c.getInt(c.getColumnIndex(CallLog.Calls.TYPE)), //来去电
					Common.getTimeToday(callDate)//是否今天
					);

			// The placeholder label replaces a -1 number only after the bean was built, so the
			// bean keeps the raw value while the grouping key and contact number use the label. A
			// -2 name is relabelled here only when the number is not -1.
			if("-1".equals(number)){
				number="未知号码";
			}
			else if ("-2".equals(name)) {
				name="未知号码";
			}
			
			
			if (map.get(number) == null) {
				ContactBean contact = new ContactBean();
				// A new contact also gets the label as its name for either -1 or -2.
				if ("-1".equals(name)) {
					name = "未知号码";
				}
				else if ("-2".equals(name)) {
					name = "未知号码";
				}
				contact.contactName = name;
				contact.contactNumber = number;
				contact.list.add(callsLogbean);
				map.put(number, contact);
				list.add(contact);
			}
			else {
				// The map and the list share the same ContactBean object, so appending to its call
				// list updates the entry already in the result.
				ContactBean contact = map.get(number);
				contact.list.add(callsLogbean);
				list.set(list.indexOf(contact), contact);
				map.put(number, contact);
			}

		}
		c.close();
		return  list;
	}
	/**
	 * 根据phone_number查询联系人信息
	 * @param phone_number
	 * @return
	 */
	public ContactBean getContact(String phone_number){
		// Starts with the number as both name and number, so callers get a usable bean when no
		// contact matches.
		ContactBean bean = new ContactBean();
		bean.contactName = phone_number;
		bean.contactNumber = phone_number;
		Cursor c2=context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Data.CONTACT_ID,
				ContactsContract.Data.MIMETYPE,
				ContactsContract.Data.DISPLAY_NAME,
				ContactsContract.Data.PHOTO_ID,
				}, " data1" + " = ?",
                new String[]{phone_number}, null);
		// The selection matches any data row whose data1 equals the number. The exact string
		// compare then takes the first hit, so a number stored with different spacing or a prefix
		// is not found.
		while (c2.moveToNext()) {
			String number2 =c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			if(phone_number.equals(number2)){
				bean.contactId=c2.getString(c2.getColumnIndex(ContactsContract.Data.CONTACT_ID));
				bean.contactName=c2.getString(c2.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
				bean.contactPhotoId=c2.getString(c2.getColumnIndex(ContactsContract.Data.PHOTO_ID));
				break;
			}
		}
		c2.close();
		return bean;
		
	}
	/**
	 * 查询名字
	 * @param cui 联系人ID
	 * @param text 查不到时返回的值
	 * @return
	 */
	public String queryName(String cui,String text) 
	{
		Cursor c = context.getContentResolver().query(
				ContactsContract.Data.CONTENT_URI, 
				new String[] { "data1" }, 
				"mimetype = 'vnd.android.cursor.item/name' and contact_id = ?",
				new String[] { cui }, null);//cui为联系人ID  
		// Reads data1 of the first structured-name row for that contact id. If there is none, the
		// caller's fallback text is returned.
		if(c.moveToFirst()) 
		{
			String name = c.getString(0);
			c.close(); 
			return name;
		}
		return text;
	}
	/**
	 * 查询号码
	 * @param cui 联系人ID
	 * @return
	 */
	public String queryNumber(String cui) 
	{

		Cursor c = context.getContentResolver().query(
				ContactsContract.Data.CONTENT_URI, 
				new String[] { "data1" }, 
				"mimetype = 'vnd.android.cursor.item/phone_v2' and contact_id = ?",
				new String[] { cui }, null);//cui为联系人ID  
		// Returns the contact's first phone row, or null if the contact has none.
		if(c.moveToFirst()) 
		{
			String number = c.getString(0);
			c.close(); 
			return number;
		}
		return null;
	}
	/*
	 * 插入通话记录
	 */
	public long insert(String[] columns, String[] value){
		// 通话记录的内容  
		ContentValues values = new ContentValues();  
		// columns and value are parallel arrays walked by value's length, so columns must be at
		// least as long. Null values are skipped. date, duration, type and numbertype are stored
		// as longs, and a non-numeric one throws before the insert.
		for (int i = 0; i < value.length; i++) {
			if(value[i]!=null){
				if("date".equals(columns[i])||"duration".equals(columns[i])||"type".equals(columns[i])||"numbertype".equals(columns[i])){
					
					values.put(columns[i], Long.parseLong(value[i]));;  
					
				}
				else{
					values.put(columns[i], value[i]);  
				}
			}
			
		}
		// 插入通话记录  
		
		if(values != null){
			long id = 0;
			final Uri CALL_LOG_URI = CallLog.Calls.CONTENT_URI;
			
			ContentResolver resolver = context.getContentResolver();
			if (CALL_LOG_URI != null && resolver != null) {
				Uri uri = null;
				try {
					 // A failed insert is logged and leaves id at 0, which the method reports as
					 // -1.
					 uri = context.getContentResolver().insert(CALL_LOG_URI, values);
					 id = ContentUris.parseId(uri);
				} catch (Exception e) {
					Log.e("insert这里有错误","++++++++++++++++++");
				}
			}
			if (id != 0)
			return id;
		}
		return -1;
	}
	
	public long insert2(String[] columns, String[] value){
		// 通话记录的内容  
		ContentValues values = new ContentValues();  
		// Unlike insert, nulls are not skipped and nothing is caught. A null numeric value throws
		// NumberFormatException, and an insert that yields no Uri makes parseId throw.
		for (int i = 0; i < value.length; i++) {
			if("date".equals(columns[i])||"duration".equals(columns[i])||"type".equals(columns[i])||"numbertype".equals(columns[i])){
				
				values.put(columns[i], Long.parseLong(value[i]));  
			}
			else{
				values.put(columns[i], value[i]);
			}
		}
		// 插入通话记录 
		if(values != null){
			return ContentUris.parseId(context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values));
		}
		return -1;
	}
	
	
	
	/*
	 * 删除通话记录
	 */
	public long delete(String where, String[] selectionArgs){

		 // Returns the number of call-log rows the where clause removed.
		 long count = context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, where,
				selectionArgs);
			return count;
		
	}
	/**
	 * 获取未接号码
	 * @return
	 */
	public LinkedList<ContactBean> getMissLogs(){
		// Filters getCallsLog to rows whose type equals the missed-call type.
		return getCallsLog(CallLog.Calls.TYPE+" = ?", new String[]{CallLog.Calls.MISSED_TYPE+""});
	}
	/**
	 * 获取所有号码
	 * @return
	 */
	public LinkedList<ContactBean> getAllCallsLog(){
		return getCallsLog(null, null);
	}
	
	/**
	 * 查询头像
	 * @param contactid
	 * @return
	 */
	public  Bitmap getPic(String contactid) {
        // contactid must be a full contact Uri string, since it is parsed rather than appended to
        // a base Uri. A contact without a photo gives a null stream, and decodeStream then returns
        // null.
        Uri uri = Uri.parse(contactid);
        InputStream input = ContactsContract.Contacts
                .openContactPhotoInputStream(context.getContentResolver(), uri);
        return BitmapFactory.decodeStream(input);
    }
	
	public void deleteNull(){
		
		ContentResolver resolver = context.getContentResolver();
		// 删除最近一条号码为空的来电或未接记录
	 Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls._ID}, 
			 CallLog.Calls.NUMBER+"=? and "+"("+CallLog.Calls.TYPE+"="+CallLog.Calls.INCOMING_TYPE+" or "+CallLog.Calls.TYPE +"="+CallLog.Calls.MISSED_TYPE+")", 
			 new String[]{""}, CallLog.Calls._ID+" desc"+" limit 1");
	 // The limit is appended to the sort order, so only the newest matching row by _id is found
	 // and deleted. If no row matches, nothing happens.
	 if (cursor.moveToNext()) {
		 int _id = cursor.getInt(0);
		 resolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID+"=?", new String[]{_id+""});
	 }
		
	}

     /*
	 * 删除联系人通话记录
	 */
	public boolean deleteNumAll(String contactphone){
		boolean flag;
		ContentResolver resolver=context.getContentResolver();
		
		    // Removes every row whose number equals the string exactly.
		    if(resolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER+"=? "
				 , new String[]{contactphone})>0
				){
			flag=true;
		}
		else {
			flag=false;
		}
		
		
		
		
		// The toast appears whenever nothing was deleted, including when the number simply had no
		// rows.
		if(!flag){
			Toast.makeText(context, "删除失败,请添加删除权限", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}
	     
	
	
	/**
	 * These overrides satisfy the abstract ContentResolver contract. Acquiring a provider through
	 * this object itself throws, which is why the methods above use the context's resolver.
	 */
	@Override
	protected IContentProvider acquireProvider(Context c, String name) {
		throw new AbstractMethodError();
	}

	@Override
	protected IContentProvider acquireUnstableProvider(Context c, String name) {
		throw new AbstractMethodError();
	}

	@Override
	public boolean releaseProvider(IContentProvider icp) {
		return false;
	}

	@Override
	public boolean releaseUnstableProvider(IContentProvider icp) {
		return false;
	}

	@Override
	public void unstableProviderDied(IContentProvider icp) {
	}
}
