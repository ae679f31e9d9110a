/*
 * Lists the device contacts held by ContactDB, with a letter index bar, live search and an add
 * button. contactData has three slots, read by setAbcAdapter: index keys, a map from key to list
 * position, and the contacts. allContacts keeps the full set, while shownContacts is the one list
 * the adapter displays; both loading and search() refill it in place. Tapping a row opens
 * ContactDetailActivity, and returning from the system editor reloads ContactDB and rebuilds the
 * list.
 */
package com.talsalia.yueketao.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ContactsListAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityContactBinding
import com.talsalia.yueketao.listener.ContactSearchListener
import com.talsalia.yueketao.tools.Contact
import com.talsalia.yueketao.tools.ContactDB
import com.talsalia.yueketao.ui.ContactView
import com.talsalia.yueketao.ui.SearchText
import java.util.HashMap
import java.util.LinkedList

class ContactActivity : BaseActivity<ActivityContactBinding>(), ContactSearchListener {
    /**
     * Maps an index key to the list position the bar jumps to; the same map is handed to the
     * adapter and to the bar.
     */
    private var letterPositions: Map<String, Int>? = null
    /**
     * Keys that have contacts; a touched key not in this list is ignored.
     */
    private var letters: List<String>? = null
    private var allContacts: MutableList<Contact> = ArrayList()
    private var shownContacts: MutableList<Contact> = ArrayList()
    private var adapter: ContactsListAdapter? = null
    private var contactData: Array<Any?>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_contact
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands this activity to SearchText; as the ContactSearchListener, its search() receives
        // the filtered lists.
        findViewById<SearchText>(R.id.contacts_search).setContacts(this)
        loadContactsAdapter()
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.contacts_back).setOnClickListener {
            finish()
        }

        findViewById<ContactView>(R.id.contacts_abc).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                try {
                    // Only touches with no meta keys held are handled.
                    if (event!!.getMetaState() == 0) {
                        var barHeight = findViewById<ContactView>(R.id.contacts_abc).getHeight()
                        // The bar is split into 27 rows of rounded-up height: a 540 px bar gives
                        // 20 px rows, a 541 px bar gives 21 px rows.
                        val rowHeight = if ((barHeight % 27) == 0) (barHeight / 27) else (barHeight / 27 + 1)
                        val touchY = event.getY()
                        // A touch maps to a 1-based row: with 20 px rows, y = 45 gives 3.25, so i
                        // = 3 and the third character of str is picked, while y = 40 exactly gives
                        // row 2.
                        val row = if ((touchY % rowHeight) == 0f) (touchY / rowHeight) else (touchY / rowHeight + 1)
                        var i = row.toInt()

                        // Clamped to 27 so a drag below the bar picks the last row.
                        if (i > 27) {
                            i = 27
                        } else if (i < 0) {
                            i = 0
                        }
                        var key = findViewById<ContactView>(R.id.contacts_abc).str.substring(i - 1, i)
                        // "#" jumps to the top; "@" is checked in letters but looked up in
                        // letterPositions under "#".
                        if (key.equals("#")) {
                            findViewById<ListView>(R.id.contactsList).setSelection(0)
                        } else if (letters!!.contains(key)) {
                            if (key.equals("@")) {
                                key = "#"
                            }
                            findViewById<ListView>(R.id.contactsList).setSelection(letterPositions!![key]!!)
                        }
                    }
                } catch (e: Exception) {

                }
                // Any exception above is swallowed and the touch is still consumed.
                return true
            }
        })

        // position indexes shownContacts, so after a search it opens the filtered row that was
        // tapped.
        findViewById<ListView>(R.id.contactsList).setOnItemClickListener { _, _, position, _ ->
            startActivity(
                Intent(mContext, ContactDetailActivity::class.java)
                    .putExtra("contactdetail", shownContacts.get(position))
            )
        }

        findViewById<ImageView>(R.id.contact_add).setOnClickListener {
            var addIntent = Intent(
                Intent.ACTION_INSERT,
                Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts")
            )
            addIntent.setType("vnd.android.cursor.dir/person")
            addIntent.setType("vnd.android.cursor.dir/contact");
            addIntent.setType("vnd.android.cursor.dir/raw_contact")
            // Request code 100 is the code onActivityResult checks before reloading the list.
            startActivityForResult(addIntent, 100)
        }
    }

    /**
     * When the add-contact editor (request 100) returns, ContactDB is reloaded on a background
     * thread when READ_CONTACTS is granted, and the list is rebuilt from it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // ContactDB is reloaded off the main thread; the list is rebuilt back on the
                    // UI thread because that step touches views.
                    Thread(object : Runnable {
                        override fun run() {
                            var mContactDB = ContactDB.Instance()
                            mContactDB.setContext(getApplicationContext())
                            mContactDB.setContact()
                            runOnUiThread {
                                // Clearing adapter and allContacts lets the guard in
                                // loadContactsAdapter pass, so a fresh adapter is built over the
                                // reloaded data.
                                adapter = null
                                allContacts = ArrayList()
                                loadContactsAdapter()
                            }
                        }
                    }).start()

                }

            } catch (e: Exception) {
            }
        }
    }

    private fun loadContactsAdapter() {
        // Runs only while allContacts is empty, so a loaded list is kept.
        if (allContacts.size <= 0) {
            setAbcAdapter(0)
            if (contactData != null) {
                // The cast takes slot 2 by reference, so allContacts is the same list object that
                // contactData holds.
                allContacts = contactData!![2] as MutableList<Contact>
            }
            // shownContacts is the instance the adapter holds, so it is refilled in place; search()
            // depends on that same instance.
            shownContacts.clear()
            shownContacts.addAll(allContacts)
            if (adapter == null) {
                adapter = ContactsListAdapter(
                    mContext,
                    shownContacts,
                    letterPositions
                )
                findViewById<ListView>(R.id.contactsList).setAdapter(adapter)
            } else {
                adapter!!.notifyDataSetChanged()
            }
            // SearchText receives the full list, not the shown one.
            findViewById<SearchText>(R.id.contacts_search)
                .setContactsLists(allContacts)
        }
    }

    /**
     * Type 0 loads fresh data from ContactDB; any other value keeps the current contactData.
     */
    private fun setAbcAdapter(type: Int) {
        when (type) {
            0 -> contactData = ContactDB.Instance().getAllOb()
        }
        // With no data, empty placeholders keep the casts below from failing and give an empty
        // list.
        if (contactData == null) {
            contactData = arrayOfNulls<Any>(3)
            contactData!![0] = LinkedList<Contact>()
            contactData!![1] = HashMap<String, Int>()
            contactData!![2] = LinkedList<Contact>()
        }
        letterPositions = contactData!![1] as Map<String, Int>
        letters = contactData!![0] as List<String>

        // setData hands the key-to-position map to the bar.
        if (findViewById<ContactView>(R.id.contacts_abc) != null)
            findViewById<ContactView>(R.id.contacts_abc).setData(letterPositions)
    }

    /**
     * Only the shown rows change; allContacts keeps the full set for later searches.
     */
    override fun search(list: MutableList<Contact>) {
        shownContacts.clear()
        shownContacts.addAll(list)
        // adapter is created by loadContactsAdapter during initView, so it must exist before
        // SearchText calls this.
        adapter!!.notifyDataSetChanged()
    }
}
