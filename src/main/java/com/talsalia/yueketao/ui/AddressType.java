/*
 * Package-private contract for a text field that also keeps a separate displayed name.
 */
package com.talsalia.yueketao.ui;

interface AddressType {

    public void setDisplayedName(String name);

    public String getDisplayedName();

    public CharSequence getText();

    public void setText(CharSequence text);
}
