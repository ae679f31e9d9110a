package com.talsalia.yueketao.entity;

/**
 * Reply to the distribution login (no caller reads it).
 */
public class LoginFxResponse {
}
