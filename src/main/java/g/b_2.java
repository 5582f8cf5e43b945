/*
 * Abstract base that caches wrappers for support menu items and submenus, keyed by the wrapped
 * object and built with the Context given to its constructor. Each getter creates its map on first
 * use and returns the cached wrapper for an item it has already seen. Items of other types pass
 * through unchanged. Subclasses also supply the animator start, cancel and callback methods.
 */
package g;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;

public abstract class b_2 {
  /**
   * Typed Object so the no-arg constructor can store arrays here. On the wrapping path it holds a
   * SimpleArrayMap from each SupportMenuItem to its wrapper.
   */
  public Object menuItems;
  public Object subMenus;
  public Object context;

  public b_2(Context context) {
    this.context = context;
  }

  /**
   * This constructor reuses menuItems and subMenus as scratch arrays, so the menu-wrapping methods assume the
   * Context constructor.
   */
  public b_2() {
    menuItems = new float[2];
    subMenus = new int[1];
  }

  public abstract void cancelAnimatorImmediately();

  public final MenuItem getMenuItemWrapper(MenuItem item) {
    if (item instanceof androidx.core.internal.view.SupportMenuItem) {
      androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) item;
      if ((SimpleArrayMap) menuItems == null) {
        menuItems = new SimpleArrayMap<>();
      }
      // Looking up before creating means the same support item always maps to one wrapper; a
      // second call with that item returns the first wrapper rather than a new one.
      MenuItem wrapper = (MenuItem) ((SimpleArrayMap) menuItems).getOrDefault(supportItem, null);
      if (wrapper == null) {
        wrapper = new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) context, supportItem);
        ((SimpleArrayMap) menuItems).put(supportItem, wrapper);
      }
      return wrapper;
    }
    // Items that aren't SupportMenuItem instances are returned unwrapped.
    return item;
  }

  public final SubMenu getSubMenuWrapper(SubMenu menu) {
    if (menu instanceof androidx.core.internal.view.SupportSubMenu) {
      androidx.core.internal.view.SupportSubMenu supportMenu = (androidx.core.internal.view.SupportSubMenu) menu;
      if ((SimpleArrayMap) subMenus == null) {
        subMenus = new SimpleArrayMap<>();
      }
      SubMenu wrapper = (SubMenu) ((SimpleArrayMap) subMenus).getOrDefault(supportMenu, null);
      if (wrapper == null) {
        // The submenu wrapper is built by SubMenuWrappers.wrap and then cached the same way menu
        // items are.
        wrapper = androidx.appcompat.view.menu.SubMenuWrappers.wrap((Context) context, supportMenu);
        ((SimpleArrayMap) subMenus).put(supportMenu, wrapper);
      }
      return wrapper;
    }
    return menu;
  }

  public abstract void invalidateSpecValues();

  public abstract void registerAnimatorsCompleteCallback(androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback callback);

  public abstract void requestCancelAnimatorAfterCurrentCycle();

  public abstract void startAnimator();

  public abstract void unregisterAnimatorsCompleteCallback();
}
