package com.talsalia.yueketao.entity;

/**
 * Reply to the news category query of the news service (no caller reads it).
 */
public class NewsTypeResponse {
}
