/*
 * Lists one contact's numbers, one text row each. The count is zero when the contact or its number
 * list is null, and each row shows the string at its position.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.tools.Contact;

/**
 * The numbers of one contact, one row each, in the order of numerosOrAddresses (the screen calls
 * the number at the tapped position).
 */
public class ContactPhoneAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference; getItem and getView read numerosOrAddresses directly and are reached only
     * when getCount is above zero.
     */
    private Contact contact;

    public ContactPhoneAdapter(Context context, Contact contact) {
        this.inflater = LayoutInflater.from(context);
        this.contact = contact;
    }

    @Override
    public int getCount() {
        return contact == null || contact.numerosOrAddresses == null ? 0 : contact.numerosOrAddresses.size();
    }

    @Override
    public Object getItem(int position) {
        return contact.numerosOrAddresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows carry no holder: a recycled view keeps its layout, and its single text is replaced
        // on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact_phone, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.contact_phone_number)).setText(contact.numerosOrAddresses.get(position));
        return convertView;
    }
}
