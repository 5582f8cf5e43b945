package g;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import k.h_2;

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
    if (item instanceof z.b_2) {
      z.b_2 supportItem = (z.b_2) item;
      if ((h_2) b == null) {
        b = new h_2<>();
      }
      // Reusing the cached wrapper keeps the same MenuItem instance across calls for one support
      // item.
      MenuItem wrapper = (MenuItem) ((h_2) b).getOrDefault(supportItem, null);
      if (wrapper == null) {
        wrapper = new c_2((Context) a, supportItem);
        ((h_2) b).put(supportItem, wrapper);
      }
      return wrapper;
    }
    // Items that are not support items are returned unchanged.
    return item;
  }

  public final SubMenu e(SubMenu menu) {
    if (menu instanceof z.c_2) {
      z.c_2 supportMenu = (z.c_2) menu;
      if ((h_2) c == null) {
        c = new h_2<>();
      }
      SubMenu wrapper = (SubMenu) ((h_2) c).getOrDefault(supportMenu, null);
      if (wrapper == null) {
        wrapper = new g_2((Context) a, supportMenu);
        ((h_2) c).put(supportMenu, wrapper);
      }
      return wrapper;
    }
    return menu;
  }

  public abstract void f();

  public abstract void g(d5.b_2.c callback);

  public abstract void h();

  public abstract void i();

  public abstract void j();
}
