package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.tools.Contact;

import java.util.List;
import java.util.Map;

/**
 * Contacts with name and number. letters maps an index letter to the row where its section
 * starts in the full list; that row carries the letter as a header. The owner refills the list in
 * place with search results, where a row shows a header only if it still holds that place.
 */
public class ContactsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Contact> list;
    private Map<String, Integer> letters;

    public ContactsListAdapter(Context context, List<Contact> list, Map<String, Integer> letters) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.letters = letters;
    }

    @Override
    public int getCount() {
        // The list must not be null. The owner refills this same list object.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contacts_list, parent, false);
            holder = new ViewHolder();
            holder.contacts_letter = (TextView) convertView.findViewById(R.id.contacts_letter);
            holder.contacts_name = (TextView) convertView.findViewById(R.id.contacts_name);
            holder.contacts_num = (TextView) convertView.findViewById(R.id.contacts_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Contact contact = list.get(position);
        holder.contacts_name.setText(contact.name);
        holder.contacts_num.setText(contact.num);
        String letter = sectionOf(position);
        holder.contacts_letter.setText(letter);
        // Hidden rather than blanked, so rows without a header take no space. Recycled rows get
        // this reset on every bind.
        holder.contacts_letter.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /** The row's index letter, if its section starts at this row. */
    private String sectionOf(int position) {
        String letter = list.get(position).name_first_letter;
        // With no map, or a contact without a first letter, the row never gets a header.
        Integer start = letters == null || letter == null ? null : letters.get(letter);
        // start is unboxed here, so values are compared, not Integer identity. For example, with
        // letters {"B"=4}, a search result whose first B contact sits at row 0 shows no header,
        // because 0 is not 4.
        return start != null && start == position ? letter : null;
    }

    class ViewHolder {
        TextView contacts_letter, contacts_name, contacts_num;
    }
}
