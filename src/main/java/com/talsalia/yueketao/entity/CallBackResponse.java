package com.talsalia.yueketao.entity;

/**
 * Reply to the call-back number query (no caller reads it).
 */
public class CallBackResponse {
}
