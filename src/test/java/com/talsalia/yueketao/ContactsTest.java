/*
 * Fills the phone's contacts provider with 52 contacts and opens the contacts screen from the
 * dialer. It checks the grouped list, the letter-index jump and search filtering, then opens one
 * contact and checks the call, SMS and edit intents it starts. Last, it adds a contact through the
 * activity-result path.
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.DialerTest.contact;
import static com.talsalia.yueketao.DialerTest.idle;
import static com.talsalia.yueketao.DialerTest.next;
import static com.talsalia.yueketao.DialerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;
import com.talsalia.yueketao.activity.CallActivity;
import com.talsalia.yueketao.activity.ContactActivity;
import com.talsalia.yueketao.activity.ContactDetailActivity;
import com.talsalia.yueketao.activity.DialerActivity;
import com.talsalia.yueketao.tools.ContactDB;
import com.talsalia.yueketao.ui.ContactView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contacts screen (A-Z index, live search) and one contact's screen (call, SMS, edit). */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void contactsIndexSearchAndDetail() throws Exception {
        Servers.start();
        DialerTest.device();
        // One Chinese name, then fifty names two per letter from A to Y because i / 2 picks the
        // letter, then one contact with two numbers; for example, i = 7 gives Dname7 with
        // 13900000007.
        contact(1, "陈明", "13800138003");
        for (int i = 0; i < 50; i++) {
            contact(10 + i, (char) ('A' + i / 2) + "name" + i, String.format("1390000%04d", i));
        }
        contact(99, "Zoe Zhang", "13800138010", "020-88880000");
        ContactDB.Instance().setContact(); // the process read the contacts in an earlier test: read this phone's
        DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class).setup().get();
        dialer.findViewById(R.id.dialer_contact).performClick();
        ContactActivity a = Robolectric.buildActivity(ContactActivity.class, next(dialer)).setup().get();
        ListView list = a.findViewById(R.id.contactsList);
        // 52 rows, one per contact id, so Zoe's two numbers give a single row.
        assertEquals(52, list.getAdapter().getCount());
        assertEquals("#", text(list.getAdapter().getView(0, null, list), R.id.contacts_letter));
        assertEquals("陈明", text(list.getAdapter().getView(0, null, list), R.id.contacts_name));

        ContactView index = a.findViewById(R.id.contacts_abc);
        // Ceiling division: a 540 px strip gives 20, so the touch lands at y = 270, halfway down,
        // in the 14th of 27 equal bands.
        int row = (index.getHeight() + 26) / 27;
        long t = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, row * 13.5f, 0));
        // Advances the looper so any work the touch queued has run before the position is read.
        idle(100);
        // 1 + 12 × 2 = 25: 陈明 at position 0, then A to L occupy positions 1 to 24.
        assertEquals(25, list.getFirstVisiblePosition()); // "M": 陈明, then two names a letter

        TextView search = a.findViewById(R.id.contacts_search);
        // The count is read right after setText, so filtering takes effect without a looper step.
        search.setText("xyz");
        assertEquals(0, list.getAdapter().getCount());
        // Lowercase "zoe" still matches "Zoe Zhang".
        search.setText("zoe");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent open = next(a);
        // Clearing the query brings back all 52 rows.
        search.setText("");
        assertEquals(52, list.getAdapter().getCount());

        ContactDetailActivity d = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        assertEquals("Zoe Zhang", text(d.getWindow().getDecorView(), R.id.contact_name));
        ListView numbers = d.findViewById(R.id.contact_phones);
        assertEquals(2, numbers.getAdapter().getCount());
        // The phone and SMS buttons use the first number, while a click on row 1 of the number
        // list calls the second.
        d.findViewById(R.id.contact_phone_tv).performClick();
        Intent call = next(d);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("13800138010", call.getStringExtra("callphone"));
        assertEquals("Zoe Zhang", call.getStringExtra("callname"));
        numbers.performItemClick(null, 1, 1);
        assertEquals("020-88880000", next(d).getStringExtra("callphone"));
        d.findViewById(R.id.contact_sms_tv).performClick();
        Intent sms = next(d);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800138010", sms.getDataString());
        d.findViewById(R.id.contact_detail_edit).performClick();
        Intent edit = next(d);
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, edit.getAction());
        assertEquals("Zoe Zhang", edit.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13800138010", edit.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertFalse(edit.hasExtra(ContactsContract.Intents.Insert.JOB_TITLE)); // not this screen's title

        // The new contact is inserted before the result is delivered, and the list count is then
        // polled until it shows 53.
        a.findViewById(R.id.contact_add).performClick();
        Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
        contact(100, "Amy", "13800138099"); // saved in the contacts app, which then returns
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, null);
        Servers.waitFor(() -> list.getAdapter().getCount() == 53);
        // Amy sorts after 陈明 and before Aname0, since 'm' precedes 'n'.
        assertEquals("Amy", text(list.getAdapter().getView(1, null, list), R.id.contacts_name));
    }

    @After
    public void tearDown() {
        // Closes the in-memory database that device() opened in this test.
        DialerTest.DeviceData.db.close();
    }
}
