/*
 * Page views implement Init, which the shown pages use to look up child views and attach handlers.
 */
package com.lanvora.page;

public interface IPage {

    public void Init();
}
