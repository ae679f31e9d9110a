package com.talsalia.yueketao.entity;

/**
 * Reply to the distribution user query (no caller reads it).
 */
public class FxInfoResponse {
}
