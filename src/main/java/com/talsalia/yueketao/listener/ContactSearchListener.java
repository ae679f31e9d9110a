/*
 * Callback that receives a list of Contact results from a search.
 */
package com.talsalia.yueketao.listener;

import com.talsalia.yueketao.tools.Contact;

import java.util.List;

public interface ContactSearchListener {
    void search(List<Contact> list);
}
