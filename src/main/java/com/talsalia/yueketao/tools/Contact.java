package com.talsalia.yueketao.tools;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A device contact: name, first number and all numbers. name_pinyin is the lowercase name without
 * spaces (Latin names), name_first_letter the index letter: the name's first letter in upper case,
 * or "#" when it does not start with a Latin letter.
 */
public class Contact implements Serializable {
	private static final long serialVersionUID = 1L;
	public long id;
	public String name;
	public String num;
	public String name_pinyin;
	public String name_first_letter;
	public List<String> numerosOrAddresses = new ArrayList<String>();

	public Contact(long id, String name) {
		this.id = id;
		// A null name becomes "", so name_pinyin and name_first_letter are never null and the sort
		// in ContactDB can compare them.
		this.name = name == null ? "" : name;
		this.name_pinyin = this.name.replace(" ", "").toLowerCase(Locale.US);
		// Only A to Z after upper-casing give a letter: "anna" gives "A", while "9 Lee", a
		// non-Latin name or an empty name gives "#".
		char c = this.name.isEmpty() ? '#' : Character.toUpperCase(this.name.charAt(0));
		this.name_first_letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
	}

	void addNumber(String number) {
		// Nulls and repeated numbers are dropped, and the first number kept becomes num.
		if (number != null && !numerosOrAddresses.contains(number)) {
			numerosOrAddresses.add(number);
			if (num == null) {
				num = number;
			}
		}
	}

	/** Reads this contact's numbers again from the device, as they may have been edited. */
	public void refresh(ContentResolver resolver) {
		Cursor c = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
				new String[]{String.valueOf(id)}, null);
		if (c == null) {
			return;
		}
		// The old numbers are cleared only after the query returned a cursor, so a null cursor
		// leaves them as they were.
		numerosOrAddresses.clear();
		num = null;
		while (c.moveToNext()) {
			addNumber(c.getString(0));
		}
		c.close();
		// A contact with no number left gets num "" rather than null.
		if (num == null) {
			num = "";
		}
	}
}
