package com.talsalia.yueketao.entity;

/**
 * Reply to the Taobao client id query (no caller reads it).
 */
public class ClientIdResponse {
}
