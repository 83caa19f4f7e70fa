/*
 * Callback contract that receives the route name when the route changes.
 */
package com.lanvora.router;

public interface IDXRouterListener {
    public void OnRouteChange(String routeName);
}
