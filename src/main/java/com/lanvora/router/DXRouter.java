/*
 * Routes between screens in two ways: pages inside one activity, which are Views built on demand
 * by named IPageBuilder callbacks and stacked on a single SwitchLayout, and Activity navigation
 * through plain Intent helpers. InitRouter creates the single instance that every page-related
 * static method forwards to. It must therefore run before RegisterRouter, PushPage, PopPage,
 * ClearPage, IsEmpty or SetPageChangeListener, each of which dereferences that instance. A route
 * is registered by name first and then pushed by that name.
 */
package com.lanvora.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvora.component.SwitchLayout;

import java.util.HashMap;

public class DXRouter {

  /**
   * Supplies the View for a route; it is invoked again on every push, so each push gets a freshly
   * built page.
   */
  public interface IPageBuilder{
    View Build();
  }

  /**
   * Activity remembered by JumpToAndSetTopActivity so that DestroyTopActivity can finish it later;
   * it is held in a static field across calls.
   */
  private static Activity topActivity;
  private static DXRouter _dxRouter;
  /**
   * Maps each route name to its builder; registering an existing name replaces the earlier
   * builder.
   */
  private HashMap<String, IPageBuilder> _builderMap = new HashMap<>();
  private Context _context;
  private SwitchLayout _switchLayout;

  private DXRouter(Context context, SwitchLayout switchLayout){
    _context = context;
    _switchLayout = switchLayout;
  }

  public static void InitRouter(Context context, SwitchLayout switchLayout){
    _dxRouter = new DXRouter(context, switchLayout);
  }

  private void registerRouter(String routeName, IPageBuilder builder){
    _builderMap.put(routeName, builder);
  }

  public static void RegisterRouter(String routeName, IPageBuilder builder){
    _dxRouter.registerRouter(routeName, builder);
  }

  private void pushPage(String routeName, SwitchLayout.IPageSwitchListener listener){
    IPageBuilder builder = _builderMap.get(routeName);
    // An unregistered route name is ignored: nothing is pushed and the listener is not called.
    if(builder == null){
      return;
    }
    View pageView = builder.Build();
    _switchLayout.PushView(pageView, listener);
  }

  private void pushPage(String routeName){
    _dxRouter.pushPage(routeName, null);
  }

  public static void PushPage(String routeName){
    _dxRouter.pushPage(routeName);
  }

  public static void PushPage(String routeName, SwitchLayout.IPageSwitchListener listener){
    _dxRouter.pushPage(routeName, listener);
  }

  public static void SetPageChangeListener(SwitchLayout.IPageSwitchListener listener){
    _dxRouter._switchLayout.SetPageSwitchListener(listener);
  }

  public static void JumpAndFinish(Activity activity, Class<? extends Activity> target) {
    Intent intent = new Intent(activity, target);
    activity.startActivity(intent);
    activity.finish();
  }

  public static void JumpTo(Context activity, Intent intent){
    activity.startActivity(intent);
  }

  public static void JumpTo(Context activity, Class<? extends Activity> target) {
    Intent intent = new Intent(activity, target);
    activity.startActivity(intent);
  }

  /**
   * Finishes the remembered activity once and then forgets it, so a second call does nothing
   * unless JumpToAndSetTopActivity runs again in between.
   */
  public static void DestroyTopActivity(){
    if(topActivity == null){
      return;
    }
    topActivity.finish();
    topActivity = null;
  }

  public static void JumpToAndSetTopActivity(Activity activity, Class<? extends Activity> target) {
    topActivity = activity;
    Intent intent = new Intent(activity, target);
    activity.startActivity(intent);
  }

  public static void JumpAndWaitResult(Activity activity, Class<? extends Activity> target, int code) {
    Intent intent = new Intent(activity, target);
    JumpAndWaitResult(activity, code, intent);
  }

  public static void JumpAndWaitResult(Activity activity, int code, Intent intent) {
    activity.startActivityForResult(intent, code);
  }

  public static void ClearPage(){
    _dxRouter.clearPage();
  }

  public void clearPage(){
    _switchLayout.ClearAllPage();
  }

  private void popPage(){
    _switchLayout.PopView();
  }

  public static void PopPage(){
    _dxRouter.popPage();
  }

  public static boolean IsEmpty(){
    return _dxRouter.isEmpty();
  }

  /**
   * A single remaining child counts as empty: a layout holding 1 page reports true, and one
   * holding 2 pages reports false.
   */
  private boolean isEmpty(){
    return _switchLayout.getChildCount() <= 1;
  }

}
