package com.talsalia.yueketao.tools;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's contacts that have a phone number, read from ContactsContract and kept until
 * setContact() reads them again. They are read on first use once a context is set.
 */
public class ContactDB {
	/**
	 * One shared instance, created lazily under the class lock in Instance().
	 */
	private static ContactDB instance;
	private Context context;
	/** 0: index letters in list order, 1: letter to first list position, 2: contacts sorted by letter and name. */
	private Object[] all;

	public static synchronized ContactDB Instance() {
		if (instance == null) {
			instance = new ContactDB();
		}
		return instance;
	}

	public void setContext(Context context) {
		// Only the application context is kept, so the singleton does not hold an activity.
		this.context = context.getApplicationContext();
	}

	/** Reads the contacts again; without the contacts permission the list stays as it was. */
	public synchronized void setContact() {
		if (context == null) {
			return;
		}
		Cursor c;
		try {
			c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
							ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
							ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
		} catch (SecurityException e) {
			// Without the contacts permission the query throws, and returning keeps the previous
			// list.
			return;
		}
		if (c == null) {
			return;
		}
		// The cursor has one row per phone number, so rows are grouped by contact id in first-seen
		// order.
		Map<Long, Contact> byId = new LinkedHashMap<Long, Contact>();
		while (c.moveToNext()) {
			long id = c.getLong(0);
			Contact contact = byId.get(id);
			if (contact == null) {
				contact = new Contact(id, c.getString(1));
				byId.put(id, contact);
			}
			contact.addNumber(c.getString(2));
		}
		c.close();
		List<Contact> contacts = new ArrayList<Contact>(byId.values());
		Collections.sort(contacts, new Comparator<Contact>() {
			@Override
			public int compare(Contact a, Contact b) {
				// "#" contacts sort before A to Z, the same order as the index bar's "#ABC…Z".
				boolean ha = "#".equals(a.name_first_letter), hb = "#".equals(b.name_first_letter);
				if (ha != hb) {
					return ha ? -1 : 1;
				}
				int r = a.name_first_letter.compareTo(b.name_first_letter);
				// Equal letters and names keep the cursor order, because Collections.sort is
				// stable.
				return r != 0 ? r : a.name_pinyin.compareTo(b.name_pinyin);
			}
		});
		List<String> letters = new ArrayList<String>();
		Map<String, Integer> positions = new HashMap<String, Integer>();
		// In the sorted list, the first index of a letter is where its section starts. For
		// example, "#", "Ann", "Bob" give {#:0, A:1, B:2}.
		for (int i = 0; i < contacts.size(); i++) {
			String letter = contacts.get(i).name_first_letter;
			if (!positions.containsKey(letter)) {
				positions.put(letter, i);
				letters.add(letter);
			}
		}
		// All three parts are replaced in one assignment, so callers under the lock never see old
		// and new parts mixed.
		all = new Object[]{letters, positions, contacts};
	}

	public synchronized Object[] getAllOb() {
		// all stays null after a failed read (no context, no permission, or a null cursor), so
		// later calls try again.
		if (all == null) {
			setContact();
		}
		return all;
	}

	/** Contacts whose number (spaces and dashes left out) or name contains the text. */
	@SuppressWarnings("unchecked")
	public List<Contact> searchList(String str) {
		List<Contact> result = new ArrayList<Contact>();
		Object[] os = getAllOb();
		// os is null when no read has succeeded yet.
		if (os == null || str == null) {
			return result;
		}
		String lower = str.toLowerCase(Locale.US);
		for (Contact contact : (List<Contact>) os[2]) {
			// name is matched as typed. name_pinyin is matched in lower case, so Latin names match
			// in any case.
			boolean match = contact.name.contains(str) || contact.name_pinyin.contains(lower);
			for (String number : contact.numerosOrAddresses) {
				// Only the stored number loses spaces and dashes. For example, "12-34" matches
				// "1234".
				match = match || number.replace(" ", "").replace("-", "").contains(str);
			}
			if (match) {
				result.add(contact);
			}
		}
		return result;
	}
}
