package com.talsalia.yueketao.entity;

/**
 * Reply to the shop search (no caller reads it).
 */
public class SearchResponse {
}
