/*
 * Edit text that filters a contact list on each text change and passes the result to
 * ContactActivity.search. Filtering runs only after setContacts, and it works on the list filled
 * by setContactsLists. A contact matches when its name or number contains the query, or its pinyin
 * or first letters start with it; an empty query sends the whole list.
 */
package com.talsalia.yueketao.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.talsalia.yueketao.activity.ContactActivity;
import com.talsalia.yueketao.tools.Contact;

import java.util.ArrayList;
import java.util.List;

public class SearchText extends AppCompatEditText {
    private ContactActivity contacts;
    private List<Contact> list = new ArrayList<Contact>();
    public SearchText(Context context) {
        super(context);
    }

    public SearchText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContacts(ContactActivity contact){
        this.contacts=contact;
    }

    /**
     * Appends, so entries from earlier calls stay in the searched list.
     */
    public void setContactsLists(List<Contact> list){
        this.list.addAll(list);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Filtering runs only after setContacts, and it runs before the superclass handles the
        // change.
        if(contacts!=null){search(text.toString());}
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public synchronized void search(String str){
        // With an empty list, nothing is sent and the activity's displayed list is left as it was.
        if(list!=null&&list.size()>=1){
            if(str!=null&&!"".equals(str)){
                List<Contact> list_search=new ArrayList<Contact>();
                for(Contact contact_search:list){
                    // Name and number use contains matching, while pinyin uses prefix matching.
                    // The else-if chain adds each contact at most once; for example, query "13"
                    // matches number "15813".
                    if(contact_search.name.indexOf(str)>-1){
                        if (list.contains(contact_search)) {
                            list_search.add(contact_search);
                        }
                    }else if(contact_search.num.indexOf(str)>-1){
                        if (list.contains(contact_search)) {
                            list_search.add(contact_search);
                        }
                    }else if(contact_search.name_pinyin!=null&&contact_search.name_pinyin.startsWith(str)){
                        if (list.contains(contact_search)) {
                            list_search.add(contact_search);
                        }
                    }else if(contact_search.name_first_letter!=null&&contact_search.name_first_letter.startsWith(str)){
                        if (list.contains(contact_search)) {
                            list_search.add(contact_search);
                        }
                    }
                }
                contacts.search(list_search);
            }else{
                contacts.search(list);
            }
        }
    }

}
