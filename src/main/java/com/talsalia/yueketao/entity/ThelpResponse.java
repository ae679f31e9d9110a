package com.talsalia.yueketao.entity;

/**
 * Reply to the tariff help query (no caller reads it).
 */
public class ThelpResponse {
}
