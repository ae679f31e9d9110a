/*
 * Shows the call history and actions for one contact passed in under the "mContactBean" extra.
 * initView reads the ContactBean into a field and fills in the name, the number and the history
 * list. loadData wires the buttons, and each handler reads that field and does nothing while it is
 * null. Both contact buttons open the system contacts app for a result, which onActivityResult
 * answers by reloading ContactDB on a background thread.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v4.app.ActivityCompat
import android.view.View

import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.HistoryDetailAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityHisdetailBinding
import com.talsalia.yueketao.tools.ContactBean
import com.talsalia.yueketao.tools.ContactDB
import kotlinx.android.synthetic.main.activity_hisdetail.*

class HistDetailActivity : BaseActivity<ActivityHisdetailBinding>() {

    // Adapter built from the bean's list in initView.
    var hAdapter: HistoryDetailAdapter? = null
    // Stays null if the extra is missing or of another type, and then every action button is
    // inert.
    var mContactBean: ContactBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_hisdetail
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // If there are no extras, the !! throws; if the extra is absent or not a ContactBean,
            // the cast throws. The catch below swallows either error, so the screen keeps its
            // layout defaults.
            mContactBean = this.intent.extras!!.get("mContactBean") as ContactBean
            if (mContactBean != null) {
                detail_name.text = mContactBean!!.contactName
                detail_phone.text = mContactBean!!.contactNumber
                hAdapter = HistoryDetailAdapter(applicationContext,mContactBean!!.list)
                detailList.adapter = hAdapter
                val contactName = mContactBean!!.contactName
                val contactNumber = mContactBean!!.contactNumber
                // Name and number are equal when the history has no saved name, for example both
                // "5551234". In that case no_contact stays visible; otherwise it is hidden.
                if (contactName != contactNumber) {
                    no_contact.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun loadData() {
        hisdetail__back.setOnClickListener { view ->
            finish()
        }
        detail_call.setOnClickListener { view ->
            if (mContactBean != null) {
                // CallActivity receives the number and the name under the "callphone" and
                // "callname" keys.
                val intent = Intent(mContext, CallActivity::class.java)
                intent.putExtra("callphone", mContactBean!!.contactNumber)
                intent.putExtra("callname", mContactBean!!.contactName)
                startActivity(intent)
            }
        }
        add_new_contact.setOnClickListener { view ->
            if (mContactBean != null) {
                val insertIntent = Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"))
                insertIntent.type = "vnd.android.cursor.dir/person"
                insertIntent.type = "vnd.android.cursor.dir/contact"
                insertIntent.type = "vnd.android.cursor.dir/raw_contact"
                // The new-contact form opens with the number already filled in.
                insertIntent.putExtra(ContactsContract.Intents.Insert.PHONE, mContactBean!!.contactNumber)
                startActivityForResult(insertIntent, 100)
            }
        }
        add_old_contact.setOnClickListener { view ->
            if (mContactBean != null) {
                // INSERT_OR_EDIT lets the user pick an existing contact or create one, with the
                // number added as a work phone.
                val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
                intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, mContactBean!!.contactNumber)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                // Without this check, a device with no handling app would throw on
                // startActivityForResult; here the tap just does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 100)
                }
            }
        }
    }

    // Both contact buttons use request code 100. With that code, a background contact refresh
    // starts when the contacts screen returns.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                // The reload runs only when READ_CONTACTS is already granted; otherwise the result
                // is ignored and no prompt is shown.
                if (ActivityCompat.checkSelfPermission(this,android.Manifest.permission.READ_CONTACTS)==PackageManager.PERMISSION_GRANTED){
                    Thread{
                        val instance = ContactDB.Instance()
                        instance.setContext(applicationContext)
                        instance.setContact()
                    }.start()
                }
            }catch (e:Exception){
            }
        }
    }

}
