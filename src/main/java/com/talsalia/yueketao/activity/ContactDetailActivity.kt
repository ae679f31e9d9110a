/*
 * Shows one contact passed in the "contactdetail" extra: it refreshes the contact through the
 * content resolver, then lists its name and numbers. The icon and text of each action share the
 * same handler body. Edit opens the system insert-or-edit screen prefilled with name and num, SMS
 * opens a messaging intent to num, and call starts CallActivity with callphone and callname.
 * Tapping a listed number calls that number instead of num. Every handler does nothing while
 * contact is null.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ContactPhoneAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityContactDetailBinding
import com.talsalia.yueketao.tools.Contact

class ContactDetailActivity : BaseActivity<ActivityContactDetailBinding>() {
    private var contact: Contact? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // A missing extra or a value that is not a Contact throws here; the catch then leaves
            // contact null, so every button stays inert.
            val extras = intent.extras!!
            contact = extras.get("contactdetail") as Contact
            if (contact != null) {
                // refresh is called before the views are filled, so they show the contact as it
                // stands after refresh.
                contact!!.refresh(getContentResolver())
                findViewById<TextView>(R.id.contact_name).text=contact!!.name
                findViewById<ListView>(R.id.contact_phones).setAdapter(ContactPhoneAdapter(mContext, contact))
            }
        } catch (e: Exception) {

        }
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.contact_detail_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.contact_detail_edit).setOnClickListener {
            if (contact != null) {
                // ACTION_INSERT_OR_EDIT lets the user pick an existing contact or create one,
                // prefilled with name and num.
                var intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
                intent.setType("vnd.android.cursor.item/person")
                intent.setType("vnd.android.cursor.item/contact")
                intent.setType("vnd.android.cursor.item/raw_contact")
                intent.putExtra(ContactsContract.Intents.Insert.NAME, contact!!.name);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact!!.num);
                startActivity(intent);
            }
        }

        findViewById<ImageView>(R.id.contact_sms_iv).setOnClickListener {
            if (contact != null) {
                // The smsto: scheme with ACTION_SENDTO opens a messaging app addressed to num.
                val uri = Uri.parse("smsto:" + contact!!.num)
                val smsToIntent = Intent(Intent.ACTION_SENDTO, uri)
                startActivity(smsToIntent)
            }
        }
        findViewById<TextView>(R.id.contact_sms_tv).setOnClickListener {
            if (contact != null) {
                val uri = Uri.parse("smsto:" + contact!!.num)
                val smsToIntent = Intent(Intent.ACTION_SENDTO, uri)
                startActivity(smsToIntent)
            }
        }

        findViewById<ImageView>(R.id.contact_phone_iv).setOnClickListener {
            if (contact != null) {
                // Calls go through CallActivity, not the dialer; CallActivity strips spaces and
                // dashes from callphone.
                var intent = Intent(mContext, CallActivity::class.java)
                intent.putExtra("callphone", contact!!.num)
                intent.putExtra("callname", contact!!.name)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.contact_phone_tv).setOnClickListener {
            if (contact != null) {
                var intent = Intent(mContext, CallActivity::class.java)
                intent.putExtra("callphone", contact!!.num)
                intent.putExtra("callname", contact!!.name)
                startActivity(intent)
            }
        }

        findViewById<ListView>(R.id.contact_phones).setOnItemClickListener { _, _, position, _ ->
            if (contact != null) {
                var intent = Intent(mContext, CallActivity::class.java)
                // position indexes numerosOrAddresses, so that list's order must match the rows
                // ContactPhoneAdapter shows.
                intent.putExtra("callphone", contact!!.numerosOrAddresses.get(position))
                intent.putExtra("callname", contact!!.name)
                startActivity(intent)
            }
        }
    }
}
