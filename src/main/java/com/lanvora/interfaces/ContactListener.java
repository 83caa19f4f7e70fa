/*
 * Single-method callback that receives one contact identifier string when OnContact is invoked.
 */
package com.lanvora.interfaces;

public interface ContactListener {

    void OnContact(String aContactId);
}
