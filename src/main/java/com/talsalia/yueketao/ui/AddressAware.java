/*
 * Lets a view be linked to the AddressText field it edits; CallButton, Digit and Numpad implement
 * it.
 */
package com.talsalia.yueketao.ui;

public interface AddressAware {

    public void setAddressWidget(AddressText address);
}
