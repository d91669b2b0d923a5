/*
 * Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.PersistentCookieJar), which
 * is not served here. Written from the app's only caller: HttpUtil declares a field of this type and
 * never assigns or uses it, so the class is empty on purpose.
 */
package com.franmontiel.persistentcookiejar;

public class PersistentCookieJar {
}
