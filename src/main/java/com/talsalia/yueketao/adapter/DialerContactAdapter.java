/*
 * Lists the contacts that match the number typed in the dialer. It reuses the contacts-list row
 * layout with its letter header hidden.
 */
package com.talsalia.yueketao.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.tools.Contact;

import java.util.List;

/**
 * Contacts matching the number typed in the dialer: name and number per row.
 */
public class DialerContactAdapter extends BaseAdapter {

    private Activity context;
    /**
     * Held by reference, so the owner's changes appear after notifyDataSetChanged; it must not be
     * null, because getCount reads its size.
     */
    private List<Contact> list;

    public DialerContactAdapter(Activity context, List<Contact> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_list, parent, false);
            // The header is hidden once, when the row is inflated; rows recycled within this list
            // keep it hidden.
            convertView.findViewById(R.id.contacts_letter).setVisibility(View.GONE);
        }
        // Name and number are looked up on every bind, because rows keep no holder.
        Contact contact = list.get(position);
        ((TextView) convertView.findViewById(R.id.contacts_name)).setText(contact.name);
        ((TextView) convertView.findViewById(R.id.contacts_num)).setText(contact.num);
        return convertView;
    }
}
