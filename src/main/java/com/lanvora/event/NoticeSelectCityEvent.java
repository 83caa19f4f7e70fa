/*
 * Holds no fields or behaviour, so an instance carries meaning only through its type.
 */
package com.lanvora.event;

public class NoticeSelectCityEvent {

    public NoticeSelectCityEvent() {
    }
}
