/*
 * Declares an empty class with no fields or behaviour.
 */
package com.talsalia.yueketao.ui;

public class MyScrollView {
}
