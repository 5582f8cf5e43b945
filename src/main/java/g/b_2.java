package g;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;

/**
 * Caches wrappers around support menu items and submenus so each underlying object maps to one
 * wrapper.
 */
public abstract class b_2 {
  public Object b;
  public Object c;
  public Object a;

  public b_2(Context context) {
    this.a = context;
  }

  /**
   * This constructor reuses b and c as scratch arrays, so the menu-wrapping methods assume the
   * Context constructor.
   */
  public b_2() {
    b = new float[2];
    c = new int[1];
  }

  public abstract void c();

  public final MenuItem d(MenuItem item) {
    if (item instanceof androidx.core.internal.view.SupportMenuItem) {
      androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) item;
      if ((SimpleArrayMap) b == null) {
        b = new SimpleArrayMap<>();
      }
      // Reusing the cached wrapper keeps the same MenuItem instance across calls for one support
      // item.
      MenuItem wrapper = (MenuItem) ((SimpleArrayMap) b).getOrDefault(supportItem, null);
      if (wrapper == null) {
        wrapper = new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) a, supportItem);
        ((SimpleArrayMap) b).put(supportItem, wrapper);
      }
      return wrapper;
    }
    // Items that are not support items are returned unchanged.
    return item;
  }

  public final SubMenu e(SubMenu menu) {
    if (menu instanceof androidx.core.internal.view.SupportSubMenu) {
      androidx.core.internal.view.SupportSubMenu supportMenu = (androidx.core.internal.view.SupportSubMenu) menu;
      if ((SimpleArrayMap) c == null) {
        c = new SimpleArrayMap<>();
      }
      SubMenu wrapper = (SubMenu) ((SimpleArrayMap) c).getOrDefault(supportMenu, null);
      if (wrapper == null) {
        wrapper = androidx.appcompat.view.menu.SubMenuWrappers.wrap((Context) a, supportMenu);
        ((SimpleArrayMap) c).put(supportMenu, wrapper);
      }
      return wrapper;
    }
    return menu;
  }

  public abstract void f();

  public abstract void g(androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback callback);

  public abstract void h();

  public abstract void i();

  public abstract void j();
}
