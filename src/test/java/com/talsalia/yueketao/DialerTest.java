/*
 * Backs the phone's contacts and call log with one in-memory SQLite database behind a content
 * provider, then drives the dialer, call, call-history and call-record activities through
 * Robolectric and checks the views and intents they produce. setUp starts the servers and builds a
 * fresh database with the provider registered for both authorities before every test, and tearDown
 * closes it. The static helpers (device, contact, next, idle, text, login) are shared with other
 * test classes, which call device() themselves and close DeviceData.db. Server-side state is read
 * back through api() with sign().
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.WalletTest.api;
import static com.talsalia.yueketao.WalletTest.sign;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.talsalia.yueketao.activity.CallActivity;
import com.talsalia.yueketao.activity.DialerActivity;
import com.talsalia.yueketao.activity.HistDetailActivity;
import com.talsalia.yueketao.activity.PhoneRecordActivity;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.entity.PhoneRecordResponse;
import com.talsalia.yueketao.tools.CallsLogDB;
import com.talsalia.yueketao.tools.ContactDB;
import com.talsalia.yueketao.ui.AddressText;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dialer tab, the call screen, the call history and the server's call records. */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {

    /** The phone's contacts and call log: one SQLite table per provider path, queried as the app asks. */
    public static class DeviceData extends ContentProvider {
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The last path segment names the table: Phone.CONTENT_URI ends in phones and
         * Calls.CONTENT_URI ends in calls. No grouping is applied, and a URI naming a table that
         * does not exist makes SQLite throw.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query(uri.getLastPathSegment(), columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
            // appended to the URI unchanged.
            return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Nothing is deleted or updated; both methods report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone with the contacts and call-log providers and the permissions to read them. */
    static void device() {
        // A new, empty in-memory database each call, so rows from one test never reach the next.
        // The column names match the platform constants: contact_id, display_name and data1 for
        // phones; number, name, date, duration and type for calls.
        DeviceData.db = SQLiteDatabase.create(null);
        DeviceData.db.execSQL("CREATE TABLE phones(_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, data1 TEXT)");
        DeviceData.db.execSQL("CREATE TABLE calls(_id INTEGER PRIMARY KEY, number TEXT, name TEXT, date INTEGER, duration INTEGER, type INTEGER)");
        // One provider class answers both authorities, and each instance reads the static db.
        Robolectric.setupContentProvider(DeviceData.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(DeviceData.class, CallLog.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
    }

    /**
     * Writes one phones row per number, all under the same contact id; passing no numbers writes
     * nothing.
     */
    static void contact(long id, String name, String... numbers) {
        for (String number : numbers) {
            ContentValues v = new ContentValues();
            v.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
            v.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
            v.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            app().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, v);
        }
    }

    /**
     * date is epoch milliseconds, seconds goes into duration, and type is a CallLog.Calls type
     * constant such as OUTGOING_TYPE.
     */
    static void logCall(String number, String name, long date, long seconds, int type) {
        ContentValues v = new ContentValues();
        v.put(CallLog.Calls.NUMBER, number);
        v.put(CallLog.Calls.CACHED_NAME, name);
        v.put(CallLog.Calls.DATE, date);
        v.put(CallLog.Calls.DURATION, seconds);
        v.put(CallLog.Calls.TYPE, type);
        app().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
    }

    /** Registers the phone on the server (once per run) and logs the app in with it. */
    static String login(String phone) throws Exception {
        // The fixed code is sent with the agent id and sign(phone), and the response is not read.
        // The settings then mark the app logged in as this phone, and the phone is returned for
        // later server queries.
        api().getRegister(phone, "123456", AppConstants.agent_id, sign(phone), "").execute();
        AppSettings.Companion.inst().setPhone(phone);
        AppSettings.Companion.inst().setLogin(true);
        return phone;
    }

    static Intent next(Activity a) {
        // Takes the next started activity's intent off the shadow's queue, or null if none is
        // waiting.
        return shadowOf(a).getNextStartedActivity();
    }

    static void idle(long ms) {
        // Moves the main looper's clock on by ms, running every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(View root, int id) {
        // Assumes the view with this id exists under root and is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        Servers.start();
        device();
    }

    @After
    public void tearDown() {
        DeviceData.db.close();
    }

    /**
     * Three contacts and a logged-in phone: checks the ad pager and its links, digit entry with
     * live matching, picking a match and placing the call.
     */
    @Test
    public void dialerTypesMatchesContactsShowsAdsAndCalls() throws Exception {
        contact(1, "Alice Wang", "138 0013 8001");
        contact(2, "Bob Li", "13900139002");
        contact(3, "陈明", "13800138003");
        ContactDB.Instance().setContact(); // the process read the contacts in an earlier test: read this phone's
        login("13910100001");
        DialerActivity a = Robolectric.buildActivity(DialerActivity.class).setup().get();

        ViewPager ads = a.findViewById(R.id.viewpager);
        // Waits for the ad list to arrive before the pager's clock is moved.
        Servers.waitFor(() -> ads.getAdapter() != null);
        idle(1000);
        int shown = ads.getCurrentItem(); // page 1000 first, then one on every 3.5 s
        assertTrue(shown >= 1000);
        // The child whose left edge equals the scroll offset is the page on screen.
        for (int i = 0; i < ads.getChildCount(); i++) {
            if (ads.getChildAt(i).getLeft() == ads.getScrollX()) {
                ads.getChildAt(i).performClick();
            }
        }
        Intent ad = next(a);
        assertEquals(WebTitleActivity.class.getName(), ad.getComponent().getClassName());
        String[] links = {"https://app.example/activity/recharge", "https://app.example/activity/invite"};
        // The two links alternate by page index: page 1000 opens the recharge link and page 1001
        // the invite link.
        assertEquals(links[shown % 2], ad.getStringExtra("url"));

        AddressText number = a.findViewById(R.id.dialerText);
        View numpad = a.findViewById(R.id.dialer_numpad);
        for (int key : new int[]{R.id.Digit1, R.id.Digit3, R.id.Digit8, R.id.Digit9}) {
            a.findViewById(key).performClick();
        }
        assertEquals("1389", number.getText().toString());
        ListView matches = a.findViewById(R.id.dialerList);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(View.VISIBLE, matches.getVisibility());
        // No number matches 1389, so the list is empty, but it is already shown in place of the
        // ads.
        assertEquals(0, matches.getAdapter().getCount());
        // The key tagged "2" removes the last digit, as the next assertion shows: 1389 becomes
        // 138.
        numpad.findViewWithTag("2").performClick();
        assertEquals("138", number.getText().toString());
        // Two numbers match 138: 陈明's 13800138003 and Alice's spaced number. Bob's 139 number does
        // not, and 陈明 comes first.
        assertEquals(2, matches.getAdapter().getCount());
        assertEquals("陈明", text(matches.getAdapter().getView(0, null, matches), R.id.contacts_name));
        assertEquals("138 0013 8001", text(matches.getAdapter().getView(1, null, matches), R.id.contacts_num));

        // Picking Alice fills the field with her digits only, and the list narrows to that one
        // number.
        matches.performItemClick(null, 1, 1);
        assertEquals("13800138001", number.getText().toString());
        assertEquals(1, matches.getAdapter().getCount());
        a.findViewById(R.id.dialer_call).performClick();
        Intent call = next(a);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("13800138001", call.getStringExtra("callphone"));
        // The name reaches the call screen without its space.
        assertEquals("AliceWang", call.getStringExtra("callname"));
        // After the call the field empties and the ads return.
        assertEquals("", number.getText().toString());
        assertEquals(View.VISIBLE, ads.getVisibility());

        a.findViewById(R.id.dialer_call).performClick(); // an empty field gets the last number back
        assertEquals("13800138001", number.getText().toString());
        assertNull(next(a));
    }

    /**
     * Each case sets login and network state, types a number, presses call and expects a toast,
     * with the number kept and no screen started. Case 0 is logged out, case 1 has no network,
     * case 2 has a 6-digit number and case 3 an 8-digit one without an area code.
     */
    @Test
    public void callButtonChecksLoginNetworkAndNumber() throws Exception {
        login("13910100001");
        DialerActivity a = Robolectric.buildActivity(DialerActivity.class).setup().get();
        AddressText number = a.findViewById(R.id.dialerText);
        View call = a.findViewById(R.id.dialer_call);
        String[][] cases = {
                {"13800138001", "尚未注册登录!请先注册登录之后,再次拨打!"},
                {"13800138001", "手机网络不可用,请检查网络设置!!"},
                {"138001", "输入的号码格式错误!"},
                {"23456789", "号码错误,固定电话需添加区号方可拨打,请重新输入!"},
        };
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // Kept so cases 2 and 3 can restore the connection removed in case 1.
        NetworkInfo online = cm.getActiveNetworkInfo();
        for (int i = 0; i < cases.length; i++) {
            AppSettings.Companion.inst().setLogin(i != 0);
            shadowOf(cm).setActiveNetworkInfo(i == 1 ? null : online);
            number.setText(cases[i][0]);
            call.performClick();
            assertEquals(cases[i][1], ShadowToast.getTextOfLatestToast());
            assertEquals(cases[i][0], number.getText().toString());
        }
        assertNull(next(a));
    }

    /**
     * The call screen turns "138 0013-8001" into digits for its info text but shows the name and
     * number exactly as passed.
     */
    @Test
    public void callScreenAsksTheServerShowsItsAnswerAndCloses() throws Exception {
        String phone = login("13910100002");
        Intent intent = new Intent(app(), CallActivity.class).putExtra("callphone", "138 0013-8001").putExtra("callname", "Alice");
        CallActivity a = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        Servers.waitFor(() -> text(a.getWindow().getDecorView(), R.id.call_info).contains("13800138001"));
        assertEquals("Alice", text(a.getWindow().getDecorView(), R.id.call_name));
        assertEquals("138 0013-8001", text(a.getWindow().getDecorView(), R.id.call_phone));
        // Threads left from earlier tests can move the shared clock on while this one waits for the server, so the
        // call log is read after the timer.
        idle(7000);
        // Still open 7 s after the answer, and finished by 8.5 s.
        assertFalse(a.isFinishing());
        idle(1500);
        assertTrue(a.isFinishing());
        // Page "1" of this phone's server records starts with the dialed number in digits, so the
        // call request reached the server.
        PhoneRecordResponse held = api().getCallLogs(phone, AppConstants.agent_id, sign(phone), "1", "").execute().body();
        assertEquals("13800138001", held.getData().get(0).getCalled());
    }

    @Test
    public void callScreenWithoutNumberOrAccountClosesSoon() throws Exception {
        // With no extras the screen shows the prompt toast and finishes during setup.
        CallActivity empty = Robolectric.buildActivity(CallActivity.class, new Intent(app(), CallActivity.class)).setup().get();
        assertEquals(app().getString(R.string.call_phone_info), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        AppSettings.Companion.inst().setPhone("13910109999"); // not registered on the server
        Intent intent = new Intent(app(), CallActivity.class).putExtra("callphone", "13800138001");
        CallActivity a = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        // An unknown phone gets the server's account message; the screen stays open until its
        // closing delay, which ends within 2.6 s.
        Servers.waitFor(() -> text(a.getWindow().getDecorView(), R.id.call_info).equals("账号不存在，请先登录"));
        assertFalse(a.isFinishing());
        idle(2600);
        assertTrue(a.isFinishing());
    }

    /**
     * Three log entries, two of them Alice's. The history groups by number with the newest first,
     * so Alice's row shows (2) and the type of her latest call, outgoing.
     */
    @Test
    public void historyListsTheCallLogAndCallsAndDetailAddsToContacts() throws Exception {
        long now = System.currentTimeMillis();
        logCall("13800138001", "Alice", now - 60_000, 65, CallLog.Calls.OUTGOING_TYPE);
        logCall("02012345678", null, now - 3_600_000, 30, CallLog.Calls.INCOMING_TYPE);
        logCall("13800138001", "Alice", now - 7_200_000, 0, CallLog.Calls.MISSED_TYPE);
        DialerActivity a = Robolectric.buildActivity(DialerActivity.class).setup().get();
        a.findViewById(R.id.rb_contact).performClick();
        ListView history = a.findViewById(R.id.historyList);
        assertEquals(2, history.getAdapter().getCount());
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("Alice(2)", text(row, R.id.history_name));
        assertEquals("呼出", text(row, R.id.history_type));
        assertEquals("02012345678", text(history.getAdapter().getView(1, null, history), R.id.history_name));
        // Clicking the unnamed row starts a call to its number.
        history.performItemClick(null, 1, 1);
        assertEquals("02012345678", next(a).getStringExtra("callphone"));

        // Alice's detail lists both of her calls and hides the no-contact view, which the unnamed
        // number's detail shows.
        row.findViewById(R.id.history_detail).performClick();
        HistDetailActivity d = Robolectric.buildActivity(HistDetailActivity.class, next(a)).setup().get();
        assertEquals("Alice", text(d.getWindow().getDecorView(), R.id.detail_name));
        assertEquals("13800138001", text(d.getWindow().getDecorView(), R.id.detail_phone));
        assertEquals(2, ((ListView) d.findViewById(R.id.detailList)).getAdapter().getCount());
        assertEquals(View.GONE, d.findViewById(R.id.no_contact).getVisibility());
        d.findViewById(R.id.detail_call).performClick();
        Intent call = next(d);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("13800138001", call.getStringExtra("callphone"));
        assertEquals("Alice", call.getStringExtra("callname"));
        d.findViewById(R.id.add_new_contact).performClick();
        Intent add = next(d);
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("13800138001", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // Makes the package manager resolve an INSERT_OR_EDIT intent for a contact item to an
        // activity before the add-to-existing button is pressed.
        Intent edit = new Intent(Intent.ACTION_INSERT_OR_EDIT).setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        ResolveInfo contactsApp = new ResolveInfo();
        contactsApp.activityInfo = new ActivityInfo();
        contactsApp.activityInfo.packageName = "com.android.contacts";
        contactsApp.activityInfo.name = "ContactEditor";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(edit, contactsApp);
        d.findViewById(R.id.add_old_contact).performClick();
        Intent old = next(d);
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, old.getAction());
        assertEquals("13800138001", old.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        history.getAdapter().getView(1, null, history).findViewById(R.id.history_detail).performClick();
        HistDetailActivity d2 = Robolectric.buildActivity(HistDetailActivity.class, next(a)).setup().get();
        assertEquals(View.VISIBLE, d2.findViewById(R.id.no_contact).getVisibility());

        // CallsLogDB: an inserted call gives its row id back; a contact's number is found by its id.
        CallsLogDB db = new CallsLogDB(app());
        // logCall already put rows 1 to 3 in calls, so the next insert gets id 4. The values are
        // all strings, type "2" included.
        assertEquals(4, db.insert(new String[]{"number", "date", "duration", "type"}, new String[]{"13800138002", String.valueOf(now), "5", "2"}));
        // The data table exists only from here on; its one row is contact 1's phone-type entry,
        // which queryNumber("1") returns.
        DeviceData.db.execSQL("CREATE TABLE data(_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1 TEXT)");
        DeviceData.db.execSQL("INSERT INTO data(contact_id, mimetype, data1) VALUES (1, 'vnd.android.cursor.item/phone_v2', '13800138001')");
        assertEquals("13800138001", db.queryNumber("1"));
    }

    /**
     * 45 calls are placed through the server, with i = 44 last, so 13800000044 is the newest. The
     * screen loads 20 records, then 20 more when scrolled to row 19, then the last 5 at row 39.
     */
    @Test
    public void phoneRecordsPageByLoadMoreWithStartAndEndTimes() throws Exception {
        String phone = login("13910100003");
        for (int i = 0; i < 45; i++) {
            api().getCall(phone, AppConstants.agent_id, sign(phone), String.format("1380000%04d", i)).execute();
        }
        PhoneRecordResponse.DataBean newest =
                api().getCallLogs(phone, AppConstants.agent_id, sign(phone), "1", "").execute().body().getData().get(0);
        PhoneRecordActivity a = Robolectric.buildActivity(PhoneRecordActivity.class).setup().get();
        RecyclerView records = a.findViewById(R.id.phone_record);
        Servers.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 20);
        idle(100);
        assertEquals("13800000044", text(records.findViewHolderForAdapterPosition(0).itemView, R.id.record_num));
        // The first row's start and end times equal those of the server's newest record.
        assertEquals(newest.getStarttime(), a.getList().get(0).starttime);
        assertEquals(newest.getEndtime(), a.getList().get(0).endtime);
        records.scrollToPosition(19);
        idle(100);
        Servers.waitFor(() -> records.getAdapter().getItemCount() == 40);
        // Gives the first load-more time to settle before the second scroll.
        idle(1500);
        records.scrollToPosition(39); // a second load-more once the first has finished
        idle(100);
        Servers.waitFor(() -> records.getAdapter().getItemCount() == 45);
    }
}
