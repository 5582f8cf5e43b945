// A tiny stand-in factory, written from its caller g.b_2: AppCompat's SubMenuWrapperICS is package-private.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.SubMenu;

import androidx.core.internal.view.SupportSubMenu;

public final class SubMenuWrappers {
    public static SubMenu wrap(Context context, SupportSubMenu subMenu) {
        return new SubMenuWrapperICS(context, subMenu);
    }
}
