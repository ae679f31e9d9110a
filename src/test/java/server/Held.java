package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the backend stand-in now holds, for tests: the last SMS code sent to a phone and an account's fields; and a
 * stretch in which it holds its answers back.
 */
public final class Held {
    private Held() {
    }

    public static String lastCode(Backend b, String phone) {
        // Each method holds the store's lock, so it never sees an update that a request has only
        // half made.
        synchronized (b.store) {
            String code = null;
            // Codes are kept in sending order, so the last match is the newest; the result is null
            // when no code was sent.
            for (Map<String, Object> m : b.store.sms) {
                if (phone.equals(m.get("phone"))) {
                    code = (String) m.get("vcode");
                }
            }
            return code;
        }
    }

    /** The phone of the account a shop sign-in token belongs to, or null. */
    public static String tokenOwner(Backend b, String token) {
        synchronized (b.store) {
            Store.Account a = b.store.tokens.get(token);
            return a == null ? null : a.phone;
        }
    }

    /** A copy of the shop the server holds under that name (its fields as stored), or null. */
    public static Map<String, Object> shop(Backend b, String name) {
        synchronized (b.store) {
            for (Map<String, Object> x : b.store.shops) {
                if (name.equals(x.get("name"))) {
                    // A shallow copy, so changing it leaves the store as it was.
                    return new HashMap<>(x);
                }
            }
            return null;
        }
    }

    /** The named field of the account (an inviter as its phone), or null when there is no such account. */
    public static String account(Backend b, String phone, String field) throws Exception {
        synchronized (b.store) {
            Store.Account a = b.store.accounts.get(phone);
            if (a == null) {
                return null;
            }
            // An unknown field name throws NoSuchFieldException, and a null field gives the text
            // "null", not null.
            Object v = Store.Account.class.getDeclaredField(field).get(a);
            return v instanceof Store.Account ? ((Store.Account) v).phone : String.valueOf(v);
        }
    }

    /** Sets the named field of the account as the server holds it. */
    public static void set(Backend b, String phone, String field, Object value) throws Exception {
        synchronized (b.store) {
            // With no account for the phone, Field.set throws NullPointerException.
            Store.Account.class.getDeclaredField(field).set(b.store.accounts.get(phone), value);
        }
    }

    /** The feedback texts the server received, oldest first. */
    public static List<String> feedback(Backend b) {
        synchronized (b.store) {
            List<String> out = new ArrayList<>();
            for (Map<String, Object> m : b.store.feedback) {
                out.add((String) m.get("contents"));
            }
            return out;
        }
    }

    /** Runs the body while the server answers nothing (each request waits until the body has ended), as on a slow network. */
    public static void silent(Backend b, Runnable body) {
        synchronized (b.store) {
            // A body that waits for a server answer never ends, since that answer waits on this
            // lock.
            body.run();
        }
    }
}
