package com.talsalia.yueketao.tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One number of the call log with its calls, newest first.
 */
public class ContactBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String contactName;
	public String contactNumber;
	public String contactId;
	public String contactPhotoId;
	/**
	 * Starts as an empty list, not null.
	 */
	public List<CallsLogbean> list = new ArrayList<CallsLogbean>();
}
