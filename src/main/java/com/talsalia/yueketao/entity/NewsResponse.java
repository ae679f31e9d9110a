package com.talsalia.yueketao.entity;

/**
 * Reply to the hot news query of the news service (no caller reads it).
 */
public class NewsResponse {
}
